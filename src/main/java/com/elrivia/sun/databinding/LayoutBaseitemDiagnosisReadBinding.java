/*
 * Declares the binding type for the read-only diagnosis layout: it holds the bound DiagnosisRecord
 * and offers static factories. The short inflate overloads and the one-argument bind supply the
 * default binding component and call the deprecated overloads. Those pass
 * R.layout.layout_baseitem_diagnosis_read to the ViewDataBinding helpers and cast what comes back
 * to this type.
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
import com.selnotor.medicalRecord.baseItem.DiagnosisRecord;

public abstract class LayoutBaseitemDiagnosisReadBinding extends ViewDataBinding {
    @Bindable
    protected DiagnosisRecord mData;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks.
     */
    protected LayoutBaseitemDiagnosisReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable DiagnosisRecord Data);
    @Nullable
    public DiagnosisRecord getData() {
        return mData;
    }
    @NonNull
    public static LayoutBaseitemDiagnosisReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBaseitemDiagnosisReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBaseitemDiagnosisReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBaseitemDiagnosisReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root; root may be null, as its
        // annotation allows.
        return (LayoutBaseitemDiagnosisReadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_diagnosis_read, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutBaseitemDiagnosisReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBaseitemDiagnosisReadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_diagnosis_read, null, false, component);
    }
    @Deprecated
    public static LayoutBaseitemDiagnosisReadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one.
        return (LayoutBaseitemDiagnosisReadBinding) ViewDataBinding.bind(component, view, R.layout.layout_baseitem_diagnosis_read);
    }
}
