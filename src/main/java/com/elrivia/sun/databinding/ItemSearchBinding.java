/*
 * Abstract binding for the item_search layout: its four views are public final fields, and it
 * holds the ItemSearch variable that a concrete subclass actually binds. All the static inflate
 * and bind methods end in ViewDataBinding.inflateInternal or bind with this layout id. They fall
 * back to DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.elrivia.sun.vm.ItemSearch;

public abstract class ItemSearchBinding extends ViewDataBinding {

    @NonNull
    public final View bottom;
    @NonNull
    public final android.widget.FrameLayout flSearch;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final com.elrivia.sun.ui.widget.LastInputEditText search;
    /**
     * Written only by the subclass's setData and returned as-is by getData, so it is null before
     * the first setData call.
     */
    @Bindable
    protected ItemSearch mData;

    /**
     * The views arrive already found and cast by the subclass from the inflated hierarchy; this
     * constructor only stores them.
     */
    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottom
        , android.widget.FrameLayout flSearch
        , android.widget.ImageView ivClear
        , com.elrivia.sun.ui.widget.LastInputEditText search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.flSearch = flSearch;
        this.ivClear = ivClear;
        this.search = search;
    }
    public abstract void setData(@Nullable ItemSearch Data);

    @Nullable
    public ItemSearch getData() {
        return mData;
    }

    /**
     * The overloads without a component forward to the deprecated ones, passing the default
     * component.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached, so no layout params from a parent are
        // applied to its root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
    }
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_search.
        return (ItemSearchBinding)bind(component, view, R.layout.item_search);
    }
}
