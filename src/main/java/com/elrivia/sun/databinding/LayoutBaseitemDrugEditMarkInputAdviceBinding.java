/*
 * Declares the binding type for the drug-edit advice input layout: it exposes the text field
 * etInput, holds the bound ItemTextInput2 and offers static factories. The short inflate and bind
 * overloads supply the default binding component and call the deprecated ones. Those pass
 * R.layout.layout_baseitem_drug_edit_mark_input_advice to the ViewDataBinding helpers and cast the
 * result to this type.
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
import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class LayoutBaseitemDrugEditMarkInputAdviceBinding extends ViewDataBinding {
    /**
     * The scrolling input field; the subclass takes it from its bindings array and it is set once
     * in the constructor.
     */
    @NonNull
    public final EditTextWithScrollView etInput;
    /**
     * Written only by a subclass's setData; getData returns it as it is, possibly null.
     */
    @Bindable
    protected ItemTextInput2 mData;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks; etInput
     * is the already located input view.
     */
    protected LayoutBaseitemDrugEditMarkInputAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithScrollView etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
    }
    /**
     * The implementation in this package registers the object for change notices before storing
     * it, then requests a rebind.
     */
    public abstract void setData(@Nullable ItemTextInput2 Data);
    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }
    @NonNull
    public static LayoutBaseitemDrugEditMarkInputAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBaseitemDrugEditMarkInputAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBaseitemDrugEditMarkInputAdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBaseitemDrugEditMarkInputAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root; root may be null, as its
        // annotation allows.
        return (LayoutBaseitemDrugEditMarkInputAdviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_drug_edit_mark_input_advice, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutBaseitemDrugEditMarkInputAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBaseitemDrugEditMarkInputAdviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_drug_edit_mark_input_advice, null, false, component);
    }
    @Deprecated
    public static LayoutBaseitemDrugEditMarkInputAdviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one.
        return (LayoutBaseitemDrugEditMarkInputAdviceBinding) ViewDataBinding.bind(component, view, R.layout.layout_baseitem_drug_edit_mark_input_advice);
    }
}
