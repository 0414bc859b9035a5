/*
 * Follows one lecturer from a video-forum row to the lecturer screen. The row is bound from a
 * small JSON object, its second child is clicked, and the intent that click starts is used to
 * build the lecturer activity. The test then waits for a video list to appear and fill from the
 * stub server. It checks the title, the single video row, and that clicking that row starts the
 * video player. Last, it checks that the expand control swaps which of the take-up and expand
 * labels is visible, and findList does the depth-first search for the first RecyclerView under a
 * view.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.databinding.ItemForumVideoLecturerBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.server.StubServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LecturerForumActivityTest {

    @Test
    public void lecturerRowOpensTheLecturersVideosAndArticles() throws Exception {
        StubServer.ensureStarted();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflating with a null parent and binding directly lets the row be tested without any
        // list around it.
        ItemForumVideoLecturerBinding row = DataBindingUtil.inflate(LayoutInflater.from(host),
                R.layout.item_forum_video_lecturer, null, false);
        // Only id and name are filled; the name is what the lecturer screen later shows as its
        // title.
        row.setData(new Gson().fromJson("{\"id\":61,\"name\":\"王明\"}", VideoForum.class));
        // Bindings are applied lazily, so without this the row's views would still hold no data
        // when clicked.
        row.executePendingBindings();
        ((android.view.ViewGroup) row.getRoot()).getChildAt(1).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LecturerForumActivity.class.getName(), started.getComponent().getClassName());

        LecturerForumActivity screen = Robolectric.buildActivity(LecturerForumActivity.class, started).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView videos = null;
        // Polls for up to 20 seconds. The list is looked up only once the view pager with id vp
        // exists, and the loop goes on while no list is found or the list is still empty.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && (videos == null || videos.getAdapter().getItemCount() == 0); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            videos = root.findViewById(R.id.vp) == null ? null : findList(root);
        }
        assertEquals("王明", ((TextView) root.findViewById(R.id.tbTitle)).getText().toString());
        assertEquals(1, videos.getAdapter().getItemCount());
        videos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1080, 1920);
        // Reads the first child of the first row as the video title; getChildAt only returns the
        // row because the list was laid out just above.
        assertEquals("心电图判读入门", ((TextView) ((android.view.ViewGroup) videos.getChildAt(0)).getChildAt(0)).getText().toString());
        videos.getChildAt(0).performClick();
        assertEquals(VodActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Expanding the description should show the take-up label and hide the expand label.
        root.findViewById(R.id.ivExpand).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_take_up).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_expand).getVisibility());
    }

    /**
     * Searches depth-first with children in index order, so the first RecyclerView found wins;
     * returns null if there is none under the view.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
