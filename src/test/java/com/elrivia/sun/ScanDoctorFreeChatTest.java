/*
 * Drives the record picker that opens after scanning a doctor who gives free messages, and checks
 * that leaving that page unregisters its receiver. Both tests log in the seeded doctor account
 * through StartTest.login and wait for the login screen to finish. They then build a PItemDoctor
 * by hand and pass it to the Companion start helper. The Intent that helper started is read off
 * the login activity's shadow and used to build the picker under Robolectric. The first test
 * follows a pick through to the stub server's store; the second runs the page's lifecycle to
 * destroy and inspects the application's registered receivers.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.ScanDoctorFreeChatRecordListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** After scanning a doctor who gives free messages, the patient picks the record they are for; it is bound to the doctor's chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ScanDoctorFreeChatTest {

    @Test
    public void theChosenRecordIsBoundToTheDoctorsChat() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        // Waiting for the login screen to finish means its reply has been handled before the
        // picker sends requests of its own.
        idleUntil(loggedIn::isFinishing);
        PItemDoctor doctor = new PItemDoctor();
        doctor.setId(1);
        doctor.setName("王医生");
        doctor.setFree_chat(true);
        // A free_chat_num of 5 is the count that the banner checked below must show.
        doctor.free_chat_num = 5;
        ScanDoctorFreeChatRecordListActivity.Companion.start(loggedIn, doctor);
        // Robolectric only records the Intent that start asked for and launches nothing, so the
        // picker is built from that recorded Intent.
        Intent started = shadowOf(loggedIn).getNextStartedActivity();
        ScanDoctorFreeChatRecordListActivity screen = Robolectric.buildActivity(ScanDoctorFreeChatRecordListActivity.class, started)
                .setup().visible().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(withText(root, "医生给您赠送的5条免费留言，仅可绑定一个患者病历使用").isShown());
        // The records load asynchronously, so the looper is pumped until a text view shows the
        // expected patient's name.
        idleUntil(() -> StartTest.views(root, android.widget.TextView.class).stream().anyMatch(v -> "周小宝".contentEquals(v.getText())));

        // Confirming before any record is chosen must only toast and leave the page open.
        withText(root, "确定").performClick();
        assertEquals("您未选择本次咨询的患者，请选择", ShadowToast.getTextOfLatestToast());

        ((View) withText(root, "周小宝").getParent().getParent()).performClick();
        // After the click on the record's row, a second of looper time lets any posted selection
        // work run before confirm is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        withText(root, "确定").performClick();
        // With a record chosen, confirm opens a CommonDialog; its left-button callback is invoked
        // directly rather than through a view click.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ((CommonDialog) ShadowDialog.getLatestDialog()).getLeftBtnClickListener().invoke();
        // The binding is done once an im_teams entry with this tid exists and the loading dialog
        // has closed; only then is the stored user_name compared.
        idleUntil(() -> server.store.first("im_teams", "tid", "team_1_302") != null && !io.ganguo.library.dialog.LoadingDialogUtils.isShowing());
        assertEquals("周小宝", server.store.first("im_teams", "tid", "team_1_302").get("user_name").getAsString());
        assertTrue(screen.isFinishing());
    }

    /** Leaving the page lets go of its receiver for newly created records. */
    @Test
    public void closingThePageLetsGoOfItsReceiver() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        PItemDoctor doctor = new PItemDoctor();
        doctor.setId(1);
        ScanDoctorFreeChatRecordListActivity.Companion.start(loggedIn, doctor);
        ActivityController<ScanDoctorFreeChatRecordListActivity> page = Robolectric.buildActivity(
                ScanDoctorFreeChatRecordListActivity.class, shadowOf(loggedIn).getNextStartedActivity()).setup();
        // The receiver is read before destroy, so the identity check below compares against the
        // exact object the page registered.
        BroadcastReceiver receiver = page.get().getReceiver();

        // The page is driven through pause, stop and destroy in order; afterwards none of the
        // application's registered receivers may be this page's receiver.
        page.pause().stop().destroy();

        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(registered -> registered.broadcastReceiver == receiver));
    }
}
