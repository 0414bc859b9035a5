/*
 * Handles taps on a doctor's profile menu by opening activities, web pages or a Flutter page, most
 * behind an access gate. The common gate calls ForbidDoctorHandler.showForbidDoctorDialog, and the
 * action stops whenever it returns true. Several actions first read the "FORBID_ME" string set
 * from preferences. If the set holds that action's key, the `||` short-circuits past the dialog
 * check and the action always proceeds. The DoctorBase passed to the constructor supplies the
 * avatar, level, QR code and auth page data. SerTemplate alone waits on a network call, behind a
 * loading dialog, before choosing where to go.
 */
package com.elrivia.sun.ui.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.ui.activity.AboutMeActivity;
import com.elrivia.sun.ui.activity.BundlesTabActivity;
import com.elrivia.sun.ui.activity.FlutterGeneConfirmActivity;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.elrivia.sun.ui.activity.PersonalKnowledgeActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.InquiryTemplateActivity;
import com.elrivia.sun.ui.activity.doctor.MyIncomeActivity;
import com.elrivia.sun.ui.activity.doctor.SettingActivity;
import com.elrivia.sun.ui.activity.doctor.TimeActivity;
import com.elrivia.sun.ui.activity.doctor.helper.DoctorPointHelper;
import com.elrivia.sun.ui.activity.doctor.serPrescription.EnpriseTempActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateListActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.CompanTemplateModule;
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity;
import com.elrivia.sun.ui.fragment.MaterialFragment;
import com.elrivia.sun.ui.fragment.RecordMediaListFragment;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.main.mine.DoctorClinicalTimeListActivity;
import com.selnotor.medicalRecord.SelectDiagnosisActivity;
import com.selnotor.medicalRecord.SystemDrugListActivity;
import com.selnotor.util.GeneUrls;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.Set;

public class DoctorMenuActions {
    /**
     * Doctor shown in the menu; getDefaultAvatar, getSetPriceText, isConsult, head, myQrCode and
     * onClickImg all dereference it, so it must be non-null before those run.
     */
    private DoctorBase data;

    public DoctorMenuActions(DoctorBase data) {
        this.data = data;
    }

    /**
     * If "FORBID_ME" contains "material_application", the dialog is skipped and the material page
     * opens. If the set is missing or lacks the key, the dialog check runs and the page opens only
     * when it returns false.
     */
    public void ApplyMaterial(Context context) {
        // A null default means a missing preference yields null, which is why the null check on
        // the next line is needed before contains.
        Set<String> forbidMe = PreferenceUtils.getStringSet("FORBID_ME", null);

        boolean isForbidApply = forbidMe != null && forbidMe.contains("material_application");

        if (isForbidApply || !ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            Intent intent = SingleFragmentActivity.intentFor(context, "物料申请", MaterialFragment.getArgs());
            context.startActivity(intent);
        }
    }

    /**
     * Gated only by the dialog check; there is no "FORBID_ME" key for this action.
     */
    public void MyClinicalTime(Context context) {
        if (ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            return;
        }
        DoctorClinicalTimeListActivity.start(context);
    }

    public void MyCollection(Context context) {
        Intent intent = new Intent(context, PersonalKnowledgeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens one tabbed activity holding two RecordMediaListFragment tabs, one for "AUDIO" and one
     * for "VIDEO", each with its own title.
     */
    public void MyRecordIm(Context context) {
        if (ForbidDoctorHandler.showForbidDoctorDialog(context)) return;
        Bundle data1 = RecordMediaListFragment.getArgs("AUDIO");
        data1.putString("FRAGMENT_TITLE", "我的录音");

        Bundle data2 = RecordMediaListFragment.getArgs("VIDEO");
        data2.putString("FRAGMENT_TITLE", "我的录像");

        // Both bundles go to BundlesTabActivity in the order audio, then video. The activity title
        // and the MEDIA_RECORD flag ride on the intent, not on the bundles.
        Intent intent = BundlesTabActivity.intentFor(context, data1, data2);
        intent.putExtra("ACTIVITY_TITLE", "我的录音/录像");
        intent.putExtra("MEDIA_RECORD", true);
        context.startActivity(intent);
    }

    /**
     * Shows a loading dialog, asks the server through CompanTemplateModule.isOpenScanMedicine, and
     * opens one of two template screens from the answer.
     */
    public void SerTemplate(View view) {
        final Context context = view.getContext();
        LoadingDialogUtils.showSunLoading(context);
        ServiceFactory.of(CompanTemplateModule.class).isOpenScanMedicine().enqueue(new ApiCallback<Object>() {
            @Override
            protected void handleResponse(Object response) {
                // The loading dialog is hidden before navigating, on both success branches.
                LoadingDialogUtils.hideMaterLoading();
                // EnpriseTempActivity opens only when the response is a Boolean true and
                // isActivityInActive(context) is also true. Any other response, such as
                // Boolean.FALSE, null or a non-Boolean, falls to TemplateListActivity.
                if (response instanceof Boolean && ((Boolean) response) && KotlinExtendKt.isActivityInActive(context)) {
                    Intent intent = new Intent(context, EnpriseTempActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, TemplateListActivity.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailureCode(int httpCode, String msg) {
                LoadingDialogUtils.hideMaterLoading();
                ToastUtilsKt.showToast(msg);
            }
        });
    }

    public void Setting(View view) {
        Context context = view.getContext();
        context.startActivity(SettingActivity.makeIntent(context));
    }

    public void SystemDruginfo(Context context) {
        if (ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            return;
        }

        SystemDrugListActivity.start(context);
    }

    /**
     * Same gate as ApplyMaterial, using the "inquiry_template" key.
     */
    public void Template(View view) {
        Context context = view.getContext();

        Set<String> forbidMe = PreferenceUtils.getStringSet("FORBID_ME", null);

        boolean isForbidTemplate = forbidMe != null && forbidMe.contains("inquiry_template");

        if (isForbidTemplate || !ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            context.startActivity(InquiryTemplateActivity.intentFor(context));
        }
    }

    /**
     * Same gate as ApplyMaterial, using the "visit_fee_time" key.
     */
    public void Time(View view) {
        Context context = view.getContext();

        Set<String> forbidMe = PreferenceUtils.getStringSet("FORBID_ME", null);

        boolean isForbidTime = forbidMe != null && forbidMe.contains("visit_fee_time");

        if (isForbidTime || !ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            context.startActivity(TimeActivity.makeIntent(context));
        }
    }

    public void aboutMe(Context context) {
        Intent intent = new Intent(context, AboutMeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens SelectDiagnosisActivity with a fixed title and inType "look" after the dialog gate.
     */
    public void diagnosisList(Context context) {
        if (ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            return;
        }

        Intent intent = new Intent(context, SelectDiagnosisActivity.class);
        intent.putExtra("title", "诊断信息");
        intent.putExtra("inType", "look");
        context.startActivity(intent);
    }

    /**
     * Same gate as ApplyMaterial, using the "my_income" key.
     */
    public void doctorIncome(Context context) {
        Set<String> forbidMe = PreferenceUtils.getStringSet("FORBID_ME", null);

        boolean isForbidIncome = forbidMe != null && forbidMe.contains("my_income");

        if (isForbidIncome || !ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            context.startActivity(MyIncomeActivity.makeIntent(context));
        }
    }

    /**
     * Chooses the avatar drawable from data.handler.isMale(); anything other than male gets the
     * female drawable.
     */
    public int getDefaultAvatar() {
        return data.handler.isMale()
                ? R.drawable.male_doctor_avatar
                : R.drawable.female_doctor_avatar;
    }

    /**
     * Comparing on the literal keeps a null level from throwing; null or any non-"CONSULT" level
     * gets "服务设置".
     */
    public String getSetPriceText() {
        if ("CONSULT".equals(data.getLevel())) {
            return "心理咨询";
        } else {
            return "服务设置";
        }
    }

    public void head(View view) {
        Context context = view.getContext();
        AuthUtils.INSTANCE.toDoctorAuthPage(context, data, false);
    }

    /**
     * Uses the same null-tolerant "CONSULT" check as getSetPriceText.
     */
    public boolean isConsult() {
        return "CONSULT".equals(data.getLevel());
    }

    public void myQrCode(View view) {
        Context context = view.getContext();
        if (ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            return;
        }
        context.startActivity(MyQrCodeActivity.intentFor(context, data));
    }

    /**
     * Even after passing the dialog gate, the signature web page opens only when
     * RoleHelper.isDoctor() is true; for other roles the tap does nothing.
     */
    public void mySignature(View view) {
        Context context = view.getContext();
        if (ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            return;
        }
        if (RoleHelper.isDoctor()) {
            CommonWebActivity.start(context, GeneUrls.getSignLogUrl(), "", true, false);
        }
    }

    public void onClickImg(Context context) {
        context.startActivity(ImagePreviewActivity.makeIntent(context, data.getAvatar()));
    }

    /**
     * Same gate as ApplyMaterial, using the "prescription_record" key, then opens
     * FlutterGeneConfirmActivity with a page name and a second string argument.
     */
    public void prescriptionRecord(Context context) {
        Set<String> forbidMe = PreferenceUtils.getStringSet("FORBID_ME", null);

        boolean isForbidRrescription = forbidMe != null && forbidMe.contains("prescription_record");

        if (isForbidRrescription || !ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            context.startActivity(FlutterGeneConfirmActivity.makeIntent(context,
                    "MedicalServicePage",
                    "selnotor120.patient.medical.service"));
        }
    }

    /**
     * Same gate as ApplyMaterial, using the "welfare_activities" key, then opens the web page
     * built by RoleHelper.getHtmlHeadHasOnLine with a "#/activity" route.
     */
    public void welfareActivities(Context context) {
        Set<String> forbidMe = PreferenceUtils.getStringSet("FORBID_ME", null);

        boolean isForbidActivity = forbidMe != null && forbidMe.contains("welfare_activities");

        if (isForbidActivity || !ForbidDoctorHandler.showForbidDoctorDialog(context)) {
            CommonWebActivity.start(context,
                    RoleHelper.getHtmlHeadHasOnLine("activity", "101"),
                    "福利活动",
                    false,
                    false,
                    0,
                    "#/activity");
        }
    }

    /**
     * Records tracking point DJS00005 before delegating, so the point is logged even when the gate
     * then blocks navigation.
     */
    public void welfareActivitiesMine(Context context) {
        DoctorPointHelper.addPointDJS00005();
        welfareActivities(context);
    }

    /**
     * Ignores the context and always returns true.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean uploadLog(Context context) {
        return true;
    }
}
