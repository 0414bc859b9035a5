/*
 * Shows search-history strings as a list whose rows pass taps to the adapter's item click
 * listener. After each data change it tells the optional callback whether the list is now empty,
 * except for the one change caused by setNewDataByNotChangeCallBack.
 */
package com.selnotor.main.im.search

import android.view.View
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class SearchHistoryAdapter(private val emptyDataCallback: ((isEmpty: Boolean) -> Unit)?) : BaseRecyclerAdapter<String>() {
    init {
        addDefaultItemType(R.layout.item_search_history_list)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<String> = SearchHistoryViewHolder(view)

    inner class SearchHistoryViewHolder(private val view: View) : BaseRecyclerViewHolder<String>(view) {
        private val tvTitle: TextView by lazy { view.findViewById<TextView>(R.id.tvTitle) }

        override fun bindData(position: Int, data: String?) {
            tvTitle.text = data ?: ""

            view.setOnClickListener(SearchHistoryClickListener(data, this))
        }
    }

    /**
     * Only setNewDataByNotChangeCallBack sets this. The next onDataChange clears it and skips the
     * empty-state callback that one time.
     */
    private var onceNotCallBack = false
    override fun onDataChange() {
        if (onceNotCallBack) {
            onceNotCallBack = false
            return
        }

        emptyDataCallback?.invoke(allData.isEmpty())
    }

    fun setNewDataByNotChangeCallBack(data: List<String>) {
        onceNotCallBack = true

        setNewData(data)
    }
}
