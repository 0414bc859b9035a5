package com.elrivia.sun.web;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A search box for page headers: the text typed is handed to the change action as it changes.
 */
public class WebHeaderSearchView extends LinearLayout {

    private final EditText editText;
    private Function1<String, Unit> textChangedAction;

    public WebHeaderSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedAction != null) {
                    textChangedAction.invoke(s.toString());
                }
            }
        });
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setTextChangedAction(Function1<String, Unit> action) {
        textChangedAction = action;
    }
}
