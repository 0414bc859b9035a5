package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of item_doctor_description (a heading of the media history): as item_description, data.title in tvContent. */
public class ItemDoctorDescriptionBindingImpl extends ItemDescriptionBindingImpl {

    public ItemDoctorDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
