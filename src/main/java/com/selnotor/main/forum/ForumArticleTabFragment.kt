/*
 * Forum article tab that gives its data-binding base fragment the layout id and the
 * ForumArticleViewModel class; initViews and onVisible add no behaviour of their own.
 */
package com.selnotor.main.forum

import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentForumArticleTabBinding
import com.elrivia.sun.doctor.R

class ForumArticleTabFragment : BaseDataBindingFragment<FragmentForumArticleTabBinding, ForumArticleViewModel>() {
    /**
     * 设置依赖的viewModel类型
     */
    override fun getViewModelClass(): Class<ForumArticleViewModel>? {
        return ForumArticleViewModel::class.java
    }

    /**
     * 设置fragment的布局
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_forum_article_tab
    }

    /**
     * view初始化
     */
    override fun initViews() {

    }

    override fun onVisible(firstVisible: Boolean) {
    }
}
