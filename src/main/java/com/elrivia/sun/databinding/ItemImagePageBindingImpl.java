/*
 * Binds an ItemPickImage to an image page. setData stores the item, sets bit 0x1, notifies BR.data
 * and asks for a pass. executeBindings snapshots and clears the flags under the lock. Then, when a
 * bit is set and the item is not null, it loads the picture from getSrc through loadImage and
 * writes getTitle to the title view.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.vm.ItemPickImage;

/**
 * Binds an image page: the picture from the item's address, the title from its title.
 */
public class ItemImagePageBindingImpl extends ItemImagePageBinding  {

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemImagePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (root, image and title) matched by binding tags, with no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemImagePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so a change inside the item after setData is not seen until
        // setData or invalidateAll runs again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Matched against the generated BR.data constant; any other id returns false.
        if (com.elrivia.sun.doctor.BR.data == variableId) {
            setData((ItemPickImage) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ItemPickImage Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.doctor.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a setData during the pass set its bit again for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPickImage data = mData;
        // With null data nothing is written, so the page keeps its last picture and title.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            ViewBindingAdapters.loadImage(this.mboundView1, data.getSrc());
            TextViewBindingAdapter.setText(this.mboundView2, data.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
