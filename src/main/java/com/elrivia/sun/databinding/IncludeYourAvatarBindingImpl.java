/*
 * Implements the avatar include. Of its four stored values only data reaches the view: it is
 * loaded into the avatar image through BindingAdapters.ViewBindingAdapters.loadImage, with
 * default_avatar as the placeholder. Each setter stores its value, ORs in its own bit from the
 * flag mapping at the end of the class and asks for a rebind. executeBindings takes and clears the
 * bits under the lock and loads the image only when the data bit or the full-refresh bit is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;

/**
 * include_your_avatar: the root view is the only bound view.
 */
public class IncludeYourAvatarBindingImpl extends IncludeYourAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public IncludeYourAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeYourAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view, before the root is tied to this
        // binding.
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids 37, 3 and 24 are handler, adapter and data. An unknown id returns false.
        if (37 == variableId) {
            setHandler((TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, which executeBindings never tests: 0x1 & 0x14 is 0. So this only schedules a
     * rebind that leaves the image as it is.
     */
    @Override
    public void setHandler(@Nullable TextMsg Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * msgHandler has no id in setVariable and fires no property change, so it can be set only
     * through this call. Its bit 0x8 also changes nothing in executeBindings.
     */
    @Override
    public void setMsgHandler(@Nullable MsgHandler MsgHandler) {
        this.mMsgHandler = MsgHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the bits are cleared. A setData after this point sets 0x4 again and
        // brings another pass.
        String data = mData;
        // 0x14 is data|all. A null data still calls loadImage, with default_avatar as the placeholder.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.ViewBindingAdapters.loadImage(this.avatar, data, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_avatar));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): msgHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
