/*
 * Exercises the doctor's chat list and the screens it leads to, against StubServer and the
 * NIMClient message service. It covers rows built from received team messages, unread counts and
 * mark-all-read, the empty state, and IM search with its drill-down screens. It also covers a
 * referral chat's patient drawer, chat tags, the function grid, and a race between two list
 * requests. Each test first logs in through AuthModule and stores the token, then hosts
 * ChatListFragment in a bare FragmentActivity. Messages are injected with receive. Screens are
 * followed through the next started intent, and views are found by text after a forced layout.
 */
package com.selnotor.main.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.server.endpoints.ImEndpoints;
import com.elrivia.sun.ui.activity.LeftDrawerFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter;
import com.selnotor.main.im.search.SearchIMInfoActivity;
import com.selnotor.main.im.search.SearchIMMoreActivity;
import com.selnotor.main.im.search.SearchUserChatMsgActivity;
import com.selnotor.prescription.PrescriptionInviteActivity;
import com.selnotor.util.GeneUrls;

import io.ganguo.library.PreferenceUtils;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    /**
     * Polls the supplier for up to 20 seconds, idling the main looper and sleeping 10 ms between
     * tries, until it returns non-null. Callers turn a condition into "true : null". After a
     * timeout it returns the last value, possibly null, so the assertion that follows is what
     * fails.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && value.get() == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    /** The next screen that activity starts, once it does. */
    private static Intent started(android.app.Activity activity) throws InterruptedException {
        Intent[] next = {null};
        // The one-element array keeps the first intent found. getNextStartedActivity consumes the
        // intent, so a later poll without this cache would get null and lose it.
        return await(() -> next[0] != null ? next[0] : (next[0] = shadowOf(activity).getNextStartedActivity()));
    }

    /**
     * Set by showList and openChat. The helpers read started intents from host and views from
     * root, so one of those two must run first.
     */
    private FragmentActivity host;
    private View root;

    @Before
    public void logIn() throws Exception {
        // The stub server must be up before the login request. NIMClient is reset so each test
        // starts from its own received messages.
        StubServer.ensureStarted();
        NIMClient.reset();
        HashMap<String, String> account = new HashMap<>();
        account.put("phone", "13800000001");
        account.put("password", "123456");
        AtomicReference<HashMap<String, String>> session = new AtomicReference<>();
        ServiceFactory.of(AuthModule.class).login(account).enqueue(new ApiCallback<HashMap<String, String>>() {
            @Override
            protected void handleResponse(HashMap<String, String> response) {
                session.set(response);
            }
        });
        // The login callback sets the session asynchronously, and await waits for it. If no
        // response arrives within 20 seconds, await returns null and the get call throws.
        PreferenceUtils.putString("TOKEN", await(session::get).get("token"));
    }

    private RecyclerView showList() throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatListFragment fragment = new ChatListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.chatListRecyclerView);
        // Waits until the list either has rows or shows its empty view, whichever the load ends
        // in. The measure and layout that follow bind rows into a 1080x1600 frame.
        await(() -> list.getAdapter().getItemCount() > 0 || root.findViewById(R.id.chatListEmptyView).getVisibility() == View.VISIBLE ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    private void receive(String text) {
        // Defaults to team_302, the team whose row the first test opens.
        receive("team_302", text);
    }

    private void receive(String tid, String text) {
        IMMessage message = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, text);
        // The sender is derived from the team id; for example, team_301 gives patient_team_301.
        message.setFromAccount("patient_" + tid);
        NIMClient.getService(MsgService.class).receive(message);
    }

    /** After a layout pass, the row (child of a list) that shows text, or the text view itself outside lists. */
    private static View rowWith(View root, String text) {
        // A fresh 1080x1900 layout pass on every call picks up rows added since the last lookup.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1900);
        View view = find(root, text);
        // Climbs from the matching TextView to the view directly under a RecyclerView, which is
        // the clickable row.
        while (view != null && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // If the climb reached the top without meeting a RecyclerView, the text view itself is
        // returned by searching again. A null result means the text is not laid out.
        return view == null || view.getParent() instanceof RecyclerView ? view : find(root, text);
    }

    /**
     * Depth-first search by exact full text. The first match in child order wins, so a duplicated
     * text resolves to its earliest view.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The chat list's search box opens the IM search; text typed there is searched. */
    private SearchIMInfoActivity search(String text) throws Exception {
        showList();
        root.findViewById(R.id.vChatSearchActionClick).performClick();
        // This intent is read at once rather than through started, so the tap must start the
        // search screen within the click.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchIMInfoActivity.class.getName(), started.getComponent().getClassName());
        SearchIMInfoActivity search = Robolectric.buildActivity(SearchIMInfoActivity.class, started).setup().get();
        search.getWebSearchView().setText(text);
        RecyclerView results = search.findViewById(R.id.rcListResult);
        // More than one result item is awaited, which leaves room for a section title such as 用户
        // beside a match.
        await(() -> results.getAdapter().getItemCount() > 1 ? true : null);
        return search;
    }

    @Test
    public void aReceivedMessageShowsWithItsPatientAndUnreadCountAndOpensTheChat() throws Exception {
        // The message arrives before the list is built, so it shows from the initial load with an
        // unread count of 1.
        receive("医生您好");
        RecyclerView list = showList();

        View row = list.getChildAt(0);
        assertEquals("周女士", ((TextView) row.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("医生您好", ((TextView) row.findViewById(R.id.tvMsgContent)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tvUnreadMsgCount)).getText().toString());

        row.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), started.getComponent().getClassName());
        // The chat is opened with its team id under tid.
        assertEquals("team_302", started.getStringExtra("tid"));
    }

    /** On the 未读 tab, 全部已读 (once confirmed) clears the unread rows and their badges at once. */
    @Test
    public void markAllReadAsksFirstThenClearsTheUnreadCountAndTheUnreadTabsRows() throws Exception {
        receive("医生您好");
        receive("在吗");
        RecyclerView list = showList();
        // the shown list has asked for its next page and heard that there is none
        await(() -> ((BaseRecyclerAdapter<?>) list.getAdapter()).isEnableLoadMore() ? null : true);
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Two messages in one team give an unread total of 2 for team sessions.
        assertEquals(2, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));
        shownWithRoom("未读").performClick();
        // Both messages are in team_302, so its single row on the 未读 tab shows 2, not two rows of
        // 1.
        assertEquals("2", ((TextView) shownWithRoom("在吗").findViewById(R.id.tvUnreadMsgCount)).getText().toString());

        shownWithRoom("全部已读").performClick();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        // The count stays at 2 while the confirm dialog is up; nothing is cleared until the right
        // button is pressed.
        assertEquals(2, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));
        // The right button's listener is invoked directly instead of clicking a view.
        dialog.getRightBtnClickListener().invoke();
        // Marking all read removes the row from the 未读 tab, so the wait ends when its text is
        // gone.
        await(() -> rowWith(root, "在吗") == null ? true : null);

        assertEquals(0, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));
        // Called for its assertion that the unread tab's empty message is shown with room.
        shownWithRoom("暂无未读的用户消息");
    }

    /** A view of the list screen, laid out as the screen is, that is shown with room. */
    private View shownWithRoom(String text) {
        View view = rowWith(root, text);
        // A view passes only if it was found, is shown and has a positive height. The failure
        // message names the text.
        assertEquals(text + " shown with room", true, view != null && view.isShown() && view.getHeight() > 0);
        return view;
    }

    @Test
    public void aMessageArrivingWhileTheListIsOpenIsListedUnderTheBar() throws Exception {
        showList();
        // The invite text confirms the list started with no conversation.
        shownWithRoom("您还没有患者，赶快去邀请吧");

        receive("医生您好");
        // rowWith returns null until the text is laid out, so it doubles as the awaited value.
        await(() -> rowWith(root, "医生您好"));
        shownWithRoom("全部");
        shownWithRoom("未读");
        shownWithRoom("医生您好");
        // Once a conversation exists, the tab bar is shown and the empty view is GONE.
        assertEquals(View.GONE, root.findViewById(R.id.chatListEmptyView).getVisibility());
    }

    @Test
    public void withNoConversationTheEmptyViewInvitesPatients() throws Exception {
        showList();
        View empty = root.findViewById(R.id.chatListEmptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        shownWithRoom("邀请患者扫码问诊");
        assertEquals("您还没有患者，赶快去邀请吧", ((TextView) empty.findViewById(R.id.tvChatListDes)).getText().toString());
        empty.findViewById(R.id.tvChatListInviteAppointment).performClick();
        Intent qrCode = shadowOf(host).getNextStartedActivity();
        assertEquals(MyQrCodeActivity.class.getName(), qrCode.getComponent().getClassName());
        empty.findViewById(R.id.tvChatListInviteDrug).performClick();
        Intent invite = shadowOf(host).getNextStartedActivity();
        assertEquals(PrescriptionInviteActivity.class.getName(), invite.getComponent().getClassName());
        // resolveActivity confirms the invite intent resolves to an activity the package declares.
        assertNotNull(host.getPackageManager().resolveActivity(invite, 0));
    }

    @Test
    public void searchingANameListsThePatientAndItsRowOpensTheChat() throws Exception {
        SearchIMInfoActivity search = search("周");
        RecyclerView results = search.findViewById(R.id.rcListResult);

        rowWith(results, "用户");
        // The search for 周 lists 周小宝, and that row opens team_302's chat.
        rowWith(results, "周小宝").performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("team_302", chat.getStringExtra("tid"));
    }

    @Test
    public void theChatHistoryHeaderOfMoreThanThreeChatsOpensThemAll() throws Exception {
        // Four chats each get one message containing 头痛. That is more than three, so the
        // chat-history section shows a 查看更多 header.
        receive("team_301", "头痛三天了");
        receive("team_302", "孩子也有点头痛");
        receive("team_ref_1", "患者头痛加重");
        receive("team_ref_2", "头痛已缓解");
        SearchIMInfoActivity search = search("头痛");

        View header = rowWith(search.findViewById(R.id.rcListResult), "查看更多");
        assertEquals("聊天记录", ((TextView) header.findViewById(R.id.tvTitle)).getText().toString());
        header.performClick();
        Intent more = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchIMMoreActivity.class.getName(), more.getComponent().getClassName());
        SearchIMMoreActivity all = Robolectric.buildActivity(SearchIMMoreActivity.class, more).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = all.findViewById(R.id.rcListResult);
        // After one idle, the more screen lists all four matching chats.
        assertEquals(4, list.getAdapter().getItemCount());
        rowWith(list, "孩子也有点头痛").performClick();
        // A row on this screen opens the search inside that chat, not the chat itself.
        assertEquals(SearchUserChatMsgActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChatWithSeveralMatchesOpensTheSearchInsideThatChat() throws Exception {
        // Two matches in one chat are grouped into a single row whose label carries the count,
        // 2条相关的聊天记录.
        receive("team_301", "头痛三天了");
        receive("team_301", "晚上还是头痛");
        SearchIMInfoActivity search = search("头痛");

        rowWith(search.findViewById(R.id.rcListResult), "2条相关的聊天记录").performClick();
        Intent inChat = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchUserChatMsgActivity.class.getName(), inChat.getComponent().getClassName());
        SearchUserChatMsgActivity found = Robolectric.buildActivity(SearchUserChatMsgActivity.class, inChat).setup().get();
        RecyclerView list = found.findViewById(R.id.rcListResult);
        // The in-chat search lists both matches.
        await(() -> list.getAdapter().getItemCount() == 2 ? true : null);
        rowWith(list, "晚上还是头痛");
        rowWith(list, "头痛三天了");
    }

    /** A found message far above the newest: tapping it opens the chat scrolled to that message. */
    @Test
    public void tappingAFoundMessageOpensTheChatAtThatMessage() throws Exception {
        receive("team_301", "头痛三天了");
        // Forty filler messages put the first match far above the newest message. It is laid out
        // only if the chat opens at that message rather than at the end.
        for (int i = 1; i <= 40; i++) {
            receive("team_301", "第" + i + "条");
        }
        receive("team_301", "晚上还是头痛");
        SearchIMInfoActivity search = search("头痛");
        rowWith(search.findViewById(R.id.rcListResult), "2条相关的聊天记录").performClick();
        SearchUserChatMsgActivity found = Robolectric.buildActivity(SearchUserChatMsgActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView list = found.findViewById(R.id.rcListResult);
        await(() -> list.getAdapter().getItemCount() == 2 ? true : null);

        rowWith(list, "头痛三天了").performClick();
        Intent opened = shadowOf(found).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), opened.getComponent().getClassName());
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, opened).setup().get();
        // A RecyclerView lays out only rows within its frame, so this row has height only if the
        // chat scrolled to the found message.
        View row = rowWith(chat.getWindow().getDecorView(), "头痛三天了");
        assertEquals("the found message shown", true, row != null && row.isShown() && row.getHeight() > 0);
    }

    @Test
    public void aReferralChatOpensWithItsPatientsInTheDrawerAndChoosingOneOpensItsChat() throws Exception {
        receive("team_ref_1", "患者资料已上传");
        rowWith(showList(), "患者资料已上传").performClick();
        // started is used because this intent may not be there right after the click.
        Intent referral = started(host);
        assertEquals(LeftDrawerFragmentActivity.class.getName(), referral.getComponent().getClassName());

        LeftDrawerFragmentActivity chat = Robolectric.buildActivity(LeftDrawerFragmentActivity.class, referral).setup().get();
        View decor = chat.getWindow().getDecorView();
        TextView title = chat.findViewById(R.id.tbTitle);
        // The toolbar shows the title passed in the intent under TITLE.
        assertEquals(referral.getStringExtra("TITLE"), title.getText().toString());
        assertEquals(true, rowWith(decor, title.getText().toString()).isShown());
        View choose = rowWith(decor, "选择患者");
        assertEquals(true, choose.isShown() && choose.getHeight() > 0);
        choose.performClick();
        // One second of looper time lets the drawer finish opening before isDrawerOpen is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The DrawerLayout is the parent of leftDrawerContainer, and the drawer opens from the
        // start edge.
        assertEquals(true, ((androidx.drawerlayout.widget.DrawerLayout) chat.findViewById(R.id.leftDrawerContainer).getParent()).isDrawerOpen(android.view.Gravity.START));
        View drawer = chat.findViewById(R.id.leftDrawerContainer);
        RecyclerView patients = drawer.findViewById(R.id.recycler_view);
        // Two patients are awaited in the drawer's list.
        await(() -> patients.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals("请选择和赵医生交流的患者", ((TextView) drawer.findViewById(R.id.tv_title)).getText().toString());
        View current = rowWith(patients, "李患者 男 45岁");
        // The current patient's row marks its second child as selected.
        assertEquals(true, ((android.view.ViewGroup) current).getChildAt(1).isSelected());

        rowWith(patients, "周小宝 女 6岁").performClick();
        Intent other = started(chat);
        // Choosing another patient starts a screen whose MAIN_ARGS bundle carries that patient's
        // team under TID.
        assertEquals("team_ref_2", other.getBundleExtra("MAIN_ARGS").getString("TID"));
    }

    private ChattingActivity openChat(String tid) {
        // host is replaced by a fresh activity for makeIntent to start from, and the chat is built
        // from the intent it starts.
        ChattingActivity.makeIntent(host = Robolectric.buildActivity(FragmentActivity.class).setup().get(), tid);
        return Robolectric.buildActivity(ChattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void thePatientsTagsShowOverTheChat() throws Exception {
        ChattingActivity chat = openChat("team_302");
        // Tags load after the chat opens, so the first tag's text is awaited.
        View high = await(() -> rowWith(chat.getWindow().getDecorView(), "高血压"));

        assertEquals(2, chat.binding.chatTopTagView.getChildCount());
        assertEquals("复诊", ((TextView) chat.binding.chatTopTagView.getChildAt(1)).getText().toString());
        assertEquals(true, high.isShown());
    }

    @Test
    public void theChatFunctionGridOpensTheScalePage() throws Exception {
        ChattingActivity chat = openChat("team_301");
        View decor = chat.getWindow().getDecorView();
        View scale = await(() -> rowWith(decor, "量表"));

        scale.performClick();
        Intent web = shadowOf(chat).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL extra must equal GeneUrls.scalePaclageUrlHTML().
        assertEquals(GeneUrls.scalePaclageUrlHTML(), web.getStringExtra(CommonWebActivity.URL));
    }

    /** Two patients write at once and the answer for the first message comes last: the list keeps both rows. */
    @Test
    public void twoMessagesInQuickSuccessionAreBothListedWhenTheOlderAnswerComesLast() throws Exception {
        // The list endpoint whose answers this test delays.
        String path = "java/im/doctor/list/v2";
        StubServer server = StubServer.ensureStarted();
        // Captures the handler that ImEndpoints registers for the path. A StubServer subclass
        // records the handler instead of installing it.
        StubServer.Handler[] info = {null};
        new ImEndpoints().register(new StubServer(server.store) {
            @Override
            public void handle(String p, Handler handler) {
                if (p.equals(path)) info[0] = handler;
            }
        });
        // Released once the newer row is on screen, which lets the held request answer.
        CountDownLatch newerShown = new CountDownLatch(1);
        // the request made after the first message alone (one group) is answered once the test lets it;
        // meanwhile the store, which the server locks around each answer, is let go
        server.handle(path, r -> {
            // Each request waits at most 20 seconds, so a failing test does not hold the server
            // forever.
            long end = System.currentTimeMillis() + 20_000;
            synchronized (server.store) {
                try {
                    // A tid parameter with a comma asks for several teams and passes straight
                    // through. For example, tid=team_301 waits, while tid=team_301,team_302 does
                    // not.
                    while (!r.param("tid", "").contains(",") && newerShown.getCount() > 0 && System.currentTimeMillis() < end) {
                        // Waiting in 50 ms slices rechecks the latch and the deadline, because
                        // countDown does not notify the store's monitor.
                        server.store.wait(50);
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                // Still holding the lock, the held request is answered by the captured handler
                // from the store's current state.
                return info[0].handle(r);
            }
        });
        try {
            showList();
            receive("team_301", "头痛三天了");
            receive("team_302", "孩子发烧了");
            await(() -> rowWith(root, "孩子发烧了"));
            newerShown.countDown();
            // The view model scope's Job is fetched so the test can wait for its child jobs, the
            // list requests, to end.
            ChatListViewModel model = ((ChatListFragment) host.getSupportFragmentManager().getFragments().get(0)).getMFragmentViewModel();
            kotlinx.coroutines.Job requests = androidx.lifecycle.ViewModelKt.getViewModelScope(model).getCoroutineContext().get(kotlinx.coroutines.Job.Key);
            // No child jobs left means the delayed older answer has been applied as well.
            await(() -> kotlin.sequences.SequencesKt.none(requests.getChildren()) ? true : null);
            shadowOf(Looper.getMainLooper()).idle();
            for (String text : new String[]{"头痛三天了", "孩子发烧了"}) {
                // Each team keeps its own row with one unread message, so the late older answer
                // did not remove the newer row.
                assertEquals("1", ((TextView) shownWithRoom(text).findViewById(R.id.tvUnreadMsgCount)).getText().toString());
            }
        } finally {
            // The captured handler is put back even if an assertion fails, because the server is
            // shared across tests.
            server.handle(path, info[0]);
        }
    }
}
