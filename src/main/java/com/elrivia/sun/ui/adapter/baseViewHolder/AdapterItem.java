package com.elrivia.sun.ui.adapter.baseViewHolder;

import androidx.databinding.BaseObservable;

/**
 * A row that a SortedListAdapter shows, as lists of mixed rows hold it: every row is a BaseItem,
 * which fills these in.
 */
public abstract class AdapterItem extends BaseObservable {

    /** The layout the adapter inflates for this row. */
    public abstract int getLayoutId();

    public abstract void setVisible(boolean visible);

    public abstract void setEnabled(boolean enabled);
}
