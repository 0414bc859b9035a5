/*
 * Loads the data string as a picture into the row image and makes a tap start ImagePreviewActivity
 * with that string. setData stores the string, sets bit 0x1 and asks for a rebind. executeBindings
 * then rebinds the image and the listener when 0x1 or the full bit 0x10 is pending. The adapter,
 * position and message setters only store their values and mark nothing dirty.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds one picture of a group message (data, its address): the picture shows in the row and a
 * tap shows it full screen. Dirty bits: 0x1 data, 0x2 adapter, 0x4 position, 0x8 message, 0x10
 * full invalidate.
 */
public class MsgDoctorGroupImageItemBindingImpl extends MsgDoctorGroupImageItemBinding {

    @NonNull
    private final ImageView mboundView1;

    public MsgDoctorGroupImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots from the tagged layout, the root at 0 and the image at 1, with no
        // includes and no views kept by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MsgDoctorGroupImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so even without setData the image gets bound, with a null
        // string and no click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        } else if (24 == variableId) {
            setData((String) variable);
        } else if (89 == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing.
            setPosition(safeUnbox((Integer) variable));
        } else if (123 == variableId) {
            setTextMsg((com.elrivia.sun.entity.im.TextMsg) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    public void setTextMsg(@Nullable com.elrivia.sun.entity.im.TextMsg TextMsg) {
        this.mTextMsg = TextMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String data = mData;
        // 0x11 is data or full: after construction the flags are 0x10, and 0x10 & 0x11 = 0x10, so
        // this block runs.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapters.loadImage(this.mboundView1, data,
                    AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.photoframe));
            // The lambda captures this pass's string; when that string is null, null is passed in
            // place of a listener.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(data == null ? null
                    : v -> v.getContext().startActivity(ImagePreviewActivity.makeIntent(v.getContext(), data))));
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll then overwrites it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
