/*
 * Tests that turn IM messages into chat rows and follow the doctor's actions from those rows and
 * from settings. TextMsgFactory.fromYXMessage builds a row model from an IMMessage, with the
 * attachment JSON choosing the layout and the data the row reads. The other tests log in against
 * StubServer and follow the screens, toasts and stored rows produced by the auto-reply editor, the
 * service settings notice, the drug-post rows and the refund row. Tests that change shared store
 * rows restore them afterwards, in finally blocks or by resetting the value.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.elrivia.sun.ui.activity.doctor.AutoReplyActivity;
import com.elrivia.sun.ui.activity.doctor.TimeActivity;
import com.google.gson.JsonObject;
import com.selnotor.main.MainActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Chat rows made from IM messages, and the doctor's automatic reply. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {

    @Test
    public void aReceivedCustomMessageIsARowOfItsTypeWithItsAttachment() {
        // A received custom message whose attachment JSON has type 104 with a jump attachment.
        IMMessage message = new IMMessage("team_401", SessionTypeEnum.Team, MsgTypeEnum.custom, 1000L);
        message.setDirect(MsgDirectionEnum.In);
        message.setAttachStr("{\"type\":\"104\",\"attachment_type\":\"jump\",\"title\":\"义诊活动\"}");
        TextMsg row = TextMsgFactory.fromYXMessage(message);
        // The layout is chosen from the attachment type.
        assertEquals(R.layout.msg_jump_activity, row.getItemLayoutId());
        assertEquals("义诊活动", row.attachmentData("title"));
        // A missing attachment key gives an empty string, not null.
        assertEquals("", row.attachmentData("missing"));
    }

    @Test
    public void aSentPictureShowsFromItsLocalFile() throws Exception {
        File picture = File.createTempFile("chat", ".png");
        // An image message built from a local file, as a sent picture is before upload.
        IMMessage message = MessageBuilder.createImageMessage("team_401", SessionTypeEnum.Team, picture);
        TextMsg row = TextMsgFactory.fromYXMessage(message);
        assertEquals(R.layout.msg_sent_image, row.getItemLayoutId());
        assertEquals("file://" + picture.getAbsolutePath(), row.getMediaImage());
        assertTrue(picture.delete());
        // After the file is deleted the same row returns an empty string, so the file is checked
        // when the value is read.
        assertEquals("", row.getMediaImage());
    }

    @Test
    public void theAutoReplyIsShownEditedAndSaved() throws Exception {
        Store store = StubServer.ensureStarted().store;
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        AutoReplyActivity screen = Robolectric.buildActivity(AutoReplyActivity.class,
                AutoReplyActivity.makeIntent(loggedIn, true)).setup().get();
        // Waits for the reply data to be bound before reading the editor.
        idleUntil(() -> screen.binding.getData() != null);
        // Moves the looper clock 600 ms on, so delayed work that fills the editor runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // With no saved reply, the editor shows the default content.
        assertEquals(screen.binding.getData().getDefault_content(), screen.binding.etInput.getText().toString());

        // The text includes an emoticon token, to check that it is saved and shown back unchanged.
        screen.binding.etInput.setText("周一至周五下午统一回复[微笑]");
        screen.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The first auto-reply row of any doctor is read, so this assumes it holds the saved text.
        assertEquals("周一至周五下午统一回复[微笑]", Store.text(store.where("auto_replies", r -> true).get(0), "content"));

        // Reopened, the editor shows the saved text with its emoticon, the cursor at its end.
        AutoReplyActivity again = Robolectric.buildActivity(AutoReplyActivity.class,
                AutoReplyActivity.makeIntent(loggedIn, true)).setup().get();
        idleUntil(() -> again.binding.getData() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("周一至周五下午统一回复[微笑]", again.binding.etInput.getText().toString());
        // The cursor sits at the end: the selection start equals the text length.
        assertEquals(again.binding.etInput.length(), again.binding.etInput.getSelectionStart());
    }

    @Test
    public void anOrderNotYetPostedOpensTheAddressListFromTheChatAndAPostedOneDoesNot() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // Empties the login screen's queue, so the only starts checked are those the rows cause.
        while (shadowOf(loggedIn).getNextStartedActivity() != null) {
            // the main screen that the login opened
        }
        IMMessage message = new IMMessage("team_401", SessionTypeEnum.Team, MsgTypeEnum.custom, 1000L);
        message.setDirect(MsgDirectionEnum.In);
        // Type 126 lists info_sum entries under keys with an index prefix: 0 for D7102 and 1 for
        // D7101.
        message.setAttachStr("{\"type\":\"126\",\"info_sum\":\"2\",\"0no\":\"D7102\",\"0business_id\":\"7102\","
                + "\"0business_type\":\"DRUG_ORDER\",\"1no\":\"D7101\",\"1business_id\":\"7101\",\"1business_type\":\"DRUG_ORDER\"}");
        LinearLayout rows = new LinearLayout(loggedIn);
        // Adds one row to the LinearLayout per entry, in index order.
        TextMsgFactory.fromYXMessage(message).addDrugSendPostkDrugInfo(rows);
        assertEquals(2, rows.getChildCount());

        // The 7102 row opens the address list for that order, with its id as ORDER_ID.
        rows.getChildAt(0).findViewById(R.id.tv_btn_click).performClick();
        idleUntil(() -> shadowOf(loggedIn).peekNextStartedActivity() != null);
        Intent started = shadowOf(loggedIn).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7102", started.getStringExtra("ORDER_ID"));

        // The 7101 row only shows a refusal toast.
        rows.getChildAt(1).findViewById(R.id.tv_btn_click).performClick();
        idleUntil(() -> "订单暂不支持修改。".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("订单暂不支持修改。", ShadowToast.getTextOfLatestToast());
        // Null here means the refused row started no screen.
        assertNull(shadowOf(loggedIn).getNextStartedActivity());
    }

    @Test
    public void serviceSettingsTellOnceThatAutoReplyIsOnAndItsEditorSavesTheMinutes() throws Exception {
        Store store = StubServer.ensureStarted().store;
        JsonObject doctor = store.first("accounts", "phone", StartTest.DOCTOR_PHONE);
        // Turns auto reply on in the doctor's account row; the finally block turns it off again.
        doctor.addProperty("auto_reply", true);
        try {
            LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
            idleUntil(loggedIn::isFinishing);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
            // Opening the 我的 tab loads the doctor profile; the wait ends when that profile reports
            // auto reply on.
            withText(main.getWindow().getDecorView(), "我的").performClick();
            idleUntil(() -> RoleHelper.getDoctorProfile().isAuto_reply());
            TimeActivity time = Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup().visible().get();
            // Selects the showing dialog that has a tv_title view, which is the notice.
            Dialog notice = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(R.id.tv_title) != null).findFirst().get();
            View dialog = notice.getWindow().getDecorView();
            assertTrue(((android.widget.TextView) dialog.findViewById(R.id.tv_title)).getText().toString().startsWith("自动回复功能，系统已为您默认开启"));
            // The notice's settings button starts the auto-reply editor from the settings screen.
            withText(dialog, "去设置").performClick();
            AutoReplyActivity editor = Robolectric.buildActivity(AutoReplyActivity.class, nextStarted(time)).setup().visible().get();
            idleUntil(() -> editor.binding.getData() != null);
            View root = editor.getWindow().getDecorView();
            withText(root, "分钟内未回复，自动发送以下回复语");
            EditText minutes = editor.findViewById(R.id.et_minute);
            assertTrue(minutes.isShown() && minutes.getHeight() > 0);
            // The minutes field starts at 5.
            assertEquals("5", minutes.getText().toString());
            minutes.setText("10");
            withText(root, "保存").performClick();
            idleUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            JsonObject reply = store.first("auto_replies", "doctor_id", Store.text(doctor, "id"));
            // The saved row for this doctor now holds 10 minutes.
            assertEquals(10, reply.get("minute").getAsInt());
            // Puts the stored minutes back to 5 for later tests.
            reply.addProperty("minute", 5);

            // Told once: settings opened again show no notice.
            Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup();
            // getShownDialogs keeps every dialog shown so far, so a second notice would raise this
            // count to 2.
            assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_title) != null).count());
        } finally {
            doctor.addProperty("auto_reply", false);
        }
    }

    @Test
    public void anInsuranceRefundRowRefundsThePaidOrderAndOpensTheRefundOrderAndARefundedOneIsRefused() throws Exception {
        Store store = StubServer.ensureStarted().store;
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // Resets NIMClient after login, so the message received below reaches a fresh service.
        NIMClient.reset();
        while (nextStarted(loggedIn) != null) {
            // the main screen that the login opened
        }
        // makeIntent starts the chat from the login screen, and its intent is taken from that
        // screen's queue on the next line.
        ChattingActivity.makeIntent(loggedIn, "team_302");
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, nextStarted(loggedIn)).setup().visible().get();
        // A type 116 custom message for paid drug order 7102, sent from the team's patient
        // account.
        IMMessage message = new IMMessage("team_302", SessionTypeEnum.Team, MsgTypeEnum.custom, System.currentTimeMillis());
        message.setFromAccount("patient_team_302");
        message.setAttachStr("{\"type\":\"116\",\"drug_order_id\":\"7102\",\"staff_id\":\"1\",\"record_name\":\"周小宝\","
                + "\"0drug\":\"头孢克洛干混悬剂\",\"0drug_num\":\"x1\",\"status_display\":\"已支付\"}");
        // Delivers the message as if it had arrived, and the idle that follows lets the row show.
        NIMClient.getService(MsgService.class).receive(message);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View root = chat.getWindow().getDecorView();
        try {
            StartTest.tappable(withText(root, "申请退款")).performClick();
            idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
            // Refunding creates a drug order linked to 7102 whose status is REFUNDED.
            JsonObject refund = store.first("drug_orders", "relation_order_id", "7102");
            assertEquals("REFUNDED", Store.text(refund, "order_status"));
            Intent opened = nextStarted(chat);
            assertEquals(CheckPrescriptionActivity.class.getName(), opened.getComponent().getClassName());
            // The prescription screen receives the new refund order's id as DATA; the default of 0
            // makes a missing extra fail.
            assertEquals(refund.get("id").getAsLong(), opened.getLongExtra("DATA", 0));

            // A second tap on the same row is refused with a toast and starts nothing.
            StartTest.tappable(withText(root, "申请退款")).performClick();
            idleUntil(() -> "该订单已退款".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals("该订单已退款", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(chat));
        } finally {
            // Deletes every refund row linked to 7102, so the shared table is back as it was
            // before this test.
            store.table("drug_orders").removeIf(row -> "7102".equals(Store.text(row, "relation_order_id")));
        }
    }
}
