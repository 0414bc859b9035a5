package com.elrivia.sun.ui.adapter.core;

import androidx.databinding.ViewDataBinding;

import java.util.Collection;

/** A list's adapter as the pickers fill it: rows are added in order. */
public abstract class ListAdapter<T, B extends ViewDataBinding> extends BaseListAdapter<B> {

    public abstract void addAll(Collection<? extends T> items);
}
