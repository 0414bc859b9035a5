package com.elrivia.sun.ui.adapter.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/** A list's adapter as the pickers fill it: rows are added in order. */
public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void addAll(Collection<? extends T> items);
}
