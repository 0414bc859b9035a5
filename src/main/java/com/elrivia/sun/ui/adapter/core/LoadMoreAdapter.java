package com.elrivia.sun.ui.adapter.core;

/** An adapter that is filled page by page: the members a paging screen calls on its list. */
public interface LoadMoreAdapter<T> {
    void clear();

    void add(T item);

    int size();

    void setLoadMoreListener(LoadMoreListener listener);
}
