/*
 * Declares the binding type for the item_emoji_category layout, with three variables and no view
 * fields: a SingleSelectAdapter, a ClickMenu data object and a BaseViewHolder. Subclasses
 * implement each setter, and the getters only return the stored value, which stays null until its
 * setter runs. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_emoji_category, and fall back to the default component
 * from DataBindingUtil when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.SingleSelectAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.vm.ClickMenu;

public abstract class ItemEmojiCategoryBinding extends ViewDataBinding {

    @Bindable
    protected SingleSelectAdapter mAdapter;
    @Bindable
    protected ClickMenu mData;
    @Bindable
    protected BaseViewHolder mVh;

    protected ItemEmojiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable SingleSelectAdapter Adapter);

    @Nullable
    public SingleSelectAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable ClickMenu Data);

    @Nullable
    public ClickMenu getData() {
        return mData;
    }
    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static ItemEmojiCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemEmojiCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmojiCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on item_emoji_category being bound to this class, because
        // inflateInternal returns the base ViewDataBinding type.
        return (ItemEmojiCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji_category, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEmojiCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEmojiCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji_category, root, attachToRoot, bindingComponent);
    }
    public static ItemEmojiCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmojiCategoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from item_emoji_category; the cast
        // relies on that layout.
        return (ItemEmojiCategoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_emoji_category);
    }
}
