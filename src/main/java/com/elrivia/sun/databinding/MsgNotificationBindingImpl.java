/*
 * Binds a message row made of a LinearLayout root, a body TextView, a revokeMsgEdit view and an
 * included include_msg_time binding, all driven by three variables: a MessageAdapter, a TextMsg
 * and a BaseViewHolder. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks overlap them. It then hands adapter, data and vh to the included binding and runs that
 * binding in the same pass. A long click on body and a click on revokeMsgEdit both go through the
 * static TextMsg.handler, using whatever mData holds when the event fires.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

public class MsgNotificationBindingImpl extends MsgNotificationBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the number of binding slots; the include_msg_time layout sits inside slot 0
        // (the root) and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {3},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback226;

    public MsgNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns views in slot order: 0 root
        // LinearLayout, 1 body, 2 revokeMsgEdit, 3 the include's binding; the casts below depend
        // on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[3];
        // Registering the include as a contained binding makes it a child of this binding rather
        // than a separately driven one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.revokeMsgEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback226 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Leaves mDirtyFlags at 0x8 so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are replaced, not OR-ed: 0x8 is part of every mask in executeBindings (0xa, 0x8,
        // 0x9, 0xc), so that bit alone forces a full rebind. The include is invalidated too
        // because its views are refreshed only through executeBindingsOn.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means unflushed bits either here or in the included binding; both must be
            // clear for false.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3, 24 and 134 are the ids the setters below pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        // The bit is OR-ed in under the same monitor executeBindings uses to read and clear the
        // flags, so a change made during a bind pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs mid-pass sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String variableValue = null;
        boolean dataShowRevokeMessageToEditText = false;

        // 0xa is data (0x2) plus the full-rebind bit (0x8). With null data both values keep their
        // defaults, so body gets null text and revokeMsgEdit's visibility gets false.
        if ((dirtyFlags & 0xaL) != 0) {


                if (data != null) {
                    // read data.attachmentData("data")
                    variableValue = data.attachmentData("data");
                    // read data.showRevokeMessageToEditText
                    dataShowRevokeMessageToEditText = data.getShowRevokeMessageToEditText();
                }
        }

        // Example: after only setData the flags are 0x2; 0x2 & 0xa is nonzero so this block runs,
        // while 0x2 & 0x8, 0x2 & 0x9 and 0x2 & 0xc are all zero, leaving listeners and the
        // include's adapter and vh untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, variableValue);
            this.mboundView0.setData(data);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.revokeMsgEdit, dataShowRevokeMessageToEditText);
        }
        // Listeners are attached only on a full rebind, because they read mData at event time and
        // depend on no bound value.
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback226);
            this.revokeMsgEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback227));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Runs the include's pending bindings now, after its variables were set above, instead of
        // waiting for a separate pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mData is read at click time, so the handler gets the current message, possibly null;
        // with no handler the click does nothing.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        if (handler != null) {

            handler.revokeMessageToEdit(getRoot().getContext(), data, body);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // Returning false when there is no handler leaves the long click unconsumed.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
