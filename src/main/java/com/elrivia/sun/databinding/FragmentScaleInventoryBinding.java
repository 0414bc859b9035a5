/*
 * Abstract binding holding eight views of the scale inventory layout as public final fields; it
 * declares no variables. The concrete subclass passes the views through the protected constructor
 * in parameter order. inflate builds that subclass from the layout id with the default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/** Binding of fragment_scale_inventory: the foot bar of the template and scale lists. */
public abstract class FragmentScaleInventoryBinding extends ViewDataBinding {
    /**
     * The field name matches the view id R.id.Customerservice, capital letter included.
     */
    @NonNull
    public final TextView Customerservice;
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView confirmDelete;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView goback;
    @NonNull
    public final LinearLayout inquiryTemplate;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final TextView questionTemplate;

    /**
     * Arguments must follow the subclass's slots 1 to 8 in this order; the two LinearLayouts sit
     * at slots 6 and 7 among the TextViews.
     */
    protected FragmentScaleInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView Customerservice, TextView add, TextView confirmDelete, TextView delete, TextView goback,
            LinearLayout inquiryTemplate, LinearLayout llDelete, TextView questionTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Customerservice = Customerservice;
        this.add = add;
        this.confirmDelete = confirmDelete;
        this.delete = delete;
        this.goback = goback;
        this.inquiryTemplate = inquiryTemplate;
        this.llDelete = llDelete;
        this.questionTemplate = questionTemplate;
    }

    @NonNull
    public static FragmentScaleInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the inflated layout; with attachToRoot true, the view is also
        // added to root.
        return ViewDataBinding.<FragmentScaleInventoryBinding>inflateInternal(inflater, R.layout.fragment_scale_inventory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
