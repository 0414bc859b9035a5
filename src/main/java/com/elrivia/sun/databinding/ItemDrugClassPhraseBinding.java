/*
 * Declares the binding type for item_drug_class_phrase, which keeps the Phrase it shows in mData
 * and leaves setData to a subclass. inflate and bind both pass the default DataBindingComponent,
 * so a row gets the same component whichever way it is created.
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
import com.elrivia.sun.entity.Phrase;

/**
 * Base binding for item_drug_class_phrase with one variable, data. A subclass implements setData.
 */
public abstract class ItemDrugClassPhraseBinding extends ViewDataBinding {

    @Bindable
    protected Phrase mData;

    protected ItemDrugClassPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDrugClassPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDrugClassPhraseBinding>inflateInternal(inflater, R.layout.item_drug_class_phrase, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_drug_class_phrase, and casts the binding the library
     * returns for it to this type.
     */
    public static ItemDrugClassPhraseBinding bind(@NonNull View view) {
        return (ItemDrugClassPhraseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drug_class_phrase);
    }

    public abstract void setData(@Nullable Phrase Data);

    @Nullable
    public Phrase getData() {
        return mData;
    }
}
