/*
 * Renders one AreaProvince row. setData stores the province and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears both bits under the lock, then writes the name, the
 * selected state and the root's click listener from the data read at that moment. The province is
 * not observed, so a change to its selection shows only after another setData or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AreaProvince;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds one row of the doctor search's area filter: tvContent (slot 1) shows the name, selected
 * while the user has picked it; a tap on the row runs the item's click handler.
 */
public class ItemAreaProvinceBindingImpl extends ItemAreaProvinceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps id tvContent to slot 1; slot 0 is the root, which explains the count of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvContent, 1);
    }

    public ItemAreaProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAreaProvinceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the tvContent field of the base class.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24 sets data; any other id reports false.
        if (24 == variableId) {
            setData((AreaProvince) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AreaProvince data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so no field change can schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaProvince data = mData;
        // Either dirty bit rebinds. For example, setData after a finished pass leaves 0x1, and 0x1
        // & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, data != null ? data.getAreaName() : null);
            // With null data the text is unselected.
            this.tvContent.setSelected(data != null && data.isUserSelected());
            // Rebuilt on each pass so a newly set province brings its own handler. Null data
            // passes null to getDotOnclickListener.
            getRoot().setOnClickListener(DotOnclickListener.getDotOnclickListener(data != null ? data.getClickListener() : null));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
