package com.elrivia.sun.vm;

import com.elrivia.sun.doctor.R;

/** One dot of a pager's indicator (item_vp_indicator); the adapter tells which one is selected. */
public class DefaultIndicatorItem implements ChatItem {
    @Override
    public int getItemLayoutId() {
        return R.layout.item_vp_indicator;
    }
}
