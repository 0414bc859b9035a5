/*
 * Declares the abstract binding for the item_sys_druginfo layout. It stores the data variable and
 * returns it from getData. Static factories inflate or bind that layout through the default
 * binding component, and a subclass supplies the setter and the view updates.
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
import com.elrivia.sun.entity.SysDruginfo;

/**
 * Base binding for item_sys_druginfo with one variable, data. A subclass implements setData.
 */
public abstract class ItemSysDruginfoBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setData; it is null until that runs, and getData returns it as
     * stored.
     */
    @Bindable
    protected SysDruginfo mData;

    protected ItemSysDruginfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSysDruginfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The new layout is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemSysDruginfoBinding>inflateInternal(inflater, R.layout.item_sys_druginfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSysDruginfoBinding bind(@NonNull View view) {
        return (ItemSysDruginfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sys_druginfo);
    }

    public abstract void setData(@Nullable SysDruginfo Data);

    @Nullable
    public SysDruginfo getData() {
        return mData;
    }
}
