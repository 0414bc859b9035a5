/*
 * Shows a message's media image in a history cell, with a click listener taken from the adapter.
 * setAdapter and setData each store their value, set bits 0x1 and 0x2, notify ids 3 and 24 and ask
 * for a rebind. executeBindings reloads the image only for a data or full change, and rebuilds the
 * listener for any pending bit.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.tendcloud.dot.DotOnclickListener;

/**
 * A cell of the media history: the message's picture (the media row's image, as
 * MsgDoctorGroupImage shows it), opening the preview when tapped. Dirty bits: 0x1 adapter,
 * 0x2 data, 0x4 all.
 */
public class MsgHistoryMediaBindingImpl extends MsgHistoryMediaBinding {

    @NonNull
    private final ImageView mboundView1;

    public MsgHistoryMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the image at 1, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MsgHistoryMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        } else if (24 == variableId) {
            setData((TextMsg) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable TextMsg data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageAdapter adapter = mAdapter;
        TextMsg data = mData;
        // 0x6 is data or full: an adapter change alone gives 0x1 & 0x6 = 0, and the image is left
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null message loads a null image, with the photoframe drawable.
            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView1, data != null ? data.getMediaImage() : null,
                    AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.photoframe));
        }
        // 0x7 is any bit, since the listener depends on both adapter and data; a null adapter
        // passes null in place of a listener.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(adapter != null ? adapter.previewImage(data, false) : null));
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll then overwrites it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
