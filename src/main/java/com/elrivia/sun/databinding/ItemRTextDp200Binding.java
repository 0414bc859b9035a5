/*
 * Declares a heading row's binding that holds one ItemTextInput2 and offers inflation with the
 * default binding component.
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
import com.elrivia.sun.vm.ItemTextInput2;

/**
 * Binding for item_r_text_dp200: a heading row (the month of the record pictures below it).
 */
public abstract class ItemRTextDp200Binding extends ViewDataBinding {
    /**
     * The subclass shows this value's title; null leaves the heading empty.
     */
    @Bindable
    protected ItemTextInput2 mData;

    protected ItemRTextDp200Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value and asks for a rebind.
     */
    public abstract void setData(@Nullable ItemTextInput2 data);

    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    @NonNull
    public static ItemRTextDp200Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_r_text_dp200; attachToRoot decides whether root receives the view.
        return ViewDataBinding.<ItemRTextDp200Binding>inflateInternal(inflater, R.layout.item_r_text_dp200, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
