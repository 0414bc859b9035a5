package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeTextDisplayBindingImpl extends IncludeTextDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 is the title, 0x2 the hint and 0x4 a full refresh; starting at -1 sets every bit
     * until invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public IncludeTextDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeTextDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes etInput, slot 0 the root LinearLayout and slot 1 the title TextView.
        super(bindingComponent, root, 0, (TextView) bindings[2]);

        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.setRootTag(root);

        // Schedules a first pass, so both views get their starting state even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which passes both masks in executeBindings (0x4 &
            // 0x6 and 0x4 & 0x5 are both non-zero).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 124 is the title and 41 the hint, the same ids the setters pass to
        // notifyPropertyChanged; a value that is not a String throws ClassCastException, and an
        // unknown id returns false.
        if (124 == variableId) {
            setTitle((String) variable);
        } else if (41 == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so there is no observed field whose
        // change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a setter that runs during this
        // pass from having its bit wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = this.mTitle;
        java.lang.String dataHint = this.mHint;

        // Mask 0x6 is the hint bit or a full refresh, so a title-only change (flags 0x1) leaves
        // the hint untouched; a null hint is passed to setHint as is.
        if ((dirtyFlags & 0x6L) != 0) {


            this.etInput.setHint(dataHint);
        }
        // Mask 0x5 is the title bit or a full refresh; for example, setHint alone sets 0x2, and
        // 0x2 & 0x5 is zero, so this branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }

}
