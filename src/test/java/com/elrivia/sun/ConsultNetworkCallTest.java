/*
 * Drives the doctor's network voice call from a consult's phone page to the call screen under
 * Robolectric. @Before logs in, drops the activity the login started and grants audio and camera
 * permissions. startNetworkCall builds the phone page from a stored appointment, taps the network
 * call and returns the intent of the screen it starts. Tests then build that call screen and
 * either hang up or advance the main looper past the call timeout. Afterwards they read the last
 * message of the consult's team chat through lastChatMessage.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elrivia.sun.avchat.activity.AVChatActivity;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.OfflineTelephoneFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.txvideo.TxRtcCallActivity;
import com.selnotor.txvideo.signalling.CallSignalingManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The doctor's network voice call of a consult: the call screen rings the patient, who never answers. */
@RunWith(RobolectricTestRunner.class)
public class ConsultNetworkCallTest {

    private LoginActivity loggedIn;

    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // The login's own start of the main screen is not the call screen.
        shadowOf(loggedIn).clearNextStartedActivities();
        // Both permissions are granted up front so the call screen can go on to ringing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** Taps the phone page's network call of the order id (chat tid): the call screen it starts. */
    private Intent startNetworkCall(String id, String tid) throws Exception {
        AppointmentOrderDetail order = StubServer.GSON.fromJson(
                StubServer.ensureStarted().store.first("appointments", "id", id), AppointmentOrderDetail.class);
        Intent intent = SingleFragmentActivity.intentFor(loggedIn, "线下保密电话", OfflineTelephoneFragment.getArgs(order, tid, false));
        Activity phonePage = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        phonePage.findViewById(R.id.tv_network).performClick();
        // The phone page finishes once it has started the call screen.
        idleUntil(phonePage::isFinishing);
        assertTrue(phonePage.isFinishing());
        return shadowOf(phonePage).getNextStartedActivity();
    }

    /** From the consult's phone page to the ringing call screen. */
    private AVChatActivity callThePatient() throws Exception {
        Intent call = startNetworkCall("5006", "team_5006");
        assertEquals(AVChatActivity.class.getName(), call.getComponent().getClassName());
        // setup() runs the call screen through create, start and resume, so it is ringing when
        // returned.
        return Robolectric.buildActivity(AVChatActivity.class, call).setup().get();
    }

    @Test
    public void aNetworkCallRingsOnTheCallScreenAndHangingUpEndsIt() throws Exception {
        AVChatActivity screen = callThePatient();
        View audio = screen.findViewById(R.id.avchat_audio_layout);
        // A voice call shows the audio layout and hides the video one.
        assertTrue(audio.isShown());
        assertFalse(screen.findViewById(R.id.avchat_video_layout).isShown());
        withText(audio, screen.getString(R.string.avchat_wait_receive));

        audio.findViewById(R.id.avchat_hang_up).performClick();
        // Hanging up finishes the screen at once, with no idling needed.
        assertTrue(screen.isFinishing());
        // Hanging up before the patient answers leaves the unanswered notice as the chat's last
        // message.
        assertEquals("[语音通话] 未接听", lastChatMessage("team_5006"));
    }

    @Test
    public void anUnansweredCallEndsWhenItTimesOut() throws Exception {
        AVChatActivity screen = callThePatient();
        // Advancing to one second short of CALL_TIMEOUT_MILLIS leaves the call ringing; the
        // further 1000 ms then reaches exactly the timeout and ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CallSignalingManager.CALL_TIMEOUT_MILLIS - 1000));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(screen.isFinishing());
        // A timeout leaves the cancelled notice, unlike the hang-up's unanswered one.
        assertEquals("[语音通话] 已取消", lastChatMessage("team_5006"));
    }

    /** The last message of the chat tid. */
    private static String lastChatMessage(String tid) {
        // The team session's recent contact holds the latest message, and getContent gives its
        // text.
        return NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team).getContent();
    }

    /** The server names Tencent's engine for the seeded patient of order 5007: its call screen rings until it times out. */
    @Test
    public void aCallToAPatientOnTencentsEngineRingsOnItsCallScreenUntilItTimesOut() throws Exception {
        Intent call = startNetworkCall("5007", "team_303");
        assertEquals(TxRtcCallActivity.class.getName(), call.getComponent().getClassName());
        TxRtcCallActivity screen = Robolectric.buildActivity(TxRtcCallActivity.class, call).setup().get();
        // Runs the tasks the setup queued, so the waiting text is in place before it is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        withText(screen.getWindow().getDecorView(), screen.getString(R.string.avchat_wait_receive));

        // Here the whole timeout is passed in one step, so the screen must finish within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CallSignalingManager.CALL_TIMEOUT_MILLIS));
        assertTrue(screen.isFinishing());
        assertEquals("[语音通话] 已取消", lastChatMessage("team_303"));
    }
}
