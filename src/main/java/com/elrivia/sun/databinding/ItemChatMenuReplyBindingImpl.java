/*
 * Binds a BaseMenu to a reply menu cell with a clickable FrameLayout, an inner FrameLayout, an
 * ImageView and a title TextView; unlike the plain chat menu cell, no icon is bound. setData, or a
 * property change on the observed BaseMenu, sets bits in mDirtyFlags. executeBindings then
 * snapshots and clears them and rewrites the views whose mask matches.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.vm.BaseMenu;

public class ItemChatMenuReplyBindingImpl extends ItemChatMenuReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemChatMenuReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four layout views into bindings[0..3]; no view is exposed publicly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatMenuReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views start from a known state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x7, so this refresh rewrites listener, enabled
                // state and title.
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
        // Only id 24 is accepted; for any other id nothing is stored and false is returned.
        if (24 == variableId) {
            setData((BaseMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseMenu Data) {
        // Observes the new BaseMenu on local field 0, so its property changes route through
        // onFieldChange.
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
                return onChangeData((BaseMenu) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed property as dirty.
    private boolean onChangeData(BaseMenu BaseMenu, int fieldId) {
        // Id 0 (whole object) sets 0x1. Id 124 sets 0x2, which is in 0x7 but not 0x5, so it
        // refreshes only the title text. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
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
            // Copies and resets under the lock, so bits set meanwhile trigger a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        View.OnClickListener dataItemClickDataListener = null;
        boolean dataEnabled = false;
        BaseMenu data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
                // The title is read whenever any bit is set, which covers 0x1, 0x2 and 0x4.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.itemClick()
                        dataItemClickDataListener = data.itemClick();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
                }
        }

        // Bit 0x2 alone skips this block, so a title change keeps the current listener and enabled
        // state.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setOnClick(this.mboundView0, dataItemClickDataListener, dataEnabled);
            this.mboundView1.setEnabled(dataEnabled);
            this.mboundView2.setEnabled(dataEnabled);
            // The title TextView is enabled together with the row; on null data all four views are
            // disabled.
            this.mboundView3.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
