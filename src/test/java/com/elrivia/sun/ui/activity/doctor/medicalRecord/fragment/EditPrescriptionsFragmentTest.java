/*
 * Drives the add/edit-drug fragment hosted in a SingleFragmentActivity and checks what it sends
 * back to its caller through a Messenger placed in the intent. open builds the arguments either
 * for a new drug picked from a spec or for an existing prescription. It also attaches a
 * main-looper handler that copies every incoming message into received, and idles the looper after
 * setup. A new drug is reported only once it has an amount, as what 1 with a JSON payload, while
 * deleting an existing drug reports what 2 with the drug's key.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditPrescriptionsFragmentTest {

    /**
     * Filled by the handler in open; JUnit creates a new instance for each test, so every test
     * starts with an empty list.
     */
    private final List<Message> received = new ArrayList<>();

    private SingleFragmentActivity open(Prescription drug) {
        DrugSpecification picked = new DrugSpecification();
        picked.drug_name = "阿莫西林胶囊";
        picked.spec = "0.25g*24粒";
        // With no drug, the picked spec is passed so the fragment starts a new entry; otherwise
        // the existing prescription is passed for editing. "28" is the day count that the days
        // field later shows.
        Intent intent = SingleFragmentActivity.intentFor(RuntimeEnvironment.getApplication(), "添加/编辑用药", drug == null
                ? EditPrescriptionsFragment.getArgs(null, "DOCTOR_PRESCRIPTION", 1L, 2L, false, "28", new ArrayList<>(), "PHONE", picked)
                : EditPrescriptionsFragment.getArgs(drug, "DOCTOR_PRESCRIPTION", 1L, 2L, false, "28", new ArrayList<>(), "PHONE", true));
        intent.putExtra("HANDLER", new Messenger(new Handler(Looper.getMainLooper(), msg -> {
            // Message.obtain copies the message because the original is recycled after the handler
            // returns, which would clear its fields before the assertions read them.
            received.add(Message.obtain(msg));
            return true;
        })));
        // The test expects this id, 504, back as the id of the returned prescription.
        intent.putExtra("slDrugId", 504L);
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aNewDrugsUsageGoesBackToTheCallerOnceItHasAnAmount() {
        SingleFragmentActivity activity = open(null);
        assertEquals("阿莫西林胶囊 0.25g*24粒", ((TextView) activity.findViewById(R.id.drug_name_tv)).getText().toString());
        assertEquals("28", ((EditText) activity.findViewById(R.id.days_et)).getText().toString());
        activity.findViewById(R.id.save_tv).performClick();
        // Saving with no morning or evening amount must send nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());

        ((EditText) activity.findViewById(R.id.morning_et)).setText("2");
        ((EditText) activity.findViewById(R.id.evening_et)).setText("1");
        activity.findViewById(R.id.save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        // what 1 marks a saved drug; its data holds the prescription as JSON under the key DATA.
        assertEquals(1, received.get(0).what);
        Prescription drug = JSON.parseObject(received.get(0).getData().getString("DATA"), Prescription.class);
        assertEquals(504, drug.getId());
        assertEquals("2", drug.morning);
        assertEquals("1", drug.evening);
        assertEquals("DOCTOR_PRESCRIPTION", drug.question_type);
        // After a successful save the screen closes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingACartDrugSendsItsKey() {
        Prescription drug = new Prescription();
        drug.drug_name = "阿莫西林胶囊";
        drug.morning = "1";
        SingleFragmentActivity activity = open(drug);
        activity.findViewById(R.id.delete_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // what 2 marks a deletion; the payload is a list of item keys whose first entry is the
        // drug's key.
        assertEquals(2, received.get(0).what);
        assertEquals(drug.key, received.get(0).getData().getStringArrayList("PRESCRIPTION_ITEM_ID_LIST").get(0));
    }
}
