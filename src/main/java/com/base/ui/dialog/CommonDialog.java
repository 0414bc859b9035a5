/*
 * createContentView returns either the bare text or, with the check box enabled, a column holding
 * the text and a CheckBox; the base class then adds the result to the body. content, the check box
 * flag and its text are read only when that view is built, on the first show.
 */
package com.base.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The app's plain alert: a text content under the title, with the alert's buttons. */
public class CommonDialog extends AbstractAlertDialog {

    private CharSequence content;
    private boolean hasCenterCheckBox;
    private CharSequence centerCheckBoxText;
    /**
     * Null until the content view is built with the check box enabled, so centerCheckBoxIsChecked
     * reports false before then and whenever the check box is off.
     */
    private CheckBox centerCheckBox;

    public CommonDialog(@NonNull Context context) {
        // With null content, the TextView shows nothing.
        this(context, null);
    }

    public CommonDialog(@NonNull Context context, @Nullable CharSequence content) {
        super(context);
        this.content = content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    /** Shows a check box under the content, such as "don't remind me again". */
    public void setHasCenterCheckBox(boolean has) {
        hasCenterCheckBox = has;
    }

    public void setCenterCheckBoxText(CharSequence text) {
        centerCheckBoxText = text;
    }

    /**
     * Meaningful from a button listener, once the dialog has been shown.
     */
    public boolean centerCheckBoxIsChecked() {
        return centerCheckBox != null && centerCheckBox.isChecked();
    }

    @Override
    protected View createContentView(@NonNull ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setText(content);
        text.setTextSize(15);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER);
        if (!hasCenterCheckBox) {
            return text;
        }
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(text);
        centerCheckBox = new CheckBox(parent.getContext());
        centerCheckBox.setText(centerCheckBoxText);
        column.addView(centerCheckBox);
        return column;
    }
}
