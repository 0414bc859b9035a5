/*
 * Fills one questionnaire template row from an AddTemplateScale and forwards taps on the row to
 * it. setData, or a change event from the registered template, raises a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and rewrites all three
 * views together. Bit 0x1 (new or changed data) and bit 0x2 (full invalidate) share one long, so
 * either reason refreshes the name, the default label and the count.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AddTemplateScale;

/**
 * A template row: name (slot 1), the default label (slot 2, shown for the default template) and
 * the question count (slot 3). A tap hands the row to data.onClick.
 */
public class ItemInquiryTemplateBindingImpl extends ItemInquiryTemplateBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemInquiryTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root at index 0 and the bound children at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemInquiryTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: index 0, the data object registered in setData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listener reads mData at tap time, so it follows later setData calls without being
        // reattached; with null data a tap does nothing.
        this.mboundView0.setOnClickListener(v -> {
            AddTemplateScale data = mData;
            if (data != null) {
                data.onClick(v);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them; 0x2 alone still passes the 0x3
            // test in executeBindings.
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
        // Only id 24 is accepted; any other id returns false, telling the caller the variable is
        // not used here.
        if (24 == variableId) {
            setData((AddTemplateScale) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AddTemplateScale data) {
        // Moves the observation to the new data so its change events reach onFieldChange; passing
        // null unregisters the previous object.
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
        // Only a whole-object change (field id 0) from local field 0 marks the row dirty; changes
        // reported under any other field id return false and trigger nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass raises
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTemplateScale data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
            // Visible only for a non-null template whose isDefault_template is true; GONE also
            // removes the label's space.
            this.mboundView2.setVisibility(data != null && data.isDefault_template() ? View.VISIBLE : View.GONE);
            // Formats p5_question_count with getSize as its argument; with no data the text is
            // cleared.
            TextViewBindingAdapter.setText(this.mboundView3, data != null
                    ? mboundView3.getResources().getString(R.string.p5_question_count, data.getSize()) : null);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
