/*
 * Binds one image-picker list item to an ItemPickImages object and routes the item's clicks and
 * long clicks back to that object. setData, setVh and setAdapter store their values and set dirty
 * bits. Each pass of executeBindings takes the pending bits and refreshes only the matching views.
 * The data values drive the image load, the enabled state, the root visibility and the two padding
 * views. The adapter and view holder are not shown in any view. They are read only when a click
 * arrives, and both callbacks check data for null first.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

public class ItemPickImageBindingImpl extends ItemPickImageBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the bindings array is found by this view id rather than by a binding tag. That
        // view is passed to the superclass but gets no tag reset or expression below.
        sViewsWithIds.put(R.id.iv_add_bg_icon, 5);
    }
    // Marker field added by the TalkingData codeless plugin
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback281;
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    public ItemPickImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 views, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setData registers data in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Once the bound views are located, their tags are reset to null.
        this.imageIcon.setTag(null);
        this.leftPadding.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rightPadding.setTag(null);
        setRootTag(root);
        // listeners
        mCallback281 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        mCallback280 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones starting mask with 0x8 and schedules the first pass, which also
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Because executeBindings tests 0x9, the single 0x8 bit refreshes every data-driven
            // view as well as the one-time listener setup.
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
        // An unknown id changes nothing and returns false, so the caller can tell the variable was
        // not accepted.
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
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // mVh is read only at click time, so bit 0x2 updates no view; it only keeps
        // hasPendingBindings true until the next pass clears it.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter) {
        // Like mVh, mAdapter is read only inside the callbacks, so bit 0x4 alone matches neither
        // mask in executeBindings.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImages data) {
        // Moves slot 0's registration to the new object, so its change notifications arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        // Only a notification with field id 0 marks data dirty; any other property id returns
        // false and schedules nothing.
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
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImageToLoad = null;
        com.elrivia.sun.vm.ItemPickImages data = mData;
        boolean dataIsShowLeftPadding = false;
        boolean dataIsShowLeftPaddingNot = false;
        boolean dataSpanNot12 = false;
        boolean dataIsEnabled = false;
        int dataSpan = 0;

        // Mask 0x9 means a data change or a full invalidation. With null data every value keeps
        // its default: span 0 makes dataSpanNot12 true, and a false showLeftPadding shows
        // rightPadding.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.span
                    dataSpan = data.getSpan();
                    // read data.showLeftPadding
                    dataIsShowLeftPadding = data.showLeftPadding;
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                    // read data.imageToLoad
                    dataImageToLoad = data.getImageToLoad();
                }


                // read data.span != 12
                dataSpanNot12 = (dataSpan) != (12);
                // read !data.showLeftPadding
                dataIsShowLeftPaddingNot = !dataIsShowLeftPadding;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(this.imageIcon, dataImageToLoad, true);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.leftPadding, dataIsShowLeftPadding);
            this.mboundView0.setEnabled(dataIsEnabled);
            // For example, span 12 passes false here, while any other span, including 0 from null
            // data, passes true.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView0, dataSpanNot12);
            this.mboundView4.setEnabled(dataIsEnabled);
            // rightPadding always gets the opposite of leftPadding, so exactly one of the two is
            // passed true.
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.rightPadding, dataIsShowLeftPaddingNot);
        }
        // Listeners are attached only on a pass that carries 0x8, which means the first pass or
        // one after invalidateAll; data changes alone do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            // The click callback is wrapped by getDotOnclickListener before it is set, while the
            // long-click callback is set as is.
            this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback280));
            this.mboundView4.setOnLongClickListener(mCallback281);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.vm.ItemPickImages data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no data the method returns false, so the long click is reported as not consumed.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // The adapter is whatever was last set, which may be null.
            return data.onLongClick(getRoot().getContext(), adapter);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.vm.ItemPickImages data = mData;
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // Only data is null-checked; adapter and vh are passed on even if they were never set.
            data.onClick(getRoot().getContext(), adapter, vh);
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
