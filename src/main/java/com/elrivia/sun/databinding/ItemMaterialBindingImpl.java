/*
 * Binds one MaterialEntity to a list row: title, recommended flag, icon image, formatted money,
 * description, and the apply button's text, colour and background, which MaterialHelper derives
 * from the item's status and user selection. Clicks on the icon frame and the apply button go
 * through two ClickCallback objects to _internalCallbackOnClick, which reads the current item at
 * click time and shows its images or a dialog. Writers set bits in mDirtyFlags (0x1 item replaced,
 * 0x2 field 131 changed, 0x4 full pass) and request a rebind. executeBindings then takes the bits
 * and updates only the views each mask covers.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.MaterialEntity;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.ui.handler.MaterialHelper;

public class ItemMaterialBindingImpl extends ItemMaterialBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Click listeners built in the constructor: mCallback181 has source id 1 and is set on flIcon,
     * and mCallback182 has id 2 and is set on tvApply. Both route to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public ItemMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all 8 slots come from the layout's binding tags. Slots 3, 7
        // and 5 become flIcon, tvApply and tvDescription in the base class, and the rest become
        // private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.flIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvApply.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback181 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Runs after both callbacks exist. Bit 0x4 passes all three masks in executeBindings, so
        // the first pass sets every view and attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 24 is the same id passed to notifyPropertyChanged in setData. Other ids return false and
        // change nothing.
        if (24 == variableId) {
            setData((MaterialEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MaterialEntity Data) {
        // Moves the observer at local slot 0 to the new item, so later changes of that item reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 passes masks 0x7 and 0x5 but not 0x4, so the click listeners are not
            // reattached; they read mData when clicked and need no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MaterialEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MaterialEntity Data, int fieldId) {
        // fieldId 0 is a change of the whole object and is treated like replacement. fieldId 131
        // sets 0x2, which only the 0x7 blocks test; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the writers' lock, so a change made during this pass
            // gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialEntity data = mData;
        java.lang.String dataTitle = null;
        boolean dataIsRecommend = false;
        boolean dataIsUserSelected = false;
        java.lang.String dataIcon = null;
        java.lang.String dataStatus = null;
        java.lang.String dataDescription = null;
        java.lang.String dataMoney = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsUserSelectedInt0 = 0;
        int dataButtonTextColor = 0;
        int dataButtonText = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only field 131 changes, dirtyFlags is 0x2, so this block is skipped
            // and the title, money, description, recommended flag, icon and button text colour
            // stay as they were.
            if((dirtyFlags & 0x5L) != 0) {

                // With null data these fields keep their defaults, and getMoney below still runs,
                // with a null argument.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.isRecommend()
                    dataIsRecommend = data.isRecommend();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
                    // read MaterialHelper.getMoney(data.money)
                    dataMoney = MaterialHelper.getMoney(dataMoney);
            }
                // Status and selection are read on any bit, so a field 131 change still refreshes
                // the button background and text below. With null data MaterialHelper gets a null
                // status and false.
                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
            // The text colour needs a Context, taken from the root view, and is recomputed only
            // with bit 0x1 or 0x4.
            if((dirtyFlags & 0x5L) != 0) {
                    // read MaterialHelper.getButtonTextColor(data.status, context)
                    dataButtonTextColor = MaterialHelper.getButtonTextColor(dataStatus, getRoot().getContext());
            }
                // read MaterialHelper.getButtonBackground(data.status, data.isUserSelected())
                androidxDatabindingViewDataBindingSafeUnboxDataIsUserSelectedInt0 = MaterialHelper.getButtonBackground(dataStatus, dataIsUserSelected);
                // read MaterialHelper.getButtonText(data.status, data.isUserSelected())
                dataButtonText = MaterialHelper.getButtonText(dataStatus, dataIsUserSelected);
        }
        // Listeners are attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flIcon.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback181));
            this.tvApply.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback182));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            ViewBindingAdapters.visibility(this.mboundView2, dataIsRecommend);
            ViewBindingAdapters.loadImage(this.mboundView4, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMoney);
            this.tvApply.setTextColor(dataButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
        }
        // tvApply's background and text follow every bit. setText with an int treats
        // dataButtonText as a string resource id.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.background(this.tvApply, androidxDatabindingViewDataBindingSafeUnboxDataIsUserSelectedInt0);
            this.tvApply.setText(dataButtonText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.MaterialEntity data = mData;

        // mData is read once per click, so the action uses the item bound at that moment. Source
        // id 2 comes from tvApply and 1 from flIcon.
        switch(sourceId) {
            case 2: {
                // Passes the item to showDialog as read; this branch makes no null check of its
                // own.
                com.elrivia.sun.ui.handler.MaterialHelper.showDialog(getRoot().getContext(), data);
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // With no item bound, a click on the icon frame does nothing.
                if (dataJavaLangObjectNull) {

                    // data.images
                    java.util.ArrayList<java.lang.String> dataImages = data.getImages();

                    com.elrivia.sun.ui.handler.MaterialHelper.showImages(getRoot().getContext(), dataImages);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags =  -1L;
}
