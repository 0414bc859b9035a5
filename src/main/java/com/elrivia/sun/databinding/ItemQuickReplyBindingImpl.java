/*
 * Implements the item_quick_reply binding: it tracks changes as bits in mDirtyFlags, and
 * executeBindings pushes only the changed ItemTextInput2 values into six views. setData registers
 * data as an observable at local id 0, so its property changes arrive through onFieldChange and
 * onChangeData, which set flags. setAdapter sets its own flag, and both setters then request a
 * rebind. Clicks on the remove, edit, up and down icons go through four ClickCallback objects to
 * _internalCallbackOnClick, which calls data.itemClick with an action string. Each read and write
 * of mDirtyFlags inside the methods is made under synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

public class ItemQuickReplyBindingImpl extends ItemQuickReplyBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no views looked up by plain ID, mapBindings finds views
        // only by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;

    /**
     * These are views 0, 2, 3, 4 and 5 from mapBindings, and view 1 is the public ivRemoce. Going
     * by the click mapping below, mboundView3, 4 and 5 are the edit, up and down icons, and
     * mboundView2 shows the title.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    /**
     * Callbacks 476 to 479 carry source ids 4 down to 1; each is created once per binding and
     * reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback479;
    @Nullable
    private final android.view.View.OnClickListener mCallback478;
    @Nullable
    private final android.view.View.OnClickListener mCallback477;
    @Nullable
    private final android.view.View.OnClickListener mCallback476;

    public ItemQuickReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are expected in the layout, at indexes 0 to 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only data is observed, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared after lookup so the binding tags do not stay on the views; setRootTag
        // then marks the root with this binding.
        this.ivRemoce.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback479 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback478 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback477 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback476 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x10 alone
                // matches every mask in executeBindings, since 0x1d, 0x19, 0x11, 0x15 and 0x10 all
                // contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after setAdapter, setData, a data change or invalidateAll, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134: vh, 3: adapter, 24: data
        if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Only stores the holder: no flag is set and no rebind is requested, because
        // executeBindings never reads mVh.
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 alone reaches only the 0x15 branches, so a new adapter recomputes the up and
            // down backgrounds without touching the title, visibility or listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the observer registration at local id 0 from the old data object to the new one,
        // so later property changes of the new object reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of the 0x19, 0x11 and 0x15 masks, so a new data object causes title,
            // clickable, the listener and both background ids to be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, the data registration made in setData; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // 0: any property of data
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 124: data.title
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties do not affect this layout, and returning false reports that nothing
        // needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // Defaults used when data is null: no title, clickable false, no listener and background
        // ids of 0.
        java.lang.String dataTitle = null;
        boolean dataClickable = false;
        int dataReplyItemUpAndDownImgFalse = 0;
        android.view.View.OnClickListener dataOnClickListener = null;
        int dataReplyItemUpAndDownImgTrue = 0;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        // 0x1d combines data, adapter, title and invalidateAll; if none of them is set, nothing is
        // read from data.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0) && (data != null)) {
                    // read data.title
                    dataTitle = data.getTitle();
            }
            // Example: after only setAdapter the flags are 0x4, so 0x4 & 0x11 is 0 and clickable
            // and the listener are not reread, while the 0x15 branch still runs.
            if (((dirtyFlags & 0x11L) != 0) && (data != null)) {
                    // read data.clickable
                    dataClickable = data.getClickable();
                    // read data.onClickListener
                    dataOnClickListener = data.getOnClickListener();
                }
            if (((dirtyFlags & 0x15L) != 0) && (data != null)) {
                    // read data.replyItemUpAndDownImg(adapter, true)
                    dataReplyItemUpAndDownImgTrue = data.replyItemUpAndDownImg(adapter, true);
                    // read data.replyItemUpAndDownImg(adapter, false)
                    dataReplyItemUpAndDownImgFalse = data.replyItemUpAndDownImg(adapter, false);
            }
        }

        if (((dirtyFlags & 0x11L) != 0)) {

            // The same clickable value drives the visibility of the remove, edit, up and down
            // icons together.
            BindingAdapters.ViewBindingAdapters.visibility(this.ivRemoce, dataClickable);
            // The title's own listener comes from data and is wrapped by
            // DotOnclickListener.getDotOnclickListener; when data is null, the null default
            // listener is passed in.
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnClickListener));
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView3, dataClickable);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, dataClickable);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView5, dataClickable);
        }
        // This runs only after invalidateAll, because the callbacks never change and so are
        // attached once rather than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivRemoce.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback476));
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback477));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback478));
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback479));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When data is null or the title is unset, a null title reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView4 takes the true variant and mboundView5 the false one, matching their up
            // and down actions.
            BindingAdapters.ViewBindingAdapters.background(this.mboundView4, dataReplyItemUpAndDownImgTrue);
            BindingAdapters.ViewBindingAdapters.background(this.mboundView5, dataReplyItemUpAndDownImgFalse);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.ItemTextInput2 data = mData;



                // A click before data is set, or after it is set to null, does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Every case passes ivRemoce as the view, whichever icon was tapped; only the
                    // action string differs.
                    data.itemClick(ivRemoce, "remove");
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.ItemTextInput2 data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.itemClick(ivRemoce, "edit");
                }
                break;
            }
            case 3: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.ItemTextInput2 data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.itemClick(ivRemoce, "up");
                }
                break;
            }
            case 4: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.ItemTextInput2 data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.itemClick(ivRemoce, "down");
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 data, 0x4 adapter, 0x8 data.title, 0x10 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
