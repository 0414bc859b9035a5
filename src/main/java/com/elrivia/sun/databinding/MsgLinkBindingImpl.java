/*
 * Binds a link-style chat message row: a clickable container, an image, a title, a sent-at text,
 * and an included time header that receives the same adapter, data and view holder. Each setter
 * stores its variable, ORs a dirty bit and requests a rebind. executeBindings later takes the
 * accumulated bits, reads title, image, sent_at and a click listener from the message, and pushes
 * only the parts whose bits are set. mDirtyFlags is shared by the setters and the binding pass and
 * is guarded by synchronizing on this.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;

public class MsgLinkBindingImpl extends MsgLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound slots: indices 0 to 4 are views of this layout, and index 5 is the
        // include_msg_time binding placed inside the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {5},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    int _talking_data_codeless_plugin_modified;

    public MsgLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array by the slot indices declared in
        // sIncludes; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The view tags were only needed for mapBindings to locate the views, so they are cleared
        // here and the root is tagged with this binding instead.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which forces every block of executeBindings to run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of ORing is enough, because 0x8 alone matches every
                // mask tested in executeBindings (0xc, 0xa and 0x9).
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
        // Pending work in the included time binding counts as pending for this row too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids pair with the notifyPropertyChanged calls below: 134 with vh, 3 with adapter, 24
        // with data. Any other id leaves variableSet false, so the caller can tell the variable
        // was ignored.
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
            // Bit 0x1 marks vh; only the block that pushes vh into the include (mask 0x9) depends
            // on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks data; every view fed from the message checks mask 0xc, which includes
            // this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataSentAt = null;
        java.lang.String dataImage = null;
        java.lang.String dataSentAtOrEmpty = null;
        android.view.View.OnClickListener dataShowNotice = null;
        boolean dataSentAtNull = false;

        // Mask 0xc means data changed or a full invalidation happened. Example: after only setData
        // the flags are 0x4. Since 0x4 & 0xc is nonzero, the message fields are read. Since 0x4 &
        // 0xa and 0x4 & 0x9 are zero, the include's adapter and vh are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

                // With null data all four values stay null, so the title and image get null, and
                // the sent-at text becomes "" through the null test below.
                if (data != null) {
                    // read data.attachmentData("sent_at")
                    dataSentAt = data.attachmentData("sent_at");
                    // read data.attachmentData("title")
                    dataTitle = data.attachmentData("title");
                    // read data.attachmentData("image")
                    dataImage = data.attachmentData("image");
                    // read data.ShowNotice()
                    dataShowNotice = data.ShowNotice();
                }
                // read data.attachmentData("sent_at") == null
                dataSentAtNull = (dataSentAt) == (null);
            // Records in the local flags which side of the sent_at null test was taken, per the
            // flag mapping at the end of the class.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataSentAtNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.attachmentData("sent_at") == null ? "" : data.attachmentData("sent_at")
                dataSentAtOrEmpty = (dataSentAtNull) ? "" : dataSentAt;
        }
        // Mask 0xa: the adapter changed or a full invalidation happened.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setData(data);
            // The message's notice listener is wrapped before it is set on the container; with
            // null data the wrapper receives null.
            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataShowNotice));
            // loadImage receives the image attachment value, which is null when the data or the
            // attachment is missing.
            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView2, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSentAtOrEmpty);
        }
        // Mask 0x9: the view holder changed or a full invalidation happened.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVh(Vh);
        }
        // Runs the include's pending bindings now, after it has received this pass's adapter, data
        // and view holder.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.attachmentData("sent_at") == null ? "" : data.attachmentData("sent_at") (false branch)
        flag 5 (0x20L): data.attachmentData("sent_at") == null ? "" : data.attachmentData("sent_at") (true branch)
    flag mapping end*/
}
