/*
 * Covers two ways of starting a prescription from a patient record screen, logging in through a
 * shared helper before each test. The first test calls the start action directly and checks that
 * it opens drug selection with the checked order's appointment id and the record id. The second
 * forces the seeded order into the unpaid state in the stub server's store and runs the view
 * model's record check. It expects a confirmation dialog first, and only after the dialog's right
 * button is pressed does the model publish the order id for the fill page.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.ui.activity.doctor.serPrescription.RecipelListActivity;
import com.elrivia.sun.server.StubServer;
import com.google.gson.Gson;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;
import com.selnotor.medication.SelectDrugActivity;
import com.selnotor.medication.vm.MedicationViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starting a prescription on a patient record: the start actions and the record check before it. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionStartTest {

    @Before
    public void logIn() throws Exception {
        // Reuses another test class's login steps, so each test here starts signed in.
        new SystemDrugListActivityTest().logIn();
    }

    @Test
    public void theStartActionOpensDrugSelectionForTheCheckedOrderAndRecord() {
        // Only appointment_id is set, and the action must carry it into the next screen.
        JBCheckRecord check = new Gson().fromJson("{\"appointment_id\":5101}", JBCheckRecord.class);
        RecipelListActivity screen = recordScreen();
        new PrescriptionStartAction(screen, check, 301L).invoke();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectDrugActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5101L, next.getLongExtra("appointment_id", 0));
        assertEquals(301L, next.getLongExtra("record_id", 0));
    }

    @Test
    public void anEditableOrderAsksFirstAndANewDrugOrderGoesOnToItsFillPage() throws Exception {
        // the seeded order is still to be paid, whatever another job did to it
        StubServer.ensureStarted().store.first("appointments", "id", "5101").addProperty("status", "UNPAY");
        RecipelListActivity screen = recordScreen();
        MedicationViewModel model = new MedicationViewModel();
        // The check runs against record 301 and order 5101, the same pair the screen was opened
        // with.
        model.checkRecord(screen, 301L, 5101L);
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        CommonDialog ask = (CommonDialog) ShadowDialog.getLatestDialog();
        // Before the dialog is confirmed, nothing may be sent to the fill page.
        assertNull(model.getBindToFillPage().getValue());
        // Pressing the right button is the confirm step that lets the check go on.
        ask.getRightBtnClickListener().invoke();
        await(() -> model.getBindToFillPage().getValue() != null);
        assertEquals(5101L, (long) model.getBindToFillPage().getValue());
    }

    private static RecipelListActivity recordScreen() {
        // Both extras must match the ids the tests check: record 301 and appointment 5101.
        return Robolectric.buildActivity(RecipelListActivity.class,
                new Intent().putExtra("record_id", 301L).putExtra("appointment_id", 5101L)).setup().get();
    }
}
