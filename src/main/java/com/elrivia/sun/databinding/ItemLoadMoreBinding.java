/*
 * Declares the load-more row binding with one variable, an ItemLoadMore. The getter here only
 * returns it; the abstract setter is implemented by the subclass to wire the tap. inflate builds
 * the view from item_load_more through the default binding component.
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
import com.elrivia.sun.vm.ItemLoadMore;

/**
 * Binding for item_load_more: the "load more" row; a tap loads the next page.
 */
public abstract class ItemLoadMoreBinding extends ViewDataBinding {
    /**
     * Read by the subclass's bind pass, whose click handler calls loadMore on it.
     */
    @Bindable
    protected ItemLoadMore mData;

    protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the item, raises its dirty bit and requests a rebind.
     */
    public abstract void setData(@Nullable ItemLoadMore data);

    @Nullable
    public ItemLoadMore getData() {
        return mData;
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only uses root for its
        // layout parameters.
        return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
