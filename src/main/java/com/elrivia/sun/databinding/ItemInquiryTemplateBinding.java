/*
 * Declares the template row's data slot and an abstract setter; the subclass implements setData
 * and the view updates, while getData only returns the template held in mData.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AddTemplateScale;

/** Binding of item_inquiry_template: a template row of the doctor's questionnaire list. */
public abstract class ItemInquiryTemplateBinding extends ViewDataBinding {
    /**
     * Read by the subclass both in its bind pass and at tap time.
     */
    @Bindable
    protected AddTemplateScale mData;

    protected ItemInquiryTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable AddTemplateScale data);

    @Nullable
    public AddTemplateScale getData() {
        return mData;
    }
}
