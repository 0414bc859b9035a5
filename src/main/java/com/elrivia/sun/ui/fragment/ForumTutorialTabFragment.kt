/*
 * Shows a tutorial screen with a top banner and swipeable tabs, one list page per tab model. When
 * the fragment becomes visible it asks the view model for tabs. The observed list then builds the
 * pager adapter and links tabs to pages with a mediator. Views are looked up lazily from
 * mRootView, so they must not be touched before it is set.
 */
package com.elrivia.sun.ui.fragment

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.ForumTutorialTabViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.TAG
import com.selnotor.common.base.image
import com.selnotor.common.log.ZyLog
import io.ganguo.library.PreferenceUtils

class ForumTutorialTabFragment : BaseViewModelFragment<ForumTutorialTabViewModel>() {
    private val ivTopBanner by lazy {
        mRootView!!.findViewById<ImageView>(R.id.ivTopBanner)
    }
    private val tabLayout by lazy {
        mRootView!!.findViewById<TabLayout>(R.id.tabLayout)
    }
    private val viewPager by lazy {
        mRootView!!.findViewById<ViewPager2>(R.id.viewPager)
    }

    /**
     * Read by the tab-title callback and by onVisible; stays null until a non-empty list arrives.
     */
    private var tabList: List<TutorialTabModel>? = null
    /**
     * Has no overrides; registered in initViews and unregistered in onDestroyView.
     */
    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_forum_tutorial_tab
    }

    override fun getViewModelClass(): Class<ForumTutorialTabViewModel> {
        return ForumTutorialTabViewModel::class.java
    }

    override fun setupSubscribers() {
        super.setupSubscribers()

        mFragmentViewModel?.tabList?.observe(this, Observer { list ->
            onGetTabList(list)
        })
    }

    private fun onGetTabList(list: List<TutorialTabModel>?) {
        // A null or empty result leaves tabList unchanged, so onVisible requests the tabs again on
        // the next showing.
        if (list.isNullOrEmpty()) {
            ZyLog.d(TAG, "onGetTabList empty")
            return
        }

        tabList = list
        viewPager.adapter = TutorialTabPagerAdapter(list, this)
        // A missing name gives an empty tab title.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabList?.get(position)?.name ?: ""
        }.attach()
    }

    override fun initViews() {
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeCallBack)

        val url = PreferenceUtils.getString("tutorial_top_image", "")
        // The banner is loaded only if a non-empty URL was saved under "tutorial_top_image".
        if (StringUtil.isNoEmpty(url))ivTopBanner.image(url, com.luck.picture.lib.R.drawable.picture_image_placeholder)
    }

    override fun onDestroyView() {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallBack)
        super.onDestroyView()
    }

    override fun onVisible(firstVisible: Boolean) {
        // Loads on first showing, and later only while no tabs have arrived, e.g. after an empty
        // first response.
        if (firstVisible || tabList.isNullOrEmpty()) {
            mFragmentViewModel?.getTutorialTabList()
        }
    }

    class TutorialTabPagerAdapter(private val tabList: List<TutorialTabModel>, fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Builds each page from its tab's model; position runs from 0 until tabList.size.
            return TutorialTabListFragment.newInstance(tabList[position])
        }
    }
}
