/*
 * Holds the gender row's title, its radio group and the two buttons, plus the ItemRadioGroup they
 * reflect; the subclass's setData sets the item and keeps the buttons in step with its selected
 * value.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemRadioGroup;

/** Base binding for item_pick_gender: the title and the male/female choice, bound to an ItemRadioGroup. */
public abstract class ItemPickGenderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbFemale;

    @Bindable
    protected ItemRadioGroup mData;

    /**
     * The views arrive as slots 1 to 4 of the layout's bindings: the title, the group, the male
     * button and the female button.
     */
    protected ItemPickGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle,
            RadioGroup rgGender, RadioButton rbMale, RadioButton rbFemale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.rgGender = rgGender;
        this.rbMale = rbMale;
        this.rbFemale = rbFemale;
    }

    public abstract void setData(@Nullable ItemRadioGroup data);

    @Nullable
    public ItemRadioGroup getData() {
        return mData;
    }
}
