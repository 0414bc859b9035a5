/*
 * Concrete binding for dialog_live_recommend_goods that locates its sixteen views, keeps a
 * dirty-flag word and, on each rebind, wires a click on the root view to the view model's close
 * method. The constructor maps views into an array, hands them to the parent, then calls
 * invalidateAll so the first executeBindings runs its click binding. setVm and invalidateAll only
 * set bits and request a rebind. executeBindings later reads and clears those bits under the same
 * lock. No observable fields are tracked, so only a new vm or a full invalidation triggers work.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class DialogLiveRecommendGoodsBindingImpl extends DialogLiveRecommendGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is not listed
        // because it holds the layout root, which the constructor passes as liveRecommendGoodsBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTopLineTitleView, 1);
        sViewsWithIds.put(R.id.tvTopTitleLineSearch, 2);
        sViewsWithIds.put(R.id.clTopSearchGoodsView, 3);
        sViewsWithIds.put(R.id.tvTopSearchBack, 4);
        sViewsWithIds.put(R.id.evSearchGoods, 5);
        sViewsWithIds.put(R.id.tvSearchGoodsTitle, 6);
        sViewsWithIds.put(R.id.tvTopSearchCount, 7);
        sViewsWithIds.put(R.id.clSearchEmptyView, 8);
        sViewsWithIds.put(R.id.rcRecommendGoods, 9);
        sViewsWithIds.put(R.id.clBottomCartAndPayControl, 10);
        sViewsWithIds.put(R.id.tvRecommendFooterPriceTitle, 11);
        sViewsWithIds.put(R.id.tvRecommendFooterPrice, 12);
        sViewsWithIds.put(R.id.tvRecommendFooterSelected, 13);
        sViewsWithIds.put(R.id.tvRecommendFooterSelectedCount, 14);
        sViewsWithIds.put(R.id.tvRecommendFooterToPay, 15);
    }
    // variables
    private CloseAction mVmCloseKotlinJvmFunctionsFunction0;

    public DialogLiveRecommendGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, one for the root at index 0 and one for each of the fifteen ids
        // above; sIncludes is null as no included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLiveRecommendGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, matching onFieldChange, which never reports a change. The
        // casts pick slots by the indexes in sViewsWithIds, for example slot 10 for
        // clBottomCartAndPayControl.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the marker tag mapBindings read from the root. setRootTag then records this
        // binding on the root so a later bind on that view returns it.
        this.liveRecommendGoodsBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It lies inside the 0x3 mask of executeBindings,
                // so the click binding runs even when no vm has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same monitor as every writer, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 135 is the id this binding treats as vm. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (135 == variableId) {
            setVm((com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set after mVm is stored, and executeBindings reads the bits under the
            // same lock before reading mVm, so a pass that sees 0x1 also sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes arriving during binding
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmCloseKotlinJvmFunctionsFunction0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null vm the listener stays null, so setClick receives null rather than an
            // action with no model.
            if (vm != null) {
                // read vm::close{kotlin.jvm.functions.Function0<kotlin.Unit>}
                vmCloseKotlinJvmFunctionsFunction0 = (((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new CloseAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setVm(model) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
            // root receives the cached CloseAction now pointing at model.
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.liveRecommendGoodsBg, vmCloseKotlinJvmFunctionsFunction0, 0L);
        }
    }
    /**
     * Adapts vm.close() to the Function0 that ClickBindingAdapter.setClick takes. One instance is
     * cached per binding, so setValue with a new model redirects a listener already holding this
     * instance.
     */
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel value;
        public CloseAction setValue(com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings use the result directly as the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // value is non-null whenever the instance came from executeBindings, because that path
            // calls setValue only with a non-null vm.
            this.value.close(); return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
