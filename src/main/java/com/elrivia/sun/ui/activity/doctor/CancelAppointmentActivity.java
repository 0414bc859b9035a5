/*
 * Collects a reason for cancelling an appointment or drug order and sends it to the request chosen
 * by the TYPE extra. Callers use makeIntent with an appointment id, a type and, for drug order
 * cancellation, an order id. initView fills the three preset options for the type, and a fourth
 * option takes free text. The post menu item resolves the chosen reason and sends the request. For
 * most types a shared callback then toasts, broadcasts UPDATE_APPOINTMENT_LIST with the id, and
 * finishes.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ActivityCancelAppointmentBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CancelAppointmentActivity extends BaseFragmentActivity2 {
    private ActivityCancelAppointmentBinding binding;
    private AppointmentModule api = ServiceFactory.of(AppointmentModule.class);
    /**
     * Preset reasons for the current type. Each type in initView's switch clears the list and adds
     * exactly three reasons; any other type leaves it empty.
     */
    private ArrayList<String> reasons = new ArrayList<>();
    /**
     * Reason text sent with the request. It stays empty until onMenuClicked resolves a checked
     * option.
     */
    private String choose_reason = "";
    /**
     * Set just before the pCancel call in the default branch, so that the shared callback reloads
     * the patient profile on success.
     */
    private boolean isPatientCancel = false;

    public static Intent makeIntent(Context context, long id, String type) {
        Intent intent = new Intent(context, CancelAppointmentActivity.class);
        intent.putExtra("DATA", id);
        intent.putExtra("TYPE", type);
        return intent;
    }

    /**
     * Variant for drug order cancellation. Without ORDER_ID, getOrderId returns 0.
     */
    public static Intent makeIntent(Context context, long id, long order_id, String type) {
        Intent intent = new Intent(context, CancelAppointmentActivity.class);
        intent.putExtra("DATA", id);
        intent.putExtra("TYPE", type);
        intent.putExtra("ORDER_ID", order_id);
        return intent;
    }

    private void initView() {
        // TYPE must be set by every caller, because a switch on a null String throws
        // NullPointerException.
        switch (getType()) {
            case "PATIENT_COMMON":
                reasons.clear();
                reasons.add("订单信息有误");
                reasons.add("跟医生约定去医院面诊");
                reasons.add("突然有事,不能如期就诊");
                break;
            case "DOCTOR_COMMON":
                reasons.clear();
                reasons.add("时间不便");
                reasons.add("建议预约原主诊医生");
                reasons.add("需要先到医院进行面诊");
                // The cancel tip is shown for the doctor common type only.
                binding.cancleTip.setVisibility(View.VISIBLE);
                break;
            case "PATIENT_RAPID_NO_DRUG_ORDER":
                reasons.clear();
                reasons.add("已去线下药店购药");
                reasons.add("药品不是常用品牌");
                reasons.add("等待时间太长，急需购药");
                break;
            case "DOCTOR_PRESCRIPTION":
            case "DOCTOR_RAPID_BEFORE_SUGGESTION":
                reasons.clear();
                reasons.add("不是我的患者，未面询，无法给出用药建议");
                reasons.add("用药情况不明确、用药副作用不明确，无法给出用药建议");
                reasons.add("暂无看诊时间，无法及时给出用药建议");
                break;
            case "PATIENT_RAPID_BEFORE_SUGGESTION":
                reasons.clear();
                reasons.add("申请信息填写错误");
                reasons.add("已去线下药店购药");
                reasons.add("等待时间太长，急需购药");
                break;
            case "PATIENT_DRUG_ORDER_CANCEL":
            case "PATIENT_RAPID_NOT_PAY":
                reasons.clear();
                reasons.add("费用或药单价格偏高");
                reasons.add("已去线下药店购药");
                reasons.add("药品不是常用品牌");
                break;
            case "DOCTOR_GREEN_DRUG_RECORD":
            case "DOCTOR_RAPID_FINISH_NOT_PAY":
                reasons.clear();
                reasons.add("不是我的患者，未面询，无法给出用药建议");
                reasons.add("用药情况不明确、用药副作用不明确，无法给出用药建议");
                reasons.add("需进一步了解患者病情，方可给出用药建议");
                break;
        }
        setData();
    }

    @Override
    public String getMidTitleString() {
        return "取消理由";
    }

    private void setData() {
        // Labels are set only when exactly three reasons exist. For an unknown type the radio
        // buttons keep the text from the layout.
        if (reasons.size() == 3) {
            binding.rbOne.setText(reasons.get(0));
            binding.rbTwo.setText(reasons.get(1));
            binding.rbThree.setText(reasons.get(2));
        }
    }

    public long getId() {
        // Returns 0 when no id was passed.
        return getIntent().getLongExtra("DATA", 0);
    }

    public long getOrderId() {
        return getIntent().getLongExtra("ORDER_ID", 0);
    }

    public String getType() {
        return getIntent().getStringExtra("TYPE");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_appointment);
        initView();
        // Any edit in the free-text box checks the fourth option, so the typed reason is used
        // without a separate tap.
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.rbFour.setChecked(true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post, menu);
        return true;
    }

    /**
     * Called from onOptionsItemSelected when the post item is pressed.
     */
    public void onMenuClicked() {
        // Shared by every type except PATIENT_COMMON, which passes its own callback.
        ApiCallback<String> apiCallback = new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingDialogUtils.hideMaterLoading();
                if (isPatientCancel) {
                    RoleHelper.loadPatientProfile();
                }
                ToastUtils.makeText(CancelAppointmentActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // Receivers of this action get CANCEL=true and the cancelled appointment id.
                intent.setAction("UPDATE_APPOINTMENT_LIST");
                intent.putExtra("CANCEL", true);
                intent.putExtra("DATA_ID", getId());
                CancelAppointmentActivity.this.sendBroadcast(intent);
                ThreadUtils.runOnUiThread(() -> CancelAppointmentActivity.this.finish(), 500);
            }

            @Override
            public void onFailureCode(int responseCode, String msg) {
                // The base failure handling runs first. For codes 1901009 and 1901006 the list
                // refresh broadcast is still sent, but without DATA_ID and without finishing the
                // screen.
                super.onFailureCode(responseCode, msg);
                // 这些错误码下也刷新预约列表
                if (responseCode == 1901009 || responseCode == 1901006) {
                    Intent intent = new Intent();
                    intent.setAction("UPDATE_APPOINTMENT_LIST");
                    intent.putExtra("CANCEL", true);
                    CancelAppointmentActivity.this.sendBroadcast(intent);
                }
            }
        };
        // Options one to three select from the preset list by index, and a size check guards each
        // one. With three reasons, rb_two picks reasons.get(1); with an empty list, choose_reason
        // keeps its earlier value.
        switch (binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                if (reasons.size() > 0) {
                    choose_reason = reasons.get(0);
                }
                break;
            case R.id.rb_two:
                if (reasons.size() > 1) {
                    choose_reason = reasons.get(1);
                }
                break;
            case R.id.rb_three:
                if (reasons.size() > 2) {
                    choose_reason = reasons.get(2);
                }
                break;
            case R.id.rb_four:
                // The fourth option sends the fixed "other" label alone when the box is empty.
                // Otherwise it sends the label followed by the typed text in full-width
                // parentheses.
                if (TextUtils.isEmpty(binding.etReason.getText().toString())) {
                    choose_reason = "其他";
                } else {
                    choose_reason = "其他（" + binding.etReason.getText().toString() + "）";
                }
                break;
        }

        // Nothing resolved to a reason, so a prompt is shown and the method returns before the
        // loading dialog appears.
        if (TextUtils.isEmpty(choose_reason)) {
            ToastUtils.makeText(mContext, "请选择取消理由", Toast.LENGTH_LONG).show();
            return;
        }
        // appointment_id and reason form the payload for every appointment cancel call below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appointment_id", getId());
        map.put("reason", choose_reason);
        LoadingDialogUtils.showSunLoading(mContext);
        // The four doctor types other than the green drug record share dCancel; the green drug
        // record uses greenDrugCancel.
        switch (getType()) {
            case "DOCTOR_PRESCRIPTION":
                api.dCancel(map).enqueue(apiCallback);
                break;
            case "DOCTOR_COMMON":
                api.dCancel(map).enqueue(apiCallback);
                break;
            case "DOCTOR_RAPID_BEFORE_SUGGESTION":
                api.dCancel(map).enqueue(apiCallback);
                break;
            case "DOCTOR_RAPID_FINISH_NOT_PAY":
                api.dCancel(map).enqueue(apiCallback);
                break;
            case "DOCTOR_GREEN_DRUG_RECORD":
                api.greenDrugCancel(map).enqueue(apiCallback);
                break;
            case "PATIENT_COMMON":
                // Its own callback broadcasts MONEY and reloads the patient profile. It finishes
                // only when the current role is not a doctor, and shows no toast and sends no list
                // broadcast.
                api.pCancel(map).enqueue(new ApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingDialogUtils.hideMaterLoading();
                        Intent intent1 = new Intent();
                        intent1.setAction("MONEY");
                        CancelAppointmentActivity.this.sendBroadcast(intent1);
                        RoleHelper.loadPatientProfile();
                        if (!RoleHelper.isDoctor()) {
                            CancelAppointmentActivity.this.finish();
                        }
                    }
                });
                break;
            case "PATIENT_DRUG_ORDER_CANCEL":
                // Drug order cancellation sends a separate map with order_id and cancel_reason
                // instead of the appointment payload.
                HashMap<String, Object> params = new HashMap<>();
                params.put("order_id", getOrderId());
                params.put("cancel_reason", choose_reason);
                api.pDrugOrderCancel(params).enqueue(apiCallback);
                break;
            case "PATIENT_RAPID_BEFORE_SUGGESTION":
            case "PATIENT_RAPID_NOT_PAY":
            case "PATIENT_RAPID_NO_DRUG_ORDER":
            // The three listed patient types, and any unknown type, go through pCancel and set
            // isPatientCancel.
            default:
                isPatientCancel = true;
                api.pCancel(map).enqueue(apiCallback);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The post action submits and consumes the event; any other item falls back to the base
        // handling.
        if (id == R.id.action_post) {
            onMenuClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
