/*
 * Live tab screen with a banner, the doctor's own room entry card and a ViewPager2 of tab pages.
 * The first time it becomes visible, it asks the view model for banners, tabs and, for doctors
 * only, room info. The LiveData observers registered in setupSubscribers push each result into its
 * view. The tab list is also kept in a field so the page-change callback can report which tab was
 * selected. Banner playback starts on every visible event and pauses in onPause.
 */
package com.selnotor.live.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.getTAG
import com.selnotor.common.log.ZyLog
import com.selnotor.main.ForumBannerView
import com.selnotor.util.DataReporter

class ForumLiveTabFragment : BaseViewModelFragment<ForumLiveTabViewModel>() {

    private val forumBannerView by lazy {
        mRootView!!.findViewById<ForumBannerView>(R.id.forumBannerView)
    }

    private val forumLiveListMyRoomEntryView by lazy {
        mRootView!!.findViewById<ForumLiveListMyRoomEntryView>(R.id.forumLiveListMyRoomEntryView)
    }

    private val tabLayout by lazy {
        mRootView!!.findViewById<TabLayout>(R.id.tabLayout)
    }
    private val viewPager by lazy {
        mRootView!!.findViewById<ViewPager2>(R.id.viewPager)
    }

    override fun getLayoutId(): Int = R.layout.fragment_forum_live_tab

    override fun getViewModelClass(): Class<ForumLiveTabViewModel>? = ForumLiveTabViewModel::class.java

    private var tabList: List<LiveTab>? = null

    override fun initViews() {
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeCallBack)
    }

    override fun onDestroyView() {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallBack)
        super.onDestroyView()
    }

    /**
     * Registered in initViews and unregistered in onDestroyView, so it is only attached while the
     * view exists.
     */
    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Tab selection is reported only for users who are not doctors.
            if (RoleHelper.isDoctor()) {
                return
            }
            tabList?.let {
                if (it.isEmpty()) {
                    return
                }
                val map = HashMap<String, String>(1)
                // Special ids map to fixed names: -101 becomes "recommend" and -100 becomes
                // "all_in". Any other id is sent as its number, so id 7 gives "7". A null entry or
                // id gives "".
                map["class_id"] = when (it[position]?.id) {
                    -101 -> "recommend"
                    -100 -> "all_in"
                    else -> it[position]?.id?.toString() ?: ""
                }
                DataReporter.dataReport(
                    "DJ00038",
                    "click",
                    "mykt_001",
                    map
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        forumBannerView?.pausePlay()
    }

    override fun onVisible(firstVisible: Boolean) {
        // Data is requested only on the first visible event. Later visible events just restart the
        // banner.
        if (firstVisible) {
            mFragmentViewModel?.apply {
                getBannerList()
                if (RoleHelper.isDoctor()) {
                    getRoomInfo()
                }
                getLiveTabList()
            }
        }
        forumBannerView?.startPlay()
    }

    private fun onGetTabList(tabList: List<LiveTab>?) {
        // A null or empty result is logged and ignored, leaving any earlier tabs and adapter in
        // place.
        if (tabList.isNullOrEmpty()) {
            ZyLog.d(getTAG(this), "onGetTabList empty")
            return
        }

        // The list is stored before the adapter is built, because the mediator's title callback
        // and the page callback both read this field.
        this.tabList = tabList

        viewPager.adapter = LiveTabPagerAdapter(tabList, this)
        // Attaching links tab headers to pages. A tab whose title is null gets an empty label.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = this.tabList?.get(position)?.title ?: ""
        }.attach()
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.apply {
            // Observers use the fragment as lifecycle owner, so updates stop once the fragment is
            // destroyed.
            tabList.observe(this@ForumLiveTabFragment, Observer {
                onGetTabList(it)
            })
            bannerDataList.observe(this@ForumLiveTabFragment, Observer {
                forumBannerView.bindData(it)
            })
            liveRoomInfo.observe(this@ForumLiveTabFragment, Observer {
                forumLiveListMyRoomEntryView.bindData(it)
            })
        }
    }

    /**
     * Creates one page per tab, in list order. Each page is a LiveTabListFragment built from the
     * LiveTab at its position.
     */
    class LiveTabPagerAdapter(val tabList: List<LiveTab>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            return LiveTabListFragment().newInstance(tabList[position])
        }
    }
}
