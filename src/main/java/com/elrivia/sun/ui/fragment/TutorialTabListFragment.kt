/*
 * Shows the tutorials of one tab as a list of titles and opens a tapped tutorial's page in the web
 * screen. The tab travels in the arguments from newInstance. On the first showing only, onVisible
 * reads the tab's id and asks the view model for its tutorials. Each list the tutorialList
 * subscription delivers then replaces the adapter's rows.
 */
package com.elrivia.sun.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.tutorial.TutorialItem
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.elrivia.sun.vm.ForumTutorialTabViewModel
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.BaseViewModelFragment

/** The tutorials of one tab; a tap opens the tutorial's page. */
class TutorialTabListFragment : BaseViewModelFragment<ForumTutorialTabViewModel>() {

    private val adapter = object : BaseQuickAdapter<TutorialItem, BaseViewHolder>(R.layout.item_tutorial) {
        override fun convert(holder: BaseViewHolder, item: TutorialItem) {
            holder.setText(R.id.tvTutorialTitle, item.title)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_tutorial_tab_list

    override fun getViewModelClass(): Class<ForumTutorialTabViewModel> = ForumTutorialTabViewModel::class.java

    override fun initViews() {
        // mRootView must already hold the inflated layout when initViews runs, or the !! throws.
        val list = mRootView!!.findViewById<RecyclerView>(R.id.rcyList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val url = adapter.data[position].url
            // A tutorial whose url is null, empty or blank does nothing when tapped.
            if (!url.isNullOrBlank()) {
                CommonWebActivity.start(activity, url, adapter.data[position].title, false)
            }
        }
    }

    override fun setupSubscribers() {
        mFragmentViewModel?.tutorialList?.observe(this, Observer { adapter.setList(it) })
    }

    override fun onVisible(firstVisible: Boolean) {
        if (firstVisible) {
            // With no TAB argument, or one of another type, the function returns here and requests
            // nothing, so the list stays empty.
            val tab = arguments?.getSerializable(TAB) as? TutorialTabModel ?: return
            mFragmentViewModel?.getTutorialList(tab.id)
        }
    }

    companion object {
        private const val TAB = "TAB"

        @JvmStatic
        fun newInstance(tab: TutorialTabModel) = TutorialTabListFragment().apply {
            arguments = Bundle().apply { putSerializable(TAB, tab) }
        }
    }
}
