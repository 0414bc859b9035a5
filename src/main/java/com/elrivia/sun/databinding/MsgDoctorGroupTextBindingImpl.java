/*
 * Binds one group text message row from a TextMsg, a MessageAdapter and a BaseViewHolder. The
 * views are a LinearLayout root, a clickable body, two text views and an included time layout.
 * Each setter stores its value, ORs in a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and pushes only the values whose bits are set, into its
 * own views and into the included binding. A click on the body comes back through a ClickCallback
 * into _internalCallbackOnClick, which passes the current data to the shared TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickListener so that the ClickCallback built with source id 1 calls back into
 * _internalCallbackOnClick.
 */
public class MsgDoctorGroupTextBindingImpl extends MsgDoctorGroupTextBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots, matching the count given to mapBindings; the include_msg_time layout
        // hangs off slot 0 and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {4},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        // No views are looked up by id, so every slot is filled from tagged views or from the
        // include table.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    /**
     * Root layout taken from slot 0; the included time binding in slot 4 is held by mboundView0
     * instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public MsgDoctorGroupTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 5-entry array indexed by the tag
        // numbers and the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgDoctorGroupTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.body.setTag(null);
        this.contentMsg.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[4];
        // Registers the included time binding as contained in this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Runs after the mDirtyFlags initializer, so it replaces that all-ones value with bit 0x8
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set before this call are dropped; the bits for
                // vh, adapter and data return only through their setters.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        // The included binding is invalidated first, so the same rebind also refreshes it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the included binding even when this binding's own bits are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps ids 134, 3 and 24 to the typed setters and returns false for any other id; a value
        // of the wrong type fails at the cast.
        if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // The lock keeps this OR from racing the take-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    /**
     * Each block checks a mask of the bits it depends on. For example, setData alone sets 0x4: 0x4
     * & 0xe and 0x4 & 0xc are nonzero, so both texts and the include's data are refreshed, while
     * the click listener (0x8) and the vh/adapter blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvContentVisible = 0;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.CharSequence adapterGetWebLinkStyleTvContentData = null;
        java.lang.String textMsgGetDataContent = null;

        // Mask 0xe covers adapter, data and full invalidation. setVh alone (0x1) skips this block;
        // setAdapter alone (0x2) recomputes it.
        if (((dirtyFlags & 0xeL) != 0)) {



                // With no adapter, tvContent is given null text.
                if (adapter != null) {
                    // read adapter.getWebLinkStyle(tvContent, data)
                    adapterGetWebLinkStyleTvContentData = adapter.getWebLinkStyle(tvContent, data);
                }
        }
        if (((dirtyFlags & 0xcL) != 0)) {



                // With null data, null content is still passed to TextVisible.
                if (data != null) {
                    // read data.attachmentData("content")
                    textMsgGetDataContent = data.attachmentData("content");
                }

                // read TextMsg.handler.TextVisible(data.attachmentData("content"))
                tvContentVisible = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(textMsgGetDataContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only runs on full invalidation, so the same wrapped mCallback88 is installed once,
            // not on every data change.
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback88));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, textMsgGetDataContent);
            this.contentMsg.setVisibility(tvContentVisible);
            this.mboundView0.setData(data);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVh(vh);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, adapterGetWebLinkStyleTvContentData);
        }
        // Runs after the include has been given its values, so it renders them in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mData is read at click time, so the latest data is passed even when it is null; only the
        // handler is checked for null.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (handler != null) {
            handler.chat(getRoot().getContext(), data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
