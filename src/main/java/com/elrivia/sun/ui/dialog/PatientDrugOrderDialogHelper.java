/*
 * Builds and shows CommonDialog prompts for a drug-order cancel. Each prompt's message is tint and
 * content on two lines, each button closes the dialog, and the dialog is returned already shown.
 */
package com.elrivia.sun.ui.dialog;

import android.content.Context;

import com.base.ui.dialog.CommonDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The patient's drug-order cancel prompts: confirm a cancel, or tell that none is left today. */
public final class PatientDrugOrderDialogHelper {

    /**
     * Not instantiable: only the static helpers are used.
     */
    private PatientDrugOrderDialogHelper() {
    }

    public static CommonDialog showPatientOrderCancelDialog(Context context, String tint, String content, String leftText, String rightText,
                                                            Function0<Unit> onLeft, Function0<Unit> onRight) {
        CommonDialog dialog = new CommonDialog(context, tint + "\n" + content);
        dialog.setLeftBtnText(leftText);
        dialog.setRightBtnText(rightText);
        // Dismisses first, then runs the caller's action and hands its result back to the dialog;
        // the right button does the same.
        dialog.setLeftBtnClickListener(() -> {
            dialog.dismiss();
            return onLeft.invoke();
        });
        dialog.setRightBtnClickListener(() -> {
            dialog.dismiss();
            return onRight.invoke();
        });
        dialog.show();
        return dialog;
    }

    public static CommonDialog showPatientOrderNoToCancelDialog(Context context, String tint, String content) {
        CommonDialog dialog = new CommonDialog(context, tint + "\n" + content);
        // One button only, labelled "知道了"; tapping it just closes the dialog.
        dialog.setSingleButton(true);
        dialog.setSingleText("知道了");
        dialog.setSingleBtnClickListener(() -> {
            dialog.dismiss();
            return null;
        });
        dialog.show();
        return dialog;
    }
}
