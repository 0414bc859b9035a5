package com.selnotor.common.base.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row holder: the adapter hands it the item, its position and the item click listener. */
open class BaseRecyclerViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    var data: T? = null
    var pos: Int = RecyclerView.NO_POSITION
    var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<T>? = null

    open val context: Context get() = itemView.context

    open fun bindData(position: Int, data: T?) {
        this.pos = position
        this.data = data
    }
}
