/*
 * Robolectric tests of the chat's service screens, each signed in as the doctor against the shared
 * StubServer. The tests seed from the server's in-memory store and check results against it.
 * Screens are driven by clicking views found by id or text and by running the main looper. Results
 * are read back from store tables, toasts, the IM service, EventBus or preferences. The
 * RecyclerView helpers force a measure and layout pass before reading children, so rows exist even
 * in lists that are never drawn. The store outlives each test, which is why the doctor-topic test
 * clears the sessions it adds.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import com.base.ui.dialog.CommonDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.QuickReplyControlActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.adapter.core.ArrayListAdapter;
import com.elrivia.sun.ui.dialog.AutoReplyChooseItemDialog;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import androidx.fragment.app.Fragment;
import com.elrivia.sun.ui.widget.FreeMessageTipDialog;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.im.FinishServiceDialog;

import io.ganguo.library.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The chat's service screens: quick-reply phrases, ending a service, the free-message tip. */
@RunWith(RobolectricTestRunner.class)
public class ChatServicesTest {

    /**
     * The finished login screen. Quick-reply and chat screens are started from it and picked up
     * with nextStarted.
     */
    private LoginActivity loggedIn;

    @Before
    public void signIn() throws InterruptedException {
        // NIMClient is not reset here. Tests that depend on IM messages reset it themselves before
        // opening their screen.
        StubServer.ensureStarted();
        loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
    }

    private static List<String> phrases() {
        List<String> values = new ArrayList<>();
        for (JsonObject p : StubServer.ensureStarted().store.where("im_phrases", p -> p.get("doctor_id").getAsLong() == 1)) {
            // Each entry is sort:value, so after sorting the list shows the server's order
            // together with each phrase's sort value.
            values.add(p.get("sort").getAsInt() + ":" + p.get("value").getAsString());
        }
        // A null comparator means natural String order. That matches numeric order only while all
        // sorts have the same number of digits: 1: comes before 2:, but 10: would also come before
        // 2:.
        values.sort(null);
        return values;
    }

    private static View row(RecyclerView list, int index) {
        // A detached RecyclerView has no children until it is measured and laid out, so this
        // forces a pass at 1080 px wide and up to 1800 px tall. The index counts laid-out
        // children, which matches the adapter position while the list sits at its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1800);
        return list.getChildAt(index);
    }

    /** A quick-reply row's icons: 0 remove, 1 edit, 2 up, 3 down. */
    private static View icon(View row, int index) {
        // Relies on the row's ImageViews appearing in that order in its view tree.
        return views(row, ImageView.class).get(index);
    }

    private static String rowText(RecyclerView list, int index) {
        // The row's first TextView holds the phrase text.
        return views(row(list, index), TextView.class).get(0).getText().toString();
    }

    @Test
    public void quickRepliesAreMovedRemovedAddedAndSentIntoTheChat() throws Exception {
        // Reset so the query near the end sees only the message this test sends to team_5001.
        NIMClient.reset();
        QuickReplyControlActivity.start(loggedIn, "team_5001", SessionTypeEnum.Team, true);
        QuickReplyControlActivity screen = Robolectric.buildActivity(QuickReplyControlActivity.class, nextStarted(loggedIn)).setup().visible().get();
        RecyclerView list = screen.getRcList();
        // The screen loads its phrases from the server. The checks below assume the two seeded
        // ones, in this order.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("您好，请问有什么可以帮您？", rowText(list, 0));

        // The first row moves down: the two swap on screen and on the server.
        icon(row(list, 0), 3).performClick();
        // The store is read only after the rows have moved on screen, and by then it must already
        // show the swapped sort values.
        idleUntil(() -> rowText(list, 0).startsWith("请按时"));
        assertEquals("您好，请问有什么可以帮您？", rowText(list, 1));
        assertEquals("[1:请按时服药，注意休息。, 2:您好，请问有什么可以帮您？]", phrases().toString());

        // The first row is removed.
        icon(row(list, 0), 0).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The remaining phrase keeps its sort of 2; removing a phrase does not renumber the
        // others.
        assertEquals("[2:您好，请问有什么可以帮您？]", phrases().toString());

        // A new phrase is saved and sent into the chat; the screen then closes.
        withText(screen.getWindow().getDecorView(), "添加快捷回复").performClick();
        // The add button opens a dialog, not a screen, and ShadowDialog hands back the newest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("明天来复诊");
        // save_send both stores the phrase and sends it. The new phrase is listed last, and the
        // dialog closes.
        dialog.findViewById(R.id.save_send).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("明天来复诊", rowText(list, 1));
        assertFalse(dialog.isShowing());
        List<List<IMMessage>> sent = new ArrayList<>();
        // Fetches up to the 10 newest messages of team_5001, and get(0) is expected to be the
        // phrase just sent. sent is filled only if the callback answers during setCallback.
        NIMClient.getService(MsgService.class).queryMessageList("team_5001", SessionTypeEnum.Team, 0, 10)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        sent.add(result);
                    }
                });
        assertEquals("明天来复诊", sent.get(0).get(0).getContent());
        // The screen closes a second after sending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(screen.isFinishing());
        for (int i = 0; i < 20 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnchangedOrBlankPhraseIsNotSaved() throws Exception {
        QuickReplyControlActivity.start(loggedIn, "team_5001", SessionTypeEnum.Team, true);
        QuickReplyControlActivity screen = Robolectric.buildActivity(QuickReplyControlActivity.class, nextStarted(loggedIn)).setup().visible().get();
        RecyclerView list = screen.getRcList();
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        String before = phrases().toString();

        // Icon 1 is edit, so the dialog opens holding the phrase as it is.
        icon(row(list, 0), 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving unchanged text is refused with a toast.
        dialog.findViewById(R.id.save).performClick();
        assertEquals("该快捷回复未修改！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_input)).setText("  ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.save).performClick();
        assertEquals("请输入快捷回复内容！！", ShadowToast.getTextOfLatestToast());
        // A condition that never holds makes the wait run as long as StartTest.idleUntil allows.
        // Any save request that went out would have reached the store before the comparison below.
        idleUntil(() -> false);
        assertEquals(before, phrases().toString());
        // The dialog stays open after each refusal, so the text can still be corrected.
        assertTrue(dialog.isShowing());
    }

    /** Receives what the finish-service sheet posts. */
    public static class Finished {
        /**
         * Events in the order they were posted; the test expects exactly one.
         */
        final List<FinishServiceDialog.FinishServiceEvent> events = new ArrayList<>();

        @Subscribe
        public void on(FinishServiceDialog.FinishServiceEvent event) {
            events.add(event);
        }
    }

    @Test
    public void theServicesOfARecordAreListedAndTheChosenOneIsEnded() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The two arguments pick the record whose services the sheet fetches; for these, the
        // server answers three services.
        FinishServiceDialog sheet = new FinishServiceDialog(301, 2);
        sheet.show(activity.getSupportFragmentManager(), "finish");
        // Showing a DialogFragment commits a transaction. Idling the main looper runs that
        // transaction, so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("您正在进行图文咨询和基因解读，请选择需要结束的服务", ((TextView) root.findViewById(R.id.tvTitleTip)).getText().toString());
        View gene = row(list, 0);
        assertEquals("基因解读", views(gene, TextView.class).get(0).getText().toString());
        assertEquals("基因检测报告尚未解读", ((TextView) gene.findViewById(R.id.tvContent)).getText().toString());

        // Finishing with no row chosen is refused with a toast. The subscriber is registered only
        // after this, so the count below covers just the confirmed choice.
        root.findViewById(R.id.tvFinish).performClick();
        assertEquals("您还未选项需要结束的服务", ShadowToast.getTextOfLatestToast());

        Finished finished = new Finished();
        // Registered on the default bus, which outlives the test. The finally block unregisters it
        // even when a click throws, so later posts do not land in this list.
        EventBus.getDefault().register(finished);
        try {
            // Row 1 is chosen, and finish opens a confirmation dialog whose 确定 button leads to the
            // event. Idling runs whatever the confirm queued on the main looper.
            row(list, 1).performClick();
            root.findViewById(R.id.tvFinish).performClick();
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(finished);
        }
        assertEquals(1, finished.events.size());
        assertEquals("FINISH_APPOINTMENT_SERVICE", finished.events.get(0).getAction());
        // Row 1 is the service tied to appointment 5001, so that id travels on the event together
        // with the finish action.
        assertEquals(5001L, finished.events.get(0).getAppointmentId());
    }

    @Test
    public void theServicesSheetComesBackWithItsRecordAfterTheAppIsRestored() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new FinishServiceDialog(301, 2).show(controller.get().getSupportFragmentManager(), "finish");
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        // pause, saveInstanceState and stop follow the lifecycle order Android uses before a
        // process can be killed, and they fill saved with the fragment manager's state.
        controller.pause().saveInstanceState(saved).stop();

        // A fresh process: the screen and its sheet are rebuilt from the saved state alone.
        FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get();
        // The fragment manager re-creates the sheet from its class, not through the constructor
        // call above. The record must therefore come back from the sheet's saved state for the
        // list to refill to three.
        FinishServiceDialog sheet = (FinishServiceDialog) restored.getSupportFragmentManager().findFragmentByTag("finish");
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("您正在进行图文咨询和基因解读，请选择需要结束的服务", ((TextView) sheet.requireView().findViewById(R.id.tvTitleTip)).getText().toString());
        // The restored sheet's dialog is showing again, not just its fragment.
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void theServicesSheetListsEachServiceOnceAfterTheScreenTurns() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FinishServiceDialog first = new FinishServiceDialog(301, 2);
        first.show(controller.get().getSupportFragmentManager(), "finish");
        shadowOf(Looper.getMainLooper()).idle();
        ArrayListAdapter<?> before = (ArrayListAdapter<?>) ((RecyclerView) first.requireView().findViewById(R.id.recyclerView)).getAdapter();
        idleUntil(() -> before.getItemCount() == 3);
        // Keeps the last row object of the first load, so rows from a later load can be told apart
        // by identity.
        Object shown = before.mList.get(2);

        // recreate rebuilds the activity and, through its fragment manager, the sheet, which is
        // found again by the same tag.
        controller.recreate();
        FinishServiceDialog sheet = (FinishServiceDialog) controller.get().getSupportFragmentManager().findFragmentByTag("finish");
        ArrayListAdapter<?> rows = (ArrayListAdapter<?>) ((RecyclerView) sheet.requireView().findViewById(R.id.recyclerView)).getAdapter();
        // The sheet loads its services again; the rows end with the new answer.
        idleUntil(() -> rows.getItemCount() > 0 && rows.mList.get(rows.getItemCount() - 1) != shown);
        // Three, not six: after the reload, each service is listed once.
        assertEquals(3, rows.getItemCount());
    }

    @Test
    public void aRecordWithNothingInServiceSaysSoAndCancelClosesTheSheet() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // Ids for which the server has no service in progress.
        FinishServiceDialog sheet = new FinishServiceDialog(999, 999);
        sheet.show(activity.getSupportFragmentManager(), "finish");
        // 300 ms of looper time gives the load time to answer and set the empty-state title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View root = sheet.requireView();
        assertEquals("暂无进行中的服务", ((TextView) root.findViewById(R.id.tvTitleTip)).getText().toString());
        // Even with nothing to end, the finish button keeps its size on the sheet.
        assertTrue(StartTest.tappable(withText(root, "结束服务")).getHeight() > 0);
        StartTest.tappable(withText(root, "取消")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getDialog may already be null once the sheet is dismissed, so a null dialog passes as
        // well as a hidden one.
        assertFalse(sheet.getDialog() != null && sheet.getDialog().isShowing());
    }

    @Test
    public void theFreeMessageTipLocksSendingAndRemembersDontShowAgain() throws Exception {
        // Reset so the chat opens with no IM messages left by earlier tests.
        NIMClient.reset();
        ChattingActivity.makeIntent(loggedIn, "team_5001");
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, nextStarted(loggedIn)).setup().visible().get();
        // The chat's own load has answered (the server keeps no chat of team_5001 and says so), so its toast comes before the tip's.
        idleUntil(() -> "会话不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        InputLayoutViewModel input = chat.binding.getInputLayout();
        input.setMsg("还有问题吗");
        // The tip works on the chat's own input model, so its lock shows on the chat's bar. The
        // team id is part of the preference key checked below.
        FreeMessageTipDialog tip = new FreeMessageTipDialog().setInputViewModel(input).setTeamId("team_5001");
        tip.show(chat);
        View root = tip.getBinding().getRoot();
        // Don't-show-again is chosen before pausing, and pausing then closes the tip with a toast.
        withText(root, "不再提示").performClick();
        withText(root, "暂停发消息").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(tip.getDialog().isShowing());
        assertEquals("已暂停发消息", ShadowToast.getTextOfLatestToast());
        // Kept under the account's IM account, which the login answered.
        assertTrue(PreferenceUtils.getBoolean("im_1close_free_message_less_wordteam_5001", false));
        // The bar gives way to its cover: nothing more is sent, the text stays.
        assertFalse(chat.binding.input.inputText.isShown());
        assertFalse(chat.binding.input.btnSend.isShown());
        // Tapping the cover and then calling sendMsg directly both leave the typed text in place,
        // so the lock also holds for a direct call.
        withText(chat.getWindow().getDecorView(), "已暂停发消息").performClick();
        input.sendMsg(chat);
        assertEquals("还有问题吗", input.getMsg());
    }

    /** A topic of the smart reply that asks for an order lists the account's orders; the one chosen is asked about. */
    @Test
    public void aSmartReplyTopicOpensTheOrderChoiceAndTheChosenOrderGoesToTheServer() throws Exception {
        // Reset so the received reply is the only message in team_helper_1.
        NIMClient.reset();
        ChattingActivity.makeIntent(loggedIn, "team_helper_1");
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, nextStarted(loggedIn)).setup().visible().get();
        IMMessage reply = new IMMessage("team_helper_1", SessionTypeEnum.Team, MsgTypeEnum.custom, System.currentTimeMillis());
        // A custom reply with one topic. topic_sum counts the topics, and each topic's keys start
        // with its index, here 0. Its sub_event_type asks for the order list, and its id comes
        // back later as the question id.
        reply.setAttachStr("{\"type\":\"117\",\"topic_sum\":\"1\",\"0title\":\"查询我的订单\",\"0text_type\":\"CLICK_TEXT\","
                + "\"0jump_type\":\"CLICK_TEXT\",\"0event_type\":\"SELECT\",\"0sub_event_type\":\"SHOW_ORDER_LIST\",\"0id\":\"42\"}");
        reply.setFromAccount("helper");
        NIMClient.getService(MsgService.class).receive(reply);
        // Idling lets the received message reach the list before row forces its layout.
        shadowOf(Looper.getMainLooper()).idle();

        ((View) withText(row(chat.binding.recyclerView, 0), "查询我的订单").getParent()).performClick();
        // Collects the dialog from inside the lambda, which cannot assign a local. The wait ends
        // once the fragment has created its dialog, since getDialog is null before that.
        List<AutoReplyChooseItemDialog> shown = new ArrayList<>();
        idleUntil(() -> {
            for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (f instanceof AutoReplyChooseItemDialog && ((AutoReplyChooseItemDialog) f).getDialog() != null) {
                    shown.add((AutoReplyChooseItemDialog) f);
                    return true;
                }
            }
            return false;
        });
        View root = shown.get(0).getDialog().getWindow().getDecorView();
        assertEquals("请选择您的订单", ((TextView) root.findViewById(R.id.tvDialogTitle)).getText().toString());
        RecyclerView orders = root.findViewById(R.id.rvItemOptional);
        // The orders load on their own after the dialog appears.
        idleUntil(() -> orders.getAdapter().getItemCount() > 0);
        View first = row(orders, 0);
        assertEquals("图文问诊", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());

        first.findViewById(R.id.tvSelect).performClick();
        // The table's list is kept and polled, so it must be the live list the server adds to.
        List<JsonObject> asked = StubServer.ensureStarted().store.table("auto_msg_replies");
        // The wait ends once the server has stored the question and the dialog has left its
        // fragment manager.
        idleUntil(() -> !asked.isEmpty() && !shown.get(0).isAdded());
        assertEquals("42", asked.get(0).get("question_id").getAsString());
        // The chosen order's id goes back as business_id, with APPOINTMENT as its type.
        assertEquals("5001", asked.get(0).get("business_id").getAsString());
        assertEquals("APPOINTMENT", asked.get(0).get("business_type").getAsString());
        assertFalse(shown.get(0).isAdded());
    }

    /** With no doctor of the account's own, the doctor topic offers a person, and one is asked for. */
    @Test
    public void aDoctorTopicWithNoDoctorsOffersAPersonAndTheTransferIsKept() throws Exception {
        NIMClient.reset();
        ChattingActivity.makeIntent(loggedIn, "team_helper_2");
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, nextStarted(loggedIn)).setup().visible().get();
        IMMessage reply = new IMMessage("team_helper_2", SessionTypeEnum.Team, MsgTypeEnum.custom, System.currentTimeMillis());
        reply.setAttachStr("{\"type\":\"117\",\"topic_sum\":\"1\",\"0title\":\"找我的医生\",\"0text_type\":\"CLICK_TEXT\","
                + "\"0jump_type\":\"CLICK_TEXT\",\"0event_type\":\"SELECT\",\"0sub_event_type\":\"SHOW_DOCTOR_LIST\",\"0id\":\"43\"}");
        reply.setFromAccount("helper");
        NIMClient.getService(MsgService.class).receive(reply);
        shadowOf(Looper.getMainLooper()).idle();

        ((View) withText(row(chat.binding.recyclerView, 0), "找我的医生").getParent()).performClick();
        // The no-doctor answer comes as a CommonDialog. Checking the type keeps an older dialog
        // from being taken for it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog none = ShadowDialog.getLatestDialog();
        // Looked up for the message text alone; the result is not kept.
        withText(none.getWindow().getDecorView(), "暂未找到您的专属医生");
        withText(none.getWindow().getDecorView(), "转人工").performClick();
        // The live list of the server's sessions table, polled until the transfer request lands.
        List<JsonObject> sessions = StubServer.ensureStarted().store.table("customer_service_sessions");
        try {
            idleUntil(() -> !sessions.isEmpty());
            assertEquals("WAIT_TRANSFER_CUSTOMER_SERVICE", sessions.get(0).get("state").getAsString());
            assertFalse(none.isShowing());
        } finally {
            // The store outlives this test, so the session added here is cleared even when a check
            // fails.
            sessions.clear();
        }
    }

    @Test
    public void theReceiptAccountsCustomerServiceRowOpensTheServiceChat() {
        // The income screen is built straight from its intent, without opening a chat first.
        android.app.Activity income = Robolectric.buildActivity(com.elrivia.sun.ui.activity.doctor.MyIncomeActivity.class,
                com.elrivia.sun.ui.activity.doctor.MyIncomeActivity.makeIntent(loggedIn)).setup().get();
        // The receipt-account row starts the account screen, whose intent nextStarted then reads.
        income.findViewById(R.id.tvReceiptAccount).performClick();
        android.app.Activity accounts = Robolectric.buildActivity(com.elrivia.sun.ui.activity.doctor.MyReceiptAccountActivity.class,
                nextStarted(income)).setup().visible().get();
        TextView service = withText(accounts.getWindow().getDecorView(), "联系客服");
        // The label's parent is the row that gets clicked, so the parent is checked for size and
        // clicked.
        View row = (View) service.getParent();
        assertTrue(row.isShown() && row.getHeight() > 0);
        row.performClick();
        // Only the started intent's class is checked; that screen itself is not built.
        assertEquals(com.elrivia.sun.ui.activity.patient.MedicineStoreActivity.class.getName(), nextStarted(accounts).getComponent().getClassName());
    }
}
