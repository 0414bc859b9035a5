/*
 * Feeds a LivePictureDialogViewModel's item binding and observable list into the picture
 * RecyclerView. setVm stores the model and schedules a rebind without watching any field.
 * executeBindings then installs the adapter through the binding-collection-adapter library. A
 * single dirty bit in mDirtyFlags, guarded by synchronizing on this, marks a pending pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LivePictureDialogViewModel;

public class DialogLivePictureBindingImpl extends DialogLivePictureBinding {

    /**
     * Maps the list's id to slot 1 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLivePicture, 1);
    }

    public DialogLivePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogLivePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so the view refreshes only through setVm or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        setRootTag(root);
        // The first pass runs even without a model and installs empty adapter inputs.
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
        // Any id other than 135 returns false.
        if (135 == variableId) {
            setVm((LivePictureDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LivePictureDialogViewModel vm) {
        this.mVm = vm;
        // No field is registered here; the same id 135 that setVariable accepts is announced and a
        // full pass is scheduled.
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Cleared before the model is read, so a request made mid-pass schedules another one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        LivePictureDialogViewModel vm = mVm;
        // A null model passes null for both the item binding and the list; the four trailing nulls
        // leave the library's optional adapter settings at their defaults.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvLivePicture, vm == null ? null : vm.getItemBinding(), vm == null ? null : vm.getObservableList(), null, null, null, null);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
