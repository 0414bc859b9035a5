package com.elrivia.sun.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid for lists inside a scrolling form: the list shows all its rows and leaves scrolling to
 * the form.
 */
public class FullyGridLinearLayoutManager extends GridLayoutManager {

    public FullyGridLinearLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
