/*
 * Binds the medicine helper chat screen to an InputLayoutViewModel. It shows at most one input
 * panel at a time, chosen by the view model's keyboard type, and drives four included layouts.
 * Observed changes arrive through onFieldChange and set bits in mDirtyFlags; the setters and
 * invalidateAll also set bits and ask for a rebind. executeBindings takes and clears those bits
 * under the lock, recomputes only the values whose bits are set, applies them to views and then
 * runs the included bindings. A click on mboundView4 goes through the click callback to the view
 * model.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;

public class PActivityMedicineHelperBindingImpl extends PActivityMedicineHelperBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        // Each setIncludes call names a container slot and the slots its included bindings fill.
        // Slot 1 holds sticker (10) and quick reply (11), slot 2 the customer service item (8),
        // and slot 3 the input layout (9). There are 29 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"include_sticker", "include_quick_reply"},
            new int[] {10, 11},
            new int[] {R.layout.include_sticker,
                R.layout.include_quick_reply});
        sIncludes.setIncludes(2, 
            new String[] {"item_fab_view_customer_service"},
            new int[] {8},
            new int[] {R.layout.item_fab_view_customer_service});
        sIncludes.setIncludes(3, 
            new String[] {"include_input_layout"},
            new int[] {9},
            new int[] {R.layout.include_input_layout});
        // Maps view ids to binding slots so mapBindings can place views it finds by id; the root,
        // the containers and the other bound views are not listed here and are found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wait_list_reminder, 7);
        sViewsWithIds.put(R.id.tv_back, 12);
        sViewsWithIds.put(R.id.tv_title_doctor, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.v_title_space, 15);
        sViewsWithIds.put(R.id.ll_view, 16);
        sViewsWithIds.put(R.id.ll_drug, 17);
        sViewsWithIds.put(R.id.tv_drug, 18);
        sViewsWithIds.put(R.id.tv_helper, 19);
        sViewsWithIds.put(R.id.notification_tip, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);
        sViewsWithIds.put(R.id.rv_chat, 22);
        sViewsWithIds.put(R.id.tv_ai_stop_btn, 23);
        sViewsWithIds.put(R.id.bottomButton, 24);
        sViewsWithIds.put(R.id.btn_delete, 25);
        sViewsWithIds.put(R.id.fly_prescription, 26);
        sViewsWithIds.put(R.id.rv_prescription, 27);
        sViewsWithIds.put(R.id.tv_indicator, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Bits of pending work: 0x1 is a new or wholly changed view model, 0x2 to 0x10 are the four
     * included bindings, 0x80 is the view model's property 67 and 0x100 is a full rebind. It
     * starts as all ones until the constructor's invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;
    int _talking_data_codeless_plugin_modified;
    /**
     * Built once in the constructor with source id 1, and attached to mboundView4 on every full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback250;

    public PActivityMedicineHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 29-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PActivityMedicineHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five cases in onFieldChange. The slots
        // passed here must follow the order of the super constructor's parameters.
        super(bindingComponent, root, 5
            , (com.elrivia.sun.ui.widget.MedicineStoreChattingBottomButtonView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.elrivia.sun.databinding.IncludeInputLayoutBinding) bindings[9]
            , (com.elrivia.sun.databinding.ItemFabViewCustomerServiceBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (com.selnotor.widget.notificationtip.ZYCommonNotificationTip) bindings[20]
            , (com.elrivia.sun.databinding.IncludeQuickReplyBinding) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.elrivia.sun.databinding.IncludeStickerBinding) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            );
        // These views were located by their binding tags during mapping, and the tags are cleared
        // once the views are held in fields.
        this.customAction.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback250 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Schedules the first full bind, so every view gets its initial state even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x100 alone selects every block in
                // executeBindings and earlier partial bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately.
        itemCustomerService.invalidateAll();
        input.invalidateAll();
        sticker.invalidateAll();
        quickReply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any included binding still has
        // work; the first hit returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemCustomerService.hasPendingBindings()) {
            return true;
        }
        if (input.hasPendingBindings()) {
            return true;
        }
        if (sticker.hasPendingBindings()) {
            return true;
        }
        if (quickReply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (24 == variableId) {
            setData((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) variable);
        }
        else if (55 == variableId) {
            setIsEditing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
    }
    @Override
    public void setInputLayout(@Nullable com.elrivia.sun.vm.InputLayoutViewModel InputLayout) {
        // Moves the observer in slot 0 from the old view model to the new one, so later property
        // changes reach onChangeInputLayout.
        updateRegistration(0, InputLayout);
        this.mInputLayout = InputLayout;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute the panel visibilities, the input data and
            // the visibility of mboundView4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(boolean isEditing) {
        this.mIsEditing = isEditing;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        itemCustomerService.setLifecycleOwner(lifecycleOwner);
        input.setLifecycleOwner(lifecycleOwner);
        sticker.setLifecycleOwner(lifecycleOwner);
        quickReply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the observed slot: 0 is the view model and 1 to 4 are the included
        // bindings. Returning true means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) object, fieldId);
            case 1 :
                return onChangeSticker((com.elrivia.sun.databinding.IncludeStickerBinding) object, fieldId);
            case 2 :
                return onChangeInput((com.elrivia.sun.databinding.IncludeInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeItemCustomerService((com.elrivia.sun.databinding.ItemFabViewCustomerServiceBinding) object, fieldId);
            case 4 :
                return onChangeQuickReply((com.elrivia.sun.databinding.IncludeQuickReplyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputLayout(com.elrivia.sun.vm.InputLayoutViewModel InputLayout, int fieldId) {
        // Field id 0 stands for a change to the whole object and marks the same bit as replacing
        // it. Id 67 marks only 0x80, which refreshes just the visibility of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSticker(com.elrivia.sun.databinding.IncludeStickerBinding Sticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(com.elrivia.sun.databinding.IncludeInputLayoutBinding Input, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCustomerService(com.elrivia.sun.databinding.ItemFabViewCustomerServiceBinding ItemCustomerService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickReply(com.elrivia.sun.databinding.IncludeQuickReplyBinding QuickReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made while binding set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.InputLayoutViewModel inputLayout = mInputLayout;
        boolean customActionVisible = false;
        boolean mboundView6Visible = false;
        boolean quickReplyRootVisibility = false;
        boolean stickerRootVisibility = false;
        boolean mboundView4Visible = false;

        // 0x181 covers a full rebind, a new view model and property 67; only these affect the
        // values computed below.
        if ((dirtyFlags & 0x181L) != 0) {
            // The panels depend only on the keyboard type, so a change to property 67 alone (0x80)
            // skips this block. With a null view model the type stays 0 and every panel is hidden.
            if ((dirtyFlags & 0x101L) != 0) {
                int keyboardType = 0;
                if (inputLayout != null) {
                    keyboardType = inputLayout.getKeyboardType();
                }
                // each keyboard type shows its own panel
                stickerRootVisibility = keyboardType == 1;
                customActionVisible = keyboardType == 2;
                quickReplyRootVisibility = keyboardType == 3;
                mboundView6Visible = keyboardType == 4;
            }
            if (inputLayout != null) {
                // Stays false when the view model is null, which hides mboundView4.
                mboundView4Visible = inputLayout.isLimitEnterOrControl();
            }
        }
        // Applied only under 0x101, where these values were computed; with 0x80 alone the locals
        // keep their false defaults and must not be written to the views.
        if ((dirtyFlags & 0x101L) != 0) {
            BindingAdapters.visibility(this.customAction, customActionVisible);
            this.input.setData(inputLayout);
            BindingAdapters.visibility(this.mboundView6, mboundView6Visible);
            this.quickReply.setRootVisibility(quickReplyRootVisibility);
            this.sticker.setRootVisibility(stickerRootVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set only on a full rebind because mCallback250 never changes; the callback is
            // wrapped by getDotOnclickListener before it is attached.
            this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback250));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.visibility(this.mboundView4, mboundView4Visible);
        }
            // Included bindings run on every pass whatever bits were set, so their own pending
            // changes are flushed together with this one.
            androidx.databinding.ViewDataBinding.executeBindingsOn(itemCustomerService);
            androidx.databinding.ViewDataBinding.executeBindingsOn(input);
            androidx.databinding.ViewDataBinding.executeBindingsOn(sticker);
            androidx.databinding.ViewDataBinding.executeBindingsOn(quickReply);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current view model at click time; when none is set the click does nothing.
        com.elrivia.sun.vm.InputLayoutViewModel inputLayout = mInputLayout;
        boolean inputLayoutJavaLangObjectNull = false;

        inputLayoutJavaLangObjectNull = (inputLayout) != (null);
        if (inputLayoutJavaLangObjectNull) {
            inputLayout.emptyFunction();
        }
    }
}
