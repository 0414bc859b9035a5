package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Description;

/** Base binding for item_choose_newdrug, the drug list's "add a new drug" row, with one variable, data. */
public abstract class ItemChooseNewdrugBinding extends ViewDataBinding {

    @Bindable
    protected Description mData;

    protected ItemChooseNewdrugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable Description Data);

    @Nullable
    public Description getData() {
        return mData;
    }
}
