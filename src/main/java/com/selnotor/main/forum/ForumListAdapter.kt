/*
 * Shows VideoForum items in a single data-bound row layout. The two constructor flags are copied
 * into every row's binding, next to the item itself.
 */
package com.selnotor.main.forum

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.elrivia.sun.databinding.ItemHomeForumArticleBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.VideoForum
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class ForumListAdapter(val isArticle: Boolean, val isCollection: Boolean) : BaseRecyclerAdapter<VideoForum>() {


    init {
        addDefaultItemType(R.layout.item_home_forum_article)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<VideoForum> {
        // The cast depends on the view coming from item_home_forum_article, the only item type
        // registered in init.
        return ForumListViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!! as ItemHomeForumArticleBinding)
    }


    inner class ForumListViewHolder(val binding: ItemHomeForumArticleBinding) : BaseRecyclerViewHolder<VideoForum>(binding.root) {

        override fun bindData(position: Int, data: VideoForum?) {
            super.bindData(position, data)
            binding.data = data
            binding.isArticle = isArticle
            binding.isCollection = isCollection
            // Applies the new bindings at once, so a recycled row shows its new item immediately
            // rather than on a later binding pass.
            binding.executePendingBindings()
        }
    }


}
