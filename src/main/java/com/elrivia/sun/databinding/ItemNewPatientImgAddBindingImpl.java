/*
 * Keeps the add-image tile of a list row in sync with its ItemPickImages item. Each setter records
 * a dirty bit and requests a rebind, and executeBindings later reads the bits to update only what
 * depends on the change. The item is also observed, so a change notification from it sets the same
 * bit as setData. The root's visibility follows the item's span. The adapter and view holder are
 * read only when the image is clicked, and are then passed with a context to the item's onClick.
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
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemPickImages;
import com.tendcloud.dot.DotOnclickListener;

public class ItemNewPatientImgAddBindingImpl extends ItemNewPatientImgAddBinding implements ClickCallback.ClickListener {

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
    /**
     * Click listener with source id 1; it routes clicks back into _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback322;
    public ItemNewPatientImgAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the two bound views and returns them by index: 0 is the root
        // FrameLayout, 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewPatientImgAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used as slot 0 for the data item in setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback322 = new ClickCallback(this, 1);
        // Sets flag 0x8 so the first executeBindings both applies visibility and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every mask checked
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit reports pending, including the adapter or vh bits that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false so the caller knows the variable does not belong to this layout.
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
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so setting only the adapter
            // updates no view; the next click simply reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ItemPickImages Data) {
        // Moves observation slot 0 from the previous item to this one, so only the current item's
        // notifications reach onFieldChange.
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
        // Like the adapter, the vh bit 0x4 triggers no view update and only matters at click time.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item registered in setData, and no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemPickImages) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemPickImages Data, int fieldId) {
        // Only field id 0 marks the data dirty; other ids return false and cause no rebind.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSpanNot12 = false;
        BaseItem data = mData;

        // Mask 0x9 means data (0x1) or full invalidation (0x8). For example, span 12 gives false
        // and span 6 gives true, and a null item reads as span 0, which gives true.
        if ((dirtyFlags & 0x9L) != 0) {

                int dataSpan = 0;
                if (data != null) {
                    // read data.span
                    dataSpan = data.getSpan();
                }

                // read data.span != 12
                dataSpanNot12 = (dataSpan) != (12);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.visibility(this.mboundView0, dataSpanNot12);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only under the 0x8 flag, so the wrapped listener is attached at construction
            // and after invalidateAll, not on each data change.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback322));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // adapter
        SortedListAdapter adapter = mAdapter;
        // data
        ItemPickImages data = mData;
        // vh
        BaseViewHolder vh = mVh;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // With a null item the click does nothing; adapter and vh may be null and are passed as
        // they are.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onClick(this.getRoot().getContext(),adapter, vh);
        }
    }
}
