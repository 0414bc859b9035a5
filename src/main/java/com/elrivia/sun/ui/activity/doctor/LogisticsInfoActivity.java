/*
 * Shows the logistics of an appointment's shipments, one entry per id in the DATA list. onCreate
 * always builds a ViewPager with one page per id and attaches its tab strip. It then picks the
 * layout by list size. No ids shows a toast. One id hides the pager and tabs and puts a single
 * fragment into pager_tabs_container. Several ids make that container visible. KEYWORD picks the
 * starting page, and the appointment id goes to both the adapter and the single fragment.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.databinding.ActivityLogisticsInfoBinding;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.fragment.doctor.LogisticsInfoFragment;
import com.elrivia.sun.ui.pager.LogisticsInfoPageAdapter;
import com.elrivia.sun.util.FragmentFactory;
import com.elrivia.sun.util.ToastUtils;

import java.util.ArrayList;

/**
 * 物流信息
 */
public class LogisticsInfoActivity extends BaseFragmentActivity2 {
    ActivityLogisticsInfoBinding mBinding;
    private LogisticsInfoPageAdapter mPagerAdapter;
    /**
     * Set once in onCreate from getDatas, which never returns null, so the size checks there
     * always have a list.
     */
    private ArrayList<String> mDatas;

    private LogisticsInfoPageAdapter createPagerAdapter() {
        mPagerAdapter = new LogisticsInfoPageAdapter(getSupportFragmentManager(), mDatas, getAppointmentId());
        return mPagerAdapter;
    }

    private Long getAppointmentId() {
        return getIntent().getLongExtra("DATA_ID", -1);
    }

    private ArrayList<String> getDatas() {
        ArrayList<String> datas = getIntent().getStringArrayListExtra("DATA");
        // A missing DATA extra becomes an empty list, which leads to the toast branch in onCreate.
        return datas == null ? new ArrayList<>() : datas;
    }

    /**
     * @param appointmentId 预约id
     * @return Intent
     */
    public static Intent makeIntent(long appointmentId, ArrayList<String> salesIds, int chooseId) {
        // Carries the appointment id under DATA_ID, the chosen page index under KEYWORD and the
        // shipment ids under DATA.
        Intent intent = new Intent();
        intent.putExtra("DATA_ID", appointmentId);
        intent.putExtra("KEYWORD", chooseId);
        intent.putStringArrayListExtra("DATA", salesIds);
        return intent;
    }

    public int getChooseId() {
        return getIntent().getIntExtra("KEYWORD", 0);
    }

    public void initPagerAdapter() {
        mPagerAdapter = createPagerAdapter();
        mBinding.vp.setAdapter(mPagerAdapter);
        mPagerAdapter.notifyDataSetChanged();
        // Keeps every page alive: with 4 ids, up to 4 pages on each side of the current one stay
        // loaded.
        mBinding.vp.setOffscreenPageLimit(getDatas().size());
    }

    protected void initPagerTabs() {
        mBinding.pagerTabs.setCustomTabView(com.elrivia.sun.doctor.R.layout.tab_custom, android.R.id.text1);
        mBinding.pagerTabs.setDistributeEvenly(true);
        mBinding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
        mBinding.pagerTabs.setViewPager(mBinding.vp);
        // Even distribution is on only while setViewPager creates the tabs, and is switched off
        // afterwards.
        mBinding.pagerTabs.setDistributeEvenly(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.elrivia.sun.doctor.R.layout.activity_logistics_info);
        mDatas = getDatas();

        initPagerAdapter();
        initPagerTabs();
        setCurrentItem(getChooseId());

        if (mDatas.size() < 1) {
            ToastUtils.showMessage("没有查询到寄药单");
        } else if (mDatas.size() == 1) {
            // With exactly one id the pager and tabs are hidden, and a fragment built from the
            // same appointment, id list and choice replaces the content of the tab container.
            mBinding.pagerTabs.setVisibility(View.GONE);
            mBinding.showcase.setVisibility(View.GONE);
            mBinding.vp.setVisibility(View.GONE);
            //展示物流详情的fragment
            Bundle args = LogisticsInfoFragment.getArgs(getAppointmentId(), mDatas, getChooseId());
            final Fragment fragment = FragmentFactory.getInstance().get(args);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(com.elrivia.sun.doctor.R.id.pager_tabs_container, fragment)
                    .commit();
        } else if (mDatas.size() > 1) {
            mBinding.pagerTabsContainer.setVisibility(View.VISIBLE);
        }

    }

    public void setCurrentItem(int position) {
        // Negative positions and positions above the adapter's count are ignored, for example 5
        // when there are 3 pages.
        if (position < 0 || position > mPagerAdapter.getCount()) {
            return;
        }
        mBinding.vp.setCurrentItem(position);
    }

    @Override
    public int getMidTitle() {
        return com.elrivia.sun.doctor.R.string.title_logist_info;
    }
}
