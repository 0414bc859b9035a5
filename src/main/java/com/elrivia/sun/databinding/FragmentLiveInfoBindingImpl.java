/*
 * Shows the view model's introduction text in the one bound text view. setVm listens to the
 * introduce observable in slot 0 and invalidates the binding. An observable change sets the dirty
 * bit through onFieldChange, and executeBindings writes the text, or null when no view model is
 * set, into the view.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveInfoFragmentViewModel;

public class FragmentLiveInfoBindingImpl extends FragmentLiveInfoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLiveInfoIntroduce, 1);
    }

    public FragmentLiveInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * A local field count of 1 gives exactly the slot 0 that setVm registers.
     */
    private FragmentLiveInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 getIntroduce().
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (135 == variableId) {
            setVm((LiveInfoFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LiveInfoFragmentViewModel vm) {
        this.mVm = vm;
        // Replaces the listener held in slot 0, so a previous view model's introduce no longer
        // triggers rebinds; null only unregisters.
        updateRegistration(0, vm == null ? null : vm.getIntroduce());
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is what an observable sends for a whole change, as ObservableField.set does;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        LiveInfoFragmentViewModel vm = mVm;
        // With vm null the text is set to null, which leaves the view empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveInfoIntroduce, vm == null ? null : vm.getIntroduce().get());
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
