/*
 * Adds ForumTutorialTabFragment to a bare host activity running under BaseApplication. It checks
 * that the fragment builds its tabs from the StubServer's tutorial categories and fills the first
 * tab's list with that category's tutorials. Both loads are asynchronous, so idleUntil polls the
 * looper until the tab count, and then the list's item count, reach two.
 */
package com.elrivia.sun.ui.fragment;

import static com.elrivia.sun.StartTest.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.selnotor.common.base.BaseApplication;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ForumTutorialTabFragmentTest {

    @Test
    public void showsTheServersTabsAndTheFirstTabsTutorials() throws Exception {
        StubServer.ensureStarted();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme goes on the activity before setup, so it is in place when the fragment
        // inflates its TabLayout.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        FragmentActivity host = controller.setup().get();
        ForumTutorialTabFragment fragment = new ForumTutorialTabFragment();
        // commitNow attaches the fragment synchronously, so getMRootView already returns its view
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TabLayout tabs = fragment.getMRootView().findViewById(R.id.tabLayout);
        idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("新手入门", tabs.getTabAt(0).getText().toString());
        assertEquals("开方指南", tabs.getTabAt(1).getText().toString());

        View root = host.getWindow().getDecorView();
        // rcyList is looked up again on every poll because it may not exist until the first tab's
        // page has been created.
        idleUntil(() -> {
            RecyclerView list = root.findViewById(R.id.rcyList);
            return list != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = root.findViewById(R.id.rcyList);
        // A fixed size and a layout pass make the RecyclerView create child views, so the first
        // row's title can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("如何完善个人资料",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvTutorialTitle)).getText().toString());
    }
}
