/*
 * Tests of a chat's history screens: searching by word, picking a day, and the media grid. Before
 * each test, signIn resets NIMClient and logs the doctor in; the tests then seed messages through
 * MsgService, open each screen in SingleFragmentActivity or its own activity, and read the
 * adapters and views. dayTap reaches the calendar's private tap handler by reflection, so a day
 * can be tapped without touching a calendar cell. One test replaces MsgService in NIMClient's
 * service map so loading history fails. TID ties the seeded team messages to the order detail that
 * the history fragments receive.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.databinding.MsgTextHistoryBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentPatient;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.HistoryDateMsgActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.fragment.HistoryMediaFragment;
import com.elrivia.sun.ui.fragment.HistoryMsgFragment;
import com.elrivia.sun.ui.fragment.HistoryPickDateFragment;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.squareup.timessquare.CalendarPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** A chat's history as the patient page opens it: by word, by day, and its pictures. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryTest {

    /**
     * The team session that the seeded messages go to and that detail() carries as its tid.
     */
    private static final String TID = "team_301";

    @Before
    public void signIn() throws InterruptedException {
        // Resetting first gives each test NIMClient's reset state before login and before any
        // messages are stored.
        NIMClient.reset();
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
    }

    /**
     * Builds an order detail holding only the team id, with empty doctor and patient objects.
     */
    private static AppointmentOrderDetail detail() {
        AppointmentOrderDetail detail = new AppointmentOrderDetail();
        detail.setTid(TID);
        detail.setDoctor(new PItemDoctor());
        detail.setPatient(new AppointmentPatient());
        return detail;
    }

    private static void store(String session, SessionTypeEnum type, String text) throws InterruptedException {
        // Sending is how history is seeded here: each sent text becomes a stored message of that
        // session.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(session, type, text), false);
        // Spaces consecutive sends at least 5 ms apart in wall time.
        Thread.sleep(5);
    }

    private static Fragment open(Intent intent) {
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        // Runs the posted main-looper work, so the fragment is added before the fragment list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the host's first fragment is the one the intent asked for.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** What the calendar does when the user taps a day. */
    private static CalendarPickerView.CellClickInterceptor dayTap(CalendarPickerView calendar) throws Exception {
        // The interceptor is read from the private field cellClickInterceptor, since the calendar
        // offers no getter for it.
        Field field = CalendarPickerView.class.getDeclaredField("cellClickInterceptor");
        field.setAccessible(true);
        return (CalendarPickerView.CellClickInterceptor) field.get(calendar);
    }

    private static void layout(RecyclerView list) {
        // A 0 spec is MeasureSpec.UNSPECIFIED; the fixed 1080 by 1600 layout then gives the
        // RecyclerView room to create child rows, which getChildAt relies on.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);
    }

    @Test
    public void aWordFindsTheMessagesThatHoldItAndTheShortcutsOpenDayAndMedia() throws Exception {
        // Two messages are seeded, and only the first contains the search word.
        store(TID, SessionTypeEnum.Team, "今天按时吃药");
        store(TID, SessionTypeEnum.Team, "明天复诊");
        HistoryMsgFragment history = (HistoryMsgFragment) open(SingleFragmentActivity.intentFor(
                RuntimeEnvironment.getApplication(), "", HistoryMsgFragment.getArgs(detail(), TID, true)));

        // Setting the text starts the search; idling the looper lets its result reach the adapter.
        history.binding.etInput.setText("吃药");
        shadowOf(Looper.getMainLooper()).idle();
        layout(history.binding.recyclerView);
        assertEquals(1, history.adapter.size());
        // Reads the data binding of the first laid-out row to check what the row actually shows.
        MsgTextHistoryBinding row = DataBindingUtil.getBinding(history.binding.recyclerView.getChildAt(0));
        assertEquals("今天按时吃药", row.tvContent.getText().toString());

        // Clears the search field before the shortcut taps.
        history.binding.etInput.setText("");
        history.binding.tvSearchTime.performClick();
        // The day shortcut starts a new host whose ARGS bundle names the day-picker fragment.
        Bundle day = shadowOf(history.getActivity()).getNextStartedActivity().getBundleExtra("ARGS");
        assertEquals(HistoryPickDateFragment.TAG, day.getString("FRAGMENT_NAME"));
        history.binding.tvSearchMedia.performClick();
        Bundle media = shadowOf(history.getActivity()).getNextStartedActivity().getBundleExtra("ARGS");
        assertEquals(HistoryMediaFragment.TAG, media.getString("FRAGMENT_NAME"));
    }

    @Test
    public void theChatsHistoryEntrySearchesTheChatsOwnMessages() throws Exception {
        store(TID, SessionTypeEnum.Team, "今天按时吃药");
        Application app = RuntimeEnvironment.getApplication();
        // makeIntent starts the chat from the application; its return value is not used, and the
        // started intent is taken from the queue instead.
        ChattingActivity.makeIntent(app, TID);
        Intent started;
        // Skips any other queued starts until the chat's intent is found.
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (!ChattingActivity.class.getName().equals(started.getComponent().getClassName()));
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, started).setup().get();
        // Waits for the bottom tab view to become visible, a sign that the chat screen has
        // finished its setup.
        idleUntil(() -> chat.binding.chatBottomTabView.getVisibility() == View.VISIBLE);

        // what the function grid's "聊天记录" entry (CHAT_LOG) calls
        chat.binding.chatBottomTabView.getViewModel().clickHistoryMenu(chat, 0);
        // Skips other queued starts until the history host is found.
        do {
            started = shadowOf(chat).getNextStartedActivity();
        } while (!SingleFragmentActivity.class.getName().equals(started.getComponent().getClassName()));
        HistoryMsgFragment history = (HistoryMsgFragment) open(started);
        history.binding.etInput.setText("吃药");
        shadowOf(Looper.getMainLooper()).idle();
        // The one seeded message of this team session is the only match.
        assertEquals(1, history.adapter.size());
    }

    @Test
    public void aDayPickedOpensThatDaysMessages() throws Exception {
        // Seeds one message in the P2P admin session, which the day picker below is opened for.
        store("admin", SessionTypeEnum.P2P, "系统通知：今日排班");
        HistoryPickDateFragment pick = (HistoryPickDateFragment) open(SingleFragmentActivity.intentFor(
                RuntimeEnvironment.getApplication(), "历史记录", HistoryPickDateFragment.getArgs(null, "admin", false)));
        CalendarPickerView calendar = pick.getView().findViewById(com.elrivia.sun.doctor.R.id.calendar_view);
        // Today is cut to midnight to match the date value of a calendar cell.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Calls the interceptor directly, acting as a tap on today's cell.
        dayTap(calendar).onCellClicked(today.getTime());

        Intent started = shadowOf(pick.getActivity()).getNextStartedActivity();
        assertEquals(HistoryDateMsgActivity.class.getName(), started.getComponent().getClassName());
        HistoryDateMsgActivity day = Robolectric.buildActivity(HistoryDateMsgActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = day.findViewById(com.elrivia.sun.doctor.R.id.rv_chat);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        // Exactly one message, the seeded notice, belongs to that day.
        assertEquals(1, adapter.size());
        assertEquals("系统通知：今日排班", ((TextMsg) adapter.get(0)).getBody());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDaysHistoryThatFailsToLoadShowsTheBlankPage() throws Exception {
        // The IM service can't be reached: the day's messages fail to load.
        Field services = NIMClient.class.getDeclaredField("services");
        // services is a private static map, so it is opened by reflection and read through
        // get(null).
        services.setAccessible(true);
        ((Map<Class<?>, Object>) services.get(null)).put(MsgService.class, new MsgService() {
            @Override
            public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
                // Returns a future with no result and code 408, so the day's history load fails.
                return new InvocationFuture<>(null, 408);
            }
        });
        // Opens today's history of the admin session directly, without going through the day
        // picker.
        HistoryDateMsgActivity day = Robolectric.buildActivity(HistoryDateMsgActivity.class, HistoryDateMsgActivity.makeIntent(
                RuntimeEnvironment.getApplication(), null, "admin", false, System.currentTimeMillis())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, day.binding.llBlankpage.getVisibility());
        // The blank text must be shown with real height, not just set.
        assertTrue(day.binding.tvBlankpage.isShown() && day.binding.tvBlankpage.getHeight() > 0);
        assertEquals("暂无历史记录", day.binding.tvBlankpage.getText().toString());
    }

    @Test
    public void aDayPickedInAChatOpensItAtThatDaysFirstMessageOnly() throws Exception {
        // Seeds a message today in the patient_7 P2P session.
        store("patient_7", SessionTypeEnum.P2P, "今天的消息");
        HistoryPickDateFragment pick = (HistoryPickDateFragment) open(SingleFragmentActivity.intentFor(
                RuntimeEnvironment.getApplication(), "历史记录", HistoryPickDateFragment.getArgs(null, "patient_7", false)));
        CalendarPickerView calendar = pick.getView().findViewById(com.elrivia.sun.doctor.R.id.calendar_view);
        // The last two selected dates are used as yesterday and today.
        List<Date> days = calendar.getSelectedDates();
        CalendarPickerView.CellClickInterceptor tap = dayTap(calendar);
        // Taps the day before, which has no messages.
        tap.onCellClicked(days.get(days.size() - 2));
        shadowOf(Looper.getMainLooper()).idle();

        // Yesterday had no message: the chat opens plainly, not at today's message.
        Intent started = shadowOf(pick.getActivity()).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), started.getComponent().getClassName());
        // No anchor extra means the chat opens at its usual position.
        assertNull(started.getSerializableExtra(ChattingActivity.EXTRA_ANCHOR));

        // Tapping today opens the chat anchored at that day's first message.
        tap.onCellClicked(days.get(days.size() - 1));
        shadowOf(Looper.getMainLooper()).idle();
        IMMessage first = (IMMessage) shadowOf(pick.getActivity()).getNextStartedActivity().getSerializableExtra(ChattingActivity.EXTRA_ANCHOR);
        assertEquals("今天的消息", first.getContent());
    }

    @Test
    public void theRecordsReportedPicturesAndTheChatsPicturesOfThisWeekShow() throws Exception {
        // The temp file provides a local path for the sent picture, which the grid should show as
        // a file URL.
        File picture = File.createTempFile("photo", ".jpg");
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createImageMessage(TID, SessionTypeEnum.Team, picture), false);
        // A text message in the same session must not become a picture cell.
        store(TID, SessionTypeEnum.Team, "不是图片");
        HistoryMediaFragment media = (HistoryMediaFragment) open(SingleFragmentActivity.intentFor(
                RuntimeEnvironment.getApplication(), "图片及视频", HistoryMediaFragment.getArgs(detail(), TID, true)));

        RecyclerView list = media.getView().findViewById(com.elrivia.sun.doctor.R.id.recycler_view);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        // Six items are expected: a heading and the record's reported pictures, then a this-week
        // heading and the chat picture.
        idleUntil(() -> adapter.size() == 6);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("患者报到的图片", ((Description) adapter.get(0)).getTitle());
        // The record picture's URL comes from its attachment data, not from a local file.
        assertEquals("record_photos/301/1.jpg", ((TextMsg) adapter.get(1)).attachmentData("url"));
        assertEquals("本周", ((Description) adapter.get(4)).getTitle());
        assertEquals("file://" + picture.getAbsolutePath(), ((TextMsg) adapter.get(5)).getMediaImage());
        // The headings and the pictures show with room.
        View root = media.requireActivity().getWindow().getDecorView();
        // Waits until the list has created child views, so sizes can be checked.
        idleUntil(() -> list.getChildCount() > 0);
        assertTrue(StartTest.withText(root, "患者报到的图片").getHeight() > 0);
        // Takes the first ImageView in the second child, the first picture under the record
        // heading.
        ImageView cell = StartTest.views(list.getChildAt(1), ImageView.class).get(0);
        // The cell must be visible, have height and have an image set.
        assertTrue(cell.isShown() && cell.getHeight() > 0 && cell.getDrawable() != null);
    }
}
