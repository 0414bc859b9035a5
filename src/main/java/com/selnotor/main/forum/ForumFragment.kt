/*
 * Builds a forum screen from a TabLayout of custom tab views and a ViewPager of child fragments.
 * The page set is settled on the first visibility: review status checks, and a config request when
 * they pass, decide whether the live page exists, and RoleHelper decides whether the study station
 * page exists. initTab fills the tabs and tabFragmentList in the same order, so tab position
 * equals page position. Its page listener selects the matching tab, while the listener from
 * initViews restyles tabs and reports page views. A caller may set targetTabIndex; showSubTab
 * applies it once pages exist, or on a later visibility, and then clears it.
 */
package com.selnotor.main.forum

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentForumBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.ConfigEntity
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestNet
import com.elrivia.sun.ui.activity.doctor.ForumSearchActivity
import com.elrivia.sun.ui.activity.doctor.ForumVAFragment
import com.elrivia.sun.ui.fragment.ForumTutorialTabFragment
import com.elrivia.sun.util.Utils
import com.google.android.material.tabs.TabLayout
import com.tendcloud.dot.DotOnclickListener
import com.tendcloud.dot.DotXOnPageChangeListener
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.live.main.ForumLiveTabFragment
import com.selnotor.studystation.StationListFragment
import com.selnotor.util.DataReporter
import io.ganguo.library.PreferenceUtils

import java.util.HashMap

class ForumFragment : BaseDataBindingFragment<FragmentForumBinding, BaseViewModel>() {
    /**
     * Non-null only after initTab has added the live page; showSubTab reads null as "no live page"
     * and shifts every target position down by one.
     */
    private var forumLiveTabFragment: ForumLiveTabFragment? = null
    private var forumTutorialTabFragment: ForumTutorialTabFragment? = null
    /**
     * Titles are indexed by the TAB_ constants below; createTab and getPageTitle read them by
     * those fixed indexes, not by pager position.
     */
    private val tabs = arrayOf("直播", "文章", "视频", "医生学术站", "使用教程")
    private val tabFragmentList = mutableListOf<Fragment>()

    companion object {
        const val TAB_FORUM_LIVE = 0
        const val TAB_FORUM_ARTICLE = 1
        const val TAB_FORUM_VIDEO = 2
        const val TAB_STUDY_STTATION = 3
        const val TAB_FORUM_TUTORIAL = 4
    }

    /**
     * 用于入口页面进入激活XXX帖子Tab
     */
    var targetTabIndex: Int = -1


    // 更新Tab选中样式
    private fun changeTabViewStatus(tab: TabLayout.Tab?) {
        tab ?: return
        val tabCount = tabs.size
        // Positions that have no tab or no custom view are skipped by the continue, so having
        // fewer tabs than titles (no live or station tab) does not stop the loop.
        for (i in 0..tabCount) {
            val tabView = binding?.tabLayout?.getTabAt(i)?.customView ?: continue
            val tabContent = tabView.findViewById<TextView>(R.id.tvTabText)
            val tabIndicator = tabView.findViewById<View>(R.id.tabIndicator)
            // INVISIBLE rather than GONE keeps the indicator's layout space, so unselected tabs do
            // not change size.
            if (i == tab.position) {
                tabContent.setTextColor(Color.WHITE)
                tabContent.textSize = 19f
                tabIndicator.visibility = View.VISIBLE
            } else {
                tabContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_b3))
                tabContent.textSize = 17f
                tabIndicator.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 通用多列表特殊Tab样式
     */
    @SuppressLint("InflateParams")
    private fun createTab(tabLayout: TabLayout, position: Int): TabLayout.Tab {
        // Inflated with a null parent, hence the InflateParams suppression; the TabLayout takes
        // the view as the tab's custom view.
        val tabView = LayoutInflater.from(context).inflate(R.layout.layout_main_tab_live_custom, null)
        val tabText = tabView.findViewById<TextView>(R.id.tvTabText)
        tabText.text = tabs[position]
        // Only title index 0, the live tab, starts with the selected style here; any other first
        // tab is styled later by changeTabViewStatus.
        if (position == 0) {
            val tabIndicator = tabView.findViewById<View>(R.id.tabIndicator)
            tabIndicator.visibility = View.VISIBLE
            tabText.setTextColor(Color.WHITE)
        }
        val tabItem = tabLayout.newTab()
        tabItem.customView = tabView
        return tabItem

    }

    private fun getConfig() {
        // On success the body is parsed into ConfigEntity, show_live is stored in preferences and
        // the tabs are built from it; on failure the error is logged and the tabs are built
        // without the live page. Either callback builds the tabs.
        apiService.getNoData("java/user/config").requestNet({
            val config: ConfigEntity = JSON.parseObject(it, ConfigEntity::class.java)
            PreferenceUtils.putBoolean("show_live", config.isShow_live)
            initTab(config.isShow_live)
        }, {
            ZyLog.d("ForumFragment/getConfig error!${it.message}")
            initTab(false)
        })
    }

    /**
     * Tabs and pages are appended in the same order (live, article, video, station for doctors,
     * tutorial), so tab i and page i match. Nothing is cleared first.
     */
    private fun initTab(hasLiveTab: Boolean = true) {
        val dataBinding = this.binding ?: return
        val tabLayout = dataBinding.tabLayout
        if (hasLiveTab) {
            tabLayout.addTab(createTab(tabLayout, 0))
            forumLiveTabFragment = ForumLiveTabFragment()
            tabFragmentList.add(forumLiveTabFragment as ForumLiveTabFragment)
        }
        tabLayout.addTab(createTab(tabLayout, 1))
        tabLayout.addTab(createTab(tabLayout, 2))
        if (RoleHelper.isDoctor()) {
            tabLayout.addTab(createTab(tabLayout, 3))
        }
        tabLayout.addTab(createTab(tabLayout, 4))

        // Page order pairs title index 1 with newInstance(2) and title index 2 with
        // newInstance(1).
        tabFragmentList.add(ForumVAFragment.newInstance(2))
        tabFragmentList.add(ForumVAFragment.newInstance(1))
        if (RoleHelper.isDoctor()) {
            tabFragmentList.add(StationListFragment())
        }
        forumTutorialTabFragment = ForumTutorialTabFragment()
        tabFragmentList.add(forumTutorialTabFragment!!)

        // A limit of 5 covers every possible page, so created pages stay attached, while this
        // adapter behaviour keeps only the current page resumed.
        dataBinding.forumTopViewPager.offscreenPageLimit = 5
        dataBinding.forumTopViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Returns the retained instances from tabFragmentList, so each page's state lives in
            // those objects.
            override fun getItem(position: Int): Fragment {
                return tabFragmentList[position]
            }

            override fun getCount(): Int {
                return tabFragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Without the live tab, page 0 is the article page, so titles shift by one:
                // position 0 gives tabs[1]. Without the study station page, later titles shift again.
                val index = if (hasLiveTab) position else (position + 1)
                // For example, a non-doctor without the live tab at position 2 gets index 3, which
                // is at least TAB_STUDY_STTATION, so the title is tabs[4], the tutorial.
                return tabs[if (!RoleHelper.isDoctor() && index >= TAB_STUDY_STTATION) index + 1 else index]
            }
        }
        // Runs after the adapter is set, so a pending target can select a tab that now exists.
        showSubTab()
        // Keeps tab selection in step with swipes; the listener is wrapped by
        // getDotOnPageChangeListener before it is registered.
        val onPageChangeListener = DotXOnPageChangeListener.getDotOnPageChangeListener(dataBinding.forumTopViewPager, object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                dataBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        dataBinding.forumTopViewPager.addOnPageChangeListener(onPageChangeListener)
    }

    private fun showSubTab() {
        val dataBinding = this.binding ?: return
        // -1 means there is no pending target.
        if (targetTabIndex == -1) {
            return
        }
        // Any other value, including 0, falls back to the live tab.
        val target = when (targetTabIndex) {
            1 -> TAB_FORUM_ARTICLE
            2 -> TAB_FORUM_VIDEO
            3 -> TAB_STUDY_STTATION
            4 -> TAB_FORUM_TUTORIAL
            else -> TAB_FORUM_LIVE
        }
        // Positions shift when the live tab or the study station tab is absent; an absent tab maps to -1.
        val index = if (!RoleHelper.isDoctor() && target == TAB_STUDY_STTATION) -1 else
            target - (if (forumLiveTabFragment == null) 1 else 0) -
                    (if (!RoleHelper.isDoctor() && target > TAB_STUDY_STTATION) 1 else 0)
        // For example, TAB_FORUM_TUTORIAL for a non-doctor without the live tab gives 4 - 1 - 1 =
        // 2. When the pager is already on that page, this returns early and targetTabIndex stays
        // set.
        if (index == dataBinding.forumTopViewPager.currentItem) {
            return
        }
        // getTabAt gives null for -1, so nothing is selected then; if selection throws, the catch
        // moves the pager straight to the same index.
        try {
            val tabAt = dataBinding.tabLayout.getTabAt(index)
            tabAt?.select()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.d("ForumFragment showSubTab index err")
            dataBinding.forumTopViewPager.currentItem = index
        }
        // Cleared after use, so a later onVisible does not reselect it.
        targetTabIndex = -1

    }


    override fun initViews() {
        binding?.let {
            // Tab selection is handled by ForumTabSelectedListener, which gets both the binding
            // and this fragment.
            it.tabLayout.addOnTabSelectedListener(ForumTabSelectedListener(binding = it, forumFragment = this))
            // A second page listener, registered before initTab adds its own: it restyles the tabs
            // and reports page views.
            val onPageChangeListener = DotXOnPageChangeListener.getDotOnPageChangeListener(it.forumTopViewPager, object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val tabAt = it.tabLayout.getTabAt(position)
                    changeTabViewStatus(tabAt)
                    // Reporting uses the tab's visible title rather than its position, because
                    // positions shift when tabs are absent.
                    val tabName = tabAt?.customView?.findViewById<TextView>(R.id.tvTabText)?.text
                    if (RoleHelper.isDoctor()) {
                        if (tabName == "医生学术站") {
                            val map = HashMap<String, String>()
                            map["doctor_id"] = RoleHelper.getUserId().toString()
                            DataReporter.dataReport("XSZDJ00002", "click", "xsq_001", map)
                        }
                    } else {
                        val map = HashMap<String, String>()
                        // For non-doctors, titles tabs[1] and tabs[2] report article and video;
                        // every other title, the tutorial included, reports live.
                        val type = when (tabName) {
                            tabs[1] -> "article"
                            tabs[2] -> "video"
                            else -> "live"
                        }
                        map["type"] = type
                        DataReporter.dataReport("DJ00037", "click", "mykt_001", map)
                    }
                }
            })
            it.forumTopViewPager.addOnPageChangeListener(onPageChangeListener)
        }

        // The search screen receives the current pager position, which is the shifted page
        // position, not a TAB_ constant.
        binding?.ivSearch?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!RoleHelper.isDoctor()) {
                    DataReporter.dataReport("DJ00036", "click", "mykt_001")
                }
                startActivity(
                        ForumSearchActivity.makeIntent(
                                context,
                                binding?.forumTopViewPager?.currentItem ?: 0
                        )
                )
            }
        }))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When super gives no view, null is returned and the title bar is not sized.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val topTitleBar = view.findViewById<View>(R.id.topTitleBar)
        val layoutParams = topTitleBar.layoutParams
        // The top title bar takes the status bar height; the params object is changed in place
        // before the view is returned for attachment.
        layoutParams.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this)
        return view
    }

    /**
     * Pairs with the page_start report in onResume; both are sent only for non-doctors.
     */
    override fun onPause() {
        super.onPause()
        if (!RoleHelper.isDoctor()) {
            DataReporter.dataReport("YM00024", "page_end", "mykt_001")
        }
    }

    override fun onResume() {
        super.onResume()

        if (!RoleHelper.isDoctor()) {
            DataReporter.dataReport("YM00024", "page_start", "mykt_001")
        }
    }

    override fun onVisible(firstVisible: Boolean) {
        // Doctors get the live tab when one review status check passes and the user's config shows
        // lives (getConfig, which also stores it for the search); other users need both checks to
        // pass. Later visibility only applies a pending targetTabIndex.
        if (firstVisible) {
            if (RoleHelper.isDoctor()) {
                if (!Utils.checkXiaoMiReviewLiveShowStatus()) {
                    initTab(hasLiveTab = false)
                } else {
                    getConfig()
                }
            } else {
                if (Utils.checkXiaoMiReviewLiveShowStatus() && Utils.checkOppoReviewLiveShowStatus()) {
                    getConfig()
                } else {
                    initTab(hasLiveTab = false)
                }
            }

        } else {
            showSubTab()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_forum

    override fun getViewModelClass(): Class<BaseViewModel>? = null
}
