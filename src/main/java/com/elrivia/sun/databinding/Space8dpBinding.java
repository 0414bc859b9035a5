package com.elrivia.sun.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for space_8dp: an empty 8dp row closing a list. */
public abstract class Space8dpBinding extends ViewDataBinding {

    protected Space8dpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
