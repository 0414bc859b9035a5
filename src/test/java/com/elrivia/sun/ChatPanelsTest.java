/*
 * Robolectric tests that sign in as the doctor against the shared StubServer and drive a
 * ChattingActivity through its panels and message rows. Each test taps views found by their text,
 * runs the main looper until a condition holds, and then checks one of three things: the IM
 * service's newest team message, the next activity the screen started, or what the window shows.
 * signIn runs before every test and leaves the login screen finished with an empty
 * started-activity list, so openChat can pick the chat's intent up from it. The static helpers
 * share no state. last returns a message only when the IM query answers within its own call.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.sun.avchat.activity.AVChatActivity;
import com.selnotor.txvideo.TxRtcCallActivity;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.QuickReplyControlActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.MyIncomeActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The chat's panels and cells as a doctor reaches them: quick replies, calls, a shot video, picture and scale rows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
public class ChatPanelsTest {

    /**
     * The finished login screen. The chat is started from it, so its list of started activities is
     * where openChat finds the chat's intent.
     */
    private LoginActivity loggedIn;

    @Before
    public void signIn() throws Exception {
        // Starts the shared server if none is running. NIMClient.reset then clears the IM state,
        // so a message left by an earlier test cannot be what last reads.
        StubServer.ensureStarted();
        NIMClient.reset();
        loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        // Logging in finishes the login screen. Clearing its started activities afterwards drops
        // whatever the login opened, so the next nextStarted(loggedIn) returns the chat that
        // openChat starts.
        idleUntil(loggedIn::isFinishing);
        shadowOf(loggedIn).clearNextStartedActivities();
        // Granting audio and camera here means no test meets a runtime permission prompt when it
        // taps a call, voice or camera cell.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * Native graphics give this class a sandbox (and so a server stand-in) of its own: when it ran first and its server
     * holds the port, that server stops, so the later tests' sandbox serves the store that they read.
     */
    @org.junit.AfterClass
    public static void stopOwnServer() {
        // ensureStarted hands back the running server, starting one if there is none, and stop
        // releases its port.
        StubServer.ensureStarted().stop();
    }

    /** The chat of tid, shown, once its function grid is in. */
    private ChattingActivity openChat(String tid) throws Exception {
        // The result of makeIntent is not kept. The next line reads the started intent back from
        // the login screen and builds, resumes and shows the chat from it.
        ChattingActivity.makeIntent(loggedIn, tid);
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, nextStarted(loggedIn)).setup().visible().get();
        // Waiting here means every test begins with the bottom panel laid out, since shown only
        // accepts views that are visible and have height.
        idleUntil(() -> chat.binding.chatBottomTabView.getVisibility() == View.VISIBLE);
        return chat;
    }

    /** The chat's order bar holds the order's consult type, with room. */
    @Test
    public void theOrderBarShowsTheConsultTypeInsideIt() throws Exception {
        ChattingActivity chat = openChat("team_301");
        TextView type = chat.binding.appointmentStatus.tvType;
        StartTest.tappable(type);
        assertEquals("视频问诊", type.getText().toString());
        // The type label sits two levels inside the bar, so its grandparent is the bar. The bar
        // must also be taller than the label.
        View bar = (View) type.getParent().getParent();
        assertTrue(bar instanceof android.widget.RelativeLayout && bar.isShown() && bar.getHeight() > type.getHeight());
        // order 5002 is being seen: 进行中 beside its kind, and its state in words
        shown(chat, "进行中");
        shown(chat, "接诊中");
    }

    /** The shown view with text, after it was tapped; it must have room on the screen. */
    private static TextView tap(Activity activity, String text) {
        TextView view = shown(activity, text);
        View touched = view;
        // Text views in cells are often not clickable themselves, so the walk climbs to the
        // nearest clickable ancestor. If none is clickable, it stops at the topmost View and
        // clicks that.
        while (!touched.isClickable() && touched.getParent() instanceof View) {
            touched = (View) touched.getParent();
        }
        touched.performClick();
        return view;
    }

    private static TextView shown(Activity activity, String text) {
        // Waits for a visible TextView whose characters equal text and which has height.
        // contentEquals means styled text still matches, and a view that exists but is hidden or
        // zero-height keeps the wait going.
        idleUntil(() -> views(activity.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(v -> v.isShown() && text.contentEquals(v.getText()) && v.getHeight() > 0));
        // withText is called only once such a view exists. The height check repeats on the view it
        // returns, which may be a different one when several views share the text.
        TextView view = withText(activity.getWindow().getDecorView(), text);
        assertTrue(text + " has room", view.getHeight() > 0);
        return view;
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        // StartTest.idleUntil declares InterruptedException. Rethrowing it as AssertionError lets
        // tap and shown, which declare nothing, call it, and fails the test if the wait is
        // interrupted.
        try {
            StartTest.idleUntil(done);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The newest message of the chat tid. */
    private static IMMessage last(String tid) {
        // Filled by the callback. It is read straight after setCallback, so a message is returned
        // only when the query answers during that call; otherwise the result is null.
        java.util.List<IMMessage> newest = new java.util.ArrayList<>();
        // Offset 0 and limit 1 ask for the single newest message of the team session.
        NIMClient.getService(MsgService.class).queryMessageList(tid, SessionTypeEnum.Team, 0, 1)
                .setCallback(new RequestCallbackWrapper<java.util.List<IMMessage>>() {
                    @Override
                    public void onResult(int code, java.util.List<IMMessage> result, Throwable exception) {
                        newest.addAll(result);
                    }
                });
        return newest.isEmpty() ? null : newest.get(0);
    }

    @Test
    public void theQuickReplyPanelListsThePhrasesSendsOneAndOpensTheirManagement() throws Exception {
        ChattingActivity chat = openChat("team_301");
        // The first phrase the server stores for doctor 1, read straight from its store so the
        // test follows whatever data is seeded.
        String phrase = StubServer.ensureStarted().store.where("im_phrases", p -> p.get("doctor_id").getAsLong() == 1)
                .get(0).get("value").getAsString();
        // Opening the panel and tapping a phrase sends it with no edit step, so the chat's newest
        // message must carry exactly that text.
        tap(chat, "快捷回复");
        tap(chat, phrase);
        assertEquals(phrase, last("team_301").getContent());

        // The manage link leaves the chat for the phrase editor screen rather than opening a
        // dialog.
        tap(chat, "管理");
        assertEquals(QuickReplyControlActivity.class.getName(), nextStarted(chat).getComponent().getClassName());
    }

    @Test
    public void theInputBarsButtonsReadTheirWordsAndVoiceSwitchesToHoldToTalk() throws Exception {
        ChattingActivity chat = openChat("team_301");
        shown(chat, "表情");
        shown(chat, "＋");
        // Switching to voice replaces the text field with the hold-to-talk button. The switch's
        // own label then reads 键盘, and tapping it brings 语音 back, so the switch works both ways.
        tap(chat, "语音");
        shown(chat, "按住 说话");
        tap(chat, "键盘");
        shown(chat, "语音");
    }

    @Test
    public void theVideoCallCellOfAVideoOrderRingsThePatientAndHangingUpTellsTheChat() throws Exception {
        ChattingActivity chat = openChat("team_301");
        tap(chat, "视频通话");
        // A one-slot array lets the lambda keep the intent it found, since a captured local must
        // be effectively final. The wait ends as soon as the chat has started something.
        Intent[] call = {null};
        idleUntil(() -> (call[0] = nextStarted(chat)) != null);
        assertEquals(AVChatActivity.class.getName(), call[0].getComponent().getClassName());
        AVChatActivity screen = Robolectric.buildActivity(AVChatActivity.class, call[0]).setup().visible().get();
        shown(screen, "正在等待对方接听…");

        // Hanging up before anyone answers finishes the call screen and leaves a missed-call note
        // as the chat's newest message.
        tap(screen, "挂断");
        assertTrue(screen.isFinishing());
        assertEquals("[视频通话] 未接听", last("team_301").getContent());
    }

    /** The server names Tencent's engine for the seeded patient of team_303's phone order. */
    @Test
    public void theVoiceCallCellOfAPatientOnTencentsEngineRingsOnItsCallScreenAndHangingUpTellsTheChat() throws Exception {
        ChattingActivity chat = openChat("team_303");
        tap(chat, "语音电话");
        Intent[] call = {null};
        idleUntil(() -> (call[0] = nextStarted(chat)) != null);
        // Same flow as the video call, but the phone cell of this chat leads to a different call
        // screen, and the note names a voice call.
        assertEquals(TxRtcCallActivity.class.getName(), call[0].getComponent().getClassName());
        TxRtcCallActivity screen = Robolectric.buildActivity(TxRtcCallActivity.class, call[0]).setup().visible().get();
        shown(screen, "正在等待对方接听…");

        tap(screen, "挂断");
        assertTrue(screen.isFinishing());
        assertEquals("[语音通话] 未接听", last("team_303").getContent());
    }

    @Test
    public void aVideoShotWithTheCameraCellIsSentIntoTheChatAndShowsItsRow() throws Exception {
        ChattingActivity chat = openChat("team_301");
        tap(chat, "拍视频");
        // The camera cell hands off through ACTION_VIDEO_CAPTURE. No camera app runs, so the test
        // answers the request itself.
        Intent camera = nextStarted(chat);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        File video = File.createTempFile("shot", ".mp4");
        // receiveResult delivers an OK result carrying the file's URI to the chat, as a returning
        // camera would. An empty temp file is enough because only its path is checked.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        assertEquals(MsgTypeEnum.video, last("team_301").getMsgType());
        // The video message's attachment string is the file's plain absolute path, not its URI.
        assertEquals(video.getAbsolutePath(), last("team_301").getAttachStr());
        shown(chat, "[视频]");
    }

    @Test
    public void aSentPictureShowsAsThePictureAndAScaleCardsButtonOpensItsPage() throws Exception {
        ChattingActivity chat = openChat("team_302");
        File picture = File.createTempFile("chat", ".png");
        // The picture is sent before the scale card is received, and the test expects the
        // picture's row to be the list's first child.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createImageMessage("team_302", SessionTypeEnum.Team, picture), false);
        IMMessage card = new IMMessage("team_302", SessionTypeEnum.Team, MsgTypeEnum.custom, System.currentTimeMillis());
        // A custom message whose attachment JSON carries the scale's title and id. Its type and
        // attachment_type fields decide which row shows it.
        card.setAttachStr("{\"type\":\"107\",\"attachment_type\":\"SCALE_COMMIT\",\"scale_title\":\"焦虑自评量表\",\"scale_id\":\"7\",\"content\":\"总分 45\"}");
        card.setFromAccount("patient_team_302");
        NIMClient.getService(MsgService.class).receive(card);
        // Waiting for the card's title also gives the earlier picture row time to be laid out.
        shown(chat, "焦虑自评量表");

        View row = chat.binding.recyclerView.getChildAt(0);
        ImageView image = views(row, ImageView.class).get(0);
        assertTrue(image.isShown() && image.getHeight() > 0 && image.getDrawable() != null);
        // A picture row shows only its image, so any visible text view inside it fails the check.
        assertTrue(views(row, TextView.class).stream().noneMatch(View::isShown));

        // The card's details button opens the web page screen.
        tap(chat, "查看详情");
        assertEquals(CommonWebActivity.class.getName(), nextStarted(chat).getComponent().getClassName());
    }

    /** A received system notice opens its page when tapped; a received voice plays when tapped, and its unread marks go. */
    @Test
    public void aNoticeRowOpensItsPageAndAVoiceRowPlays() throws Exception {
        ChattingActivity chat = openChat("team_302");
        IMMessage notice = new IMMessage("team_302", SessionTypeEnum.Team, MsgTypeEnum.custom, System.currentTimeMillis());
        // A custom notice with app_notice_type BILL. Tapping its title opens the income screen.
        notice.setAttachStr("{\"type\":\"104\",\"title\":\"本月收入已结算\",\"app_notice_type\":\"BILL\"}");
        notice.setFromAccount("patient_team_302");
        NIMClient.getService(MsgService.class).receive(notice);
        tap(chat, "本月收入已结算");
        assertEquals(MyIncomeActivity.class.getName(), nextStarted(chat).getComponent().getClassName());

        File sound = File.createTempFile("voice", ".aac");
        // ShadowMediaPlayer only prepares data sources it has been told about. This registers the
        // file with an 8000 ms duration and no preparation delay, so playback can start when the
        // row is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        // An 8000 ms audio message. Its row shows the length in whole seconds, 8000 / 1000 = 8, as
        // the label 8".
        IMMessage voice = MessageBuilder.createAudioMessage("team_302", SessionTypeEnum.Team, sound, 8000);
        voice.setFromAccount("patient_team_302");
        NIMClient.getService(MsgService.class).receive(voice);
        shown(chat, "转文字");
        tap(chat, "8\"");
        // The tap counts as handled once no visible 转文字 label remains in the window.
        idleUntil(() -> views(chat.getWindow().getDecorView(), TextView.class).stream().noneMatch(v -> v.isShown() && "转文字".contentEquals(v.getText())));
    }

    /** Messages of a type the app does not know fall back to the text row: their content, else a system message. */
    @Test
    public void aMessageOfAnUnknownTypeShowsItsContentOrAsASystemMessage() throws Exception {
        ChattingActivity chat = openChat("team_302");
        for (String attachment : new String[]{"{\"type\":\"999\",\"content\":\"随访计划已更新\"}", "{\"type\":\"998\"}"}) {
            IMMessage message = new IMMessage("team_302", SessionTypeEnum.Team, MsgTypeEnum.custom, System.currentTimeMillis());
            message.setAttachStr(attachment);
            message.setFromAccount("patient_team_302");
            NIMClient.getService(MsgService.class).receive(message);
        }
        // Each row is awaited by its own text, so the order of the two rows is not checked.
        shown(chat, "随访计划已更新");
        shown(chat, "[系统消息]");
    }
}
