/*
 * Abstract binding for the item_search_question layout: a FrameLayout, an ImageView and a plain
 * EditText are public final fields, and it stores an ItemSearch variable for a concrete subclass
 * to bind. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. DataBindingUtil.getDefaultComponent() is used wherever no component is supplied.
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

public abstract class ItemSearchQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flSearch;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.EditText search;
    /**
     * Set only through the subclass's setData, so it is null until that call.
     */
    @Bindable
    protected ItemSearch mData;

    /**
     * The subclass looks up the views and passes them in already cast; nothing here checks them.
     */
    protected ItemSearchQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flSearch
        , android.widget.ImageView ivClear
        , android.widget.EditText search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSearch = flSearch;
        this.ivClear = ivClear;
        this.search = search;
    }
    public abstract void setData(@Nullable ItemSearch Data);

    @Nullable
    public ItemSearch getData() {
        return mData;
    }

    @NonNull
    public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_question, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_question, root, attachToRoot, component);
    }
    public static ItemSearchQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_question.
        return (ItemSearchQuestionBinding)bind(component, view, R.layout.item_search_question);
    }
}
