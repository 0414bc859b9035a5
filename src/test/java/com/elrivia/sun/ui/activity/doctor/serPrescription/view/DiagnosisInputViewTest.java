/*
 * Drives a DiagnosisInputView hosted in a bare activity through the life of one row. The add
 * control appends a numbered row. Tapping the row's input starts SelectDiagnosisActivity, and the
 * choice comes back through the Messenger that the view put in that intent's HANDLER extra rather
 * than through an activity result. Once the reply is handled on the main looper, the row shows the
 * diagnosis name and its checkbox is ticked. getJsonTextData is then read back to check the JSON
 * that each row yields.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.SaveTemplateJson;
import com.selnotor.medicalRecord.SelectDiagnosisActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The multi-row diagnosis input: a row added, its diagnosis picked in the picker, marked suspected, sent as JSON. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisInputViewTest {

    @Test
    public void aPickedDiagnosisFillsTheNewRowAndIsSentMarkedSuspected() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DiagnosisInputView input = new DiagnosisInputView(activity);
        activity.setContentView(input);

        // One click adds exactly one row, and its title carries the row number counted from one;
        // isEmpty still holds because no diagnosis has been chosen yet.
        input.findViewById(R.id.add_diagnosis_tv).performClick();
        LinearLayout rows = input.findViewById(R.id.list_ly);
        assertEquals(1, rows.getChildCount());
        assertEquals("诊断建议1:", ((TextView) rows.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
        assertTrue(input.isEmpty());

        rows.getChildAt(0).findViewById(R.id.input_et).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectDiagnosisActivity.class.getName(), picker.getComponent().getClassName());
        // The message code and the DATA bundle key must match what the view's handler reads; the
        // JSON string carries the id, name and type of the chosen diagnosis.
        Message picked = Message.obtain(null, 1);
        Bundle data = new Bundle();
        data.putString("DATA", "{\"id\":7,\"name\":\"原发性高血压\",\"type\":\"SYSTEM\"}");
        picked.setData(data);
        ((Messenger) picker.getParcelableExtra("HANDLER")).send(picked);
        // The Messenger delivers to a handler on the main looper, so the message is only processed
        // after this idle; asserting before it would still see an empty row.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("原发性高血压", ((TextView) rows.getChildAt(0).findViewById(R.id.input_et)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.checkbox).performClick();
        // Each row yields one child whose answer_content is a JSON string, and the checks use
        // contains so the order of fields inside it does not matter.
        List<SaveTemplateJson.Child> sent = input.getJsonTextData();
        assertEquals(1, sent.size());
        // The whole answer_content is passed as the failure message, so a mismatch prints the JSON
        // that was actually produced.
        assertTrue(sent.get(0).answer_content, sent.get(0).answer_content.contains("\"diagnosis\":\"原发性高血压\""));
        assertTrue(sent.get(0).answer_content.contains("\"suspected_diagnosis\":true"));
        assertTrue(sent.get(0).answer_content.contains("\"diagnosis_id\":7"));
    }
}
