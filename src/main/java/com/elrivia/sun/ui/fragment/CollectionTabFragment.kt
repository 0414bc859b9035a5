/*
 * Builds a ViewPager2 of VideoAllFragment pages with a TabLayout above it. The page Bundles are
 * stored as one list in the fragment's arguments. That list is read back for the page count, each
 * page's arguments and each tab's title.
 */
package com.elrivia.sun.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.doctor.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The knowledge base's collections tab: one VideoAllFragment for each Bundle given to newInstance,
 * under the Bundle's FRAGMENT_TITLE.
 */
class CollectionTabFragment : Fragment() {

    /**
     * Read from the arguments on each access; a missing list gives no pages.
     */
    private val pages: List<Bundle>
        get() = requireArguments().getParcelableArrayList<Bundle>(PAGES).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_collection_tab, container, false)
        val pager = root.findViewById<ViewPager2>(R.id.vp_mainVp)
        // Bound to this fragment, so the pages follow its lifecycle.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = VideoAllFragment().apply { arguments = pages[position] }

            override fun getItemCount(): Int = pages.size
        }
        // Attached after the pager has its adapter, which TabLayoutMediator needs. A Bundle
        // without FRAGMENT_TITLE gives a tab with no text.
        TabLayoutMediator(root.findViewById<TabLayout>(R.id.tl_top_tab), pager) { tab, position ->
            tab.text = pages[position].getString("FRAGMENT_TITLE")
        }.attach()
        return root
    }

    companion object {
        private const val PAGES = "PAGES"

        @JvmStatic
        fun newInstance(vararg pages: Bundle) = CollectionTabFragment().apply {
            // The vararg Bundles are copied into an ArrayList, the list type Bundle stores for
            // Parcelables.
            arguments = Bundle().apply { putParcelableArrayList(PAGES, arrayListOf(*pages)) }
        }
    }
}
