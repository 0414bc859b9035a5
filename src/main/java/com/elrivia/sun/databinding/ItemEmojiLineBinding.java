/*
 * Base binding type for the item_emoji_line layout. It holds one bindable EmojiItem and exposes
 * the title TextView as tvTitle, which the concrete constructor passes in. The static inflate
 * overloads call inflateInternal with that layout and either no parent or the given parent. The
 * bind overloads wrap an already inflated view, and any overload without a component uses
 * DataBindingUtil.getDefaultComponent().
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

abstract public class ItemEmojiLineBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EmojiItem mData;

    // views
    @NonNull
    public final android.widget.TextView tvTitle;

    // bindings
    protected ItemEmojiLineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and non-null, so callers can reach the title view directly without a lookup after
        // inflation.
        this.tvTitle = tvTitle;
    }

    //getters and abstract setters
    @Nullable
    public EmojiItem getData() {
        return this.mData;
    }
    /**
     * The concrete class decides whether a new item marks anything for rebinding.
     */
    public abstract void setData(@Nullable EmojiItem Data);

    // inflate

    @NonNull
    public static ItemEmojiLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmojiLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Inflates detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<ItemEmojiLineBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_emoji_line, null, false, bindingComponent);
    }

    @NonNull
    public static ItemEmojiLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // With attachToRoot true the view is added to root; root also supplies its layout params.
        return ViewDataBinding.<ItemEmojiLineBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_emoji_line, root, attachToRoot, bindingComponent);
    }
    // bind
    public static ItemEmojiLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmojiLineBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {

        // The cast expects a view inflated from item_emoji_line.
        return (ItemEmojiLineBinding) ViewDataBinding.bind(_bindingComponent, view, com.elrivia.sun.doctor.R.layout.item_emoji_line);
    }
}
