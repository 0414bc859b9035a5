package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A ListView with a header container, mHeader, above its rows; the sections' own header rows come
 * from the adapter.
 */
public class StickyHeaderListView extends ListView {

    public final FrameLayout mHeader;

    public StickyHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = new FrameLayout(context);
        addHeaderView(mHeader, null, false);
    }
}
