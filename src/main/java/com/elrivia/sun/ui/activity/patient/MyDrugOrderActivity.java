/*
 * Lists the patient's drug orders in five status tabs, each a DrugListFragment, on top of the
 * shared tab-and-search screen of MyOrderTabActivity. Tab titles carry counts from a DrugOrderNum
 * held in RoleHelper. onResume and a "drug_order" broadcast both fetch fresh counts from
 * DrugModule, store them in RoleHelper, and rebuild the adapter and tabs while keeping the
 * selected page. The receiver is registered in onCreate and unregistered in onDestroy, so those
 * two calls must stay paired.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugOrderNum;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.ui.fragment.DrugListFragment;

import io.ganguo.library.dialog.LoadingDialogUtils;

/**
 * 药品订单
 */
public class MyDrugOrderActivity extends MyOrderTabActivity {

    /**
     * Builds one fragment per status tab, all filtered by the same keyword; when the keyword or
     * the counts change, a new adapter replaces this one rather than this one being updated.
     */
    private class DrugOrderPagerAdapter extends FragmentStatePagerAdapter {

        private String Keyword;


        private DrugOrderPagerAdapter(FragmentManager fm, String Keyword) {
            super(fm);
            this.Keyword = Keyword;
        }

        /**
         * The position picks the status string passed to DrugListFragment: 0 ALL, 1 UNPAID, 2
         * WAIT_RECEIVED, 3 RECEIVED, 4 DRAWBACK; any other position would return null, which
         * getCount of 5 keeps from happening.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {

                case 0:
                    fragment = DrugListFragment.newInstance("ALL", Keyword);
                    break;
                case 1:
                    fragment = DrugListFragment.newInstance("UNPAID", Keyword);
                    break;
                case 2:
                    fragment = DrugListFragment.newInstance("WAIT_RECEIVED", Keyword);
                    break;
                case 3:
                    fragment = DrugListFragment.newInstance("RECEIVED", Keyword);
                    break;
                case 4:
                    fragment = DrugListFragment.newInstance("DRAWBACK", Keyword);
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }

        /**
         * Each title is a label, a comma, then a count. With cached counts of unpaid 2 and not
         * received 1, tab 1 reads "待支付,2" and tab 2 reads "配送中,1". Before any counts are cached,
         * the part after the comma is empty, and tabs 0, 3 and 4 show 0 once counts exist.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "全部," + (RoleHelper.getDrugNum() != null ? 0 : "");
                case 1:
                    return "待支付," + (RoleHelper.getDrugNum() != null ? RoleHelper.getDrugNum().getUnpaid() : "");
                case 2:
                    return "配送中," + (RoleHelper.getDrugNum() != null ? RoleHelper.getDrugNum().getNot_received() : "");
                case 3:
                    return "已签收," + (RoleHelper.getDrugNum() != null ? 0 : "");
                case 4:
                    return "退款单," + (RoleHelper.getDrugNum() != null ? 0 : "");
                default:
                    return "";
            }
        }
    }

    /**
     * Opens on the first tab (ALL), since MyOrderTabActivity reads POSITION to pick the initial
     * page.
     */
    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, MyDrugOrderActivity.class);
        intent.putExtra("POSITION", 0);
        return intent;
    }

    @Override
    protected PagerAdapter createPagerAdapter(int type, String Keyword) {
        if (type == 1) {
            return new DrugOrderPagerAdapter(getSupportFragmentManager(), Keyword);
        }
        return new DrugOrderPagerAdapter(getSupportFragmentManager(), "");
    }

    @Override
    protected void initPagerTabs() {

        // Uses the tab layout meant for count titles; setViewPager comes last so the strip is
        // bound to the adapter currently on the pager.
        binding.pagerTabs.setCustomTabView(R.layout.tab_with_unread_count, android.R.id.text1);
        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
        binding.pagerTabs.setViewPager(binding.vp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Shown before super.onCreate, which builds the pager and its fragments.
        LoadingDialogUtils.showSunLoading(this);
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("drug_order");
        // Any broadcast with action "drug_order" triggers a count refresh for as long as this
        // activity exists, even while it is in the background.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(receiver);
    }

    /**
     * Unlike the onResume path, this one stores the counts and rebuilds on every response, even
     * when the counts are unchanged.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("drug_order")) {
                ServiceFactory.of(DrugModule.class).getDrugOrderNum()
                        .enqueue(new ApiCallback<DrugOrderNum>() {
                            @Override
                            protected void handleResponse(DrugOrderNum response) {
                                RoleHelper.setDrugNum(response);
                                // Skips the rebuild if the activity is closing by the time the
                                // network reply arrives.
                                if (!isFinishing()) {
                                    // setAdapter moves the pager back to page 0, so the current
                                    // page is saved first and restored afterwards; the rebuild
                                    // uses type 0, which drops any active search keyword from the
                                    // lists.
                                    int position = binding.vp.getCurrentItem();
                                    initPagerAdapter(0, "");
                                    initPagerTabs();
                                    setCurrentItem(position);
                                }
                            }
                        });
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first start right after onCreate.
        ServiceFactory.of(DrugModule.class).getDrugOrderNum()
                .enqueue(new ApiCallback<DrugOrderNum>() {
                    @Override
                    protected void handleResponse(DrugOrderNum response) {
                        // Stores and rebuilds when nothing is cached yet, or when the unpaid or
                        // not-received figure has changed.
                        if (RoleHelper.getDrugNum() == null || response.getUnpaid() != RoleHelper.getDrugNum().getUnpaid() || response.getNot_received() != RoleHelper.getDrugNum().getNot_received()) {
                            RoleHelper.setDrugNum(response);
                            if (!MyDrugOrderActivity.this.isFinishing()) {
                                int position = binding.vp.getCurrentItem();
                                initPagerAdapter(0, "");
                                initPagerTabs();
                                setCurrentItem(position);
                            }
                        }
                    }
                });

    }
}
