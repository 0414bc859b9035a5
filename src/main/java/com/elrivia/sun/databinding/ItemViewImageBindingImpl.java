/*
 * Keeps a picked-image item's views in step with its ItemPickImages data and routes taps back into
 * that data. Setters store a variable, set its dirty bit and request a rebind. executeBindings
 * then copies and clears the bits under the lock and updates only the views whose inputs changed.
 * Taps go through two ClickCallback listeners to _internalCallbackOnClick, which reads the current
 * data, adapter and view holder at tap time.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewImageBindingImpl extends ItemViewImageBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    static {
        // There is no id table: all four views besides the root are found through the binding tags
        // that mapBindings reads, filling five slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;

    public ItemViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.closeIcon.setTag(null);
        this.imageIcon.setTag(null);
        this.leftPadding.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightPadding.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback299 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that makes executeBindings reattach the click listeners,
                // and it also falls inside the 0x9 mask, so the image and paddings refresh too.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickImages) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter's bit (0x4) and the view holder's bit (0x2) fall outside both masks in
        // executeBindings, so setting them updates no view.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImages Data) {
        // Moves observed slot 0 to the new object, so its later notifications reach onFieldChange
        // with localFieldId 0.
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
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Only field id 0 marks data dirty and asks for a rebind; any other field id returns
        // false.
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
            // A setter that runs after this swap sets fresh bits for the next pass, so no change
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImageToLoad = null;
        boolean dataShowLeftPadding = false;
        com.elrivia.sun.vm.ItemPickImages data = mData;
        boolean dataShowRightPadding = false;

        // Mask 0x9 covers data (0x1) or a full invalidate (0x8). After setData alone the flags are
        // 0x1, so the views refresh but the listeners are not reattached. With null data,
        // loadImage gets null, the left padding gets false and the right padding gets true.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.showLeftPadding
                    dataShowLeftPadding = data.showLeftPadding;
                    // read data.getImageToLoad()
                    dataImageToLoad = data.getImageToLoad();
                }


                // read !data.showLeftPadding
                dataShowRightPadding = !dataShowLeftPadding;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Each callback is wrapped by DotOnclickListener.getDotOnclickListener before it is
            // set.
            this.closeIcon.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback300));
            this.imageIcon.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback299));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(this.imageIcon, dataImageToLoad, true);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.leftPadding, dataShowLeftPadding);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.rightPadding, dataShowRightPadding);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // data
                com.elrivia.sun.vm.ItemPickImages data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // vh
                com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;



                // A tap with no data does nothing. Otherwise the adapter and view holder, either
                // of which may be null, are passed along with the root's context.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onClick(getRoot().getContext(), adapter, vh);
                }
                break;
            }
            case 2: {
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.vm.ItemPickImages data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // A tap on the close icon calls onLongClick, which gets no view holder.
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
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
