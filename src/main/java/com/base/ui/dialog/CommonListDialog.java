/*
 * createContentView builds a RecyclerView whose adapter inflates getItemLayoutId() for each row
 * and hands that row's view and entry to bindItemData. It adds the list to the body itself and
 * returns it, so the base class leaves it in place. Buttons, title and close mark come from
 * AbstractAlertDialog.
 */
package com.base.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An alert whose content is a list: each entry is shown in getItemLayoutId() and filled by
 * bindItemData. onListCreated gets the list view once it is in the dialog, to size it.
 */
public abstract class CommonListDialog<T> extends AbstractAlertDialog {

    /**
     * The caller's list is held by reference. A null list becomes an empty one, so getItemCount
     * returns 0 and the body shows no rows.
     */
    private final List<T> entries;
    private final Function1<View, Unit> onListCreated;

    public CommonListDialog(@NonNull Context context, List<T> entries, Function1<View, Unit> onListCreated) {
        super(context);
        this.entries = entries != null ? entries : new ArrayList<>();
        this.onListCreated = onListCreated;
    }

    public abstract int getItemLayoutId();

    public abstract void bindItemData(@NonNull View view, T entity);

    @Override
    protected View createContentView(@NonNull ViewGroup parent) {
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
                // Inflated against group without attaching (false), so the item layout's own
                // layout params are applied.
                View view = LayoutInflater.from(group.getContext()).inflate(getItemLayoutId(), group, false);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; rows
                // are reached only through itemView.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bindItemData(holder.itemView, entries.get(position));
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        });
        // Added before onListCreated runs, so the callback receives a list that already has a
        // parent and layout params, for example to cap its height.
        parent.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (onListCreated != null) {
            onListCreated.invoke(list);
        }
        return list;
    }
}
