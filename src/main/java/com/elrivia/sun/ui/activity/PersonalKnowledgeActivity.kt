/*
 * Shows the personal knowledge library as two tab pages, one for collections and one for purchase
 * records. setupSubscribers passes the fixed tab list to onGetTabList, which builds the pager
 * adapter and then links the TabLayout to the ViewPager2 through a TabLayoutMediator. initViews
 * only tunes the pager: swiping is turned off, so pages change only when a tab is selected. The
 * inner adapter creates each page's fragment from the tab type at that position.
 */
package com.elrivia.sun.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.fragment.CollectionTabFragment
import com.elrivia.sun.ui.fragment.KnowledgeResourcesBuyTabFragment
import com.elrivia.sun.ui.fragment.VideoAllFragment
import com.elrivia.sun.vm.PersonalKnowledgeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog

/**
 * 我的知识库：收藏与购买记录
 */
class PersonalKnowledgeActivity : ZyCustomViewModelActivity<PersonalKnowledgeViewModel>() {
    /**
     * The order here is the page order: index 0 is the collection page and index 1 is the purchase
     * page.
     */
    private var tabList = listOf(PersonalKnowledgeTabType.Collection, PersonalKnowledgeTabType.ResourcesBuy)
    private val tabLayout by lazy {
        findViewById<TabLayout>(R.id.tl_top_tab)
    }
    private val viewPager by lazy {
        findViewById<ViewPager2>(R.id.vp_mainVp)
    }

    override fun getPageTitle() = "我的知识库"
    override fun getLayoutId() = R.layout.activity_personal_knowledge

    private fun onGetTabList(list: List<PersonalKnowledgeTabType>?) {
        // With a null or empty list, the pager gets no adapter and no mediator, so no tabs appear.
        if (list.isNullOrEmpty()) {
            ZyLog.d(TAG, "onGetTabList empty")
            return
        }
        viewPager.run {
            adapter = PersonalKnowledgeTabPagerAdapter(list, this@PersonalKnowledgeActivity)
            // The label comes from the activity's tabList at the same position as the page, not
            // from the list passed to the adapter.
            val tabLayoutMediator = TabLayoutMediator(tabLayout, this) { tab, position ->
                tab.text = ""
                when (tabList[position]) {
                    PersonalKnowledgeTabType.Collection -> {
                        tab.text = "我的收藏"
                    }
                    PersonalKnowledgeTabType.ResourcesBuy -> {
                        tab.text = "购买记录"
                    }
                }
            }
            // attach has to come after the adapter is set, because TabLayoutMediator needs
            // ViewPager2 to have one already; it then creates one tab per adapter item.
            tabLayoutMediator.attach()
        }
    }

    override fun initViews() {
        viewPager.run {
            // Keeps one neighbouring page alive, so with two tabs both fragments stay created.
            offscreenPageLimit = 1
            // Swiping is off, so selecting a tab is the only way to change page.
            isUserInputEnabled = false
            val viewModel = activityViewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        onGetTabList(tabList)
    }

    override fun getViewModelClass(): Class<PersonalKnowledgeViewModel>? {
        return PersonalKnowledgeViewModel::class.java
    }

    inner class PersonalKnowledgeTabPagerAdapter(val tabList: List<PersonalKnowledgeTabType>, context: FragmentActivity) : FragmentStateAdapter(context) {
        override fun createFragment(position: Int): Fragment {
            return when (tabList[position]) {
                PersonalKnowledgeTabType.Collection -> {
                    // The collection page wraps two VideoAllFragment argument bundles, keyed
                    // Collection_video and Collection_article. Each gets its own FRAGMENT_TITLE
                    // before both are passed to CollectionTabFragment.
                    val videoFragment = VideoAllFragment.getArgs("Collection_video").run {
                        putString("FRAGMENT_TITLE", "视频")
                        this
                    }
                    val articleFragment = VideoAllFragment.getArgs("Collection_article").run {
                        putString("FRAGMENT_TITLE", "文章")
                        this
                    }
                    CollectionTabFragment.newInstance(videoFragment, articleFragment)
                }
                PersonalKnowledgeTabType.ResourcesBuy -> {
                    KnowledgeResourcesBuyTabFragment()
                }
            }
        }

        /**
         * The page count follows the list given to this adapter.
         */
        override fun getItemCount(): Int {
            return tabList.size
        }
    }

}
