package com.selnotor.common.base.recyclerview

/** Asked for the next page when the list shows its last item while more data is expected. */
interface LoadMoreListener {
    fun onLoadMoreRequest()
}

typealias OnLoadMoreListener = LoadMoreListener
