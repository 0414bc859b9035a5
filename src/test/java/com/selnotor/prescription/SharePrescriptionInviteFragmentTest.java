package com.selnotor.prescription;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite form for a patient not yet on the doctor's list, by phone. */
@RunWith(RobolectricTestRunner.class)
public class SharePrescriptionInviteFragmentTest {

    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    @Test
    public void aPrivateDoctorInviteGoesByTextToANewPatientsPhone() throws Exception {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PrescriptionInviteActivity.start(caller, 1, PrescriptionInviteActivity.TYPE_PRIVATE_DOCTOR);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PrescriptionInviteActivity activity = Robolectric.buildActivity(PrescriptionInviteActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.evPhone)).setText("13900000077");
        ((EditText) activity.findViewById(R.id.evName)).setText("赵新患者");
        activity.findViewById(R.id.tvMale).performClick();
        activity.findViewById(R.id.tvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharePrivateDialogInviteDialog dialog = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof SharePrescriptionInviteFragment) {
                for (Fragment shown : page.getChildFragmentManager().getFragments()) {
                    if (shown instanceof SharePrivateDialogInviteDialog) {
                        dialog = (SharePrivateDialogInviteDialog) shown;
                    }
                }
            }
        }
        assertNotNull(dialog);
        android.app.Dialog share = dialog.getDialog();
        share.findViewById(R.id.smsShareLayout).performClick();
        StubServer server = StubServer.ensureStarted();
        await(() -> server.store.first("patient_records", "phone", "13900000077") != null && !share.isShowing());
        JsonObject record = server.store.first("patient_records", "phone", "13900000077");
        assertEquals("赵新患者", record.get("record_name").getAsString());
        assertEquals("MALE", record.get("gender").getAsString());
        JsonObject invite = server.store.first("appointment_invites", "record_id", record.get("id").getAsString());
        assertEquals("PRIVATE_DOCTOR", invite.get("type").getAsString());
    }
    @Test
    public void aPatientPickedFromMyPatientsFillsTheAppointmentForm() throws Exception {
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(1, PrescriptionInviteActivity.TYPE_APPOINTMENT);
        android.widget.TextView entry = activity.findViewById(R.id.tvMyPatientEntry);
        assertTrue(entry.isShown() && entry.getHeight() > 0);
        assertEquals("我的患者 >", entry.getText().toString());
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DoctorPatientListDialog[] list = new DoctorPatientListDialog[1];
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : page.getChildFragmentManager().getFragments()) {
                if (shown instanceof DoctorPatientListDialog) list[0] = (DoctorPatientListDialog) shown;
            }
        }
        View[] row = new View[1];
        await(() -> {
            View content = list[0].getDialog().getWindow().getDecorView();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            content.layout(0, 0, 1080, content.getMeasuredHeight());
            androidx.recyclerview.widget.RecyclerView patients = content.findViewById(R.id.appInviteRecyclerView);
            row[0] = patients == null ? null : PrescriptionInviteActivityTest.rowWith(patients, R.id.tvRecordInfo, "李患者（男/46岁）");
            return row[0] != null;
        });
        // picked: the list closes (its patient page goes with it) and the form holds the patient
        row[0].performClick();
        await(() -> !list[0].isAdded());
        assertEquals("李患者", ((EditText) activity.findViewById(R.id.evName)).getText().toString());
    }
}
