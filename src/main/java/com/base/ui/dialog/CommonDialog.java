package com.base.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The app's plain alert: a text content under the title, with the alert's buttons. */
public class CommonDialog extends AbstractAlertDialog {

    private CharSequence content;

    public CommonDialog(@NonNull Context context) {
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

    @Override
    protected View createContentView(@NonNull ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setText(content);
        text.setTextSize(15);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
