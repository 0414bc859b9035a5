/*
 * Exposes the list and tip views of activity_time as final fields, with inflate as the way to
 * create an instance. There are no variables, so callers set up the RecyclerView and the tip text
 * themselves.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

/** Binding for R.layout.activity_time: the visit-type list and the pending-authentication tip. */
public abstract class ActivityTimeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTime;

    @NonNull
    public final TextView tipView;

    /**
     * The subclass passes rvTime and tipView in this order.
     */
    protected ActivityTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvTime, TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTime = rvTime;
        this.tipView = tipView;
    }

    @NonNull
    public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The result is cast to this type, so
        // R.layout.activity_time must produce a subclass of it.
        return (ActivityTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
