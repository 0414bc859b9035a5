/*
 * Declares the binding type for the item_description_add_question layout, holding a bindable
 * Description in mData. The static factories inflate the layout through inflateInternal or bind an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setData, and getData returns the current mData. No view fields are declared
 * here.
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

public abstract class ItemDescriptionAddQuestionBinding extends ViewDataBinding {

    @Bindable
    protected Description mData;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use.
     */
    protected ItemDescriptionAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemDescriptionAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads supply the default component and forward to the deprecated overloads
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDescriptionAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDescriptionAddQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDescriptionAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that item_description_add_question inflates to an instance of this
        // type.
        return (ItemDescriptionAddQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_description_add_question, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemDescriptionAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return (ItemDescriptionAddQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_description_add_question, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemDescriptionAddQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists and was inflated from item_description_add_question.
        return (ItemDescriptionAddQuestionBinding)bind(bindingComponent, view, R.layout.item_description_add_question);
    }
    /**
     * Abstract here. How a new Description reaches the views is decided by the subclass.
     */
    public abstract void setData(@Nullable Description Data);

    @Nullable
    public Description getData() {
        return mData;
    }
}
