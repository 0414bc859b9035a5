/*
 * Binds the chat screen's layout. The constructor maps the 38 views and includes into the base
 * binding's fields. The setters for the consultation and the input view model set dirty bits and
 * request a rebind. The input model is registered for change events, so a whole change of it, or
 * of its lock flag, also marks it dirty through onFieldChange. executeBindings hands the model to
 * the input include, picks the panel and the lock cover, passes the consultation to the
 * appointment include, and then runs each include's own bindings.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;

/**
 * Binds the chat screen. The consultation (data) goes to the appointment bar; the observed
 * InputLayoutViewModel (inputLayout) goes to the input bar and decides which panel shows under it
 * (keyboard type 1 emoticons, 2 custom actions, 3 quick replies). Dirty bits: 0x1 the model was
 * replaced or wholly changed, 0x2 data, 0x4 full invalidation.
 */
public class ActivityChattingBindingImpl extends ActivityChattingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 slots: the root frame is 0, the five includes are 1 to 5, and the views with ids are
        // 6 to 37.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The included layouts are children of the column (bound view 6), in this order.
        sIncludes.setIncludes(6,
            new String[] {"include_header", "include_appointment_status", "include_input_layout", "include_quick_reply", "include_sticker"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.include_header,
                R.layout.include_appointment_status,
                R.layout.include_input_layout,
                R.layout.include_quick_reply,
                R.layout.include_sticker});
        sViewsWithIds = new SparseIntArray();
        // Each id's slot is the index the constructor casts into a base field; slot 37 goes to
        // mboundView37 instead.
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.chat_top_tag_view, 7);
        sViewsWithIds.put(R.id.vf_marquee_view, 8);
        sViewsWithIds.put(R.id.ll_network, 9);
        sViewsWithIds.put(R.id.tv_broken, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.un_read_tip_layout, 13);
        sViewsWithIds.put(R.id.tv_unread_tips, 14);
        sViewsWithIds.put(R.id.fl_guide_auto_reply, 15);
        sViewsWithIds.put(R.id.ll_user_mask, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.tv_loading, 18);
        sViewsWithIds.put(R.id.top_free_text, 19);
        sViewsWithIds.put(R.id.fl_auto, 20);
        sViewsWithIds.put(R.id.recycler_view_auto, 21);
        sViewsWithIds.put(R.id.btn_auto_reply, 22);
        sViewsWithIds.put(R.id.bottomButton, 23);
        sViewsWithIds.put(R.id.custom_action, 24);
        sViewsWithIds.put(R.id.chat_bottom_tab_view, 25);
        sViewsWithIds.put(R.id.llMultipleSelection, 26);
        sViewsWithIds.put(R.id.btn_copy, 27);
        sViewsWithIds.put(R.id.btn_delete, 28);
        sViewsWithIds.put(R.id.tvCancel, 29);
        sViewsWithIds.put(R.id.ll_chatter_info, 30);
        sViewsWithIds.put(R.id.tvName, 31);
        sViewsWithIds.put(R.id.tvPatientInfo, 32);
        sViewsWithIds.put(R.id.tv_chs_top_name, 33);
        sViewsWithIds.put(R.id.tv_divider, 34);
        sViewsWithIds.put(R.id.tv_referral, 35);
        sViewsWithIds.put(R.id.fl_container, 36);
        sViewsWithIds.put(R.id.tv_input_lock, 37);
    }
    /** The cover that stands for the input bar while sending is locked. */
    @NonNull
    private final android.widget.TextView mboundView37;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the InputLayoutViewModel, case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.databinding.IncludeAppointmentStatusBinding) bindings[2]
            , (com.elrivia.sun.ui.widget.ChattingBottomButtonView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.selnotor.im.ChattingBottomTabView) bindings[25]
            , (com.selnotor.im.ChattingTopTagView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1]
            , (com.elrivia.sun.databinding.IncludeInputLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (com.elrivia.sun.databinding.IncludeQuickReplyBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elrivia.sun.databinding.IncludeStickerBinding) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.elrivia.sun.ui.widget.ChattingTipRollView) bindings[8]
            );
        this.flRoot.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        // A tap on the lock cover goes to the model's emptyFunction; with no model set, it does
        // nothing.
        this.mboundView37.setOnClickListener(v -> {
            if (mInputLayout != null) {
                mInputLayout.emptyFunction();
            }
        });
        setRootTag(root);
        // The full refresh set here makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits. It matches both the 0x5 and 0x6 masks, so the
                // next pass redoes everything, and each include is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        appointmentStatus.invalidateAll();
        input.invalidateAll();
        quickReply.invalidateAll();
        sticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the five includes counts, since this binding's pass also runs
        // theirs.
        return header.hasPendingBindings() || appointmentStatus.hasPendingBindings() || input.hasPendingBindings()
                || quickReply.hasPendingBindings() || sticker.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is data and 47 is inputLayout.
        if (24 == variableId) {
            // The cast expects a JConsulting or null; any other type throws ClassCastException.
            setData((com.elrivia.sun.entity.JConsulting) variable);
        }
        else if (47 == variableId) {
            setInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) variable);
        }
        else {
            // An unknown id is left to the caller, which learns from false that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.JConsulting Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so its listeners hear that property 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setInputLayout(@Nullable com.elrivia.sun.vm.InputLayoutViewModel InputLayout) {
        // Moves the change listener from the old model to the new one at local slot 0 before the
        // field is replaced; a null model only removes it.
        updateRegistration(0, InputLayout);
        this.mInputLayout = InputLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        appointmentStatus.setLifecycleOwner(lifecycleOwner);
        input.setLifecycleOwner(lifecycleOwner);
        quickReply.setLifecycleOwner(lifecycleOwner);
        sticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole change of the model (field id 0) moves the panels; its lock swaps the bar for the cover.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == com.elrivia.sun.doctor.BR.limitEnterOrControl)) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind.
            return true;
        }
        // Any other property of the model, or any other local field, returns false and causes no
        // rebind. The panels wait for a whole change or a new model.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock, so a setter that runs during this pass sets a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, and the rest of this pass uses only those.
        com.elrivia.sun.vm.InputLayoutViewModel inputLayout = mInputLayout;
        com.elrivia.sun.entity.JConsulting data = mData;
        int keyboardType = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, keyboardType stays 0 and every panel is hidden.
                if (inputLayout != null) {
                    keyboardType = inputLayout.getKeyboardType();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The input include receives the same model as its data, so it binds from the same
            // object this pass reads.
            this.input.setData(inputLayout);
            // At most one panel shows. For example, keyboardType 3 hides the stickers, sets the
            // custom actions GONE and shows the quick replies. A value outside 1 to 3 hides all
            // three.
            this.sticker.setRootVisibility(keyboardType == 1);
            BindingAdapters.visibility(this.customAction, keyboardType == 2);
            this.quickReply.setRootVisibility(keyboardType == 3);
            // A null model counts as unlocked, so the bar shows and the cover hides.
            boolean locked = inputLayout != null && inputLayout.isLimitEnterOrControl();
            // The bar and the cover always take opposite visibility: when locked, the input
            // include's root is GONE and the cover is shown.
            BindingAdapters.visibility(this.input.getRoot(), !locked);
            BindingAdapters.visibility(this.mboundView37, locked);
        }
        // After setData alone the flags are 0x2. Since 0x2 & 0x6 is set but 0x2 & 0x5 is 0, only
        // the appointment bar rebinds and the panels keep their state. A null consultation is
        // passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appointmentStatus.setData(data);
        }
        // Each include's own bindings run last, after its variable was set above, so they land in
        // this same pass.
        executeBindingsOn(header);
        executeBindingsOn(appointmentStatus);
        executeBindingsOn(input);
        executeBindingsOn(quickReply);
        executeBindingsOn(sticker);
    }
    /* flag mapping
        flag 0 (0x1L): inputLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
