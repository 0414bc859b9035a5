/*
 * Base screen for order lists shown as swipeable tabs, with a title bar, a back button, a shortcut
 * to MedicineStoreActivity and a search box. Subclasses supply the PagerAdapter through
 * createPagerAdapter. initPagerAdapter swaps in a new adapter and records the keyword, and
 * initPagerTabs must run after it so the tab strip is bound to the current adapter. Typing in the
 * search box rebuilds with type 1 and the text; clearing it goes back to type 0 with an empty
 * keyword.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.databinding.DrugOrderTabBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.util.Systems;

public abstract class MyOrderTabActivity extends BaseFragmentActivity2 {

    DrugOrderTabBinding binding;
    private PagerAdapter pagerAdapter;
    /**
     * Last keyword handed to initPagerAdapter; the text watcher compares new text against it so
     * the same keyword is not rebuilt twice in a row.
     */
    private String search_key = "";

    /**
     * Produces strings of the form "android:switcher:<pos>:<viewId>"; for example,
     * getFragmentTag(2, 7) gives "android:switcher:2:7".
     */
    private static String getFragmentTag(int pos, int viewId) {
        return "android:switcher:" + pos + ":" + viewId;
    }

    /**
     * Returns null when no fragment in the manager holds that tag.
     */
    protected Fragment getActiveFragment(ViewPager container, int position) {
        String name = getFragmentTag(container.getId(), position);
        return getSupportFragmentManager().findFragmentByTag(name);
    }

    /**
     * Defaults to 0, the first tab, when the launching intent has no POSITION extra.
     */
    public int getPosition() {
        return getIntent().getIntExtra("POSITION", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.drug_order_tab);
        // A limit of five keeps pages within five of the current one alive, so with five tabs
        // every created tab fragment stays in place while swiping.
        getBinding().vp.setOffscreenPageLimit(5);
        getBinding().vp.setCurrentItem(getIntent().getIntExtra("POSITION", 0));

        binding.tvTitle.setText("药品订单");
        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }));
        // Passes Boolean.TRUE as the DATA extra to the store screen.
        binding.llDrug.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MyOrderTabActivity.this, MedicineStoreActivity.class);
                intent.putExtra("DATA", Boolean.TRUE);
                startActivity(intent);
            }
        }));
        // Order matters here: the adapter must exist before initPagerTabs binds the strip and
        // before setCurrentItem, which reads pagerAdapter.getCount().
        initPagerAdapter(0, "");
        initPagerTabs();
        setCurrentItem(getPosition());
        // Tapping the search row swaps it for the edit field and opens the keyboard on that field.
        binding.llSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llSearch.setVisibility(View.GONE);
                binding.etSearch.setVisibility(View.VISIBLE);
                binding.etSearch.requestFocus();
                Systems.showKeyboard(getWindow(), binding.etSearch);
            }
        }));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While there is text, typing "a" and then "ab" builds a fresh type 1 adapter for
                // each keyword, unless the text equals the last keyword; an empty box restores
                // type 0 with "".
                if (editable.length() > 0) {
                    if (search_key.equals(editable.toString())) {
                        return;
                    }
                    initPagerAdapter(1, editable.toString());
                } else {
                    initPagerAdapter(0, "");
                }
            }
        });
    }
    /**
     * The first argument is passed on as the adapter type, not a page index; each call discards
     * the previous adapter, and the pager returns to its first page.
     */
    public void initPagerAdapter(int position, String Keyword) {
        pagerAdapter = createPagerAdapter(position, Keyword);
        search_key = Keyword;
        binding.vp.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    protected abstract PagerAdapter createPagerAdapter(int type, String Keyword);

    /**
     * Subclasses may override this for a different tab layout, but setViewPager still has to run
     * after the adapter is in place.
     */
    protected void initPagerTabs() {
        binding.pagerTabs.setCustomTabView(R.layout.tab_custom, android.R.id.text1);
        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
        binding.pagerTabs.setViewPager(binding.vp);
    }

    /**
     * Positions below 0 or above getCount() are ignored rather than passed to the pager.
     */
    public void setCurrentItem(int position) {
        if (position >= 0 && position <= pagerAdapter.getCount()) {
            binding.vp.setCurrentItem(position);
        }
    }

    protected DrugOrderTabBinding getBinding() {
        return binding;
    }
}
