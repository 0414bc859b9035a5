/*
 * Robolectric test that logs in as the doctor, shows NotifyPerfectRecordDialog on a bare Activity
 * for the chat team_5002, and taps its confirm button. It checks the success toast and that the
 * stub server's appointment with that tid now has a record_remind_count of 1.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.NotifyPerfectRecordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The doctor reminds the patient of an order's chat to complete the record. */
@RunWith(RobolectricTestRunner.class)
public class NotifyPerfectRecordDialogTest {

    @Test
    public void theDoctorsReminderReachesTheServer() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        // A plain Activity is enough to host the dialog.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NotifyPerfectRecordDialog dialog = new NotifyPerfectRecordDialog(host);
        // The tid names the chat whose appointment the reminder is stored on.
        dialog.setTid("team_5002");
        dialog.show();

        TextView confirm = dialog.findViewById(R.id.confirm);
        assertEquals("提醒患者补充", confirm.getText().toString());
        confirm.performClick();
        // The request goes through the server, so the test waits until some toast appears.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提醒成功，患者将收到补充病历信息的提醒", ShadowToast.getTextOfLatestToast());
        // A single tap raises the appointment's reminder count to 1.
        assertEquals("1", Store.text(server.store.first("appointments", "tid", "team_5002"), "record_remind_count"));
    }
}
