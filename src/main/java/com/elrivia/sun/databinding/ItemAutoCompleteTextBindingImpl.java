/*
 * Binds an ItemTextInput2 item to a row of nine views: a title, a sub title, hint and result
 * texts, a container that can be enabled and clicked, and two views whose visibility follows the
 * offSell flag. setData registers the item in observable slot 0, so its property changes arrive in
 * onFieldChange, which sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits and rewrites only the views that the set bits cover. Bit 0x1 stands for
 * the whole item, 0x4 for the title, 0x8 for the sub title and 0x10 for a full refresh, and every
 * access to mDirtyFlags is made under the object lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.binding.BindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAutoCompleteTextBindingImpl extends ItemAutoCompleteTextBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The rate view is found by its id and placed at index 8 of the bindings array, while the
        // other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rate, 8);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * The nine slots of the bindings array are fixed by index, which the private constructor
     * relies on: for example, 0 is the root container, 2 the clickable container and 8 the rate
     * view.
     */
    public ItemAutoCompleteTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAutoCompleteTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the item registered in
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.llyRoot.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInput.setTag(null);
        this.tvLevel.setTag(null);
        this.tvOffsell.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ends with only the 0x10 bit pending, so the first executeBindings pass refreshes every
        // view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x11, 0x15, 0x19, 0x1d),
                // so this one bit forces a full refresh, and it replaces rather than adds to any
                // bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to take and clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 24 is data, 3 is adapter
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Subscribes to the new item in slot 0, replacing what was registered there before, so the
        // item's property notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 is the data variable id, the same id that setVariable routes to this method.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other slot id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // field 0 marks the whole object, 124 the title, 120 the sub title
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as consumed, which leads the binding to schedule a
            // rebind.
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change that lands while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHint = null;
        java.lang.String dataTitle = null;
        boolean dataIsEnabled = false;
        boolean dataSubTitleNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataOffSell = false;
        java.lang.Boolean dataOffSell = null;
        android.view.View.OnClickListener dataOnClickListener = null;
        boolean dataSubTitleNotEmpty = false;
        // mData is read once into a local variable, so the whole pass works on one item even if
        // setData runs at the same time.
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        java.lang.String dataSubTitle = null;
        boolean dataOffSellInvDataOffSell = false;
        boolean dataOffSellInv = false;
        java.lang.String dataResult = null;

        // 0x1d joins the item (0x1), title (0x4), sub title (0x8) and full-refresh (0x10) bits,
        // and when none of them is set nothing is read from the item.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // The listener, hint, offSell, result and enabled state have no bit of their own, so
            // they are re-read only when the whole item changes or on a full refresh. getHint
            // receives tvLevel and getResult receives tvInput. A null offSell unboxes to false,
            // exactly like offSell false.
            if ((dirtyFlags & 0x11L) != 0) {


                    if (data != null) {
                        // read data.getOnClickListener()
                        dataOnClickListener = data.getOnClickListener();
                        // read data.hint(tvLevel)
                        dataHint = data.getHint(tvLevel);
                        // read data.offSell
                        dataOffSell = data.getOffSell();
                        // read data.getResult(tvInput)
                        dataResult = data.getResult(tvInput);
                        // read data.isEnabled()
                        dataIsEnabled = data.isEnabled();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.offSell)
                    androidxDatabindingViewDataBindingSafeUnboxDataOffSell = androidx.databinding.ViewDataBinding.safeUnbox(dataOffSell);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(data.offSell)
                    dataOffSellInvDataOffSell = !androidxDatabindingViewDataBindingSafeUnboxDataOffSell;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(data.offSell))
                    dataOffSellInv = androidx.databinding.ViewDataBinding.safeUnbox(dataOffSellInvDataOffSell);
            }
            // The sub title is re-read on item, sub title or full-refresh changes.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (data != null) {
                        // read data.subTitle
                        dataSubTitle = data.getSubTitle();
                    }


                    // true unless data.subTitle is the empty string
                    dataSubTitleNotEmpty = !(dataSubTitle != null ? dataSubTitle.equals("") : false);
                // The chosen branch is recorded in the local flags: 0x40 for a null or non-empty
                // sub title and 0x20 for an empty one. Only 0x40 leads to the null check below.
                // For example, null gives dataSubTitleNotEmpty true, then 0x40, then
                // dataSubTitleNotNull false, so showSubTitle ends up false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataSubTitleNotEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Skipped for an empty sub title, which leaves dataSubTitleNotNull false. For a sub title
        // of "abc" it becomes true and the sub title is shown.
        if ((dirtyFlags & 0x40L) != 0) {

                // read data.subTitle != null
                dataSubTitleNotNull = (dataSubTitle) != (null);
        }

        boolean showSubTitle = false;
        if ((dirtyFlags & 0x19L) != 0) {

                // the sub title is shown when it is neither null nor empty
                showSubTitle = dataSubTitleNotEmpty ? dataSubTitleNotNull : false;
        }
        // These writes use the values computed under mask 0x11, so both must stay under the same
        // mask. With a null item the container is disabled, both texts are set to null, and
        // visibility receives false for tvOffsell and true for mboundView6.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setEnabled(dataIsEnabled);
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnClickListener));
            BindingAdapters.ViewBindingAdapters.visibility(mboundView6, dataOffSellInv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInput, dataResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, dataHint);
            BindingAdapters.ViewBindingAdapters.visibility(tvOffsell, androidxDatabindingViewDataBindingSafeUnboxDataOffSell);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is written even when the sub title will be hidden, so an empty or null sub
            // title still clears the old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataSubTitle);
            BindingAdapters.ViewBindingAdapters.visibility(mboundView7, showSubTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag


    private long mDirtyFlags = 0xffffffffffffffffL;
}
