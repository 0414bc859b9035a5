package com.elrivia.sun.ui.adapter.core;

/**
 * Paging of a SimpleAdapter: onLoadMore is asked for the next page when the loading row comes into
 * view; onFinishLoadMore runs when the caller reports the page done.
 */
public abstract class LoadMoreListener {

    protected abstract void onLoadMore();

    protected void onFinishLoadMore() {
    }

    /** Called by the adapter: asks for the next page. */
    public final void dispatchLoadMore() {
        onLoadMore();
    }

    /** Called by the adapter: the page is done. */
    public final void dispatchFinishLoadMore() {
        onFinishLoadMore();
    }
}
