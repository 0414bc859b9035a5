/*
 * Opens a live's detail page under Robolectric for the seeded doctor and checks it for lives 51,
 * 52 and 53 of the stub server. It covers the subscribe button and its notice dialog, sharing, the
 * question report that can be dragged or tapped, and the lecturer's way into his own room.
 * detail() is reused by LiveDialogsTest as a host page for its dialogs.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.live.push.ui.LivePushActivity;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.web.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A live's detail page, as the forum's lists, banners and messages open it (LiveDetailActivity.start). */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailTest {

    /**
     * Logs in, then builds the page straight from an intent with the live_id extra. The loop calls
     * nextStarted until it returns null, clearing the screens started so far, so a test's later
     * nextStarted call sees only what its own taps started.
     */
    static LiveDetailActivity detail(long liveId) throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("live_id", liveId);
        LiveDetailActivity page = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().visible().get();
        while (nextStarted(page) != null) {
            // the screens started before this page
        }
        return page;
    }

    /**
     * Counts the store's subscription rows for the live, comparing live_id as text.
     */
    private static int subscriptions(StubServer server, String liveId) {
        return server.store.where("live_subscriptions", s -> Store.text(s, "live_id").equals(liveId)).size();
    }

    @Test
    public void theDetailShowsTheLiveThenSubscribesAndShares() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LiveDetailActivity page = detail(52);
        TextView title = page.findViewById(R.id.tvLiveDetailTitle);
        TextView introduce = page.findViewById(R.id.tvLiveInfoIntroduce);
        TextView subscribe = page.findViewById(R.id.tvLiveDetailSubscribe);
        idleUntil(() -> title.getText().length() > 0 && introduce.getText().length() > 0);
        assertEquals("心电图判读直播", title.getText().toString());
        assertEquals("从基础波形到常见心律失常，带你读懂心电图。", introduce.getText().toString());
        // Live 52 starts out unsubscribed.
        assertEquals("预约", subscribe.getText().toString());

        subscribe.performClick();
        // The success notice is recognised by its tvKnow button, so the wait ignores any other
        // dialog.
        idleUntil(() -> "已预约".contentEquals(subscribe.getText())
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow) != null);
        assertEquals(1, subscriptions(server, "52"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // the notice keeps its layout's width (280dp), with room for its whole tip
        StartTest.tappable(withText(success.getWindow().getDecorView(), "直播开始前会提醒您观看"));
        View notice = (View) success.findViewById(R.id.tvKnow).getParent();
        // The width is compared in pixels, 280 times the screen density, within half a pixel.
        assertEquals(280 * notice.getResources().getDisplayMetrics().density, notice.getWidth(), 0.5);
        // "don't show again", then close: the next subscription is not confirmed by the dialog
        success.findViewById(R.id.llNoLonger).performClick();
        success.findViewById(R.id.tvKnow).performClick();
        assertFalse(success.isShowing());
        // With the notice turned off, tapping the subscribed button cancels: the text goes back to
        // "预约" and the row is removed.
        subscribe.performClick();
        idleUntil(() -> "预约".contentEquals(subscribe.getText()));
        assertEquals(0, subscriptions(server, "52"));
        subscribe.performClick();
        idleUntil(() -> "已预约".contentEquals(subscribe.getText()));
        assertEquals(1, subscriptions(server, "52"));
        // Subscribing again opens no new dialog, so the latest dialog is still the closed notice.
        assertSame(success, ShadowDialog.getLatestDialog());

        page.findViewById(R.id.tvLiveDetailShare).performClick();
        // The share dialog is the first dialog after the notice. It shows the live's title and a
        // share target.
        idleUntil(() -> ShadowDialog.getLatestDialog() != success);
        View share = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(share, "心电图判读直播"));
        assertNotNull(withText(share, "微信好友"));
    }

    @Test
    public void aTapOnTheQuestionReportOpensItAndADragMovesIt() throws Exception {
        LiveDetailActivity page = detail(51);
        View entry = page.findViewById(R.id.rl_question_report_group);
        TextView content = page.findViewById(R.id.tvQuestionReportContent);
        View follow = page.findViewById(R.id.follow_layout);
        // the room's head is in once the anchor's card shows to this viewer
        idleUntil(() -> entry.getVisibility() == View.VISIBLE && content.getText().length() > 0 && follow.getVisibility() == View.VISIBLE);
        assertEquals("降压药需要早上吃还是晚上吃？", content.getText().toString());

        // A press, a 200-pixel move down and a release count as a drag: translationY ends at 200
        // and no screen is started.
        touch(entry, MotionEvent.ACTION_DOWN, 100, 100);
        touch(entry, MotionEvent.ACTION_MOVE, 100, 300);
        touch(entry, MotionEvent.ACTION_UP, 100, 300);
        assertEquals(200f, entry.getTranslationY(), 0.1f);
        assertEquals(null, nextStarted(page));

        // A press and release at one point count as a tap. The tap opens the report in the web
        // page, with the live and question ids in the URL.
        touch(entry, MotionEvent.ACTION_DOWN, 100, 300);
        touch(entry, MotionEvent.ACTION_UP, 100, 300);
        Intent report = nextStarted(page);
        assertEquals(CommonWebActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra(CommonWebActivity.URL).endsWith("live/questionReport?live_id=51&question_id=71"));
    }

    @Test
    public void theLecturerGoesIntoHisRoomFromTheDetail() throws Exception {
        LiveDetailActivity page = detail(53);
        View anchor = page.findViewById(R.id.tvLiveDetailAnchor);
        idleUntil(() -> anchor.getVisibility() == View.VISIBLE);
        // Live 53 belongs to the logged-in doctor, so there is no follow card. The anchor button
        // opens the push screen for that live.
        assertEquals(View.GONE, page.findViewById(R.id.follow_layout).getVisibility());
        anchor.performClick();
        Intent room = nextStarted(page);
        assertEquals(LivePushActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(53L, room.getLongExtra("live_id", 0));
    }

    /**
     * Builds one event at the point, with its down time set to now, and sends it straight to the
     * view before recycling it. The coordinates are therefore in the view's own frame.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setLocation(x, y);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
