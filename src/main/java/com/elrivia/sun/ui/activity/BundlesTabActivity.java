/*
 * The whole screen is built in code: a toolbar with a centered title view, a tab strip, and a
 * pager that fills the remaining height. The Bundle array stored by intentFor drives both the
 * adapter and the tab mediator, so the page count and the tab count come from the same array. The
 * adapter makes each page through FragmentFactory only when the pager asks for that position, and
 * the mediator labels the tab from the same Bundle.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.util.FragmentFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Hosts one tab for each Bundle given to intentFor: the fragment that FragmentFactory makes from it,
 * under its FRAGMENT_TITLE, with ACTIVITY_TITLE as the screen's title and POSITION as the first tab shown.
 */
public class BundlesTabActivity extends BaseFragmentActivity2 {
    /**
     * Key for the varargs array. Intent keeps a Bundle array as parcelables, so onCreate reads it
     * back as Parcelable[] and casts each element.
     */
    private static final String BUNDLES = "BUNDLES";

    /**
     * Calling this with no bundles stores an empty array, which gives a pager with zero pages and
     * zero tabs.
     */
    public static Intent intentFor(Context context, Bundle... bundles) {
        return new Intent(context, BundlesTabActivity.class).putExtra(BUNDLES, bundles);
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra("ACTIVITY_TITLE");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and the mediator lambda both capture this array, so the same index means the
        // same Bundle in each.
        Parcelable[] bundles = getIntent().getParcelableArrayExtra(BUNDLES);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        TextView title = new TextView(this);
        title.setId(R.id.tbTitle);
        title.setTextSize(17);
        toolbar.addView(title, new Toolbar.LayoutParams(Gravity.CENTER));
        root.addView(toolbar);
        TabLayout tabs = new TabLayout(this);
        root.addView(tabs);
        ViewPager2 pager = new ViewPager2(this);
        // A fixed id lets the pager's state be saved and restored with the view hierarchy.
        pager.setId(R.id.viewPager);
        // Height 0 with weight 1 gives the pager all the height left under the toolbar and the
        // tabs.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The position indexes the intent's array. For example, three bundles give
                // positions 0, 1 and 2.
                return FragmentFactory.getInstance().get((Bundle) bundles[position]);
            }

            @Override
            public int getItemCount() {
                return bundles.length;
            }
        });
        // attach() needs the pager's adapter to be set already, so this call comes after
        // setAdapter.
        new TabLayoutMediator(tabs, pager, (tab, position) ->
                tab.setText(((Bundle) bundles[position]).getString("FRAGMENT_TITLE"))).attach();
        // POSITION defaults to 0, and false jumps to that page without a scroll animation.
        pager.setCurrentItem(getIntent().getIntExtra("POSITION", 0), false);
    }
}
