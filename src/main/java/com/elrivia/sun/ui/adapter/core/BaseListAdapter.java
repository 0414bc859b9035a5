package com.elrivia.sun.ui.adapter.core;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * The list adapter that row bindings receive as their "adapter" variable: rows read the list's
 * boolean flags (a mode such as delete or read-only) from it.
 */
public abstract class BaseListAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<B>> {

    public abstract boolean getBoolean(int key);
}
