package com.elrivia.sun.ui.handler;

import android.content.Context;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.util.AuthUtils;

/**
 * Guards the doctor's functions: a doctor whose certification was rejected is told so, with the way
 * to certification, and the function does not open.
 */
public class ForbidDoctorHandler {

    public static boolean showForbidDoctorDialog(Context context) {
        return showForbidDoctorDialog(context, true);
    }

    /** True when the function is forbidden; the dialog shows only when asked. */
    public static boolean showForbidDoctorDialog(Context context, boolean show) {
        DoctorBase profile = RoleHelper.getDoctorProfile();
        if (profile == null || !"rejected".equals(profile.getReview_status())) {
            return false;
        }
        if (show && context != null) {
            CommonDialog dialog = new CommonDialog(context, null);
            dialog.setMTitle("认证未通过");
            dialog.setContent(profile.getRejected_reason());
            dialog.setSingleButton(true);
            dialog.show();
        }
        return true;
    }

    /** The home tab's certification entry. */
    public void onClickCredentialEntry(Context context) {
        DoctorBase profile = RoleHelper.getDoctorProfile();
        if (profile != null) {
            AuthUtils.INSTANCE.toDoctorAuthPage(context, profile, true);
        }
    }
}
