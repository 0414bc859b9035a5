/*
 * Wires the fragment_home views from a 17-slot array, installs one click listener on
 * credentialEntryView and forwards that click to the current ForbidDoctorHandler. The constructor
 * fills the parent's fields from the array, then invalidateAll sets dirty flag 0x2 and requests a
 * rebind. executeBindings takes and clears the flags under the instance lock and attaches the
 * listener only when 0x2 is set. setMainHandler marks 0x1 but changes no view, because the click
 * path reads mMainHandler only at click time.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to a slot of the bindings array. Slots 0 and 1, kept in
        // mboundView0 and mboundView1, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credentialEntryView, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.homeTopParentView, 4);
        sViewsWithIds.put(R.id.homeTopBgView, 5);
        sViewsWithIds.put(R.id.spaceView, 6);
        sViewsWithIds.put(R.id.homeTopBgBarrier, 7);
        sViewsWithIds.put(R.id.homeBannerView, 8);
        sViewsWithIds.put(R.id.homeHeadLineView, 9);
        sViewsWithIds.put(R.id.homeWorkspaceView, 10);
        sViewsWithIds.put(R.id.homeFeaturesView, 11);
        sViewsWithIds.put(R.id.homeAddInfoEntryView, 12);
        sViewsWithIds.put(R.id.homeBarrier, 13);
        sViewsWithIds.put(R.id.unAuthedHelperView, 14);
        sViewsWithIds.put(R.id.statusBarLine, 15);
        sViewsWithIds.put(R.id.homeTopView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback443;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16 (homeTopView), so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with sViewsWithIds: homeAddInfoEntryView is read from slot 12
        // because R.id.homeAddInfoEntryView was put at 12. The 0 is the count of observed fields,
        // which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.selnotor.main.home.HomeAddInfoEntryView) bindings[12]
            , (com.selnotor.main.home.HomeBannerView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.selnotor.main.home.HomeFeaturesView) bindings[11]
            , (com.selnotor.main.home.HomeHeadLineView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.selnotor.main.home.HomeTopView) bindings[16]
            , (com.selnotor.main.home.HomeWorkspaceView) bindings[10]
            , (com.selnotor.widget.SelnoTorNestedScrollView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (com.selnotor.main.home.HomeFloatHelperView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback443 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // tests 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id for mainHandler, the same one passed to notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
        if (71 == variableId) {
            setMainHandler((com.elrivia.sun.ui.handler.ForbidDoctorHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainHandler(@Nullable com.elrivia.sun.ui.handler.ForbidDoctorHandler MainHandler) {
        this.mMainHandler = MainHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any flag set by another thread
        // during the work below for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // What gets attached is the listener that DotOnclickListener.getDotOnclickListener
            // returns for mCallback443, not mCallback443 itself. It is set again only after
            // invalidateAll, never on a handler change.
            this.credentialEntryView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback443));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.ui.handler.ForbidDoctorHandler mMainHandler = this.mMainHandler;
        boolean mMainHandlerJavaLangObjectNull = false;

        // The handler is copied into a local first, so a concurrent setMainHandler(null) cannot
        // null it between the check and the call. With no handler, the click does nothing.
        mMainHandlerJavaLangObjectNull = (mMainHandler) != (null);
        if (mMainHandlerJavaLangObjectNull) {
            mMainHandler.onClickCredentialEntry(getRoot().getContext());
        }
    }
    int _talking_data_codeless_plugin_modified;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
