/*
 * Checks that the forum fragment, given the article type or the video type, fills its list from
 * the stub server, and that picking an article opens a web page at that article's URL. Both tests
 * go through show. It starts the stub server and hosts the fragment in a freshly set-up activity.
 * It then pumps the main looper until the list holds the wanted number of rows, and lays the list
 * out so those rows exist as child views. The host field that show sets is what the article test
 * later inspects for started activities.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ForumVAFragmentTest {

    /**
     * Set by each show call, so show must run before any check of started activities.
     */
    private FragmentActivity host;

    private RecyclerView show(ForumVAFragment fragment, int listId, int count) throws InterruptedException {
        StubServer.ensureStarted();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the fragment's Material views can inflate inside a bare
        // FragmentActivity.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(listId);
        // Polls for up to 20 seconds, idling the main looper so the callbacks posted by the server
        // responses run. If the count is never reached, the loop just ends and the assertions that
        // follow fail.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && list.getAdapter().getItemCount() < count; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The fixed 1080x1920 measure and layout is needed because getChildAt returns only
        // laid-out rows; without it the list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The position is a child index, which matches the adapter position only while the list is
     * unscrolled, as it is right after show.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvForumName)).getText().toString();
    }

    @Test
    public void articleTabListsTheServersArticlesAndOpensThePickedOne() throws Exception {
        RecyclerView list = show(ForumVAFragment.newInstance(ForumVAFragment.TYPE_ARTICLE), R.id.recycler_view, 2);

        assertEquals("高血压的长期管理", name(list, 0));
        assertEquals("糖尿病饮食指导", name(list, 1));
        // Clicking the second row should open the web screen for that article, at the stub
        // server's base URL plus the article path.
        list.getChildAt(1).performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(com.elrivia.sun.server.StubServer.baseUrl() + "h5/article/32", web.getStringExtra(CommonWebActivity.URL));
    }

    @Test
    public void videoTabListsTheServersVideos() throws Exception {
        RecyclerView list = show(ForumVAFragment.newInstance(ForumVAFragment.TYPE_VIDEO), R.id.recycler_view_video, 1);

        assertEquals("心电图判读入门", name(list, 0));
    }
}
