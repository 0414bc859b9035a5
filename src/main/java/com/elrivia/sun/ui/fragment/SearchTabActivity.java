/*
 * Base activity for a tabbed appointment search screen. onCreate binds the layout, asks the
 * subclass for a pager adapter, attaches the tab strip to the pager and opens the tab given by the
 * POSITION extra. The search button opens SearchPatientRecordsActivity with a doctor or patient
 * appointment type, depending on the role. getActiveFragment looks up a page fragment by its pager
 * tag.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.databinding.FragmentAppointmentlistSearchTabBinding;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.SearchPatientRecordsActivity;
import com.tendcloud.dot.DotOnclickListener;

public abstract class SearchTabActivity extends BaseFragmentActivity2 {

    protected FragmentAppointmentlistSearchTabBinding binding;

    public int getPosition() {
        return getIntent().getIntExtra("POSITION", 0);
    }

    /**
     * Builds the tag format FragmentPagerAdapter gives the fragments it adds; for example, pager
     * id 42 and position 1 give "android:switcher:42:1". The lookup returns null if that page has
     * not been created.
     */
    private static String getFragmentTag(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    protected Fragment getActiveFragment(ViewPager viewPager, int position) {
        String tag = getFragmentTag(viewPager.getId(), position);
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected abstract PagerAdapter createPagerAdapter(int flag);

    private PagerAdapter pagerAdapter;

    protected FragmentAppointmentlistSearchTabBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_appointmentlist_search_tab);

        // Keeps up to five pages on each side alive, so switching tabs does not recreate their
        // fragments.
        getBinding().vp.setOffscreenPageLimit(5);
        // The adapter must be set before the tabs, because setViewPager reads the pager's adapter,
        // and before setCurrentItem, which reads pagerAdapter.
        initPagerAdapter(0);
        initPagerTabs();

        setCurrentItem(getPosition());

        binding.tvSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> startActivity(SearchPatientRecordsActivity.makeIntentOrder(mContext, RoleHelper.isDoctor() ? "doctor_appointment" : "patient_appointment"))));
    }

    /**
     * Can be called again with another flag to swap in a new adapter; a failure in setAdapter is
     * only printed.
     */
    public void initPagerAdapter(int flag) {
        pagerAdapter = createPagerAdapter(flag);
        try {
            binding.vp.setAdapter(pagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pagerAdapter.notifyDataSetChanged();
    }

    protected void initPagerTabs() {
        binding.pagerTabs.setCustomTabView(R.layout.tab_custom, android.R.id.text1);

        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources()
                .getColor(com.mobile.auth.R.color.colorPrimaryDark));
        binding.pagerTabs.setViewPager(binding.vp);

    }

    public void setCurrentItem(int pos) {
        // Negative positions and positions above the adapter count are ignored, leaving the
        // current page unchanged.
        if (pos >= 0 && pos <= pagerAdapter.getCount()) {
            binding.vp.setCurrentItem(pos);
        }
    }
}
