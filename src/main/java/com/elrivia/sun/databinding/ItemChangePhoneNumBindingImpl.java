/*
 * Keeps the phone-number change row in sync with a ClickMenu. setData, or a property change on the
 * observed ClickMenu, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and rewrites only the views whose mask matches. The ClickMenu
 * supplies title, detail, subtitle, enabled state and two click listeners. The subtitle also
 * decides whether the root FrameLayout gets a click listener and what the visibility adapter
 * receives for the LinearLayout.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.vm.ClickMenu;
import com.tendcloud.dot.DotOnclickListener;

public class ItemChangePhoneNumBindingImpl extends ItemChangePhoneNumBinding  {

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
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemChangePhoneNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array; slot 6 becomes etInput and
        // slots 0 to 5 the private views below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChangePhoneNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            );
        // Clears the tags used for mapping; setRootTag then ties the root view to this binding.
        this.etInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are reset even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so a full refresh rewrites
                // every view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 24, the data variable, is accepted; any other id changes nothing and
        // returns false.
        if (24 == variableId) {
            setData((ClickMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ClickMenu Data) {
        // Moves the observer on local field 0 to the new ClickMenu, so its property changes arrive
        // in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the object refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ClickMenu) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed property as dirty.
    private boolean onChangeData(ClickMenu ClickMenu, int fieldId) {
        // Id 0 means the whole object changed and sets the same bit as setData. Ids 120, 124 and
        // 29 each set one bit that executeBindings pairs with the views reading it. For example,
        // 124 sets 0x4, which only the 0x15 mask contains, so only the title in mboundView5 is
        // rewritten. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        View.OnClickListener dataListener2 = null;
        String dataDetail = null;
        String dataSubTitle = null;
        boolean dataSubTitleEmpty = false;
        ClickMenu data = mData;
        View.OnClickListener dataItemClickDataListener = null;
        View.OnClickListener rootClickListener = null;
        boolean dataEnabled = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.listener2
                    dataListener2 = data.getListener2();
                    // read data.itemClick()
                    dataItemClickDataListener = data.itemClick();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.detail
                    dataDetail = data.getDetail();
                }
            }
            // Bit 0x2 reaches this block but not the listener block above, so subtitle and enabled
            // are reread without itemClick.
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }

                // read TextUtils.isEmpty(data.subTitle)
                dataSubTitleEmpty = TextUtils.isEmpty(dataSubTitle);
                if(dataSubTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // 0x20 makes the next block fetch itemClick when only property 120
                        // changed. With dirtyFlags 0x2 and a non-empty subtitle, the listener
                        // block was skipped, so without this the root would get a null listener.
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (data != null) {
                    // read data.itemClick()
                    dataItemClickDataListener = data.itemClick();
                }
        }

        // the whole row is only clickable while a subtitle is shown
        if ((dirtyFlags & 0x13L) != 0 && !dataSubTitleEmpty) {
            rootClickListener = dataItemClickDataListener;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // etInput shows the detail string and is refreshed only for bits 0x1, 0x8 and 0x10.
            TextViewBindingAdapter.setText(this.etInput, dataDetail);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // setOnClick installs the listener and sets clickable from dataEnabled; with an empty
            // subtitle the listener passed is null.
            ViewBindingAdapter.setOnClick(this.mboundView0, rootClickListener, dataEnabled);
            TextViewBindingAdapter.setText(this.mboundView1, dataSubTitle);
            // The adapter receives true when the subtitle is empty; how that maps to visibility is
            // decided in BindingAdapters.
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView2, dataSubTitleEmpty);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both listeners are wrapped by DotOnclickListener and refreshed only on 0x1 or 0x10,
            // never by a single property change.
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataListener2));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataItemClickDataListener));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataTitle);
        }
    }
    // dirty flag
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with every bit set, which hasPendingBindings reports as pending until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
