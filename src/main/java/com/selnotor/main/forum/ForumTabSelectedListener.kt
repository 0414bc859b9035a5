package com.selnotor.main.forum

import com.elrivia.sun.databinding.FragmentForumBinding
import com.google.android.material.tabs.TabLayout

/** A tab tapped in the forum's strip shows its page (tab and page indexes are the same). */
class ForumTabSelectedListener(
    private val binding: FragmentForumBinding,
    private val forumFragment: ForumFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (forumFragment.isAdded && binding.forumTopViewPager.currentItem != tab.position) {
            binding.forumTopViewPager.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
