/*
 * Gives typed access to the group-send record chooser layout: a RecyclerView, an empty indicator,
 * a search LinearLayout, a button RelativeLayout, a confirm text and two labels named tvAll and
 * tvTotal. It also carries one bindable ItemSearch variable. The concrete subclass sets the final
 * view fields in its constructor and implements the abstract setSearchItem, while getSearchItem
 * reads mSearchItem directly. The static factories inflate or bind
 * fragment_group_send_choose_record and cast the library's result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemSearch;

public abstract class FragmentGroupSendChooseRecordBinding extends ViewDataBinding {

    @Bindable
    protected ItemSearch mSearchItem;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView emptyIndicator;

    @NonNull
    public final LinearLayout flSearch;

    @NonNull
    public final RelativeLayout llBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvTotal;

    protected FragmentGroupSendChooseRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView confirm, TextView emptyIndicator, LinearLayout flSearch,
            RelativeLayout llBtn, RecyclerView recyclerView, TextView tvAll, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.emptyIndicator = emptyIndicator;
        this.flSearch = flSearch;
        this.llBtn = llBtn;
        this.recyclerView = recyclerView;
        this.tvAll = tvAll;
        this.tvTotal = tvTotal;
    }

    public static FragmentGroupSendChooseRecordBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupSendChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSearchItem(@Nullable ItemSearch item);

    /**
     * Returns whatever mSearchItem currently holds; the field is null until something assigns it.
     */
    @Nullable
    public ItemSearch getSearchItem() {
        return mSearchItem;
    }

    @Deprecated
    public static FragmentGroupSendChooseRecordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentGroupSendChooseRecordBinding) bind(component, view, R.layout.fragment_group_send_choose_record);
    }

    @Deprecated
    @NonNull
    public static FragmentGroupSendChooseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGroupSendChooseRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_send_choose_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupSendChooseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupSendChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: the returned tree has no parent until the caller attaches it.
        return (FragmentGroupSendChooseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_send_choose_record, null, false, component);
    }
}
