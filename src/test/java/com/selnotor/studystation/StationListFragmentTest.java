/*
 * Robolectric test that the study-station list shows the stub server's stations and opens a tapped
 * one as a web page. The fragment is added to a bare host activity, and the test polls until the
 * list holds two items, then lays the list out and clicks its first row. It checks the first row's
 * title and that the started web page gets the server's base URL plus the station's path.
 */
package com.selnotor.studystation;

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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StationListFragmentTest {

    @Test
    public void showsTheServersPlatesAndOpensThePickedOneAsAWebPage() throws Exception {
        // The stub server must be running before the fragment requests its list.
        StubServer.ensureStarted();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StationListFragment fragment = StationListFragment.newInstance();
        // commitNow attaches the fragment at once, so its root view and list exist on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getMRootView().findViewById(R.id.rcyList);
        // Polls for up to 20 seconds, idling the main looper and sleeping 10 ms each round, until
        // at least two items have come; if they never come, the assertion below fails.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && (list.getAdapter().getItemCount() < 2); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The list is laid out only after the items have come, so both rows become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The server gives exactly two stations, and the first row shows the first station's
        // title.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("心血管学术站", ((TextView) first.findViewById(R.id.bannerTextIv)).getText().toString());

        first.performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the stub server's base URL followed by "h5/station/1" for the first station.
        assertEquals(com.elrivia.sun.server.StubServer.baseUrl() + "h5/station/1", web.getStringExtra(CommonWebActivity.URL));
    }
}
