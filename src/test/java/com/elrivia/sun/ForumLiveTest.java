package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.FlutterFragmentActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.ForumSearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.selnotor.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forum's live tab from the main screen: classes, the doctor's own room, and the live search. */
@RunWith(RobolectricTestRunner.class)
public class ForumLiveTest {

    private MainActivity forum() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        withText(main.getWindow().getDecorView(), "论坛").performClick();
        return main;
    }

    private static String tabs(TabLayout tabLayout) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.append(tabLayout.getTabAt(i).getText()).append(' ');
        }
        return titles.toString().trim();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theLiveTabShowsTheClassesAndMyRoomWhichOpensTheLiveRoomPage() throws Exception {
        MainActivity main = forum();
        View entry = main.findViewById(R.id.forumLiveListMyRoomEntryView);
        TabLayout classes = (TabLayout) ((View) entry.getParent()).findViewById(R.id.tabLayout);
        TextView history = entry.findViewById(R.id.tvHistory);
        idleUntil(() -> classes.getTabCount() == 3 && history.getText().length() > 0);

        assertEquals("推荐 全部 心血管", tabs(classes));
        assertEquals("12 获赞   340 浏览   3 作品", history.getText().toString());
        entry.performClick();
        Intent room = nextStarted(main);
        assertEquals("LiveRoom", room.getStringExtra("FRAGMENT_ROUTE"));
        assertEquals("王医生", room.getStringExtra("userName"));

        FlutterFragmentActivity page = Robolectric.buildActivity(FlutterFragmentActivity.class, room).setup().visible().get();
        assertNotNull(withText(page.getWindow().getDecorView(), "LiveRoom"));
    }

    @Test
    public void searchingLivesListsTheMatchesAndSubscribesToTheTappedOne() throws Exception {
        StubServer server = StubServer.ensureStarted();
        MainActivity main = forum();
        idleUntil(() -> main.findViewById(R.id.forumLiveListMyRoomEntryView) != null);
        main.findViewById(R.id.ivSearch).performClick();
        Intent intent = nextStarted(main);
        assertEquals(ForumSearchActivity.class.getName(), intent.getComponent().getClassName());

        ForumSearchActivity search = Robolectric.buildActivity(ForumSearchActivity.class, intent).setup().visible().get();
        RecyclerView list = search.findViewById(R.id.fl_live).findViewById(R.id.recyclerview);
        // the list without a keyword is in first, so that its reply cannot come after the search's
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        ((EditText) search.findViewById(R.id.et_search_live)).setText("高血压");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("高血压用药答疑", ((TextView) row.findViewById(R.id.tvLiveTitle)).getText().toString());

        list.setItemAnimator(null);
        TextView subscribe = row.findViewById(R.id.tvAppointmentNow);
        subscribe.performClick();
        idleUntil(() -> !server.store.where("live_subscriptions", s -> Store.text(s, "live_id").equals("51")).isEmpty());
        assertEquals(1, server.store.where("live_subscriptions", s -> Store.text(s, "live_id").equals("51")).size());
        idleUntil(() -> {
            layOut(list);
            return "已预约".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tvAppointmentNow)).getText());
        });
        assertEquals("已预约", ((TextView) list.getChildAt(0).findViewById(R.id.tvAppointmentNow)).getText().toString());
    }
}
