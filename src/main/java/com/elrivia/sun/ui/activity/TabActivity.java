package com.elrivia.sun.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.databinding.ActivityTabBinding;
import com.elrivia.sun.doctor.R;

/**
 * A screen of pages under a tab strip. Subclasses give the pages (createPagerAdapter) and may
 * restyle or hide the tabs (initPagerTabs); the intent's "POSITION" picks the first page shown.
 */
public abstract class TabActivity extends BaseFragmentActivity2 {

    protected ActivityTabBinding binding;

    protected abstract PagerAdapter createPagerAdapter();

    protected void initPagerTabs() {
        binding.pagerTabs.setupWithViewPager(binding.vp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab);
        PagerAdapter adapter = createPagerAdapter();
        binding.vp.setAdapter(adapter);
        initPagerTabs();
        int position = getIntent().getIntExtra("POSITION", 0);
        if (position > 0 && position < adapter.getCount()) {
            binding.vp.setCurrentItem(position);
        }
    }
}
