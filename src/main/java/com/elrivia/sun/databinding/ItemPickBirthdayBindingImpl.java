/*
 * Shows a form row with a title and a value, and lets a tap choose a year and month. setData
 * registers the ItemTextInput2 for observation in slot 0, so any property change it reports marks
 * 0x1 and triggers a rebind, after which executeBindings redraws the title and value. The click
 * callback reads mData at tap time. The picked date is written back with setResult, which redraws
 * the row through that same observation when the item reports the change.
 */
package com.elrivia.sun.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.vm.ItemTextInput2;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.selnotor.util.PickerUtilsKt;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds item_pick_birthday: slot 0 the root, 1 the title, 2 the year and month. A tap on the row
 * opens the year-month picker, whose choice becomes the row's result ("2010-03").
 */
public class ItemPickBirthdayBindingImpl extends ItemPickBirthdayBinding implements ClickCallback.ClickListener {

    @NonNull
    private final View mboundView0;
    /**
     * Created once in the constructor with source id 1. It is attached to the root only on a full
     * refresh, since it looks up the current item itself.
     */
    private final View.OnClickListener mCallback1;
    // 0x1 data, 0x2 a full refresh.
    private long mDirtyFlags = -1L;

    public ItemPickBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPickBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, giving the single observable slot that setData
        // registers the item in.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
            return true;
        }
        return 3 == variableId || 134 == variableId;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 data) {
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returns true for any field id, so every change the item reports triggers a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTextInput2 data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(this.tvResult, data != null ? value(data) : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
        }
    }

    /** The row's value: the picked year and month. */
    protected String value(ItemTextInput2 data) {
        return data.getResult();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        ItemTextInput2 data = mData;
        if (data == null) {
            return;
        }
        // The view's context must be an Activity for this cast. A null result is passed as an
        // empty string so the picker gets a default date.
        DatePicker picker = PickerUtilsKt.zyBaseDatePickerView((Activity) view.getContext(),
                PickerUtilsKt.zyFormatDefaultDate(data.getResult() == null ? "" : data.getResult()));
        picker.setTitle("选择年月");
        // Pads one-digit months and drops the day: year 2021 with month 7 gives "2021-07", and
        // month 12 gives "2021-12".
        picker.setOnDatePickedListener((year, month, day) -> data.setResult(year + (month < 10 ? "-0" : "-") + month));
        picker.show();
    }
}
