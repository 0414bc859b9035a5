/*
 * Wraps CommonDialog as a two-button confirmation, shows it at once and returns it. Each button
 * passes the click and the dialog itself to the listener, so the listener can dismiss the dialog
 * or keep it open.
 */
package com.elrivia.sun.ui.widget;

import android.app.Dialog;
import android.content.Context;

import com.base.ui.dialog.CommonDialog;

/** A two-button confirmation: the content, a cancel button on the left and an apply button on the right. */
public final class ConfirmDialog {

    public interface ConfirmListener {
        void onApplyClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }

    /**
     * Private constructor, so the static show is the only way in.
     */
    private ConfirmDialog() {
    }

    public static Dialog show(Context context, String content, String cancelText, String applyText, ConfirmListener listener) {
        CommonDialog dialog = new CommonDialog(context, content);
        dialog.setLeftBtnText(cancelText);
        dialog.setRightBtnText(applyText);
        // CommonDialog takes Kotlin function callbacks returning Unit, so these Java lambdas
        // return null to satisfy that type.
        dialog.setLeftBtnClickListener(() -> {
            listener.onCancelClick(dialog);
            return null;
        });
        dialog.setRightBtnClickListener(() -> {
            listener.onApplyClick(dialog);
            return null;
        });
        dialog.show();
        return dialog;
    }
}
