package com.elrivia.sun.entity.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.constans.InvitationType;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity;
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity;
import com.elrivia.sun.ui.fragment.doctor.InvitationPatientListFragment;
import com.selnotor.medicalRecord.activity.DrugSuggestActivity;
import com.selnotor.prescription.ShareDrugSuggestDialog;

import java.util.ArrayList;

/** The texts and actions of a shared drug suggestion's row. */
public class AppointmentOrderListHandler {

    private final AppointmentOrderList data;

    public AppointmentOrderListHandler(AppointmentOrderList data) {
        this.data = data;
    }

    /** "男 30岁": the record's gender and age. */
    public String getGenderAndAge() {
        AppointmentRecord record = data.record;
        if (record == null) {
            return "";
        }
        String gender = "MALE".equals(record.gender) ? "男" : "FEMALE".equals(record.gender) ? "女" : "";
        return gender + " " + record.age + "岁";
    }

    public String getInvitationType() {
        if (InvitationType.APP.name().equals(data.invite_type)) {
            return "APP内邀请";
        } else if (InvitationType.WECHAT.name().equals(data.invite_type)) {
            return "微信邀请";
        } else if (InvitationType.SMS.name().equals(data.invite_type)) {
            return "短信邀请";
        } else if (InvitationType.INVITATION_CODE.name().equals(data.invite_type)) {
            return "邀请码开药";
        }
        return "";
    }

    public String getMoney() {
        return TextUtils.isEmpty(data.pay_amount) ? "" : "￥" + data.pay_amount;
    }

    public String getReason() {
        return TextUtils.isEmpty(data.reason) ? "" : "申请开药原因:" + data.reason;
    }

    public String getShareBtnText() {
        return "分享开药";
    }

    /** A paid or finished suggestion has drugs on the way. */
    public boolean showLogisticsBtn() {
        return "PAID".equals(data.suggestion_order_status) || "FINISH".equals(data.suggestion_order_status);
    }

    public View.OnClickListener logisticsInfo() {
        return v -> {
            ArrayList<String> ids = data.order_ids == null ? new ArrayList<>() : new ArrayList<>(data.order_ids);
            int first = ids.isEmpty() || TextUtils.isEmpty(ids.get(0)) ? 0 : Integer.parseInt(ids.get(0));
            Intent intent = LogisticsInfoActivity.makeIntent(data.id, ids, first);
            intent.setClass(v.getContext(), LogisticsInfoActivity.class);
            v.getContext().startActivity(intent);
        };
    }

    public void toDrugSuggestDetail(Context context) {
        context.startActivity(DrugSuggestActivity.makeIntent(context, String.valueOf(data.id), false));
    }

    /** The patients invited by shares of this kind of suggestion. */
    public void getInvitePatientRecord(Context context) {
        context.startActivity(SingleFragmentActivity.intentFor(context, "分享记录", InvitationPatientListFragment.getArgs()));
    }

    public void shareOrder(Context context) {
        if (context instanceof FragmentActivity && data.prescription_suggestion_share != null) {
            new ShareDrugSuggestDialog().showDialog(((FragmentActivity) context).getSupportFragmentManager(),
                    data.id, data.patient_id, data.prescription_suggestion_share);
        }
    }

    /** The doctor cancels the unpaid suggestion on the cancel page. */
    public void cancelDialog(Context context) {
        context.startActivity(CancelAppointmentActivity.makeIntent(context, data.id, "DOCTOR_RAPID_FINISH_NOT_PAY"));
    }
}
