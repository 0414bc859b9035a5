/*
 * Binds a LiveSubscribeSuccessDialogViewModel to the subscribe-success dialog. setVm observes the
 * model's icon field and schedules a rebind. executeBindings then shows that icon and routes the
 * LinearLayout's tap to noLonger and the text's tap to know. One dirty bit in mDirtyFlags, guarded
 * by synchronizing on this, is set by invalidateAll and onFieldChange and cleared as each pass
 * starts.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel;

public class DialogLiveSubscribeSuccessBindingImpl extends DialogLiveSubscribeSuccessBinding {

    /**
     * Slots 1 to 3 of the mapBindings array receive the LinearLayout, the ImageView and the
     * TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNoLonger, 1);
        sViewsWithIds.put(R.id.ivNoLonger, 2);
        sViewsWithIds.put(R.id.tvKnow, 3);
    }

    public DialogLiveSubscribeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogLiveSubscribeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 getNoLongerIcon().
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        setRootTag(root);
        // Forces a first pass, so with no model the icon is cleared and no click listeners are
        // set.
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
        // Any id but 135 yields false.
        if (135 == variableId) {
            setVm((LiveSubscribeSuccessDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LiveSubscribeSuccessDialogViewModel vm) {
        this.mVm = vm;
        // A null model passes null, which drops the registration for slot 0 held by any earlier
        // model.
        updateRegistration(0, vm == null ? null : vm.getNoLongerIcon());
        // Announces the change under id 135, the id that setVariable routes here.
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A report with field id 0, such as an icon change, marks the binding dirty and returns
        // true to request a pass.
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
            // Cleared before reading the model, so an icon change made during the pass earns
            // another one.
            mDirtyFlags = 0;
        }
        LiveSubscribeSuccessDialogViewModel vm = mVm;
        // The icon field is read as a resource id; with no model 0 is passed, and the ImageView is
        // left with no drawable.
        this.ivNoLonger.setImageResource(vm == null ? 0 : vm.getNoLongerIcon().get());
        // The whole LinearLayout takes the noLonger tap, not just the icon.
        this.llNoLonger.setOnClickListener(vm == null ? null : v -> vm.noLonger());
        this.tvKnow.setOnClickListener(vm == null ? null : v -> vm.know());
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with the single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
