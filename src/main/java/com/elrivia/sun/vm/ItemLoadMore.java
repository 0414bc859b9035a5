package com.elrivia.sun.vm;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.util.Try;

/**
 * The "load more" row at the end of a paged list; tapping it runs the listener's success. Every
 * instance has the same id, so a new one replaces or removes the one shown.
 */
public class ItemLoadMore extends BaseItem {
    private Try loadMoreListener;

    public ItemLoadMore() {
        super(R.layout.item_load_more);
        setItemId("ITEM_LOAD_MORE");
        setPosition(Long.MAX_VALUE);
    }

    public Try getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(Try loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void loadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.success();
        }
    }
}
