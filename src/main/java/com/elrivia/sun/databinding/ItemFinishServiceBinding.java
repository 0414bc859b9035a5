package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.FinishServiceData;

/**
 * Binding of item_finish_service: one service of the finish-service sheet (its dot, name, start
 * time and the unfinished matters), with the selected or plain background.
 */
public abstract class ItemFinishServiceBinding extends ViewDataBinding {

    @Bindable
    protected FinishServiceData mData;

    protected ItemFinishServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable FinishServiceData Data);

    @Nullable
    public FinishServiceData getData() {
        return mData;
    }
}
