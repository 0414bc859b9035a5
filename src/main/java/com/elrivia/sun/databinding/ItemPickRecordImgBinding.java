/*
 * Declares the bindable adapter, data and view-holder variables of a record-image picker layout
 * that exposes no view fields. Each variable has an abstract setter and a getter that returns the
 * stored field. The static inflate and bind overloads all end in inflateInternal or bind with the
 * item_pick_record_img layout. The overloads without a component argument take DataBindingUtil's
 * default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public abstract class ItemPickRecordImgBinding extends ViewDataBinding {

    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemPickImages mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * Only forwards to ViewDataBinding, since this layout exposes no views to store.
     */
    protected ItemPickRecordImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the binding subclass can store the value and schedule a rebind.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemPickImages data);

    @Nullable
    public ItemPickImages getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static ItemPickRecordImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickRecordImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<ItemPickRecordImgBinding>inflateInternal(inflater, R.layout.item_pick_record_img, root, attachToRoot, component);
    }

    public static ItemPickRecordImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickRecordImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from this layout.
        return (ItemPickRecordImgBinding)bind(component, view, R.layout.item_pick_record_img);
    }

    @NonNull
    public static ItemPickRecordImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickRecordImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must place the returned root view
        // itself.
        return (ItemPickRecordImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_record_img, null, false, component);
    }
}
