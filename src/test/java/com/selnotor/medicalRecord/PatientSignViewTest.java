/*
 * Drives the patient sign part of the record form end to end. The form is inflated and laid out at
 * a fixed size so the sign view is really shown. The test then checks that checkCanSave refuses a
 * "have" past-history answer whose text is still empty, and that getSignInfoJson gives one JSON
 * answer per answered group with the text trimmed. Finally, bindData on a fresh view restores the
 * same choices. An untouched form is saveable and serializes to an empty string.
 */
package com.selnotor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.elrivia.sun.doctor.R;

import org.json.JSONArray;
import org.json.JSONObject;
import com.elrivia.sun.databinding.FragmentCreateNewRecordBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatientSignViewTest {

    @Test
    public void signsAreCheckedBeforeSavingAndSavedAsOneAnswerEach() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // the signs are entered on the record form (FragmentCreateNewRecord), whose labels are Chinese
        FragmentCreateNewRecordBinding form = FragmentCreateNewRecordBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(form.getRoot());
        View root = form.getRoot();
        // An exact 1080x1920 measure and layout gives the view a real height, so isShown and a
        // positive height can be asserted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals("完善病历信息", form.title.getText().toString());
        assertEquals("保存", form.tvConfirm.getText().toString());
        assertEquals("请输入证件号码", form.patientUploadIdentityInput.getHint().toString());
        NewPatientSignView view = form.editSignView;
        assertTrue(view.isShown() && view.getHeight() > 0);

        // With nothing picked, saving is allowed and the JSON is an empty string rather than an
        // empty array.
        assertTrue(view.checkCanSave());
        assertEquals("", view.getSignInfoJson());

        ((RadioButton) view.findViewById(R.id.rbPastHave)).setChecked(true);
        // Checking the "have" past-history radio makes its text box visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.flPastHistoryInput).getVisibility());
        ((RadioButton) view.findViewById(R.id.rbAllergicNothing)).setChecked(true);
        ((RadioButton) view.findViewById(R.id.rbLiverNothing)).setChecked(true);
        ((RadioButton) view.findViewById(R.id.rbRenalUnKnow)).setChecked(true);
        ((RadioButton) view.findViewById(R.id.rbBirth2)).setChecked(true);
        // All five groups are answered, but the past-history text is still empty, so saving is
        // refused and a toast points at that box.
        assertFalse(view.checkCanSave());
        assertEquals("请在既往史输入框填写内容", ShadowToast.getTextOfLatestToast());

        ((EditText) view.findViewById(R.id.etPast)).setText("  高血压十年 ");
        // Text padded with spaces now passes the check.
        assertTrue(view.checkCanSave());
        String json = view.getSignInfoJson();
        JSONArray saved = new JSONArray(json);
        // One entry per answered group, five here. Each answerContent is itself a JSON string and
        // is parsed a second time below.
        assertEquals(5, saved.length());
        JSONObject past = new JSONObject(saved.getJSONObject(0).getString("answerContent"));
        assertEquals("PastMedicalHistory", past.getString("type"));
        assertEquals(1, past.getInt("check_num"));
        // The stored text has its surrounding spaces removed.
        assertEquals("高血压十年", past.getString("text"));
        assertEquals(2, new JSONObject(saved.getJSONObject(3).getString("answerContent")).getInt("check_num"));

        // A new view with null attributes, filled only from the saved JSON, shows that the radios
        // and the text survive the round trip.
        NewPatientSignView reopened = new NewPatientSignView(activity, null);
        reopened.bindData(json);
        assertTrue(((RadioButton) reopened.findViewById(R.id.rbPastHave)).isChecked());
        assertEquals("高血压十年", ((EditText) reopened.findViewById(R.id.etPast)).getText().toString());
        assertTrue(((RadioButton) reopened.findViewById(R.id.rbBirth2)).isChecked());
        // After binding non-empty saved data, the view no longer reports itself as unedited.
        assertFalse(reopened.isNotEdited());
    }
}
