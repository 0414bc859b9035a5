/*
 * Binds one record row to a Description entity. The row has a LinearLayout root and two TextViews.
 * setData stores the entity, registers it for change events and sets dirty bits. Field-change
 * callbacks from the observed entity add more bits. executeBindings snapshots and clears those
 * bits, then pushes only the matching values into the views. The bit layout is listed in the
 * flag-mapping comment at the end of the class. All access to mDirtyFlags is synchronized on the
 * binding.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding whose three views are held privately, so callers reach them only through data,
 * not by field.
 */
public class ItemRecordBindingImpl extends ItemRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Finds the three tagged views under root (indices 0 to 2) and hands the resulting array to
     * the private constructor.
     */
    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which setData uses for
        // the Description.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag reset to null once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 falls inside every mask that
                // executeBindings tests, so no other bit adds anything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Description Data) {
        // Moves observation in slot 0 to the new object, so that its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Description Data, int fieldId) {
        // A fieldId of 0 means the whole object changed, so it is treated like setData. Field 119
        // only sets 0x2, which refreshes the sub-content text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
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
            // Reads and clears under the lock, so a change that arrives during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBackgroundColor = 0;
        int dataTitleColor = 0;
        java.lang.String dataContent = null;
        java.lang.String dataSubContent = null;
        boolean dataVisible = false;
        boolean dataEnabled = false;
        com.elrivia.sun.entity.Description data = mData;
        boolean dataContentJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity the defaults stay in place: colour 0, both booleans false and
                // null content.
                if (data != null) {
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.visible
                    dataVisible = data.isVisible();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.getTitleColor(getRoot().getContext())
                    dataTitleColor = data.getTitleColor(getRoot().getContext());
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }


                // read data.content == null
                dataContentJavaLangObjectNull = (dataContent) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataContentJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }


                // The sub-content is read for any of bits 0x1, 0x2 or 0x4. For example, dirtyFlags
                // 0x2 gives 0x2 & 0x5 = 0, so only this read and the setText on mboundView2 run.
                if (data != null) {
                    // read data.subContent
                    dataSubContent = data.getSubContent();
                }
        }

        java.lang.String mboundView1Content = null;
        if ((dirtyFlags & 0x5L) != 0) {

        	// read data.content == null ? ' ' : data.content
        	mboundView1Content = dataContentJavaLangObjectNull ? java.lang.String.valueOf(' ') : dataContent;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Background, title text and colour, and both visibility adapters all come from the
            // 0x5 group (data replaced or invalidate all).
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.background(this.mboundView0, dataBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Content);
            this.mboundView1.setTextColor(dataTitleColor);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visible(this.mboundView1, dataEnabled);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView2, dataVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSubContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data field 119
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): data.content != null
        flag 4 (0x10L): data.content == null
    flag mapping end*/
}
