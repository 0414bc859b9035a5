package com.elrivia.sun.ui.adapter.core;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * The list adapter that a row's binding is handed as its "adapter" variable, so that the row's
 * actions can change the list they sit in.
 */
public abstract class BaseListAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<B>> {

    /** Takes a row out of the list. */
    public abstract void remove(T item);
}
