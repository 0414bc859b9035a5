/*
 * Lets a doctor or patient ask the server to place a callback phone call for an appointment, with
 * a network call as the fallback. onCreateView reads the appointment and session id from the
 * arguments that getArgs builds, then initView fills the screen for the current role and picks the
 * user's own number. It also asks the server whether both sides' numbers may be dialled, and the
 * answer enables or blocks the call button. The call button runs initData, which posts the call
 * request and closes the activity on success. The change-phone dialog replaces phone_number, the
 * state these methods share, and then re-runs initData at once.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentOfflineTelephoneBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.Ack;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentPatient;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.QiMoorResponse;
import com.elrivia.sun.entity.UpdateInlandPhone;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.TimeCount;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.ThreadUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Factory(id = "OfflineTelephoneFragment", type = BaseFragment.class)
public class OfflineTelephoneFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView before initView runs; every view access goes through it, so nothing
     * here may touch it before inflation.
     */
    FragmentOfflineTelephoneBinding binding;
    public static final String TAG = OfflineTelephoneFragment.class.getSimpleName();
    /**
     * Only the profile matching the current role is filled in by initView; changePhoneDialog reads
     * that same field, so it depends on initView having run first.
     */
    DoctorBase doctorBase;
    PatientBase patientBase;

    /**
     * The number sent with each call request. initView sets it from the profile and the dialog
     * replaces it after a successful change; the dialog also compares user input against it to
     * reject an unchanged number.
     */
    String phone_number = "";

    private AppointmentOrderDetail data;

    /**
     * These ids are copied from data in initView and decide which keys initData sends.
     */
    private String session_id;
    private long id;
    private long p_id;
    private long d_id;
    private long record_id;


    /**
     * Builds the arguments this fragment expects; the keys must match those read in onCreateView,
     * getData and isUrgent. FRAGMENT_NAME is stored but not read in this class.
     */
    public static Bundle getArgs(AppointmentOrderDetail data, String session_id, boolean isUrgentContact) {
        Bundle args = new Bundle();
        args.putBoolean("IS_URGENT_CONTACT", isUrgentContact);
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", data);
        args.putString("session_id", session_id);
        return args;
    }


    private void initView() {
        // The fixed caller number comes from the CALL_PHONE preference, with a built-in fallback
        // when it was never saved.
        String PHONE = "号码统一显示为：" + PreferenceUtils.getString("CALL_PHONE", "02100000000") + "，请放心接听";
        binding.tvTip.setText(PHONE);
        id = data.getId();
        p_id = data.getPatient_id();
        d_id = data.getDoctor_id();
        record_id = data.getRecord_id();
        // Each listener is wrapped by DotOnclickListener and still ends in this fragment's
        // onClick.
        binding.btnCall.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnChangePhoneDoctor.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnChangePhonePatient.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvNetwork.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // The user's own side shows a masked, changeable number, and the other party is shown by
        // name only. The own-side object in data is replaced by one holding just the profile
        // avatar before binding.setData, so the bound layout shows the current avatar, and that
        // object's other fields are gone afterwards.
        if (RoleHelper.isDoctor()) {
            PItemDoctor pItemDoctor = new PItemDoctor();
            pItemDoctor.setAvatar(RoleHelper.getDoctorProfile().getAvatar());
            data.setDoctor(pItemDoctor);
            binding.tvTitlePatient.setVisibility(View.VISIBLE);
            binding.tvTitlePatient.setText(data.getPatient().getName());
            binding.tvPhonePatient.setVisibility(View.GONE);
            binding.btnChangePhonePatient.setVisibility(View.GONE);

            binding.tvTitleDoctor.setVisibility(View.GONE);
            binding.tvPhoneDoctor.setVisibility(View.VISIBLE);
            doctorBase = RoleHelper.getDoctorProfile();
            phone_number = doctorBase.getPhone();
            // A user who is not inland but has a saved inland phone calls with that number;
            // everyone else keeps getPhone.
            if (!doctorBase.isInland()&&!TextUtils.isEmpty(doctorBase.getInland_phone())) {
                phone_number = doctorBase.getInland_phone();
            }
            // Only the masked form from DoctorBaseHandler.setHidePhoneNum is displayed, for either
            // role; phone_number itself keeps the full number.
            binding.tvPhoneDoctor.setText(DoctorBaseHandler.setHidePhoneNum(phone_number));
            binding.btnChangePhoneDoctor.setVisibility(View.VISIBLE);
        } else {
            AppointmentPatient appointmentPatient = new AppointmentPatient();
            appointmentPatient.setAvatar(RoleHelper.getPatientProfile().getAvatar());
            data.setPatient(appointmentPatient);

            binding.tvTitleDoctor.setVisibility(View.VISIBLE);
            binding.tvTitleDoctor.setText(data.getDoctor().getName());
            binding.tvPhoneDoctor.setVisibility(View.GONE);
            binding.btnChangePhoneDoctor.setVisibility(View.GONE);

            binding.tvTitlePatient.setVisibility(View.GONE);
            binding.tvPhonePatient.setVisibility(View.VISIBLE);
            patientBase = RoleHelper.getPatientProfile();
            phone_number = patientBase.getPhone();
            if (!patientBase.isInland()&&!TextUtils.isEmpty(patientBase.getInland_phone())) {
                phone_number = patientBase.getInland_phone();
            }
            binding.tvPhonePatient.setText(DoctorBaseHandler.setHidePhoneNum(phone_number));
            binding.btnChangePhonePatient.setVisibility(View.VISIBLE);
        }
        binding.setData(data);
        // The check returns DOCTOR_NOT_ALLOW, PATIENT_NOT_ALLOW or ALL_ALLOW. Any other string
        // only hides the loading dialog and leaves the call button as the layout set it. When one
        // side is blocked, that side's user is told to change number or use a network call. The
        // other side is told to use a network call, and their own change button is hidden because
        // changing it would not help.
        final ApiCallback<String> apiCallback = new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingDialogUtils.hideMaterLoading();
                switch (response) {
                    case "DOCTOR_NOT_ALLOW":  //医生手机号不允许拨打
                        binding.llNetwork.setVisibility(View.VISIBLE);
                        binding.tvTipError.setVisibility(View.VISIBLE);
                        if (RoleHelper.isDoctor()) {
                            binding.tvTipError.setText("您的号码不属于中国内陆号，暂不可使用，您可更换成内陆号码与对方通话，或【发起网络通话】");
                        } else {
                            binding.tvTipError.setText("检测到对方的手机号码不属于中国内陆号，暂不可使用，你可向对方【发起网络通话】");
                            binding.btnChangePhonePatient.setVisibility(View.GONE);
                        }
                        binding.btnCall.setEnabled(false);
                        break;
                    case "PATIENT_NOT_ALLOW":  //患者手机号不允许拨打
                        binding.llNetwork.setVisibility(View.VISIBLE);
                        binding.tvTipError.setVisibility(View.VISIBLE);
                        if (RoleHelper.isDoctor()) {
                            binding.tvTipError.setText("检测到对方的手机号码不属于中国内陆号，暂不可使用，你可向对方【发起网络通话】");
                            binding.btnChangePhoneDoctor.setVisibility(View.GONE);
                        } else {
                            binding.tvTipError.setText("您的号码不属于中国内陆号，暂不可使用，您可更换成内陆号码与对方通话，或【发起网络通话】");
                        }
                        binding.btnCall.setEnabled(false);
                        break;
                    case "ALL_ALLOW":  //都允许
                        binding.llNetwork.setVisibility(View.GONE);
                        binding.tvTipError.setVisibility(View.GONE);
                        binding.btnCall.setEnabled(true);
                        break;

                }
            }
        };
        // The loading dialog shown here is hidden in handleResponse. A doctor checks against the
        // patient id, and a patient checks against the doctor id.
        AppointmentModule appointmentModule = ServiceFactory.of(AppointmentModule.class);
        LoadingDialogUtils.showSunLoading(getActivity());
        if (RoleHelper.isDoctor()) {
            appointmentModule.doctor_check_phone(p_id).enqueue(apiCallback);
        } else {
            appointmentModule.patient_check_phone(d_id).enqueue(apiCallback);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call:   //呼叫
                initData();
                break;
            case R.id.btn_change_phone_doctor:
            case R.id.btn_change_phone_patient:
                changePhoneDialog();
                break;
            case R.id.tv_network:
                // The network-call path hands data and session_id to AppointmentHandler; when that
                // finishes, the host activity is closed.
                AppointmentHandler.makePhoneCallForCallback(getActivity(), data, session_id, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getActivity().finish();
                        return null;
                    }
                });
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOfflineTelephoneBinding.inflate(inflater, container, false);
        // data and session_id must be set before initView, which reads data straight away.
        data = getData();
        session_id = getArguments().getString("session_id");
        initView();
        return binding.getRoot();
    }


    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }


    /**
     * Shows one of two forms. isInLand true covers users who are inland or already have an inland
     * phone, and they get the plain change form. Otherwise the user is not inland and has no
     * inland phone, and gets the form that saves an inland number with a captcha.
     */
    private void changePhoneDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_default_style);
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_phone, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        DialogHelper.setWindowDegree(dialog, getActivity(), 0.95, -1);
        dialog.show();
        final EditText et_phone = view.findViewById(R.id.et_phone);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        LinearLayout ll_change_phone=view.findViewById(R.id.ll_change_phone);
        RelativeLayout rl_save_phone=view.findViewById(R.id.rl_save_phone);
        TextView btn_get_code=view.findViewById(R.id.btn_get_code);
        final EditText et_inland_cellphone=view.findViewById(R.id.et_inland_cellphone);
        final EditText et_verification_code=view.findViewById(R.id.et_verification_code);
        // Example: a doctor with isInland false and an empty inland phone gets isInLand false, so
        // rl_save_phone is shown and ll_change_phone hidden.
        boolean isInLand=true;
        if (RoleHelper.isDoctor()){
            if (!doctorBase.isInland()&&TextUtils.isEmpty(doctorBase.getInland_phone())){
                isInLand=false;
            }else {
                isInLand=true;
            }
        }else {
            if (!patientBase.isInland()&&TextUtils.isEmpty(patientBase.getInland_phone())){
                isInLand=false;
            }else {
                isInLand=true;
            }
        }
        if (isInLand){
            ll_change_phone.setVisibility(View.VISIBLE);
            rl_save_phone.setVisibility(View.GONE);
        }else {
            ll_change_phone.setVisibility(View.GONE);
            rl_save_phone.setVisibility(View.VISIBLE);
        }
        // Cancel only closes the dialog and the keyboard; phone_number and the profile stay as
        // they were.
        tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
            Systems.hideKeyboard(getActivity());
        }));
        final ImModule imModule=ServiceFactory.of(ImModule.class);
        final AuthModule authModule=ServiceFactory.of(AuthModule.class);
        // Sends a captcha to the typed inland number after rejecting an empty or unchanged one. On
        // success the tapped view becomes a 60000 ms countdown ticking every 1000 ms, which is 60
        // one-second steps. On failure the server message shows only when it is non-empty.
        btn_get_code.setOnClickListener(DotOnclickListener.getDotOnclickListener(getCodeView -> {
            String inlandPhone=et_inland_cellphone.getText().toString();
            if (TextUtils.isEmpty(inlandPhone)){
                Toast.makeText(getActivity(), "请输入新的接听号码",Toast.LENGTH_LONG).show();
                return;
            }
            if (phone_number.equals(inlandPhone)) {
                Toast.makeText(getActivity(), "输入的号码与原有号码一致，请重新输入", Toast.LENGTH_LONG).show();
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", inlandPhone);
            LoadingDialogUtils.showSunLoading(getActivity());
            authModule.get_captcha(map).enqueue(new ApiCallback<Ack>() {
                @Override
                protected void handleResponse(Ack response) {
                    TextView textView = (TextView) getCodeView;
                    LoadingDialogUtils.hideMaterLoading();
                    if (response.isSucceed()) {
                        new TimeCount(60000, 1000, textView).start();
                        ToastUtils.showDefaultToast("验证码发送成功");
                    } else {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            ToastUtils.showDefaultToast(response.getMessage());
                        }
                    }
                }
            });
        }));

        // isInLand is reassigned above, so the lambda needs this final copy.
        final boolean finalIsInLand1 = isInLand;
        tv_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {

            // Without a mainland number the new one must be verified by captcha
            if (!finalIsInLand1){
                String new_phone = et_inland_cellphone.getText().toString();
                String captcha = et_verification_code.getText().toString();
                if (TextUtils.isEmpty(new_phone)) {
                    Toast.makeText(getActivity(), "请输入新的接听号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(captcha)) {
                    Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (phone_number.equals(new_phone)) {
                    Toast.makeText(getActivity(), "输入的号码与原有号码一致，请重新输入", Toast.LENGTH_LONG).show();
                    return;
                }
                // Both the new number and the captcha go to update_inland_phone, which checks them
                // together.
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", new_phone);
                map.put("captcha", captcha);
                LoadingDialogUtils.showSunLoading(getActivity());
                authModule.update_inland_phone(map).enqueue(new ApiCallback<UpdateInlandPhone>() {
                    @Override
                    protected void handleResponse(UpdateInlandPhone response) {
                        LoadingDialogUtils.hideMaterLoading();
                        // The inland phone is saved to the role's profile and phone_number is
                        // switched. initData then sends the call request with the new number
                        // straight away, so a successful change also places the call.
                        if (response.isSucceed()) {
                            if (RoleHelper.isDoctor()) {
                                RoleHelper.updateDoctorInlandPhone(new_phone);
                            } else {
                                RoleHelper.updatePatientInlandPhone(new_phone);
                            }
                            phone_number = new_phone;
                            dialog.dismiss();
                            Systems.hideKeyboard(getActivity());
                            initData();
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showDefaultToast(response.getMessage());
                            }
                        }
                    }
                });

            }else {
                // This branch uses et_phone and updates the main phone rather than the inland one.
                String new_phone = et_phone.getText().toString();
                if (TextUtils.isEmpty(new_phone)) {
                    Toast.makeText(getActivity(), "请输入新的接听号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (phone_number.equals(new_phone)) {
                    Toast.makeText(getActivity(), "输入的号码与原有号码一致，请重新输入", Toast.LENGTH_LONG).show();
                    return;
                }

                LoadingDialogUtils.showSunLoading(getActivity());
                imModule.check_phone(new_phone).enqueue(new ApiCallback<Ack>() {
                    @Override
                    protected void handleResponse(Ack response) {
                        // On success the loading dialog is not hidden here, because initData shows
                        // it again and hides it in its own callback. On failure it is hidden and
                        // the server message is shown without an empty check.
                        if (response.isSucceed()){
                            if (RoleHelper.isDoctor()) {
                                RoleHelper.updateDoctorPhone(new_phone);
                            } else {
                                RoleHelper.updatePatientPhone(new_phone);
                            }
                            phone_number = new_phone;
                            dialog.dismiss();
                            Systems.hideKeyboard(getActivity());
                            initData();
                        }else {
                            LoadingDialogUtils.hideMaterLoading();
                            ToastUtils.showDefaultToast(response.getMessage());
                        }
                    }
                });

            }
        }));

    }

    /**
     * Builds the call_somebody parameters; a positive id wins over the separate patient, doctor
     * and record ids. Example: urgent, record_id 7, id 12 gives phone, record_id 7, urgent true
     * and id 12. Non-urgent with id 0, p_id 5, d_id 9 and record_id 0 gives phone, patient_id 5
     * and doctor_id 9.
     */
    private void initData() {
        LoadingDialogUtils.showSunLoading(getActivity());
        ImModule iMModule = ServiceFactory.of(ImModule.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone_number);
        if (isUrgent()) {
            params.put("record_id", record_id);
            params.put("urgent", isUrgent());
        }
        if (id > 0) {
            params.put("id", id);
        } else {
            if (p_id > 0) {
                params.put("patient_id", p_id);
            }
            if (d_id > 0) {
                params.put("doctor_id", d_id);
            }
            if (record_id > 0) {
                params.put("record_id", record_id);
            }
        }
        iMModule.call_somebody(params).enqueue(new ApiCallback<QiMoorResponse>() {
            @Override
            protected void handleResponse(QiMoorResponse response) {
                LoadingDialogUtils.hideMaterLoading();
                // After a successful request the activity closes 1500 ms later; the null check
                // covers the fragment being detached by then.
                if (response.isSucceed()) {
                    ToastUtils.makeText(getActivity(), "呼叫请求成功,请耐心等待回拨。", Toast.LENGTH_LONG).show();
                    ThreadUtils.runOnUiThread(() -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }, 1500);
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    ToastUtils.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    /**
     * Defaults to false when getArgs was not used or the flag is absent.
     */
    private boolean isUrgent() {
        return getArguments().getBoolean("IS_URGENT_CONTACT", false);
    }
}
