/*
 * Binds the feedback screen. The include table and id table let mapBindings fill seven slots, and
 * the constructor passes slots 1 to 6 to the base class. setData stores a PItemDoctor and
 * schedules a pass; executeBindings writes the doctor's name into tvDoctorName and then runs the
 * included comment binding's pending work. Invalidation and the pending check both reach into the
 * comment binding, so the screen counts as pending while either part is.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.PItemDoctor;

public class PActivityFeedbackBindingImpl extends PActivityFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // the root (0), the comment include (1) and the views with ids (2 to 6)
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root, slot 0, and its include_text_input2 binding takes slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"include_text_input2"},
            new int[] {1},
            new int[] { com.elrivia.sun.doctor.R.layout.include_text_input2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor: 2 to 4 are the rating bars, 5 the
        // confirm text, 6 the name.
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.rating_bar0, 2);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.rating_bar1, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.rating_bar2, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvConfirm, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_doctor_name, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the comment include and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivia.sun.databinding.IncludeTextInput2Binding) bindings[1]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        comment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending here also covers work still waiting in the comment binding.
        return comment.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the same id setData notifies; other ids return false.
        if (24 == variableId) {
            setData((PItemDoctor) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable PItemDoctor data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 marks new data; executeBindings does not test the bits and acts on any pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With null data the name text keeps whatever it last showed.
        if (mData != null) {
            tvDoctorName.setText(mData.getName());
        }
        // Runs the include's bindings in the same pass, after the name.
        executeBindingsOn(comment);
    }
}
