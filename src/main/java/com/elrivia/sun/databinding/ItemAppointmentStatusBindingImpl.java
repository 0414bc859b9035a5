/*
 * Binds one list row: a BaseItem gives the title text and the enabled and user-selected flags,
 * while the holder's adapter position and the adapter's size decide whether two views show, one
 * hidden on the first row and one on the last. Setters and observed property changes only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under
 * the lock, derives only the values the set bits need, and writes only the views whose inputs
 * changed. Bit 0x1 is data, 0x2 the holder, 0x4 the adapter, 0x8 and 0x10 two observed data
 * properties, and 0x20 everything; higher bits are scratch within one pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;

public class ItemAppointmentStatusBindingImpl extends ItemAppointmentStatusBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // time_marker has no binding tag, so it gets slot 5 by id, after the tagged views in slots
        // 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_marker, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemAppointmentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array: slots 0 to 4 from the layout's binding
        // tags, and slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, number 0, is kept for data; the view in slot 5 is handed to
        // the superclass.
        super(bindingComponent, root, 1
            , (com.zhy.android.percent.support.PercentFrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links root to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Starts with every input dirty, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every input mask in executeBindings, so this one bit forces a full
                // rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a property change not yet bound, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same numbers each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.BaseItem) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.ItemListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.BaseItem Data) {
        // Registering data in local slot 0 routes its property-change callbacks to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // The holder is not observed, so a position change alone is picked up only when setVh or
        // invalidateAll runs again.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.ItemListAdapter Adapter) {
        // As with the holder, a change in the adapter's size is seen only after setAdapter or
        // invalidateAll.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.BaseItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.BaseItem Data, int fieldId) {
        // Id 0 means the whole object changed and sets the same bit as setData; 131 sets 0x8,
        // which re-reads enabled and user-selected, and 124 sets 0x10, which re-reads only the
        // title; other properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.elrivia.sun.vm.BaseItem  Data = mData;
        RecyclerView.ViewHolder  Vh = mVh;
        com.elrivia.sun.ui.adapter.core.ItemListAdapter  Adapter = mAdapter;
        boolean dataUserSelected = false;
        boolean dataEnabled = false;
        int dataUserSelectedShapeOrangeRectR5White = 0;
        int valueOfEnabledOrangeTransparentDividerColor = 0;
        int vhAdapterPosition = 0;
        int adapterSize = 0;
        boolean recyclerViewPositionZero = false;
        boolean recyclerViewPositionLastItem = false;
        boolean notUserSelected = false;
        boolean dataEnabledNotUserSelected = false;
        int dataEnabledNotUserSelectedOrangeTransparentDividerColor = 0;

        // 0x39 covers every bit that needs data read; a null data leaves the defaults null and
        // false.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (Data != null) {
                        // read data.title
                        dataTitle = Data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (Data != null) {
                        // read data.userSelected
                        dataUserSelected = Data.isUserSelected();
                        // read data.enabled
                        dataEnabled = Data.isEnabled();
                    }
                // Bits 0x40 to 0x2000 record which branch each flag took, so later steps know
                // which values are valid in this pass.
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataUserSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Uses 0x21 without 0x8, so the views that follow only enabled are rewritten on a
                // data or full change, not on property 131.
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x800 marks enabled as true, which gates the later read of !userSelected.
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // A selected row gets the drawable background and any other row gets the white
                    // color resource.
                    dataUserSelectedShapeOrangeRectR5White = ((dataUserSelected) ? (R.drawable.shape_orange_rect_r5):(R.color.white));
                if ((dirtyFlags & 0x21L) != 0) {
                    valueOfEnabledOrangeTransparentDividerColor = ((dataEnabled) ? (R.color.orange_transparent):(R.color.divider_color));
                }
            }
        }
        // Position and size are read together because the last-row test needs both; a null holder
        // or adapter leaves its value at 0.
        if ((dirtyFlags & 0x26L) != 0) {
                if (Vh != null) {
                    // read vh.getAdapterPosition()
                    vhAdapterPosition = Vh.getAdapterPosition();
                }
                if (Adapter != null) {
                    // read adapter.size()
                    adapterSize = Adapter.size();
                }
                // read vh.getAdapterPosition() != 0
                recyclerViewPositionZero = (dirtyFlags & 0x22L) != 0 && vhAdapterPosition != 0;
                // read vh.getAdapterPosition() != (adapter.size() - 1)
                recyclerViewPositionLastItem = vhAdapterPosition != adapterSize - 1;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // Set only when enabled was true in this pass.
                notUserSelected = !dataUserSelected;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // read data.enabled && !data.userSelected
                dataEnabledNotUserSelected = dataEnabled ? notUserSelected : false;
            if((dirtyFlags & 0x29L) != 0) {
                if(dataEnabledNotUserSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                dataEnabledNotUserSelectedOrangeTransparentDividerColor = ((dataEnabledNotUserSelected) ? (R.color.orange_transparent):(R.color.divider_color));
        }
        // batch finished

        if ((dirtyFlags & 0x21L) != 0) {
            // View 1's background and selected state follow enabled, and so do the enabled states
            // of views 3 and 4.
            ViewBindingAdapters.background(mboundView1, valueOfEnabledOrangeTransparentDividerColor);
            mboundView1.setSelected(dataEnabled);
            mboundView3.setEnabled(dataEnabled);
            mboundView4.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The first row passes false.
            ViewBindingAdapters.visibility(mboundView1, recyclerViewPositionZero);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapters.background(mboundView2, dataEnabledNotUserSelectedOrangeTransparentDividerColor);
            this.mboundView3.setSelected(dataUserSelected);
            ViewBindingAdapters.background(mboundView4, dataUserSelectedShapeOrangeRectR5White);
            mboundView4.setSelected(dataUserSelected);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The last row passes false.
            ViewBindingAdapters.visibility(mboundView2, recyclerViewPositionLastItem);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, dataTitle);
        }
    }

}
