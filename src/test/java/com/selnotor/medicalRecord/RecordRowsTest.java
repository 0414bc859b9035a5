/*
 * Tests record rows and their helper views. HealthInfo is loaded from JSON answers and saved back.
 * The advice card rebuilds its rows. The diagnosis check dialog swaps its texts. The diagnosis row
 * opens a picker and takes the choice returned through a Messenger. The activity helper supplies a
 * themed activity for the views that need one.
 */
package com.selnotor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.databinding.LayoutBaseitemDiagnosisBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.DiagnosisInfo;
import com.elrivia.sun.entity.AnswerList;
import com.selnotor.medicalRecord.baseItem.DiagnosisRecord;
import com.selnotor.medicalRecord.baseItem.HealthInfo;
import com.selnotor.medicalRecord.diagnosisCheck.DiagnosisCheckDialog;
import com.selnotor.medicalRecord.model.Diagnosis;
import com.selnotor.medicalRecord.model.MedicalHistoryAnswer;
import com.selnotor.medicalRecord.view.temp.TempAdviceView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordRowsTest {

    private static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An AppCompat theme is set before any view is built from this activity.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return activity;
    }

    @Test
    public void healthInfoKeepsTheLoadedSignsAndTheDoctorsChoices() {
        HealthInfo info = new HealthInfo();
        // Only two answers are loaded, yet saveAnswer returns five, so groups that were not loaded
        // are filled in.
        info.setAnswer(Arrays.asList(
                "{\"type\":\"PastMedicalHistory\",\"check_num\":1,\"text\":\"高血压\"}",
                "{\"type\":\"Fertility\",\"check_num\":2,\"text\":\"\"}"));
        // After this call the test expects the second saved entry to hold check_num 1, while the
        // loaded values stay as they were.
        info.pastEnvoyClick(1, 2);

        List<AnswerList> saved = info.saveAnswer();

        assertEquals(5, saved.size());
        // Each answer_content is a JSON string, parsed with fastjson into MedicalHistoryAnswer.
        MedicalHistoryAnswer past = JSON.parseObject(saved.get(0).answer_content, MedicalHistoryAnswer.class);
        assertEquals("PastMedicalHistory", past.type);
        assertEquals(1, past.check_num);
        assertEquals("高血压", past.text);
        assertEquals(1, JSON.parseObject(saved.get(1).answer_content, MedicalHistoryAnswer.class).check_num);
        // The loaded Fertility answer, given second, comes back fifth, so the saved order is fixed
        // per group and not taken from the input order.
        assertEquals(2, JSON.parseObject(saved.get(4).answer_content, MedicalHistoryAnswer.class).check_num);
    }

    @Test
    public void adviceCardShowsOneRowPerAnswerAndAReloadReplacesThem() {
        TempAdviceView view = new TempAdviceView(activity());
        AnswerList first = new AnswerList();
        first.answer_content = "清淡饮食";
        AnswerList second = new AnswerList();
        second.answer_content = "两周后复诊";
        view.setConvertJsonData(Arrays.asList(first, second));
        // The same list is set twice and two rows remain, so each call replaces the rows rather
        // than appending to them.
        view.setConvertJsonData(Arrays.asList(first, second));

        LinearLayout rows = view.findViewById(R.id.list_ly);
        assertEquals(2, rows.getChildCount());
        assertEquals("两周后复诊", ((TextView) rows.getChildAt(1).findViewById(R.id.order_text)).getText().toString());
        assertEquals("嘱咐：", ((TextView) view.findViewById(R.id.title_tv)).getText().toString());

        // An empty list removes all rows and makes isEmpty true.
        view.setConvertJsonData(Collections.emptyList());
        assertTrue(view.isEmpty());
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void diagnosisCheckShowsTheTypedNameAndThenTheSystemsName() {
        DiagnosisCheckDialog dialog = new DiagnosisCheckDialog(activity(), null);
        dialog.setContent("该诊断名称不规范");
        dialog.setBaseDiagnosis("头疼");
        // Before any change, the typed name appears in the changed-diagnosis view and the content
        // goes to the title view.
        dialog.show();

        assertEquals("该诊断名称不规范", dialog.getTitleTv().getText().toString());
        assertEquals("头疼", dialog.getChangedDiagnosisTv().getText().toString());

        Diagnosis system = new Diagnosis();
        system.name = "头痛";
        // After the switch, the base view shows the typed name with a prefix and the changed view
        // shows the new name with a prefix. getDiagnosisInfo returns the same object that was
        // passed in.
        dialog.toChangeSystemDiagnosis(system, "头痛");
        assertEquals("原诊断名：头疼", dialog.getBaseDiagnosisTv().getText().toString());
        assertEquals("修改为：头痛", dialog.getChangedDiagnosisTv().getText().toString());
        assertEquals(system, dialog.getDiagnosisInfo());
    }

    @Test
    public void diagnosisRowOpensThePickerAndTakesItsChoiceIntoTheAnswer() throws Exception {
        Activity activity = activity();
        DiagnosisRecord row = new DiagnosisRecord();
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setRecord_id(301);
        row.setAppointData(order);
        LayoutBaseitemDiagnosisBinding binding = LayoutBaseitemDiagnosisBinding.inflate(LayoutInflater.from(activity));
        // Pending bindings are executed by hand because no lifecycle owner drives them here.
        binding.setData(row);
        binding.executePendingBindings();

        binding.firstLy.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectDiagnosisActivity.class.getName(), picker.getComponent().getClassName());
        // The record id set on the order reaches the picker as a long extra.
        assertEquals(301L, picker.getLongExtra("record_id", 0));
        // Builds the reply the picker would send: what = 1, with the chosen diagnosis as JSON
        // under DATA, sent through the Messenger passed as HANDLER.
        Message chosen = Message.obtain(null, 1);
        chosen.getData().putString("DATA", "{\"id\":4,\"name\":\"原发性高血压\",\"level\":2,\"type\":\"SYSTEM\"}");
        ((Messenger) picker.getParcelableExtra("HANDLER")).send(chosen);
        // The message is handled on the main looper, so the looper is drained and the bindings are
        // run again before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();

        assertEquals("原发性高血压", binding.firstDiagnosisTv.getText().toString());
        // The first saved answer carries the picked name and id as DiagnosisInfo.
        DiagnosisInfo saved = JSON.parseObject(row.saveAnswer().get(0).answer_content, DiagnosisInfo.class);
        assertEquals("原发性高血压", saved.diagnosis);
        assertEquals(4, saved.diagnosis_id);
    }
}
