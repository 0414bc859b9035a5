/*
 * Exposes the two text views of the search-result section title layout and offers static factories
 * that inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout resource, and both bind overloads end in ViewDataBinding.bind. DataBindingUtil's
 * default component fills in when none is given. The concrete subclass supplies the views through
 * the protected constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemUserSearchResultTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    protected ItemUserSearchResultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMore
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemUserSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent may be null; attachToParent decides whether the new root is added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is detached and gets no layout params
        // from a container.
        return ViewDataBinding.<ItemUserSearchResultTitleBinding>inflateInternal(inflater, R.layout.item_user_search_result_title, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemUserSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserSearchResultTitleBinding>inflateInternal(inflater, R.layout.item_user_search_result_title, parent, attachToParent, bindingComponent);
    }
    public static ItemUserSearchResultTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserSearchResultTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of the item_user_search_result_title layout.
        return (ItemUserSearchResultTitleBinding)bind(bindingComponent, view, R.layout.item_user_search_result_title);
    }
}
