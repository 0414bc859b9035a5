/*
 * Keeps rows in insertion order and reports taps. It builds an unsorted SortedListAdapter, exposes
 * that adapter's own row list as mList, and hooks each bound row's click up to the listener.
 */
package com.elrivia.sun.ui.adapter.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.vm.BaseItem;

import java.util.List;

/**
 * A SortedListAdapter that keeps its rows in the order they were inserted (mList), and tells a
 * listener which row was tapped.
 */
public class ArrayListAdapter<B extends ViewDataBinding> extends SortedListAdapter<B> {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public final List<BaseItem> mList;
    private OnItemClickListener onItemClickListener;

    public ArrayListAdapter() {
        // With false, insert skips ordering, so a new row goes to the end and a replaced row moves
        // to the end.
        super(false);
        mList = getItems();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<B> holder, int position) {
        super.onBindViewHolder(holder, position);
        if (onItemClickListener != null) {
            // The position is read at click time, so it follows rows that moved after binding.
            // Rows bound before a listener was set get no click handler until they are bound
            // again.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition(), v));
        }
    }
}
