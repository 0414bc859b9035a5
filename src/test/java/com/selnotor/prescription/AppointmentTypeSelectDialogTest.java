/*
 * Tests the appointment-type dialog of PrescriptionInviteActivity opened in TYPE_APPOINTMENT mode,
 * using the opening and patient-tap helpers of PrescriptionInviteActivityTest. For a listed
 * patient, the chosen type must be stored as a link in appointment_links and the patient's chat
 * must open. For a newly entered patient, a patient record and an invite of the chosen type must
 * be stored. A type the doctor has not opened must send nothing. typeDialog() waits until the
 * dialog lists its types, and results are checked in the stub server's store.
 */
package com.selnotor.prescription;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static com.selnotor.prescription.PrescriptionInviteActivityTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An appointment link sent from the appointment invite's patient list. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTypeSelectDialogTest {

    @Before
    public void logIn() throws Exception {
        // Runs the login steps of SystemDrugListActivityTest before each test.
        new SystemDrugListActivityTest().logIn();
    }

    /** The type dialog once it lists the doctor's consult types. */
    private static Dialog typeDialog(PrescriptionInviteActivity activity) throws Exception {
        // A one-element array lets the await lambda keep the dialog it finds. The dialog is
        // searched for among the child fragments of every top-level fragment and counts only once
        // its Dialog exists.
        AppointmentTypeSelectDialog[] shown = new AppointmentTypeSelectDialog[1];
        await(() -> {
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof AppointmentTypeSelectDialog && ((AppointmentTypeSelectDialog) child).getDialog() != null) {
                        shown[0] = (AppointmentTypeSelectDialog) child;
                    }
                }
            }
            if (shown[0] == null) {
                return false;
            }
            // The dialog window is laid out by hand on each poll so the type list binds rows;
            // finding the 图文问诊 row shows the types have arrived.
            View root = shown[0].getDialog().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            RecyclerView types = root.findViewById(R.id.typeRecyclerView);
            return rowWith(types, R.id.tvAppointmentName, "图文问诊") != null;
        });
        return shown[0].getDialog();
    }

    @Test
    public void theChosenConsultTypeIsSentAsALinkInThePatientsChat() throws Exception {
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(0, PrescriptionInviteActivity.TYPE_APPOINTMENT);
        PrescriptionInviteActivityTest.tapPatient(activity, "李患者（男/46岁）");
        Dialog dialog = typeDialog(activity);
        rowWith(dialog.findViewById(R.id.typeRecyclerView), R.id.tvAppointmentName, "图文问诊").performClick();
        dialog.findViewById(R.id.tvConfirm).performClick();

        StubServer server = StubServer.ensureStarted();
        // Only a ChattingActivity intent ends the wait, so an intent for any other activity does
        // not count.
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && ChattingActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The tid expected for the chat pairs with patient record 301.
        assertEquals("team_301", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("tid"));
        // Exactly one link is expected for record 301, so the confirm must not store the link
        // twice.
        assertEquals(1, server.store.where("appointment_links", l -> l.get("record_id").getAsLong() == 301).size());
        JsonObject link = server.store.first("appointment_links", "record_id", "301");
        assertEquals("IMAGE_TEXT", link.get("type").getAsString());
    }

    @Test
    public void aNewPatientIsInvitedByTextToTheChosenConsultType() throws Exception {
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(1, PrescriptionInviteActivity.TYPE_APPOINTMENT);
        ((EditText) activity.findViewById(R.id.evPhone)).setText("13900000088");
        ((EditText) activity.findViewById(R.id.evName)).setText("冯新患者");
        // Chooses female, the SMS invite and then next, which opens the type dialog for this
        // patient.
        activity.findViewById(R.id.tvFemale).performClick();
        activity.findViewById(R.id.tvSmsInvite).performClick();
        activity.findViewById(R.id.tvNext).performClick();
        Dialog dialog = typeDialog(activity);
        rowWith(dialog.findViewById(R.id.typeRecyclerView), R.id.tvAppointmentName, "电话问诊").performClick();
        dialog.findViewById(R.id.tvConfirm).performClick();

        StubServer server = StubServer.ensureStarted();
        // Waits for both the stored patient record and the success toast, because the record alone
        // does not prove the invite step finished.
        await(() -> server.store.first("patient_records", "phone", "13900000088") != null
                && "已成功邀请患者预约".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject record = server.store.first("patient_records", "phone", "13900000088");
        assertEquals("FEMALE", record.get("gender").getAsString());
        // The invite is looked up by the new record's id as a string, which ties it to the patient
        // just created.
        JsonObject invite = server.store.first("appointment_invites", "record_id", record.get("id").getAsString());
        assertEquals("PHONE", invite.get("type").getAsString());
    }

    @Test
    public void aConsultTypeTheDoctorHasNotOpenedCannotBeSent() throws Exception {
        StubServer server = StubServer.ensureStarted();
        // The link count before the test is the baseline, so the check below looks for no new link
        // and does not depend on what earlier tests stored.
        int links = server.store.where("appointment_links", l -> l.get("record_id").getAsLong() == 301).size();
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(0, PrescriptionInviteActivity.TYPE_APPOINTMENT);
        PrescriptionInviteActivityTest.tapPatient(activity, "李患者（男/46岁）");
        Dialog dialog = typeDialog(activity);
        // video consults are not opened by this doctor: the row shows, but tapping it picks nothing
        rowWith(dialog.findViewById(R.id.typeRecyclerView), R.id.tvAppointmentName, "视频问诊").performClick();
        dialog.findViewById(R.id.tvConfirm).performClick();

        // The toast asking for a type shows that tapping the closed type left nothing selected.
        assertEquals("请选择您要发送的预约链接类型", ShadowToast.getTextOfLatestToast());
        // Lets 500 ms of delayed main-looper work run before recounting, so a link sent late would
        // still be counted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(links, server.store.where("appointment_links", l -> l.get("record_id").getAsLong() == 301).size());
    }
}
