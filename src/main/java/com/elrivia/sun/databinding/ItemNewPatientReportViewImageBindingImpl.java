/*
 * Shows one picked image of an ItemPickImages item, with a second image view whose visibility
 * follows the item's enabled state, and forwards clicks on both views to the item. Setters and the
 * item's own change notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * then reloads the image and visibility when the data changed or everything was invalidated, and
 * attaches both click listeners only on full invalidation. Clicks come back through
 * _internalCallbackOnClick, where the source id picks the handler: 1 calls RecordImageOnClick with
 * the adapter and view holder, and 2 calls onLongClick with the adapter.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.vm.ItemPickImages;
import com.tendcloud.dot.DotOnclickListener;

public class ItemNewPatientReportViewImageBindingImpl extends ItemNewPatientReportViewImageBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    int _talking_data_codeless_plugin_modified;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Listener for the second image view, source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback453;
    /**
     * Listener for the first image view, source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback452;
    public ItemNewPatientReportViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views by index: 0 is the root FrameLayout, while 1 and 2 are the image
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewPatientReportViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the data item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback453 = new ClickCallback(this, 2);
        mCallback452 = new ClickCallback(this, 1);
        // Starts with flag 0x8 so the first pass loads the image, sets visibility and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids match those each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((ItemPickImages) variable);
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
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // Bit 0x2 is outside both masks in executeBindings, so this only changes what the next
        // click receives.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ItemPickImages Data) {
        // Moves observation slot 0 to the new item, so only its change notifications mark the data
        // dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        // The vh bit 0x4 updates no view; the view holder is read only by click source 1.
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
                // Slot 0 is the item registered in setData, and no other slot exists.
                return onChangeData((ItemPickImages) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemPickImages Data, int fieldId) {
        // Only field id 0 sets the data bit; other ids return false and cause no rebind.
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
            // The flags are copied and cleared under the lock, so a setter racing this pass
            // schedules a new rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        String dataImageToLoad = null;
        ItemPickImages data = mData;
        boolean dataIsEnabled = false;

        // Mask 0x9 is data or full invalidation. With no item, imageToLoad stays null and enabled
        // stays false, so loadImage gets null and the second view is passed false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.enabled
                    dataIsEnabled = data.isEnabled();
                    // read data.imageToLoad
                    dataImageToLoad = data.getImageToLoad();
                }
        }
        // Only under 0x8, that is at construction or after invalidateAll, so a data change does
        // not re-create the wrapped listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback452));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback453));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.loadImage(this.mboundView1, dataImageToLoad);
            ViewBindingAdapters.visibility(this.mboundView2, dataIsEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each source id is fixed when its ClickCallback is built in the constructor: 1 for the
        // first image view, 2 for the second.
        switch(sourceId) {
            case 1: {
                // adapter
                SortedListAdapter adapter = mAdapter;
                // data
                ItemPickImages data = mData;
                // vh
                BaseViewHolder vh = mVh;
                // data != null
                boolean dataJavaLangObjectNull = false;

                // With a null item the click does nothing.
                dataJavaLangObjectNull = (data) != (null);
                // data != null block
                if (dataJavaLangObjectNull) {

                    data.RecordImageOnClick(this.getRoot().getContext(), adapter, vh);
                }
                break;
            }
            case 2: {
                // adapter
                SortedListAdapter adapter = mAdapter;
                // data
                ItemPickImages data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                // data != null block
                if (dataJavaLangObjectNull) {

                    // This handler receives the context and adapter but not the view holder.
                    data.onLongClick(this.getRoot().getContext(),adapter);
                }
                break;
            }
        }
    }
}
