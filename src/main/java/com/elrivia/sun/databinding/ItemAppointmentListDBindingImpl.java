/*
 * Implements a doctor's order row. The order's record name, type, status and time fill four
 * TextViews, and a tap on the row calls the order handler's onClickOrder. Only setData marks the
 * binding dirty and asks for a rebind; the adapter and holder are stored but never read.
 * executeBindings takes and clears the bits under the lock. It fills the texts when data or a full
 * refresh is pending and an order is present, and installs the row click listener only on a full
 * refresh.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.handler.AppointmentOrderListHandler;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAppointmentListDBindingImpl extends ItemAppointmentListDBinding  {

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

    // 0x1 data, 0x2 a full refresh.
    private long mDirtyFlags = -1L;

    public ItemAppointmentListDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as the casts below read them: 0 the root row, 1 name, 2 type, 3 status and 4
        // time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentListDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once its slot has been filled.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 24 data, 3 adapter, 134 vh.
        if (24 == variableId) {
            setData((AppointmentOrderList) variable);
        } else if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
        } else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable AppointmentOrderList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Sets no bit and asks for no rebind, since executeBindings never reads the adapter or the
     * holder.
     */
    @Override
    public void setAdapter(@Nullable BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentOrderList data = mData;
        // A null order leaves the four texts as they were. For example, setData(order) sets 0x1,
        // and 0x1 & 0x3 is nonzero, so the texts refresh. The first pass after construction
        // carries 0x2, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            AppointmentOrderListHandler handler = data.handler;
            // With no record, the name is the empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName,
                    data.getRecord() != null ? data.getRecord().getRecord_name() : "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, handler.getType());
            ViewBindingAdapters.fromHtml(this.tvStatus, handler.styledOrderStatus());
            // Joins the title, a full-width colon and the time: a title of T and a time of 10:00
            // read T：10:00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, handler.getTimeTitle() + "：" + data.getTime());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Reads mData when tapped, not when bound, so the listener set once on a full refresh
            // follows later setData calls. With no order, a tap does nothing.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                if (mData != null) {
                    mData.handler.onClickOrder(v.getContext());
                }
            }));
        }
    }
}
