/*
 * Abstract binding for the item_search_no_result layout: it holds the single btnAdd text view and
 * a Description variable that a concrete subclass binds through setData. The inflate and bind
 * factories pass the layout id to ViewDataBinding.inflateInternal or bind. They use the default
 * DataBindingComponent when no component is given.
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
import com.elrivia.sun.entity.Description;

public abstract class ItemSearchNoResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAdd;
    /**
     * Stays null until setData runs, and getData returns it unchanged.
     */
    @Bindable
    protected Description mData;

    /**
     * The local field count comes from the subclass and sets how many observed objects it can
     * register.
     */
    protected ItemSearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
    }
    public abstract void setData(@Nullable Description Data);

    @Nullable
    public Description getData() {
        return mData;
    }

    /**
     * With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ItemSearchNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_no_result, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_no_result, root, attachToRoot, component);
    }
    public static ItemSearchNoResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchNoResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_no_result.
        return (ItemSearchNoResultBinding)bind(component, view, R.layout.item_search_no_result);
    }
}
