/*
 * Fills the PPT picker from a LivePPTDialogViewModel. setVm stores the model and schedules a
 * rebind. executeBindings then sets the list through the project's RecyclerViewBindings helper,
 * installs the model's item binding and list as the adapter, and points the sure click at the
 * model. No model field is observed, so onFieldChange never asks for a pass; one dirty bit in
 * mDirtyFlags, guarded by synchronizing on this, records pending work.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.push.vm.LivePPTDialogViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Lists the view model's documents (vertically) and runs its sure on "确定". */
public class DialogLivePptHorizontalBindingImpl extends DialogLivePptHorizontalBinding {

    /**
     * Slots 1 to 3 receive the list, sure and title views; the title is held but not bound here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.sure, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public DialogLivePptHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogLivePptHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then setRootTag tags it with this binding so bind
        // can find it later.
        setRootTag(root);
        // The first pass runs even with no model, leaving the adapter empty and the sure button
        // inert.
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
        // Any other id is refused with false.
        if (135 == variableId) {
            setVm((LivePPTDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LivePPTDialogViewModel vm) {
        this.mVm = vm;
        notifyPropertyChanged(135);
        // Since nothing is observed, replacing the model is the only way to trigger a refresh.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a request made mid-pass schedules a further
            // pass.
            mDirtyFlags = 0;
        }
        LivePPTDialogViewModel vm = mVm;
        // The helper is called with false on every pass, with or without a model, before the
        // adapter is set.
        RecyclerViewBindings.setRecyclerViewHorizontal(this.recyclerView, false);
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vm == null ? null : vm.getItemBinding(),
                vm == null ? null : vm.getObservableList(), null, null, null, null);
        // getSure is read at tap time, so a handler the model swaps in later is the one that runs.
        this.sure.setOnClickListener(vm == null ? null : v -> vm.getSure().invoke());
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
