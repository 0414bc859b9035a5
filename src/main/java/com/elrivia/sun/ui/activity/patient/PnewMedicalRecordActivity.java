/*
 * Builds the record form in code, with group() giving each radio button an id from 1 upward so
 * that a checked id minus 1 indexes the parallel label and value arrays. save() checks name,
 * gender, birthday and relation in that order and stops at the first one missing with a toast. It
 * then posts the record through ProfileModule.addRecord, closes on success, and shows the server's
 * message on failure. Only the self_record flag reaches the screen; it hides the first relation
 * choice.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.constans.PrimaryBusinessType;
import com.elrivia.sun.entity.constans.SecondaryBusinessType;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.ToastUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Adds a patient record: name, gender, birthday (yyyy-MM-dd) and the patient's relation to the
 * account. "本人" is offered only while the account has no record of its own (selfRecord 0); the
 * screen closes once the server holds the record.
 */
public class PnewMedicalRecordActivity extends BaseFragmentActivity2 {

    /**
     * Only the shape is checked, four, two and two digits joined by dashes over the whole text;
     * the digits are not checked as a real calendar day.
     */
    private static final Pattern BIRTHDAY = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    /**
     * RELATIONS and RELATIONS_CN must stay the same length and order: the value at index i is sent
     * for the label shown at index i.
     */
    private static final String[] RELATIONS = {"SELF", "PARENT", "CHILD", "SPOUSE", "RELATIVE", "FRIEND", "OTHER"};
    private static final String[] RELATIONS_CN = {"本人", "父母", "子女", "配偶", "亲属", "朋友", "其他"};

    EditText etRecordName;
    RadioGroup rgGender;
    EditText etBirthday;
    RadioGroup rgRelation;
    Button btnSave;

    /**
     * selfRecord is 1 when the account already has its own record, 0 when not. The screen adds a
     * record the same way whatever the entry (isEdit false, from, the business types) names.
     */
    /** A new record for the doctor (doctorId) a patient is about to consult. */
    public static Intent intentFor(Context context, boolean isEdit, int selfRecord, String from, long doctorId,
                                   PrimaryBusinessType primary) {
        // doctorId is not passed on, and secondary is null.
        return intentFor(context, isEdit, selfRecord, from, primary, null);
    }

    public static Intent intentFor(Context context, boolean isEdit, int selfRecord, String from,
                                   PrimaryBusinessType primary, SecondaryBusinessType secondary) {
        Intent intent = new Intent(context, PnewMedicalRecordActivity.class);
        // Only selfRecord is put in the intent; isEdit, from and the business types do not reach
        // the screen.
        intent.putExtra("self_record", selfRecord);
        return intent;
    }

    /** The record dialogs' entry: opens the page to add a record (the same page for every entry). */
    public static void startActivity(Context context, int type, boolean selfRecordExist, String from, long doctorId,
                                     String tip, PrimaryBusinessType primary, SecondaryBusinessType secondary) {
        context.startActivity(intentFor(context, false, selfRecordExist ? 1 : 0, from, primary, secondary));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etRecordName = new EditText(this);
        etRecordName.setHint("患者姓名");
        rgGender = group(new String[]{"男", "女"});
        etBirthday = new EditText(this);
        etBirthday.setHint("出生日期 yyyy-MM-dd");
        etBirthday.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        rgRelation = group(RELATIONS_CN);
        // The hidden button keeps id 1, so index 0 (SELF) cannot be picked while it is hidden.
        if (getIntent().getIntExtra("self_record", 0) == 1) {
            rgRelation.getChildAt(0).setVisibility(View.GONE);
        }
        btnSave = new Button(this);
        btnSave.setText("保存");
        btnSave.setOnClickListener(v -> save());
        root.addView(label("新建病历"));
        root.addView(etRecordName);
        root.addView(label("性别"));
        root.addView(rgGender);
        root.addView(etBirthday);
        root.addView(label("与您的关系"));
        root.addView(rgRelation);
        root.addView(btnSave);
        setContentView(root);
    }

    private TextView label(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        return view;
    }

    private RadioGroup group(String[] texts) {
        RadioGroup group = new RadioGroup(this);
        group.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < texts.length; i++) {
            RadioButton button = new RadioButton(this);
            // Ids start at 1 because getCheckedRadioButtonId returns -1 when nothing is checked;
            // the `< 1` checks in save() rely on this. For example, "子女" has id 3, which sends
            // RELATIONS[2], CHILD.
            button.setId(i + 1);
            button.setText(texts[i]);
            group.addView(button);
        }
        return group;
    }

    private void save() {
        String name = etRecordName.getText().toString().trim();
        String birthday = etBirthday.getText().toString().trim();
        int gender = rgGender.getCheckedRadioButtonId();
        int relation = rgRelation.getCheckedRadioButtonId();
        if (name.isEmpty()) {
            ToastUtils.showMessage("请填写患者姓名");
            return;
        }
        if (gender < 1) {
            ToastUtils.showMessage("请选择性别");
            return;
        }
        if (!BIRTHDAY.matcher(birthday).matches()) {
            ToastUtils.showMessage("请填写出生日期");
            return;
        }
        if (relation < 1) {
            ToastUtils.showMessage("请选择与您的关系");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("record_name", name);
        // Id 1 is "男" and maps to MALE; the only other id, 2, maps to FEMALE.
        params.put("gender", gender == 1 ? "MALE" : "FEMALE");
        params.put("birthday", birthday);
        // The id minus 1 gives the array index, so id 1 sends SELF and id 7 sends OTHER.
        params.put("relation", RELATIONS[relation - 1]);
        ServiceFactory.of(ProfileModule.class).addRecord(params).enqueue(new ApiCallback<AppointmentRecord>() {
            @Override
            protected void handleResponse(AppointmentRecord response) {
                ToastUtils.showMessage("病历已保存");
                finish();
            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                // After the base handling runs, the server's message is shown to the user, and the
                // form stays open for another try.
                ToastUtils.showMessage(msg);
            }
        });
    }
}
