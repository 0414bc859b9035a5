/*
 * Binds a call-notice message row: a LinearLayout root, a body TextView and an included
 * include_msg_time binding, driven by a MessageAdapter, a TextMsg and a BaseViewHolder. Setters
 * set one bit each in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * and asks TextMsg.handler.isVideo whether the message is a video call, choosing one of two fixed
 * texts for body. It then passes adapter, data and vh to the include and runs its bindings. A long
 * click on body goes to the static handler with the current mData.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;

public class MsgNotificationPhoneBindingImpl extends MsgNotificationPhoneBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots, with the include_msg_time layout inside slot 0 (the root) and its
        // binding stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {2},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback512;

    public MsgNotificationPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 0 root LinearLayout, 1 body, 2 include binding, the order the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgNotificationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback512 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Leaves mDirtyFlags at 0x8, which every mask in executeBindings contains, so the first
        // pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with 0x8 is enough for a full rebind; the include is invalidated too
        // because it is refreshed only via executeBindingsOn.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding or the included one has unflushed bits.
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
        // Ids 3, 24 and 134 are the same ids the setters pass to notifyPropertyChanged; any other
        // id returns false.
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
        // Setting the bit under the monitor executeBindings uses to read and clear flags keeps a
        // change made mid-pass for the next pass.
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
        // Copying and zeroing the flags together means a setter running during this pass triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean dataData = false;
        java.lang.String callEndedText = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        // 0xa is the data bit (0x2) plus the full-rebind bit (0x8); the video check is made only
        // when one of them is set.
        if ((dirtyFlags & 0xaL) != 0) {


                // read data.isVideo
                dataData = com.elrivia.sun.entity.im.TextMsg.handler.isVideo(data);

            if((dirtyFlags & 0xaL) != 0) {
                if(dataData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.isVideo ? video chat ended text : call ended text
                callEndedText = ((dataData) ? ("\u89c6\u9891\u804a\u5929\u5df2\u6302\u65ad") : ("\u901a\u8bdd\u5df2\u6302\u65ad"));
        }

        // body gets the first fixed string when isVideo returned true and the second otherwise.
        // Example: after only setData the flags are 0x2, so this block runs while the 0x8, 0x9 and
        // 0xc blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, callEndedText);
            this.mboundView0.setData(data);
        }
        // The long-click listener is attached only on a full rebind since it reads mData when the
        // event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback512);
        }
        // 0x9 is the adapter bit (0x1) plus the full-rebind bit, so the include gets a new adapter
        // only when one was set or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Runs the include's pending bindings in this same pass, after its variables were updated
        // above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // With no handler the long click returns false and is left unconsumed; otherwise the
        // handler's result decides.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
        flag 4 (0x10L): data.isVideo is false
        flag 5 (0x20L): data.isVideo is true
    flag mapping end*/
}
