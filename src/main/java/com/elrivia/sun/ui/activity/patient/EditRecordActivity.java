/*
 * Shows one medical record passed in the "DATA" intent extra and lets the user edit its relation,
 * record name, birthday, gender and emergency contact, then submits the changes. onCreate binds
 * the record, initView fills the views and initListener routes every tap to onClick. The tv_login
 * button works in two stages: the first press turns on editing, and later presses validate the
 * form and either ask the user to confirm the relation or go straight to save. save builds one
 * request map and sends it to a doctor endpoint or a patient endpoint, depending on the role. The
 * "DATA" extra is the shared state: getData re-reads it on every call, and the ID-card event
 * handler replaces it with a freshly fetched record before redrawing.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ActivityEditRecordBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper;
import com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.event.ActionEvent;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.PickerUtilsKt;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener, so every tappable view is passed through DotOnclickListener and
 * handled by the id switch in onClick.
 */
public class EditRecordActivity extends BaseFragmentActivity2 implements View.OnClickListener {

    /**
     * Relation labels loaded from a resource array in onCreate; initListener copies them into
     * items, which the option picker shows and indexes by position.
     */
    private String[] relativeList;
    private List<String> items = new ArrayList<>();
    private ActivityEditRecordBinding binding;
    /**
     * True only for non-doctor roles when the stored ID_CARD_VERIFY preference is set; while true,
     * submitting is blocked until the record reports isVerify.
     */
    private boolean id_card_verify;
    /**
     * Baseline for the doctor "nothing changed" check. It is set lazily from getData on the first
     * doctor save and overwritten after each doctor update response, so a second save compares
     * against the last submitted values.
     */
    private AppointmentRecord medicalRecord;
    /**
     * Becomes true once a relation has been picked; after that, tv_login skips the relation
     * confirmation dialog even when the name was changed.
     */
    private boolean isEditMode = false;

    private ProfileModule api = ServiceFactory.of(ProfileModule.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_record);
        // Must be loaded before initListener runs, because initListener copies this array into
        // items.
        relativeList = AppContext.me().getResources().getStringArray(com.elrivia.sun.doctor.R.array.relative_array);
        id_card_verify = !RoleHelper.isDoctor() && PreferenceUtils.getBoolean("ID_CARD_VERIFY", false);
        binding.setData(getData());
        binding.setVerify(id_card_verify);
        initView();
        initListener();
    }

    private void initListener() {
        // Appends rather than replaces; initListener is called only from onCreate, so items holds
        // a single copy of the labels.
        items.addAll(Arrays.asList(relativeList));

        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.flRelation.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llBirthday.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvMale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvFemale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvHistory.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llAskService.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llUpload.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }


    /**
     * Never returns null. When the extra is absent, each call builds a new empty
     * AppointmentRecord, so a value set on one result is not seen by the next call.
     */
    private AppointmentRecord getData() {
        AppointmentRecord data = getIntent().getParcelableExtra("DATA");
        return data == null ? new AppointmentRecord() : data;
    }

    private void initView() {
        // Editing starts enabled only when the caller passed IS_DONE as true; otherwise tv_login
        // must be pressed once to unlock the fields.
        binding.setEnable(isEdit());
        binding.tvRelation.setText(PatientRecordHandler.getRelationshipToChinese(getData().getRelation()));
        binding.etUserName.setText(getData().getRecord_name());
        binding.tvUserName.setText(getData().getRecord_name());
        // Patient-name fields are filled only for doctors; only the doctor save path reads
        // etPatientName.
        if (RoleHelper.isDoctor()) {
            binding.etPatientName.setText(getData().getPatient_name());
            binding.tvPatientName.setText(getData().getPatient_name());
        }

        binding.tvBirthday.setText(getData().getBirthday());
        binding.tvGender.setText(PatientInfoHelper.getGenderStr(getData().getGender()));
        // If the stored gender is neither "MALE" nor "FEMALE", neither button is selected, and
        // save then sends "FEMALE" because it checks only tvMale.
        binding.tvMale.setSelected("MALE".equals(getData().getGender()));
        binding.tvFemale.setSelected("FEMALE".equals(getData().getGender()));
        binding.tvLogin.setVisibility(View.VISIBLE);
    }

    /**
     * IS_DONE becomes the initial enabled state that isEdit reads back.
     */
    public static Intent intentFor(Context context, AppointmentRecord data, boolean isFaceVerifyDone) {
        Intent intent = new Intent(context, EditRecordActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("IS_DONE", isFaceVerifyDone);
        return intent;
    }


    /**
     * In save, a MsgNotify of "1" sends msg_notify true together with doctor_id. Any other
     * non-empty value sends msg_notify false and no doctor_id.
     */
    public static Intent intentFor(Context context, AppointmentRecord data, boolean isFaceVerifyDone,String msg_notify,long doctorId) {
        Intent intent = intentFor(context, data, isFaceVerifyDone);
        intent.putExtra("MsgNotify", msg_notify);
        intent.putExtra("doctorId", doctorId);
        return intent;
    }

    private boolean isEdit() {
        return getIntent().getBooleanExtra("IS_DONE", false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed with the current trimmed name, whether or not it was
        // saved.
        EventBus.getDefault().post(new ActionEvent("ACTION_CHANGE_RECORD_NAME", binding.etUserName.getText().toString()
                .trim()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_login:
                // First press on a read-only form only unlocks editing and returns; a later press
                // runs the checks below.
                if (!binding.getEnable()) {
                    binding.setEnable(true);
                    return;
                }
                // The checks run in order: real-name verification, then a non-empty name, then the
                // relation prompt. Only the first check that fails shows its toast.
                if (id_card_verify && !getData().isVerify()) {
                    ToastUtils.makeText(mContext, "请先实名认证用户信息", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(binding.etUserName.getText().toString().trim())) {
                    ToastUtils.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (!binding.etUserName.getText().toString().trim().equals(getData().getRecord_name()) && !isEditMode && !RoleHelper.isDoctor()) {
                    repickRelationDialog();
                } else {
                    save();

                }
                break;
            case R.id.tv_male:
                if (!binding.tvMale.isSelected()) {
                    binding.tvMale.setSelected(true);
                    binding.tvFemale.setSelected(false);
                }
                break;
            case R.id.tv_female:
                if (!binding.tvFemale.isSelected()) {
                    binding.tvFemale.setSelected(true);
                    binding.tvMale.setSelected(false);
                }
                break;
            case R.id.tv_history:
                Intent intent = HistoryActivity.makeIntent(mContext, getData().getId());
                startActivity(intent);
                break;
            case R.id.ll_askService:
                startActivity(MedicineStoreActivity.intentForCustomerService(mContext));
                break;
            case R.id.fl_relation:
                pickRelationDialog(null);
                break;
            case R.id.ll_birthday:
                // The picker opens at the date currently shown in tvBirthday.
                DatePicker picker = PickerUtilsKt.zyBaseDatePickerView(this, PickerUtilsKt.zyFormatDefaultDate(binding.tvBirthday.getText().toString()));
                picker.setTitle("选择年月");
                picker.setOnDatePickedListener((year, month, day) -> {
                    // Only year and month are kept, with the month zero-padded. For example, 2010
                    // and 3 give "2010-03", while 2010 and 11 give "2010-11". The day is dropped.
                    if (month < 10) {
                        binding.tvBirthday.setText(year + "-0" + month);
                        checkUnderAge(year + "-0" + month);
                    } else {
                        binding.tvBirthday.setText(year + "-" + month);
                        checkUnderAge(year + "-" + month);
                    }
                });
                picker.show();
                break;
            case R.id.ll_upload:
                // The upload outcome comes back later as a PatientIdCardAuthEvent, which
                // patientUploadIdCardEvent handles.
                new PatientIdCardAuthDialog().setId(getData().getId()).setUserName(getData().getRecord_name()).show();
                break;
            default:
                break;
        }
    }

    /**
     * Called only after a date is picked, not from initView. The tip text is reloaded from
     * preferences each time and shown when the computed age is 14 or less. For example, an age of
     * 14 shows the tip and 15 hides it.
     */
    private void checkUnderAge(String s) {
        int age = PatientInfoHelper.birthdayToAge(s);
        String tips = PreferenceUtils.getString("COPYWRITERadd_medical_record_duty_tips", "");
        binding.underAgeTips.setText(RichTextUtil.parse(tips));
        if (age <= 14) {
            binding.underAgeTips.setVisibility(View.VISIBLE);
        } else {
            binding.underAgeTips.setVisibility(View.GONE);
        }
    }

    /**
     * When et is null, which is the fl_relation case, only tvRelation is updated. The confirmation
     * dialog passes its own field so that field is filled too. In both cases the label is read
     * from items by the picked position.
     */
    private void pickRelationDialog(EditText et) {
        // An empty or blank name falls back to "患者" in the picker title.
        String userName = TextUtils.isEmpty(binding.etUserName.getText().toString()
                .trim()) ? "患者" : binding.etUserName.getText().toString()
                .trim();
        OptionPicker optionPicker = new OptionPicker(this);
        if (RoleHelper.isDoctor()) {
            optionPicker.setTitle("交谈者是" + userName + "的：");
        } else {
            optionPicker.setTitle("我是" + userName + "的：");
        }
        optionPicker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        optionPicker.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        optionPicker.setData(items);
        optionPicker.setOnOptionPickedListener((position, item) -> {
            if (et != null) {
                et.setText(items.get(position));
            }
            binding.tvRelation.setText(items.get(position));
            // Marks that a relation was chosen, which lets tv_login skip the confirmation dialog
            // afterwards.
            isEditMode = true;
        });
        optionPicker.getWheelLayout().setSelectedTextBold(true);
        optionPicker.show();
    }

    /**
     * Confirmation dialog shown when a patient renames a record. Its relation field is filled only
     * through pickRelationDialog, and confirm refuses to proceed while that field is empty.
     */
    private void repickRelationDialog() {
        Dialog dialog = new Dialog(mContext, com.elrivia.sun.doctor.R.style.dialog_default_style);
        View contentView = LayoutInflater.from(mContext).inflate(com.elrivia.sun.doctor.R.layout.dialog_repick_relation, null);
        dialog.setContentView(contentView);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_question = (TextView) contentView.findViewById(com.elrivia.sun.doctor.R.id.tv_question);
        ImageView iv_close = (ImageView) contentView.findViewById(com.elrivia.sun.doctor.R.id.iv_close);
        TextView tv_relation = (TextView) contentView.findViewById(com.elrivia.sun.doctor.R.id.tv_relation);
        EditText et_relation = contentView.findViewById(com.elrivia.sun.doctor.R.id.et_relation);
        TextView confirm = contentView.findViewById(com.elrivia.sun.doctor.R.id.confirm);
        String userName = TextUtils.isEmpty(binding.etUserName.getText().toString()
                .trim()) ? "患者" : binding.etUserName.getText().toString()
                .trim();
        tv_question.setText("请问您与" + userName + "的关系是？");
        tv_relation.setText("我是" + userName + "的：");
        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
        }));

        et_relation.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            pickRelationDialog(et_relation);
        }));

        confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (TextUtils.isEmpty(et_relation.getText().toString().trim())) {
                ToastUtils.makeText(mContext, "请选择您与患者的关系", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is dismissed right after save returns, even when save stopped early
                // on a validation toast.
                save();
                dialog.dismiss();
            }
        }));

        DialogHelper.setWindowDegree(dialog, mContext, 0.85, -1);
    }

    /**
     * Validates in a fixed order: birthday, then both emergency-contact fields, then phone length.
     * Each failed check toasts and returns before any request is sent.
     */
    private void save() {
        if (TextUtils.isEmpty(binding.tvBirthday.getText().toString().trim())) {
            ToastUtils.makeText(mContext, "请选择患者出生年月", Toast.LENGTH_LONG).show();
            return;
        }
        String contactName = binding.etUrgentContactsName.getText().toString().trim();
        String contactPhone = binding.etUrgentContactsPhone.getText().toString().trim();

        // The emergency contact name and phone must be given together or both left empty.
        if (!TextUtils.isEmpty(contactName) && TextUtils.isEmpty(contactPhone)) {
            ToastUtils.makeText(mContext, "紧急联系人手机号未填写,请完善后再提交。", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(contactPhone)) {
            ToastUtils.makeText(mContext, "紧急联系人未填写,请完善后再提交。", Toast.LENGTH_SHORT).show();
            return;
        }
        // The length must be exactly 11 characters. For example, "1380013800" has 10 and is
        // rejected; no other format is checked.
        if (!TextUtils.isEmpty(contactPhone) && contactPhone.length() != 11) {
            ToastUtils.makeText(mContext, "请输入正确的手机号码。", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The displayed relation label is converted to its English code for the request.
        map.put("relation", PatientRecordHandler.getRelationshipToEnglish(binding.tvRelation.getText().toString().trim()));
        map.put("record_name", binding.etUserName.getText().toString().trim());
        // Taken from the stored patient profile by default; the doctor branch overwrites it with
        // the edited patient name.
        map.put("patient_name", RoleHelper.getPatientProfile().getName());
        map.put("urgent_contacts_name", contactName);
        map.put("urgent_contacts_phone", contactPhone);
        map.put("birthday", binding.tvBirthday.getText().toString().trim());
        map.put("gender", binding.tvMale.isSelected() ? "MALE" : "FEMALE");
        map.put("id", "" + getData().getId());

        if (RoleHelper.isDoctor()) {
            map.put("patient_id", "" + getData().getPatient_id());
            map.put("patient_name", binding.etPatientName.getText().toString().trim());
            if (medicalRecord == null) {
                medicalRecord = getData();
            }
            // The comparison covers relation, record name, patient name, birthday and gender, but
            // not the emergency contact fields. A doctor who changes only the contact is therefore
            // told that nothing changed.
            if (TextUtils.equals(medicalRecord.getRelation(), (String) map.get("relation")) && TextUtils.equals(medicalRecord.getRecord_name(), (String) map.get("record_name")) && TextUtils.equals(medicalRecord.getPatient_name(), (String) map.get("patient_name")) && TextUtils.equals(medicalRecord.getBirthday(), (String) map.get("birthday")) && TextUtils.equals(medicalRecord.getGender(), (String) map.get("gender"))) {

                Systems.hideKeyboard(mContext);
                ToastUtils.makeText(mContext, "患者信息未做任何改动，请修改后再提交。", Toast.LENGTH_LONG).show();
                return;
            }

            LoadingDialogUtils.showSunLoading(mContext);
            api.updateByDoctor(map).enqueue(new ApiCallback<Boolean>() {
                @Override
                protected void handleResponse(Boolean aBoolean) {
                    LoadingDialogUtils.hideMaterLoading();
                    // The baseline is updated before aBoolean is checked, so a false response
                    // still moves it to the submitted values.
                    medicalRecord.setRelation((String) map.get("relation"));
                    medicalRecord.setRecord_name((String) map.get("record_name"));
                    medicalRecord.setPatient_name((String) map.get("patient_name"));
                    medicalRecord.setBirthday((String) map.get("birthday"));
                    medicalRecord.setGender((String) map.get("gender"));

                    if (aBoolean) {
                        ToastUtils.showMessageWithCenter("修改成功");
                        if (getIntent() != null) {
                            // The caller may pass a Messenger in the optional "HANDLER" extra. A
                            // message with what = 1 tells it the update succeeded; neither
                            // intentFor overload sets this extra.
                            Messenger messenger = getIntent().getParcelableExtra("HANDLER");
                            if (messenger != null) {
                                try {
                                    Message msg = new Message();
                                    msg.what = 1;
                                    messenger.send(msg);
                                } catch (RemoteException e) {
                                    ZyLog.INSTANCE.e("kTryCatchTag", "change patient record finish refresh get handler error");
                                }
                            }
                        }
                    } else {
                        ToastUtils.showMessageWithCenter("患者信息未做任何改动，请修改后再提交");
                    }
                }
            });
        }else{
            if (getIntent() != null) {
                String Notify = getIntent().getStringExtra("MsgNotify");
                if (!TextUtils.isEmpty(Notify)) {
                    // A gender must be selected only when MsgNotify was supplied; otherwise an
                    // unselected gender is sent as "FEMALE".
                    if (!binding.tvMale.isSelected()&&!binding.tvFemale.isSelected()){
                        ToastUtils.makeText(mContext, "请选择患者性别", Toast.LENGTH_LONG).show();
                        return;
                    }
                    boolean isNotify = "1".equals(Notify);
                    long doctorId = getIntent().getLongExtra("doctorId", 0L);
                    map.put("msg_notify", isNotify);
                    if (isNotify)
                        map.put("doctor_id", doctorId);
                }
            }
            LoadingDialogUtils.showSunLoading(mContext);
            api.editRecord(map).enqueue(new ApiCallback<AppointmentRecord>() {
                @Override
                public void onFailureCode(int errorCode, String msg) {
                    super.onFailureCode(errorCode, msg);
                    // After the default failure handling in super, this one error code also shows
                    // the server message in a long toast.
                    if (errorCode==3901011){
                        ToastUtils.makeText(EditRecordActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                protected void handleResponse(AppointmentRecord data) {
                    // The profile refresh is started without waiting for it; the activity finishes
                    // right away and the refreshed profile is stored whenever it arrives.
                    ServiceFactory.of(ProfileModule.class).patientProfile().enqueue(new ApiCallback<PatientIndex>() {
                        @Override
                        protected void handleResponse(PatientIndex data) {
                            RoleHelper.setPatientProfile(data);
                        }
                    });
                    LoadingDialogUtils.hideMaterLoading();
                    ToastUtils.makeText(mContext, "病历修改成功", Toast.LENGTH_SHORT).show();
                    // Listeners are notified in three ways: a broadcast with action "RecordName"
                    // carrying the new name, a plain "REFRESH_BUTTON_REMIND" event, and an
                    // ActionEvent. The last is posted after finish and reads the name from the
                    // still-held binding.
                    Intent intent = new Intent();
                    intent.putExtra("record_name", binding.etUserName.getText().toString().trim());
                    intent.setAction("RecordName");
                    sendBroadcast(intent);
                    EventBus.getDefault().post("REFRESH_BUTTON_REMIND");
                    finish();
                    EventBus.getDefault().post(new ActionEvent("ACTION_CHANGE_RECORD_NAME", binding.etUserName.getText()
                            .toString()
                            .trim()));
                }
            });
        }

    }

    /**
     * Runs on the main thread. For a null event or a successful auth, it re-fetches the record by
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent event) {
        try {
            if (event == null || event.getAuth()) {
                long id = getData().getId();
                ProfileModule profileModule = ServiceFactory.of(ProfileModule.class);
                LoadingDialog.getInstance().show();
                profileModule.getMedicalRecordInfo(id).enqueue(new ApiCallback<AppointmentRecord>() {
                    @Override
                    protected void handleResponse(AppointmentRecord appointmentRecord) {
                        try {
                            // The fetched record is written back into the intent extra so that
                            // getData and every later caller see the verified state. The binding
                            // and views are then rebuilt from it.
                            getIntent().putExtra("DATA", appointmentRecord);
                            binding.setData(getData());
                            initView();
                            LoadingDialog.getInstance().close();
                        } catch (Exception e) {
                            KLog.w(e);
                        }
                    }

                });
            }
        } catch (Exception e) {
            KLog.w(e);
        }

    }
}
