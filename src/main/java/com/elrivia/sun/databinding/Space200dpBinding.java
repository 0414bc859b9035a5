/*
 * Declares one bindable BaseItem for the space_200dp layout; setData is left abstract, and getData
 * returns the last item stored, or null before any.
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
import com.elrivia.sun.vm.BaseItem;

/**
 * Binding for space_200dp: an empty 200dp foot of a list.
 */
public abstract class Space200dpBinding extends ViewDataBinding {
    /**
     * Held so that the layout can be given an item like any other row; getData reads it back.
     */
    @Bindable
    protected BaseItem mData;

    protected Space200dpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable BaseItem data);

    @Nullable
    public BaseItem getData() {
        return mData;
    }

    /**
     * Only inflate is offered; there is no bind for an existing view.
     */
    @NonNull
    public static Space200dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Space200dpBinding>inflateInternal(inflater, R.layout.space_200dp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
