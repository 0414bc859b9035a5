package com.elrivia.sun.vm;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * A number row of a titration stage (a dose or a count): its title, the unit as sub title, at most
 * 10 characters, and the error shown under it. A result is valid when it is a number above 0.
 */
public class ItemTitrationTextInput extends ItemTextInput2 {

    private String errorString;
    private boolean error_visible;
    private EditText editText;

    public ItemTitrationTextInput(int itemLayoutId, String title, String result) {
        super(itemLayoutId, title, result);
        setMaxLength(10);
    }

    public String getErrorString() {
        return errorString;
    }

    public boolean getError_visible() {
        return error_visible;
    }

    /** Shows error under the row, or hides it when error is empty. */
    public void setError(String error) {
        errorString = error;
        error_visible = !TextUtils.isEmpty(error);
        notifyChange();
    }

    /** A number above 0. */
    public boolean isValid(String result) {
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        try {
            return Double.parseDouble(result.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Takes the row's input field, lets it take decimal numbers only, and tells it to show. */
    public int setEditText(EditText editText) {
        this.editText = editText;
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return View.VISIBLE;
    }
}
