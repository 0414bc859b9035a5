/*
 * Binds a LiveQuestionLiveOperationDialogViewModel to the operation dialog: the detail text and
 * the right button text follow two observable string fields, and both buttons receive the model's
 * left and right actions as click handlers. Each observable field has its own dirty bit, set from
 * onFieldChange, while setVm and invalidateAll set broader bits. executeBindings takes and clears
 * the bits under the lock and updates only the views whose inputs are dirty, so a change to one
 * text field leaves the other views untouched.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class DialogLiveQuestionListOperationBindingImpl extends DialogLiveQuestionListOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only background is looked up by id; it has no binding expressions and is assigned slot
        // 4.
        sViewsWithIds.put(R.id.background, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLiveQuestionListOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the detail text, 2 the left button, 3 the right button and
        // 4 the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLiveQuestionListOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one slot each for detail_text and right_text.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags are free
        // for other uses.
        this.detail.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // Requests the first binding pass to set the initial text and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8, which every mask in
                // executeBindings includes, so the first pass binds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because no child bindings are included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set by returning false.
        if (135 == variableId) {
            setVm((com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners that vm changed, then schedules the pass that applies it.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is detail_text and slot 1 is right_text, matching the updateRegistration calls in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailText(androidx.databinding.ObservableField<java.lang.String> VmDetailText, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change to the whole field; other ids return false and no
            // rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRightText(androidx.databinding.ObservableField<java.lang.String> VmRightText, int fieldId) {
        switch (fieldId) {
            // As for the detail text, only field id 0 marks right_text dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any bit set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel vm = mVm;
        java.lang.String vmDetailTextGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmLeft = null;
        androidx.databinding.ObservableField<java.lang.String> vmDetailText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmRight = null;
        androidx.databinding.ObservableField<java.lang.String> vmRightText = null;
        java.lang.String vmRightTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines detail_text (0x1), vm (0x4) and full invalidation (0x8); a right_text
            // change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.detail_text
                        vmDetailText = vm.getDetail_text();
                    }
                    // Keeps slot 0 watching whichever detail field the current model holds, so its
                    // later changes reach onFieldChange.
                    updateRegistration(0, vmDetailText);


                    if (vmDetailText != null) {
                        // read vm.detail_text.get()
                        vmDetailTextGet = vmDetailText.get();
                    }
            }
            // 0xe combines right_text, vm and full invalidation; for example, a detail_text change
            // gives 0x1 & 0xe = 0, so this block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.right_text
                        vmRightText = vm.getRight_text();
                    }
                    updateRegistration(1, vmRightText);


                    if (vmRightText != null) {
                        // read vm.right_text.get()
                        vmRightTextGet = vmRightText.get();
                    }
            }


            // The left and right actions are plain properties, read again only when vm changes or
            // on full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.right
                        vmRight = vm.getRight();
                        // read vm.left
                        vmLeft = vm.getLeft();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no field, the detail text receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, vmDetailTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.left, vmLeft, 0L);
            // Each button gets its own action; with a null vm both receive null handlers.
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.right, vmRight, 0L);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The right button's label comes from right_text, independent of its click action
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, vmRightTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detail_text
        flag 1 (0x2L): vm.right_text
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
