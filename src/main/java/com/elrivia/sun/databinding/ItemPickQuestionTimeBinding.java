/*
 * Declares the single text view and the ItemPickTime variable of a question-time picker layout.
 * The static inflate and bind overloads all resolve through inflateInternal or bind with that
 * layout id. When no component is given, DataBindingUtil's default component is used. setData is
 * abstract, and getData returns whatever the subclass stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemPickTime;

public abstract class ItemPickQuestionTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView etOthers;

    @Bindable
    protected ItemPickTime mData;

    /**
     * The local field count comes from the subclass and sizes the base class's observation slots.
     */
    protected ItemPickQuestionTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etOthers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }

    public abstract void setData(@Nullable ItemPickTime data);

    @Nullable
    public ItemPickTime getData() {
        return mData;
    }

    @NonNull
    public static ItemPickQuestionTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root only takes part in attaching when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickQuestionTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPickQuestionTimeBinding>inflateInternal(inflater, R.layout.item_pick_question_time, root, attachToRoot, component);
    }

    /**
     * Takes an already-inflated view of this layout and returns its binding.
     */
    public static ItemPickQuestionTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickQuestionTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPickQuestionTimeBinding)bind(component, view, R.layout.item_pick_question_time);
    }

    @NonNull
    public static ItemPickQuestionTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickQuestionTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach, so the caller decides where the root
        // view goes.
        return (ItemPickQuestionTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_question_time, null, false, component);
    }
}
