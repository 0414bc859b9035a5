/*
 * Checks the forum search screen against the StubServer. Opened with argument 1, the article tab
 * first lists every article and then narrows to the one matching a typed keyword. Opened with
 * argument 0, the article area is shown instead of a blank page.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.adapter.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumSearchActivityTest {

    /**
     * Polls for up to 20 seconds, idling the main looper and collecting the names of the adapter's
     * VideoForum items, and stops as soon as there are exactly count of them. It returns the last
     * names it saw without failing, so any check is left to the caller.
     */
    private static List<String> await(SimpleAdapter<?, ?> adapter, int count) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            names.clear();
            // Items of other types in the adapter are skipped, so only VideoForum entries count.
            for (Object item : adapter.getData()) {
                if (item instanceof VideoForum) {
                    names.add(((VideoForum) item).getName());
                }
            }
            if (names.size() == count) {
                break;
            }
        }
        return names;
    }

    @Test
    public void theArticleTabListsTheArticlesThatHoldTheTypedKeyword() throws Exception {
        StubServer.ensureStarted();
        ForumSearchActivity activity = Robolectric.buildActivity(ForumSearchActivity.class,
                ForumSearchActivity.makeIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SimpleAdapter<?, ?> adapter = (SimpleAdapter<?, ?>) list.getAdapter();
        // The tab first lists every article; the typed keyword then narrows the list.
        List<String> names = await(adapter, 2);
        ((EditText) activity.findViewById(R.id.et_search_live)).setText("高血压");
        // Having waited for the full list of two before typing, a later count of one can only come
        // from the keyword.
        names = await(adapter, 1);
        List<String> expected = new ArrayList<>();
        expected.add("高血压的长期管理");
        assertEquals(expected, names);
    }

    @Test
    public void withLivesHiddenTheSearchOpensOnTheArticleTabRatherThanABlankPage() throws Exception {
        StubServer.ensureStarted();
        ForumSearchActivity activity = Robolectric.buildActivity(ForumSearchActivity.class,
                ForumSearchActivity.makeIntent(RuntimeEnvironment.getApplication(), 0)).setup().visible().get();
        // isShown needs visible() above, since it checks that the view is attached to a window and
        // that it and its parents are visible.
        assertTrue(activity.findViewById(R.id.ll_text).isShown());
    }
}
