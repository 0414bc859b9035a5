/*
 * Declares the binding type for the item_emoji layout, which exposes no view fields and one
 * EmojiItem data variable. A concrete subclass implements setData, and getData returns the stored
 * item, which is null until set. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_emoji, while bind wraps an existing view; DataBindingUtil's default component is
 * used when none is passed.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.emoji.EmojiItem;

public abstract class ItemEmojiBinding extends ViewDataBinding {

    @Bindable
    protected EmojiItem mData;

    protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable EmojiItem Data);

    @Nullable
    public EmojiItem getData() {
        return mData;
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on item_emoji being bound to this class, because inflateInternal returns
        // the base ViewDataBinding type.
        return (ItemEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, bindingComponent);
    }
    public static ItemEmojiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmojiBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from item_emoji; the cast relies on that
        // layout.
        return (ItemEmojiBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_emoji);
    }
}
