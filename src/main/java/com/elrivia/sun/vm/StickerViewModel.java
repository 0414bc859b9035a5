/*
 * Supplies the emoticon panel's bindings: a tab adapter, a page indicator adapter, a pager adapter
 * and a page-change listener. The pager shows a single EmoticonFragment page. The page-change
 * listener is what keeps the indicator in step with the pager: it writes the selected page into
 * indicatorAdapter and redraws it. Both adapters are created once per view model and shared by
 * every call.
 */
package com.elrivia.sun.vm;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.databinding.IncludeStickerBinding;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.VpIndicatorAdapter;
import com.elrivia.sun.ui.fragment.EmoticonFragment;

/**
 * The emoticon panel under an input (include_sticker): one page of the emoticons (EmoticonFragment);
 * a tap types the emoticon's tag into the screen's input.
 */
public class StickerViewModel {
    private final FragmentActivity activity;
    private final SimpleAdapter tabsAdapter = new SimpleAdapter();
    private final VpIndicatorAdapter indicatorAdapter = new VpIndicatorAdapter();

    public StickerViewModel(FragmentActivity activity, IncludeStickerBinding binding) {
        this.activity = activity;
    }

    public SimpleAdapter tabsAdapter() {
        return tabsAdapter;
    }

    public VpIndicatorAdapter indicatorAdapter() {
        return indicatorAdapter;
    }

    /**
     * Each call builds a new adapter on the activity's fragment manager, so bind it once per
     * pager. The behavior flag resumes only the page on screen.
     */
    public FragmentPagerAdapter stickerAdapter() {
        return new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return EmoticonFragment.Companion.newInstance(position);
            }

            @Override
            public int getCount() {
                // With one page, getItem is only asked for position 0.
                return 1;
            }
        };
    }

    public ViewPager.OnPageChangeListener pageChangeListener() {
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is stored before the redraw so every indicator row reads the new
                // selection.
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
            }
        };
    }
}
