/*
 * Binds a picked-image item. It loads the item's image into the first image view, shows or hides
 * the second image view by the item's enabled flag, and routes clicks on both views back to the
 * item. The item is observed as local field 0, and both its changes and the setters only set dirty
 * bits. executeBindings clears those bits under the lock and applies the image and visibility when
 * bit 0x1 or 0x8 is set. Click listeners are attached on a full invalidation, and they read the
 * current adapter, item and holder only when a click happens.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

public class ItemReportViewImageBindingImpl extends ItemReportViewImageBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // marks the class as already instrumented for click tracking
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback379;
    @Nullable
    private final android.view.View.OnClickListener mCallback380;

    public ItemReportViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root frame at 0 and the two image views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback379 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Source ids 1 and 2 match the two cases in _internalCallbackOnClick, which is how it
        // tells the views apart.
        mCallback380 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both branches in executeBindings, because masks 0x9 and 0x8
                // both include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids match the notifyPropertyChanged values used by the three setters; any other
            // id returns false.
            if (3 == variableId) {
                setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
            }
            else if (24 == variableId) {
                setData((com.elrivia.sun.vm.ItemPickImages) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter is not observed, and its bit 0x2 is in no mask of executeBindings, so
        // setting it changes no view; it matters only when a click reads mAdapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImages Data) {
        // This makes the item observed local field 0, so its notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // As with the adapter, bit 0x4 rebinds nothing; the holder is only passed along on a click
        // of the first view.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickImages) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickImages Data, int fieldId) {
        // Only a whole-object change (field id 0) marks the item dirty; notifications for single
        // properties return false and leave the image and visibility unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsEnabled = false;
        java.lang.String dataImageToLoad = null;
        com.elrivia.sun.vm.ItemPickImages data = mData;

        if ((dirtyFlags & 0x9L) != 0) {



                // With no item bound, the image source is null and the enabled flag is false.
                if (data != null) {
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                    // read data.imageToLoad
                    dataImageToLoad = data.getImageToLoad();
                }
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation
        // and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback379));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback380));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView1, dataImageToLoad);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView2, dataIsEnabled);
        }
    }
    // callback for the image click (1) and the delete button click (2)
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.vm.ItemPickImages data = mData;
                // vh
                com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
                // data != null
                boolean dataJavaLangObjectNull = (data) != (null);
                // A click with no item bound does nothing. The adapter and holder may still be
                // null, and they are passed on as they are.
                if (dataJavaLangObjectNull) {
                        data.RecordImageOnClick(getRoot().getContext(), adapter, vh);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.vm.ItemPickImages data = mData;
                // data != null
                boolean dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                        // The second view's click passes only the context and the adapter, with no
                        // view holder.
                        data.onLongClick(getRoot().getContext(), adapter);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
