/*
 * Keeps a title label and the hint of the etInput view in sync with the title and hint variables.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * clears the bits and updates only the view whose value changed, or both after a full
 * invalidation. Neither variable is observed, so no field is registered and onFieldChange never
 * causes a rebind.
 */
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

public class ItemNumberDisplayBindingImpl extends ItemNumberDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): hint
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    public ItemNumberDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views by index: 0 is the root LinearLayout, 1 the title view, 2 etInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNumberDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because both variables are plain strings.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find etInput.
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first pass set both the hint and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Title uses id 124 and hint uses id 41, the same ids the setters notify; any other id
        // returns false.
        if (124 == variableId) {
            setTitle((String) variable);
        }
        else if (41 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        // Hint is bit 0x2 and title is bit 0x1, so each setter marks only its own view for update.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this always returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running meanwhile
            // schedules another pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String hint = mHint;

        // Mask 0x6 is hint (0x2) or full invalidation (0x4). For example, after only setTitle the
        // flags are 0x1, so this step is skipped and only the title view is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.etInput.setHint(hint);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is title (0x1) or full invalidation (0x4). A null title is passed through
            // to setText as it is.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
