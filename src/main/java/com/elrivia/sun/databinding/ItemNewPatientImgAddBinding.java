/*
 * Declares the binding for the item_new_patient_img_add layout. It holds the adapter, the
 * ItemPickImages item and the view holder that the layout's click handling reads. Static factories
 * inflate the layout or bind a view already inflated from it. The setters are abstract so the
 * concrete binding can mark each variable dirty and schedule a rebind, while the getters return
 * the last value set.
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

public abstract class ItemNewPatientImgAddBinding extends ViewDataBinding {

    /**
     * Passed to the item's click handler only; no displayed value depends on it.
     */
    @Nullable
    @Bindable
    protected SortedListAdapter mAdapter;
    /**
     * The item whose span decides the row's visibility and which receives the click.
     */
    @Nullable
    @Bindable
    protected ItemPickImages mData;
    /**
     * The view holder, forwarded with the adapter when the image is clicked.
     */
    @Nullable
    @Bindable
    protected BaseViewHolder mVh;

    protected ItemNewPatientImgAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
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
    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static ItemNewPatientImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, so no container layout params are applied to the
     * root view.
     */
    @NonNull
    public static ItemNewPatientImgAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewPatientImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemNewPatientImgAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_patient_img_add, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemNewPatientImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemNewPatientImgAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_patient_img_add, root, attachToRoot, _bindingComponent);
    }
    /**
     * Creates a binding for a view that was inflated from item_new_patient_img_add, using the
     * default component.
     */
    public static ItemNewPatientImgAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewPatientImgAddBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemNewPatientImgAddBinding)bind(_bindingComponent, view, R.layout.item_new_patient_img_add);
    }
}
