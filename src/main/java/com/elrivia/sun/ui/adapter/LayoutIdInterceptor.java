package com.elrivia.sun.ui.adapter;

import android.util.SparseIntArray;

/** Swaps item layouts: an item whose layout was put here is shown with the mapped layout. */
public class LayoutIdInterceptor {
    private final SparseIntArray layouts = new SparseIntArray();

    public void put(int layoutId, int replacement) {
        layouts.put(layoutId, replacement);
    }

    public int intercept(int layoutId) {
        return layouts.get(layoutId, layoutId);
    }
}
