/*
 * Binds a LiveQuestionListViewModel to the horizontal question list dialog: a RecyclerView fed by
 * the model's observable list and item binding, an empty-state icon and text shown by whether that
 * list is empty, and a close button wired to the model's close action. setVm and list change
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose inputs changed. The list is
 * observed through local field slot 0, which executeBindings re-registers each time it runs with
 * the list or view model dirty.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class DialogLiveQuestionHorizontalListBindingImpl extends DialogLiveQuestionHorizontalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are assigned fixed slots in the bindings
        // array: background goes to slot 5 and question_text to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.question_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // cached close callback
    private VmCloseAction mVmCloseAction;

    public DialogLiveQuestionHorizontalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the close image, 2 the question list, 3 the empty icon, 4
        // the empty text, and 5 and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLiveQuestionHorizontalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the observable list is watched.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves those tags free
        // for other code.
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.questionList.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views receive their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only 0x4, which every mask in
                // executeBindings includes, so a full pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout does not
        // declare that variable.
        if (135 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules the pass that applies
        // the new model.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list that executeBindings registered; every other slot is ignored.
                return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> VmObservableList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty; any other id returns false and causes no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing the flags together means bits set during this pass are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmObservableListIsEmpty = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList vmObservableList = null;
        com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel vm = mVm;
        VmCloseAction vmClose = null;

        // For example, a list change sets only 0x1, which passes this 0x7 mask but fails the 0x6
        // mask, so the list and empty state refresh while the close click stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.observable_list
                    vmObservableList = vm.getObservable_list();
                    // read vm.item_binding
                    vmItemBinding = vm.getItem_binding();
                }
                // Runs even when vm is null, so slot 0 always points at the current list, or at
                // nothing.
                updateRegistration(0, vmObservableList);

                if (vmObservableList != null) {
                    // read vm.observable_list.isEmpty()
                    vmObservableListIsEmpty = vmObservableList.isEmpty();
                }

                // The close action depends only on vm, so it is recomputed only for setVm (0x2) or
                // a full invalidation (0x4).
                if ((dirtyFlags & 0x6L) != 0) {

                        if (vm != null) {
                            // read vm.close()
                            vmClose = (((mVmCloseAction == null) ? (mVmCloseAction = new VmCloseAction()) : mVmCloseAction).setValue(vm));
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon and the text share one flag; with no vm or no list, vmObservableListIsEmpty
            // keeps its default of false.
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.emptyIcon, vmObservableListIsEmpty);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.mboundView4, vmObservableListIsEmpty);
            // Item binding and list are passed together on each list or vm change, so the adapter
            // always sees the pair from the same model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.questionList, vmItemBinding, vmObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.mboundView1, vmClose, 0L);
        }
        // Only a full invalidation sets 0x4, so the horizontal setting is applied on the first
        // pass and not on later model updates.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.questionList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.observable_list
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    public static class VmCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel value;
        public VmCloseAction setValue(com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel value) {
            this.value = value;
            // Returning null for a null model gives setClick no handler rather than an action that
            // has no model to call.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
        // Forwards the click to the model captured by setValue; the Kotlin Unit return is
        // satisfied with null.
        value.close(); return null; }
    }
}
