/*
 * Drives the doctor app's main screen under Robolectric against the in-process stub server. Each
 * test logs in the seeded doctor, opens the forum and checks what the live tab shows and which
 * screen a tap starts: its classes, banner, room entry and search. Several tests change a row in
 * the stub server's store before logging in and restore it in a finally block, because later tests
 * in the run use the same server. forum() is the common start. layOut gives a list a fixed size so
 * that its rows can be read and clicked.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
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
import com.elrivia.sun.ui.activity.doctor.ForumVAFragment;
import com.elrivia.sun.ui.fragment.ForumTutorialTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.selnotor.main.forum.ForumFragment;
import com.selnotor.studystation.StationListFragment;
import com.selnotor.main.MainActivity;

import java.time.Duration;
import java.util.List;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forum's live tab from the main screen: classes, the doctor's own room, and the live search. */
@RunWith(RobolectricTestRunner.class)
public class ForumLiveTest {

    /**
     * Logs in, waits for the login screen to finish, builds the main activity from the intent the
     * login started, and clicks the "论坛" tab. It returns only once the live tab's my-room entry
     * exists, so callers can look it up at once. When the config hides lives, that condition never
     * holds, so the hidden-live test repeats these steps itself instead of calling this.
     */
    private MainActivity forum() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        withText(main.getWindow().getDecorView(), "论坛").performClick();
        // the live tab comes once the user's config says lives are shown
        idleUntil(() -> main.findViewById(R.id.forumLiveListMyRoomEntryView) != null);
        return main;
    }

    /**
     * Joins each tab's text with one space and trims the last one. For example, three classes give
     * "推荐 全部 心血管". It reads Tab.getText, so it suits tabs without a custom view.
     */
    private static String tabs(TabLayout tabLayout) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.append(tabLayout.getTabAt(i).getText()).append(' ');
        }
        return titles.toString().trim();
    }

    /**
     * Measures the list exactly at 1080 by 1920 pixels and lays it out at the origin, so the
     * RecyclerView binds rows and getChildAt can return them. Callers lay the list out again after
     * its data changes.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void withoutTheLiveTabAForumSubTabEventOpensTheVideoPage() throws Exception {
        // The first row of the store's config table drives the live tab. Setting is_show_live to
        // false before login gives a forum without it, and the finally block sets it back to true
        // for the tests that follow.
        com.google.gson.JsonObject config = StubServer.ensureStarted().store.table("config").get(0);
        config.addProperty("is_show_live", false);
        try {
            LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
            idleUntil(loggedIn::isFinishing);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
            withText(main.getWindow().getDecorView(), "论坛").performClick();
            TabLayout tabs = main.findViewById(R.id.tab_layout);
            // Without the live tab the forum bar has four tabs, so reaching that count shows the
            // config has been applied.
            idleUntil(() -> tabs.getTabCount() == 4);
            // Going to "首页" first means the event itself has to bring the forum back and pick its
            // sub tab.
            withText(main.getWindow().getDecorView(), "首页").performClick();
            // 33 is the forum page and sub tab 2 its videos
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.selnotor.main.MainTabChangEvent(33, 2));
            // With the live tab gone, the event's sub tab 2 lands on position 1, which is the
            // video tab.
            idleUntil(() -> tabs.getSelectedTabPosition() == 1);
            assertEquals("视频", ((TextView) tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView()
                    .findViewById(R.id.tvTabText)).getText().toString());
        } finally {
            config.addProperty("is_show_live", true);
        }
    }

    @Test
    public void theLiveTabShowsTheClassesAndMyRoomWhichOpensTheLiveRoomPage() throws Exception {
        // a profile fetch that an earlier test left unanswered (its reply dropped with that test's looper) would block this one
        com.selnotor.manager.ConsultManager.INSTANCE.setRequestingState(false);
        MainActivity main = forum();
        View entry = main.findViewById(R.id.forumLiveListMyRoomEntryView);
        // The class tabs are looked up through the room entry's parent, so the tabLayout beside
        // the entry is the one read.
        TabLayout classes = (TabLayout) ((View) entry.getParent()).findViewById(R.id.tabLayout);
        TextView history = entry.findViewById(R.id.tvHistory);
        // the room hands on the title and hospital of the server's profile (the login's has neither)
        idleUntil(() -> classes.getTabCount() == 3 && history.getText().length() > 0 && RoleHelper.getDoctorProfile().getHospital() != null);

        // The seeded live classes give three tabs. The empty-class test adds a fourth and so waits
        // for four.
        assertEquals("推荐 全部 心血管", tabs(classes));
        // The room's likes, views and works counts are joined with three spaces.
        assertEquals("12 获赞   340 浏览   3 作品", history.getText().toString());
        entry.performClick();
        // The entry opens the Flutter page through an intent that names the route in
        // FRAGMENT_ROUTE. It also carries the doctor's name and a detail string of title and
        // hospital, joined by three spaces.
        Intent room = nextStarted(main);
        assertEquals("LiveRoom", room.getStringExtra("FRAGMENT_ROUTE"));
        assertEquals("王医生", room.getStringExtra("userName"));
        // the seeded doctor's title and hospital
        assertEquals("主治医师   示例医院", room.getStringExtra("userDetailString"));

        // Building the page from that very intent checks that it renders a view with the route's
        // text.
        FlutterFragmentActivity page = Robolectric.buildActivity(FlutterFragmentActivity.class, room).setup().visible().get();
        assertNotNull(withText(page.getWindow().getDecorView(), "LiveRoom"));
    }

    /** The shown list of the live tab's class page on screen. */
    private static RecyclerView shownClassPage(MainActivity main) {
        // More than one page of the class pager can hold a list with the recyclerview id. The one
        // that is shown and has a visible rect counts as the page on screen. The result is null
        // until such a page is laid out, so callers poll it.
        return StartTest.views(main.findViewById(R.id.viewPager), RecyclerView.class).stream()
                .filter(list -> list.getId() == R.id.recyclerview && list.isShown() && list.getGlobalVisibleRect(new android.graphics.Rect()))
                .findFirst().orElse(null);
    }

    @Test
    public void theForumsBarShowsItsTabsAndSearchButtonAndALiveClassShowsItsLivesOrElseItsEmptyView() throws Exception {
        // Adds class 77, which has no lives, so the class bar gets a fourth tab whose page has
        // nothing to list. The finally block removes it so the shared seed stays as it was.
        com.google.gson.JsonObject emptyClass = new com.google.gson.JsonObject();
        emptyClass.addProperty("id", 77);
        emptyClass.addProperty("title", "儿科");
        StubServer.ensureStarted().store.insert("live_classes", emptyClass);
        try {
            MainActivity main = forum();
            TabLayout bar = main.findViewById(R.id.tab_layout);
            TextView live = withText(bar, "直播");
            // The selected forum tab's text is white. The bar's own colour is not white, and an
            // unselected tab's text differs from the bar's colour, so both tabs can be read.
            assertEquals(android.graphics.Color.WHITE, live.getCurrentTextColor());
            // The bar's colour comes from its parent's background, which must be a ColorDrawable
            // or the cast throws.
            int barColour = ((android.graphics.drawable.ColorDrawable) ((View) bar.getParent()).getBackground()).getColor();
            assertNotEquals(android.graphics.Color.WHITE, barColour);
            assertNotEquals(barColour, withText(bar, "文章").getCurrentTextColor());
            android.widget.ImageView search = main.findViewById(R.id.ivSearch);
            // The search icon must be shown, have a laid-out height and carry an image.
            assertTrue(search.isShown() && search.getHeight() > 0 && search.getDrawable() != null);

            TabLayout classes = main.findViewById(R.id.tabLayout);
            // Waits for four class tabs and for a shown class page that has at least one row.
            idleUntil(() -> classes.getTabCount() == 4 && shownClassPage(main) != null && shownClassPage(main).getChildCount() > 0);
            View row = shownClassPage(main).getChildAt(0);
            android.graphics.Rect onScreen = new android.graphics.Rect();
            assertTrue(row.isShown() && row.getGlobalVisibleRect(onScreen) && onScreen.height() > 0);
            // The first row of the default class is a single TextView holding the title, lecturer
            // and state joined by two spaces.
            assertEquals("高血压用药答疑  张医生  预告", ((TextView) row).getText().toString());
            // The class page's empty view sits two levels above the list and stays hidden while
            // the list has rows.
            assertFalse(((View) shownClassPage(main).getParent().getParent()).findViewById(R.id.emptyView).isShown());

            // The tab's text view sits inside the clickable tab view, and a height above zero
            // shows that the tab was laid out.
            View emptyTab = (View) withText(classes, "儿科").getParent();
            assertTrue(emptyTab.getHeight() > 0);
            emptyTab.performClick();
            // The empty text has to be both found in the pager and visible on screen.
            idleUntil(() -> withShown(main, "暂无数据"));
            assertTrue(withShown(main, "暂无数据"));
        } finally {
            StubServer.ensureStarted().store.table("live_classes").remove(emptyClass);
        }
    }

    /**
     * withText throws an AssertionError when no view has the text. That case counts as not shown,
     * which lets idleUntil poll this check.
     */
    private static boolean withShown(MainActivity main, String text) {
        try {
            return withText(main.findViewById(R.id.viewPager), text).getGlobalVisibleRect(new android.graphics.Rect());
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void myRoomShowsTheAuthPromptInsteadWhileTheServerAsksForIt() throws Exception {
        // The doctor's room row (doctor_id 1) gets an authContent, so tapping the entry shows that
        // text in a dialog instead of opening the room. The finally block empties it again.
        com.google.gson.JsonObject room = StubServer.ensureStarted().store.first("live_rooms", "doctor_id", "1");
        room.addProperty("authContent", "请先完成执业认证后再开播");
        try {
            MainActivity main = forum();
            View entry = main.findViewById(R.id.forumLiveListMyRoomEntryView);
            TextView history = entry.findViewById(R.id.tvHistory);
            // Waiting for the stats means the room data, together with its prompt text, has
            // arrived before the tap.
            idleUntil(() -> history.getText().length() > 0);
            entry.performClick();
            idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("请先完成执业认证后再开播", ((TextView) prompt.findViewById(R.id.tvContent)).getText().toString());
            assertNotNull(withText(prompt.getWindow().getDecorView(), "我知道了"));
            // No screen is started behind the prompt.
            assertEquals(null, shadowOf(main).getNextStartedActivity());
        } finally {
            room.addProperty("authContent", "");
        }
    }

    @Test
    public void theLiveTabsBannerShowsTheServersBannersAndALiveOneOpensThatLivesDetail() throws Exception {
        MainActivity main = forum();
        // The banner view is waited for on its own, apart from the room entry forum() already
        // waited for. Its adapter must then hold the server's two banners.
        idleUntil(() -> main.findViewById(R.id.forumBannerView) != null);
        com.to.aboomy.pager2banner.Banner banner = main.findViewById(R.id.forumBannerView).findViewById(R.id.homeBannerItemView);
        idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() == 2);
        // The banner's first child's first child is taken as its page list. Laying that list out
        // gives a page view to click.
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) banner.getChildAt(0)).getChildAt(0);
        layOut(pages);
        pages.getChildAt(0).performClick();
        Intent detail = nextStarted(main);
        assertEquals(com.elrivia.sun.live.detail.ui.LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first banner is live 51. The extra defaults to 0, so an intent without the id fails
        // this check.
        assertEquals(51L, detail.getLongExtra("live_id", 0));
    }

    /**
     * Waits until the fragment has a view holding the list and the list's adapter has at least one
     * item. It then lays the list out so its rows exist. Callers select the page's tab first.
     */
    private static RecyclerView shownList(Fragment page, int id) throws Exception {
        idleUntil(() -> page.getView() != null && page.getView().findViewById(id) != null
                && ((RecyclerView) page.getView().findViewById(id)).getAdapter() != null
                && ((RecyclerView) page.getView().findViewById(id)).getAdapter().getItemCount() > 0);
        RecyclerView list = page.getView().findViewById(id);
        layOut(list);
        return list;
    }

    /**
     * Picks the ForumVAFragment whose TYPE argument matches the type. get() throws if no page has
     * that type.
     */
    private static Fragment vaPage(List<Fragment> pages, int type) {
        return pages.stream().filter(f -> f instanceof ForumVAFragment
                && f.requireArguments().getInt("TYPE") == type).findFirst().get();
    }

    @Test
    public void theForumsTabsShowArticlesVideosTheStudyStationAndTutorials() throws Exception {
        MainActivity main = forum();
        ForumFragment forum = (ForumFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForumFragment).findFirst().get();
        // The forum holds five child pages, one for each tab title checked below.
        idleUntil(() -> forum.getChildFragmentManager().getFragments().size() == 5);
        List<Fragment> pages = forum.getChildFragmentManager().getFragments();
        TabLayout tabLayout = forum.getView().findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        // These tabs use a custom view, so their titles are read from tvTabText and not through
        // tabs().
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.append(((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTabText)).getText()).append(' ');
        }
        assertEquals("直播 文章 视频 医生学术站 使用教程", titles.toString().trim());

        // Each tab is selected before its page is looked up, so that page's list loads and shows.
        tabLayout.getTabAt(1).select();
        RecyclerView articles = shownList(vaPage(pages, ForumVAFragment.TYPE_ARTICLE), R.id.recycler_view);
        assertEquals("高血压的长期管理", ((TextView) articles.getChildAt(0).findViewById(R.id.tvForumName)).getText().toString());
        tabLayout.getTabAt(2).select();
        RecyclerView videos = shownList(vaPage(pages, ForumVAFragment.TYPE_VIDEO), R.id.recycler_view_video);
        assertEquals("心电图判读入门", ((TextView) videos.getChildAt(0).findViewById(R.id.tvForumName)).getText().toString());
        tabLayout.getTabAt(3).select();
        RecyclerView stations = shownList(pages.stream().filter(f -> f instanceof StationListFragment).findFirst().get(), R.id.rcyList);
        assertEquals("心血管学术站", ((TextView) stations.getChildAt(0).findViewById(R.id.bannerTextIv)).getText().toString());
        tabLayout.getTabAt(4).select();
        RecyclerView tutorials = shownList(pages.stream().filter(f -> f instanceof ForumTutorialTabFragment).findFirst().get(), R.id.rcyList);
        assertEquals("如何完善个人资料", ((TextView) tutorials.getChildAt(0).findViewById(R.id.tvTutorialTitle)).getText().toString());
    }

    @Test
    public void aSearchedLiveOnAirOpensItsWatchScreenAndAnUpcomingOneItsDetail() throws Exception {
        MainActivity main = forum();
        idleUntil(() -> main.findViewById(R.id.forumLiveListMyRoomEntryView) != null);
        main.findViewById(R.id.ivSearch).performClick();
        ForumSearchActivity search = Robolectric.buildActivity(ForumSearchActivity.class, nextStarted(main)).setup().visible().get();
        // the doctor's config shows lives, so the search shows its live tab and panel
        withText(search.getWindow().getDecorView(), "直播").performClick();
        assertTrue(search.findViewById(R.id.fl_live).isShown());
        RecyclerView list = search.findViewById(R.id.fl_live).findViewById(R.id.recyclerview);
        // Waiting for more than one live means the unfiltered list is in before the keyword is
        // typed.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        ((EditText) search.findViewById(R.id.et_search_live)).setText("慢病");
        // Moves the main looper's clock on by 600 ms, so that a search which the text change
        // schedules with a delay gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        list.getChildAt(0).performClick();
        // The watch screen's intent is read from the application's shadow, not the search
        // activity's.
        Intent watch = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.elrivia.sun.live.pull.ui.LivePullActivity.class.getName(), watch.getComponent().getClassName());
        // Only live 53, which is on the air, matches "慢病", and it opens the pull screen.
        assertEquals(53L, watch.getLongExtra("live_id", 0));

        ((EditText) search.findViewById(R.id.et_search_live)).setText("高血压");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Each poll lays the list out again, because its rows change with the new results. The
        // poll ends at a single row titled as the upcoming live.
        idleUntil(() -> {
            layOut(list);
            return list.getChildCount() == 1 && "高血压用药答疑".contentEquals(
                    ((TextView) list.getChildAt(0).findViewById(R.id.tvLiveTitle)).getText());
        });
        list.getChildAt(0).performClick();
        // An upcoming live opens its detail page, not the watch screen.
        Intent detail = nextStarted(search);
        assertEquals(com.elrivia.sun.live.detail.ui.LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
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

        // With no item animator, a changed row is rebound in place, so getChildAt(0) shows the new
        // button text.
        list.setItemAnimator(null);
        TextView subscribe = row.findViewById(R.id.tvAppointmentNow);
        subscribe.performClick();
        // The tap must write a subscription for live 51 to the store, and exactly one, so a
        // repeated request fails the next check.
        idleUntil(() -> !server.store.where("live_subscriptions", s -> Store.text(s, "live_id").equals("51")).isEmpty());
        assertEquals(1, server.store.where("live_subscriptions", s -> Store.text(s, "live_id").equals("51")).size());
        // The button reads "已预约" once the reply is in. The row is laid out again on each poll.
        idleUntil(() -> {
            layOut(list);
            return "已预约".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tvAppointmentNow)).getText());
        });
        assertEquals("已预约", ((TextView) list.getChildAt(0).findViewById(R.id.tvAppointmentNow)).getText().toString());
    }
}
