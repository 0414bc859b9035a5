/*
 * Binds a TextMsg's content and button attachment values into two TextViews and forwards adapter,
 * message and view holder to an included include_msg_time layout. Taps on the button text go to
 * TextMsg.handler.jumpActivity. Each setter marks one bit and requests a rebind; executeBindings
 * takes a snapshot of the bits, updates only what they cover, then runs the included binding's own
 * pending work. No observable fields are registered, so rebinds come only from the setters and
 * invalidateAll.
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
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

public class MsgJumpActivityBindingImpl extends MsgJumpActivityBinding implements ClickCallback.ClickListener {

    /**
     * The root (index 0) holds include_msg_time in binding slot 3 of 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_msg_time"},
                new int[]{3},
                new int[]{R.layout.include_msg_time});
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;
    // 0x1 adapter, 0x2 data, 0x4 vh, 0x8 initial bind
    private long mDirtyFlags = -1L;
    /**
     * The included time layout's binding, taken from slot 3.
     */
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback193;

    public MsgJumpActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MsgJumpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observed local fields, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (IncludeMsgTimeBinding) bindings[3];
        // Makes this binding the include's container, so a rebind the include requests goes
        // through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new ClickCallback(this, 1);
        // Must follow the assignment of mboundView0, because invalidateAll also invalidates the
        // include.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 24 and 134 route to adapter, data and view holder; any other id returns false.
        if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        // Store, mark bit 0x2 under the lock, notify, then schedule executeBindings; the other two
        // setters follow the same order with their own bits.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of all three masks in executeBindings and of the listener check, so this
            // one bit forces a full pass.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change from a setter that runs
            // during binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageAdapter adapter = mAdapter;
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        // Each mask pairs one variable's bit with the initial bit: 0x9 for adapter, 0xa for data,
        // 0xc for vh. After a lone setData, dirtyFlags is 0x2, so only the texts and the include's
        // data update.
        long adapterFlags = 0x9L & dirtyFlags;
        String dataAttachmentContent = null;
        long dataFlags = 0xaL & dirtyFlags;
        String dataAttachmentButton;
        // With no message, both texts become null.
        if (dataFlags != 0L && data != null) {
            dataAttachmentContent = data.attachmentData("content");
            dataAttachmentButton = data.attachmentData("button");
        } else {
            dataAttachmentButton = null;
        }
        long vhFlags = 0xcL & dirtyFlags;
        if (adapterFlags != 0L) {
            this.mboundView0.setAdapter(adapter);
        }
        if (dataFlags != 0L) {
            this.mboundView0.setData(data);
            TextViewBindingAdapter.setText(this.mboundView1, dataAttachmentContent);
            TextViewBindingAdapter.setText(this.mboundView2, dataAttachmentButton);
        }
        if (vhFlags != 0L) {
            this.mboundView0.setVh(vh);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is installed only once, on the initial bind; the callback reads
            // mData when tapped.
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback193));
        }
        // Runs the include's pending bindings now, so its views update in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current message at tap time and calls jumpActivity only when the shared
        // handler exists; the message is passed on as it is, possibly null.
        TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        if (handler != null) {
            handler.jumpActivity(data, getRoot().getContext());
        }
    }
}
