/*
 * Wraps one DPatientInfo and turns it into display strings and click actions for a patient screen.
 * Those include the block-state label, remark text built from remark and desc, name and gender/age
 * labels, and a list of record names. clickBlack toggles the blacklist flag through ProfileModule.
 * It changes the shared patient object and the passed TextView only inside the success callback,
 * then sends an "update_blacklist" broadcast. Every label reads the patient's current fields on
 * each call, so after a toggle BlackText returns the same string clickBlack wrote. Getters marked
 * JsonIgnore are excluded when Jackson serializes this handler.
 */
package com.elrivia.sun.ui.activity.patient.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.EditPatientRemarkFragment;
import com.elrivia.sun.util.ToastUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.ganguo.library.dialog.LoadingDialogUtils;

public class PatientInfoHandler {

    public PatientInfoHandler(DPatientInfo patient) {
        this.patient = patient;
    }

    private DPatientInfo patient;

    /**
     * Picks one of two labels from the current blacklist flag; clickBlack writes these same two
     * strings into the TextView, so both stay in step.
     */
    public String BlackText() {
        if (patient.isBlacklist()) {
            return "已屏蔽";
        } else {
            return "点击屏蔽";
        }
    }

    /**
     * A blocked patient is unblocked at once with no confirmation, while blocking first needs the
     * confirmation dialog's right button. In both branches the flag, text and broadcast change
     * only in handleResponse, after ApiCallback reports a response.
     */
    public void clickBlack(final Context context, final TextView text) {
        // A single Intent serves both branches; its action is set just before each broadcast.
        final Intent intent = new Intent();
        final ProfileModule api = ServiceFactory.of(ProfileModule.class);
        if (patient.isBlacklist()) {
            // The request body is a one-entry map, "id" to the patient id.
            HashMap<String, Long> map = new HashMap<>();
            map.put("id", patient.getId());
            LoadingDialogUtils.showSunLoading(context);
            api.removeBlackList(map).enqueue(new ApiCallback<Integer>() {
                @Override
                protected void handleResponse(Integer response) {
                    LoadingDialogUtils.hideMaterLoading();
                    patient.setBlacklist(false);
                    text.setText("点击屏蔽");
                    intent.setAction("update_blacklist");
                    context.sendBroadcast(intent);
                    ToastUtils.makeText(context, "取消屏蔽成功，该患者将回到我的患者列表中", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            final CommonDialog dialog = new CommonDialog(context, null);
            dialog.setContent("屏蔽后，该用户将不能再预约您，且您与用户存在的未完成的订单会取消并退款。是否确认屏蔽该用户？");
            dialog.setLeftBtnText("取消");
            dialog.setRightBtnText("确定屏蔽");
            dialog.setRightBtnClickListener(()-> {
                HashMap<String, Long> map = new HashMap<>();
                map.put("id", patient.getId());
                LoadingDialogUtils.showSunLoading(context);
                api.addBlackList(map).enqueue(new ApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingDialogUtils.hideMaterLoading();
                        // The confirmation dialog stays open under the loading dialog until
                        // blocking succeeds, and both are closed here.
                        dialog.dismiss();
                        patient.setBlacklist(true);
                        text.setText("已屏蔽");
                        intent.setAction("update_blacklist");
                        context.sendBroadcast(intent);
                        ToastUtils.makeText(context, "屏蔽成功，该患者将移到屏蔽患者列表中", Toast.LENGTH_LONG).show();
                    }
                });
                return null;
            });
            dialog.show();
        }
    }

    /**
     * The colour is reset to black first so a reused view does not keep the placeholder colour.
     * Remark "A" with desc "B" gives "A、B", empty remark with desc "B" gives "B", and both empty
     * gives the placeholder in main_txt_color.
     */
    public String getRemark(TextView view) {
        view.setTextColor(view.getContext().getResources().getColor(R.color.text_color_black));
        String all = "";
        if (TextUtils.isEmpty(patient.getRemark()) && TextUtils.isEmpty(patient.getDesc())) {
            all = "点击填写";
            view.setTextColor(view.getContext().getResources().getColor(R.color.main_txt_color));
        } else if (TextUtils.isEmpty(patient.getRemark())) {
            all = patient.getDesc();
        } else if (TextUtils.isEmpty(patient.getDesc())) {
            all = patient.getRemark();
        } else {
            all = patient.getRemark() + "、" + patient.getDesc();
        }
        return all;
    }

    /**
     * Takes the same four cases as getRemark, always behind one prefix and in one fixed colour;
     * when both fields are empty it shows the prefixed placeholder.
     */
    public String getRemark1(TextView view) {
        view.setTextColor(view.getContext().getResources().getColor(R.color.color_6E7F98));
        String all = "";
        if (TextUtils.isEmpty(patient.getRemark()) && TextUtils.isEmpty(patient.getDesc())) {
            all = "备注：无";
        } else if (TextUtils.isEmpty(patient.getRemark())) {
            all = "备注：" + patient.getDesc();
        } else if (TextUtils.isEmpty(patient.getDesc())) {
            all = "备注："+patient.getRemark() ;
        } else {
            all = "备注："+patient.getRemark() + "、" + patient.getDesc();
        }
        return all;
    }

    /**
     * Opens EditPatientRemarkFragment inside SingleFragmentActivity, using the clicked view's
     * context and the patient packed by getArgs.
     */
    public View.OnClickListener remarkOnclick() {
        return v -> {
            Bundle bundle=EditPatientRemarkFragment.getArgs(patient);
            Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "修改备注", bundle);
            v.getContext().startActivity(intent);
        };
    }


    @JsonIgnore
    public String getGenderAge() {
        if (patient==null){
            return "";
        }
        boolean b= TextUtils.isEmpty(patient.getName());
        String ss="";
        if (!b) {
            // Gender is turned into a string by concatenating it with an empty string, then
            // formatted with age; gender and age appear only when a name is present.
            ss="交谈者："+patient.getName() + PatientRecordHandler.getRecordGenderAge(patient.getGender()+"", patient.getAge());
        } else {
            ss="交谈者：未填写";
        }
        return ss;
    }

    @JsonIgnore
    public String getUserPatientNameString() {
        if (patient==null){
            return "";
        }
        boolean b= TextUtils.isEmpty(patient.getName());
        String ss="";
        if (!b) {
            ss="用户："+patient.getName();
        } else {
            ss="用户：未填写";
        }
        return ss;
    }

    /**
     * 某个人的年龄性别病历描述
     */
    @JsonIgnore
    public String getUserPatientGenderAgeString() {
        // Unlike its neighbours there is no null check, so patient must be non-null here.
        return PatientRecordHandler.getRecordGenderAge(patient.getGender()+"", patient.getAge());
    }

    @JsonIgnore
    public String getRecordsLabel() {
        StringBuilder builder = new StringBuilder();
        builder.append("病历:  ");

        List<String> strings = new ArrayList<>();
        // getRecords must return non-null; an empty list leads to the placeholder after the
        // prefix.
        if (!patient.getRecords().isEmpty()) {
            for (AppointmentRecord record : patient.getRecords()) {
                strings.add(record.getRecord_name());
            }
        }
        if (!strings.isEmpty()) {
            // Joins names with "/" and no trailing separator, so records a, b, c give the prefix
            // followed by "a/b/c".
            for (int i = 0; i < strings.size(); i++) {
                builder.append(strings.get(i));
                if (i != strings.size() - 1) {
                    builder.append("/");
                }
            }
        } else {
            builder.append("未填写");
        }
        return builder.toString();
    }
}
