/*
 * Wraps one AppointmentOrderList row and turns its raw code strings (gender, invite_type, status,
 * pay_status, type) into the texts, colours and visibilities the list bindings read. Its taps
 * become screen launches, a share dialog, a payment or AppointmentHandler calls. Status rules go
 * through AppointmentHandler. Actions that need a full order get one from detail(), which copies
 * part of the row into a new AppointmentOrderDetail on each call. Only freeAppointment changes the
 * row: it sets data.status in place and redraws the adapter instead of reloading the list.
 */
package com.elrivia.sun.entity.handler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.ChatButton;
import com.elrivia.sun.entity.constans.InvitationType;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity;
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.fragment.doctor.InvitationPatientListFragment;
import com.google.android.flexbox.FlexboxLayout;
import com.selnotor.pay.PayManager;
import com.selnotor.medicalRecord.activity.DrugSuggestActivity;
import com.selnotor.prescription.ShareDrugSuggestDialog;

import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

/** The texts and actions of a shared drug suggestion's row, and of a consult order's row in the order lists. */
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
        // Only the exact codes MALE and FEMALE map to a word; anything else gives an empty gender.
        // So FEMALE with age 25 reads "女 25岁", and a missing gender reads " 25岁".
        String gender = "MALE".equals(record.gender) ? "男" : "FEMALE".equals(record.gender) ? "女" : "";
        return gender + " " + record.age + "岁";
    }

    public String getInvitationType() {
        // Compares invite_type with the enum constants' names; null or an unknown code falls
        // through to an empty string.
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
        // A pay_amount of 12.50 gives ￥12.50; null or empty gives no text.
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
            // Copies order_ids into a new list for the intent, with null becoming an empty list.
            ArrayList<String> ids = data.order_ids == null ? new ArrayList<>() : new ArrayList<>(data.order_ids);
            // The first id picks the starting order: for ["1024", "1025"] it is 1024, and an empty
            // list or an empty first entry gives 0. A non-empty first id must be a decimal integer
            // for parseInt.
            int first = ids.isEmpty() || TextUtils.isEmpty(ids.get(0)) ? 0 : Integer.parseInt(ids.get(0));
            Intent intent = LogisticsInfoActivity.makeIntent(data.id, ids, first);
            // makeIntent gets no Context, so the target class is set here from the tapped view's
            // context.
            intent.setClass(v.getContext(), LogisticsInfoActivity.class);
            v.getContext().startActivity(intent);
        };
    }

    /**
     * "免单": once the doctor confirms, the order's fee is refunded to the patient
     * (AppointmentHandler.FreeAppointment), and its row shows it refunded.
     */
    public View.OnClickListener freeAppointment(BaseListAdapter adapter) {
        // Passes an empty doctor name when the row has no doctor, and passes need_pay as the
        // amount.
        return v -> AppointmentHandler.FreeAppointment(v.getContext(), data.doctor == null ? "" : data.doctor.getName(),
                data.need_pay, data.id, new ApiCallback<List<ChatButton>>() {
                    @Override
                    protected void handleResponse(List<ChatButton> response) {
                        LoadingDialogUtils.hideSunLoading(v.getContext());
                        // Marks the row refunded in place, so isDrawback turns true and
                        // notifyDataSetChanged redraws it without fetching the list again.
                        data.status = "DRAWBACK";
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void toDrugSuggestDetail(Context context) {
        context.startActivity(DrugSuggestActivity.makeIntent(context, String.valueOf(data.id), false));
    }

    /** The patients invited by shares of this kind of suggestion. */
    public void getInvitePatientRecord(Context context) {
        context.startActivity(SingleFragmentActivity.intentFor(context, "分享记录", InvitationPatientListFragment.getArgs()));
    }

    public void shareOrder(Context context) {
        // The share dialog needs a FragmentActivity's fragment manager and the row's share data;
        // without either, the tap does nothing.
        if (context instanceof FragmentActivity && data.prescription_suggestion_share != null) {
            new ShareDrugSuggestDialog().showDialog(((FragmentActivity) context).getSupportFragmentManager(),
                    data.id, data.patient_id, data.prescription_suggestion_share);
        }
    }

    /** The doctor cancels the unpaid suggestion on the cancel page. */
    public void cancelDialog(Context context) {
        // The cancel kind code is passed to the page unchanged.
        context.startActivity(CancelAppointmentActivity.makeIntent(context, data.id, "DOCTOR_RAPID_FINISH_NOT_PAY"));
    }

    /** The order as the detail screens and AppointmentHandler's actions take it. */
    public AppointmentOrderDetail detail() {
        // Fields not copied here keep the new object's defaults, so a caller of detail() sees only
        // these eleven values from the row.
        AppointmentOrderDetail detail = new AppointmentOrderDetail();
        detail.setId(data.id);
        detail.setDoctor_id(data.doctor_id);
        detail.setPatient_id(data.patient_id);
        detail.setRecord_id(data.record_id);
        detail.setTid(data.tid);
        detail.setType(data.type);
        detail.setStatus(data.status);
        detail.setTime_status(data.time_status);
        detail.setPay_status(data.pay_status);
        detail.setPoint(data.point);
        detail.setDoctor(data.doctor);
        return detail;
    }

    public boolean isCancel() {
        return AppointmentHandler.isCancel(data.status);
    }

    public boolean isDrawback() {
        return AppointmentHandler.isDrawback(data.status);
    }

    public boolean isMedicine() {
        return "MEDICINE".equals(data.type);
    }

    public boolean isFace() {
        return "FACE".equals(data.type);
    }

    public boolean isFollow() {
        return data.follow;
    }

    /** The consult type's name. */
    public String getType() {
        return AppointmentHandler.getType(data.type, data.type_name);
    }

    /** The order's status, in the colour that the status takes. */
    public String styledOrderStatus() {
        String text;
        // Cancellation is checked first, so a cancelled order reads 已取消 whatever its code. An
        // unknown status shows as its raw code, and null shows as nothing.
        if (isCancel()) {
            text = "已取消";
        } else if ("UNPAY".equals(data.status)) {
            text = "待支付";
        } else if ("WAIT_VISIT".equals(data.status)) {
            text = "待接诊";
        } else if ("VISITING".equals(data.status)) {
            text = "进行中";
        } else if ("WAIT_DIAGNOSIS".equals(data.status)) {
            text = "待诊断";
        } else if ("FINISH".equals(data.status)) {
            text = "已完成";
        } else {
            text = TextUtils.isEmpty(data.status) ? "" : data.status;
        }
        // Returns HTML for the binding to render: FINISH gives <font color='…'>已完成</font>, with
        // the colour chosen by AppointmentHandler from both status and time_status.
        return "<font color='" + AppointmentHandler.getStatusColor(data.status, data.time_status) + "'>" + text + "</font>";
    }

    public int getStatusBackground() {
        return Color.TRANSPARENT;
    }

    public int getStatusArrow() {
        return 0;
    }

    public String getTimeTitle() {
        return AppointmentHandler.startTimeTextTitle(detail());
    }

    /** Red while the order waits for its visit. */
    public int getVisitingTimeColor(Context context) {
        return "WAIT_VISIT".equals(data.status) ? Color.parseColor("#FFE53935") : Color.parseColor("#FF333333");
    }

    public String getTimeButtonText() {
        return "查看问卷";
    }

    public String getRapidTextOfTips() {
        return data.rapid_tips == null ? "" : data.rapid_tips;
    }

    public boolean isCouponUsed() {
        // A coupon_fee of 5.00 counts as used, while 0 or empty does not; a non-empty value must
        // parse as a double.
        return !TextUtils.isEmpty(data.coupon_fee) && Double.parseDouble(data.coupon_fee) > 0;
    }

    /** The price before the coupon, struck through, when a coupon was used. */
    public String showStrikerMoney(TextView tvMoney) {
        // The strike flag is OR-ed into the paint on every call, so the view stays struck through
        // even when the returned text is empty.
        tvMoney.getPaint().setFlags(tvMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return isCouponUsed() ? "\uffe5" + data.need_pay : "";
    }

    /** A patient pays an unpaid order that is still open. */
    public boolean showPayBtn() {
        // Reads pay_status, while the row's buttons go by status; the doctor role never gets the
        // pay button.
        return !RoleHelper.isDoctor() && "UNPAY".equals(data.pay_status) && !isCancel();
    }

    public String showClinicAddress() {
        return "就诊地址：" + (data.clinic_address == null ? "" : data.clinic_address);
    }

    public String showClinicAddressTime() {
        return "就诊时间：" + (data.time == null ? "" : data.time);
    }

    /**
     * The row's buttons (查看问卷, 患者问卷, 量表, 评价, 取消订单, in the layout's order) that the order's state
     * allows: the questionnaires once paid and not cancelled, the scales while it is paid and open, the rating
     * once finished, cancelling while open. The buttons' box shows while any of them does.
     */
    public int FlexboxLayout(FlexboxLayout layout, TextView expand, BaseListAdapter adapter) {
        expand.setVisibility(View.GONE);
        boolean unpaid = "UNPAY".equals(data.status), finished = "FINISH".equals(data.status);
        boolean open = !isCancel() && !finished;
        // For VISITING, with isCancel false, unpaid and finished are false and open is true,
        // giving {true, true, true, false, true}: every button but the rating shows. UNPAY leaves
        // only cancelling, and a cancelled order shows none.
        boolean[] allowed = {!isCancel() && !unpaid, !isCancel() && !unpaid, open && !unpaid, finished, open};
        int shown = View.GONE;
        // Entries line up by index with the layout's children in the order given above. Children
        // past the fifth are left as they are, and a layout with fewer children ignores the extra
        // flags.
        for (int i = 0; i < layout.getChildCount() && i < allowed.length; i++) {
            layout.getChildAt(i).setVisibility(allowed[i] ? View.VISIBLE : View.GONE);
            shown = allowed[i] ? View.VISIBLE : shown;
        }
        return shown;
    }

    public void onClickOrder(Context context) {
        // Opens the order's questions with isQuestion false; answerQuestion lets the caller choose
        // it instead.
        AppointmentHandler.questionDetailTabId(context, false, data.id, RoleHelper.isDoctor());
    }

    public void showStatusTimeline(Context context) {
        onClickOrder(context);
    }

    public void answerQuestion(Context context, boolean isQuestion) {
        AppointmentHandler.questionDetailTabId(context, isQuestion, data.id, RoleHelper.isDoctor());
    }

    public void scaleList(Context context) {
        AppointmentHandler.scaleList(context, detail(), RoleHelper.isDoctor());
    }

    public void pComment(Context context) {
        AppointmentHandler.pComment(context, detail());
    }

    public void showPCancelDialog(Context context) {
        AppointmentHandler.cancel(context, detail());
    }

    public void cancelDialog(Context context, BaseListAdapter adapter) {
        AppointmentHandler.cancelDialog(context, detail(), 0);
    }

    /** A patient pays the order by Alipay. */
    public void startPayActivity(Context context) {
        PayManager.PayInfo info = new PayManager.PayInfo();
        // Both the order id and the order number carry the row id; a null need_pay becomes an
        // empty amount.
        info.setOrderId(String.valueOf(data.id));
        info.setOrderNum(String.valueOf(data.id));
        info.setMoney(data.need_pay == null ? "" : data.need_pay);
        info.setOrderType("appointment");
        // The context must be a FragmentActivity, or the cast throws ClassCastException before any
        // payment starts.
        PayManager.INSTANCE.pay((FragmentActivity) context, info, PayManager.PAY_WAY_ALIPAY, null);
    }
}
