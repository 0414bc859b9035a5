/*
 * Declares the photo row's binding: mData holds the ItemSwitch it shows and is changed only
 * through the subclass's setData, and inflate builds the row from its layout.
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
import com.elrivia.sun.vm.ItemSwitch;

/**
 * Binding for item_medical_record_photo: one record picture; a tap runs the row's listener.
 */
public abstract class ItemMedicalRecordPhotoBinding extends ViewDataBinding {
    @Bindable
    protected ItemSwitch mData;

    protected ItemMedicalRecordPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ItemSwitch data);

    @Nullable
    public ItemSwitch getData() {
        return mData;
    }

    @NonNull
    public static ItemMedicalRecordPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_medical_record_photo with the default binding component, adding it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemMedicalRecordPhotoBinding>inflateInternal(inflater, R.layout.item_medical_record_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
