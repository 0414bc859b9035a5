/*
 * Maps the dialog_doctor_info view tree once, then pushes its PItemDoctor into the included
 * doctor-info layout whenever the data changes. Changes are tracked as bits in mDirtyFlags:
 * setData and the observer callbacks OR in bits, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears those bits under the object lock, forwards the data to the
 * included layout, and flushes the included binding. The lock guards only the flag word; mData
 * itself is written and read outside it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogDoctorInfoBindingImpl extends DialogDoctorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots; slot 1, the content LinearLayout, holds one include,
        // p_item_doctor_info, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"p_item_doctor_info"},
            new int[] {2},
            new int[] {com.elrivia.sun.doctor.R.layout.p_item_doctor_info});
        // Views located by id rather than by tag go into slots 3 to 5, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_title, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.recycler_view, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.iv_logout, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public DialogDoctorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 6-entry array indexed as the static
        // tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: index 0 is the included binding and index 1 is
        // the data, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.elrivia.sun.databinding.PItemDoctorInfoBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets every dirty bit, so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone means a full rebind; executeBindings
                // tests it through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so its state is rebuilt along with this one.
        layoutDoctor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it.
        if (layoutDoctor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the data variable; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.PItemDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.PItemDoctor Data) {
        // Moves the observer on local field 1 to the new object, so later changes on it reach
        // onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutDoctor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDoctor((com.elrivia.sun.databinding.PItemDoctorInfoBinding) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDoctor(com.elrivia.sun.databinding.PItemDoctorInfoBinding LayoutDoctor, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, and the 0x6 mask in executeBindings ignores it, so a
                    // change in the included binding triggers a pass without re-sending the data.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.PItemDoctor Data, int fieldId) {
        // A change to one specific property (fieldId other than 0) is ignored; only a whole-object
        // change marks the data dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so bits set while the bind runs are
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.PItemDoctor data = mData;
        // Example: after setData the flags are 0x2, and 0x2 & 0x6 is non-zero, so the data is
        // passed down. After only an included-layout change the flags are 0x1, 0x1 & 0x6 is 0, and
        // the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            layoutDoctor.setData(data);
        }
        // Runs the included binding's pending work inside this pass, whichever bits were set.
        executeBindingsOn(layoutDoctor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDoctor
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
