/*
 * Holds final references to six views of activity_choose_drug, each assigned once by the
 * constructor; it declares no variables, so screens use the fields directly to wire the search
 * input, the clear icon, both RecyclerViews, pull-to-refresh and the remark text.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of activity_choose_drug: the search box, the class list and the drug list. */
public abstract class ActivityChooseDrugBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDrugSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewClass;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvRemark;

    /**
     * The concrete binding supplies these from slots 1 to 6 in parameter order and passes 0
     * observed fields.
     */
    protected ActivityChooseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDrugSearch, ImageView ivClear, RecyclerView recyclerView, RecyclerView recyclerViewClass,
            SwipeRefreshLayout refreshLayout, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDrugSearch = etDrugSearch;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
        this.recyclerViewClass = recyclerViewClass;
        this.refreshLayout = refreshLayout;
        this.tvRemark = tvRemark;
    }
}
