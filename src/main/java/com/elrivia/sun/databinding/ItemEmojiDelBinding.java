/*
 * Base binding type for the item_emoji_del layout, holding one bindable EmojiItem and offering
 * static factories. Every inflate overload ends in inflateInternal with that layout, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setData and decides how a new item
 * marks views for rebinding.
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

import com.elrivia.sun.emoji.EmojiItem;

abstract public class ItemEmojiDelBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EmojiItem mData;

    // bindings
    protected ItemEmojiDelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters and abstract setters
    @Nullable
    public EmojiItem getData() {
        return this.mData;
    }
    /**
     * Abstract, so the concrete binding chooses which dirty bit is set and whether a rebind is
     * requested.
     */
    public abstract void setData(@Nullable EmojiItem Data);

    // inflate

    @NonNull
    public static ItemEmojiDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmojiDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // A null parent with attachToRoot false returns a detached view, with no layout params
        // taken from a parent.
        return ViewDataBinding.<ItemEmojiDelBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_emoji_del, null, false, bindingComponent);
    }

    @NonNull
    public static ItemEmojiDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // When attachToRoot is true, the inflated view is added to root; root also supplies its
        // layout params.
        return ViewDataBinding.<ItemEmojiDelBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_emoji_del, root, attachToRoot, bindingComponent);
    }
    // bind
    public static ItemEmojiDelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmojiDelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {

        // The cast expects a view inflated from item_emoji_del.
        return (ItemEmojiDelBinding) ViewDataBinding.bind(_bindingComponent, view, com.elrivia.sun.doctor.R.layout.item_emoji_del);
    }
}
