/*
 * Shows two lists of medication templates in a pager under a two-tab bar whose tabs use a custom
 * layout, and adds one toolbar entry. initViews calls initTab, which creates both tabs, attaches
 * the selection listener, fills the fragment list and sets the pager adapter. Selecting a tab
 * moves the pager, stores the index in targetTabIndex, restyles every tab, and shows the toolbar's
 * right-hand element only while the second tab is chosen.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.CompanTempListFragment
import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.CurrencyTempListFragment
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.elrivia.sun.ui.widget.ForumViewPager
import com.google.android.material.tabs.TabLayout
import com.selnotor.common.entity.CommonNavElementItem
import com.selnotor.green.GreenDrugRecordListActivity

/**
 * 用药模板
 */
class EnpriseTempActivity : ZyCustomViewModelActivity<TemplateListViewModel>() {

    override fun getLayoutId() = R.layout.activity_enprise_temp

    override fun getPageTitle() = "用药模板"

    override fun getViewModelClass(): Class<TemplateListViewModel>? {
        return TemplateListViewModel::class.java
    }

    private val viewPager: ForumViewPager by lazy {
        findViewById<ForumViewPager>(R.id.viewPager)
    }

    private val tabLayout: TabLayout by lazy {
        findViewById<TabLayout>(R.id.tab_layout)
    }

    /**
     * Tab labels by position. createTab, changeTabViewStatus and the adapter's getPageTitle all
     * index into this array, so its order must match tabFragmentList.
     */
    private val tabs = arrayOf("通用用药模板", "扫码开药模板")

    /**
     * initTab puts CurrencyTempListFragment at index 0 and CompanTempListFragment at index 1, and
     * the pager adapter serves its pages straight from this list.
     */
    private val tabFragmentList = mutableListOf<Fragment>()

    /**
     * The tab at the given tab's position gets the title color, bold text and a visible indicator,
     * and every other tab gets the secondary color, normal weight and an invisible indicator. A
     * null tab changes nothing, and tabs without a custom view are skipped.
     */
    private fun changeTabViewStatus(tab: TabLayout.Tab?) {
        if (null == tab) return
        val tabCount = tabs.size
        for (k in 0..tabCount) {
            val eachTab = tabLayout?.getTabAt(k)
            val customView = eachTab?.customView
            if (null != customView) {
                val tvTabText = customView.findViewById<TextView>(R.id.tvTabText)
                val tabIndicator = customView.findViewById<View>(R.id.tabIndicator)
                if (k == tab.position) {
                    tvTabText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.ZYColor_text_title
                        )
                    )
                    tvTabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabIndicator.visibility = View.VISIBLE
                } else {
                    tvTabText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.ZYColor_text_secondary_info
                        )
                    )
                    tabIndicator.visibility = View.INVISIBLE
                    tvTabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun createTab(layout: TabLayout, position: Int): TabLayout.Tab {
        // The view is inflated with no parent because setCustomView attaches it. Position 0 starts
        // with white text and a visible indicator, which the changeTabViewStatus call at the end
        // of initTab replaces with the selected styling.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_enprise_temp_tab, null)
        val tvTabText = view.findViewById<TextView>(R.id.tvTabText)
        tvTabText.text = tabs[position]
        if (position == 0) {
            val tabIndicator = view.findViewById<View>(R.id.tabIndicator)
            tabIndicator.visibility = View.VISIBLE
            tvTabText.setTextColor(Color.WHITE)
        }
        return layout.newTab().setCustomView(view)
    }

    private fun initTab() {
        if (null != toolbar) {
            val navRightElementLayout =
                findViewById<LinearLayoutCompat>(R.id.navRightElementLayout)
            // targetTabIndex is still -1 here, so the right-hand element starts hidden and can
            // only appear through the listener below.
            navRightElementLayout?.isVisible = (targetTabIndex == 1)
        }

        tabLayout.addTab(createTab(tabLayout, 0))
        tabLayout.addTab(createTab(tabLayout, 1))
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0 for both the pager and targetTabIndex. For
                // example, picking the second tab sets both to 1 and shows the right-hand element.
                viewPager.currentItem = tab?.position ?: 0
                targetTabIndex = tab?.position ?: 0
                changeTabViewStatus(tab)
                if (null != toolbar) {
                    val navRightElementLayout =
                        findViewById<LinearLayoutCompat>(R.id.navRightElementLayout)
                    if (null != navRightElementLayout) {
                        navRightElementLayout.isVisible = (tab != null && tab.position == 1)
                    }
                }
            }
        })
        tabFragmentList.add(CurrencyTempListFragment.newInstance())
        tabFragmentList.add(CompanTempListFragment.newInstance())
        // With two pages, a limit of 2 keeps both fragments alive instead of recreating one on
        // each switch.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return tabFragmentList.size
                }

                override fun getItem(position: Int): Fragment {
                    return tabFragmentList[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabs[position]
                }
            }
        // The listener was added after the first tab was already selected, so it never ran for
        // that tab. This call applies the selected styling directly.
        changeTabViewStatus(tabLayout.getTabAt(0))
    }

    override fun getRightNavElementItem(): MutableList<CommonNavElementItem> {
        val commonNavElementItem = CommonNavElementItem()
        commonNavElementItem.itemName = "扫码开药记录"
        // The single entry opens GreenDrugRecordListActivity from this activity.
        commonNavElementItem.callback = {
            GreenDrugRecordListActivity.toGreenDrugRecordListActivity(this@EnpriseTempActivity)
        }
        return mutableListOf(commonNavElementItem)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Holds the last selected tab position. It stays -1 until the user picks a tab.
     */
    var targetTabIndex = -1

    override fun setupToolBar() {
        super.setupToolBar()
    }

    override fun initViews() {
        initTab()
    }
}
