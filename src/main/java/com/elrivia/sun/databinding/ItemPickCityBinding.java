package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemTextInput2;

/** Base binding for item_pick_city: the area row's title and its picked "province-city", bound to an ItemTextInput2. */
public abstract class ItemPickCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvResult;

    @Bindable
    protected ItemTextInput2 mData;

    protected ItemPickCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvResult = tvResult;
    }

    public abstract void setData(@Nullable ItemTextInput2 data);

    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }
}
