/*
 * Binds one VisitingTime item to a row of views: title and time text, text colours and enabled
 * states that depend on whether the item is expired, the selected state from isCheck, two click
 * listeners, and paddings and visibilities that depend on RoleHelper.isDoctor(). setData, or a
 * change reported by the item, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views each bit covers. Bit 0x1 means the
 * item was replaced or fully changed, 0x2 that field 19 changed, and 0x4 a full pass that also
 * re-reads the role.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

public class ItemManageVisitingTimeBindingImpl extends ItemManageVisitingTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ll_content id to slot 10 of the bindings array, so that view is still found by
        // mapBindings and handed to the base class even though no expression targets it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 10);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Walks the inflated tree once with mapBindings into an 11-slot array (slots 0 to 10). Slot 10
     * comes from sViewsWithIds and the others from the layout's binding tags.
     */
    public ItemManageVisitingTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemManageVisitingTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed locals, here only the VisitingTime item
        // registered as local 0 in setData. The view slots are passed to the base class in the
        // order of its fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbCheck.setTag(null);
        this.rbCheckNo.setTag(null);
        this.tvEdit.setTag(null);
        this.tvExpire.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with a full pass: invalidateAll sets bit 0x4, which passes every mask tested in
        // executeBindings (0x7, 0x5 and 0x4), so all views are bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x4 alone is enough because every
                // block in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that only marks a field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same variable id this class reports in notifyPropertyChanged. Any other id
        // returns false and changes nothing; an object that is not a VisitingTime given for id 24
        // fails the cast with ClassCastException.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.VisitingTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.VisitingTime Data) {
        // Moves the observer at local slot 0 to the new item, or drops it for null, so later
        // changes of that item arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 passes masks 0x7 and 0x5 but not 0x4, so replacing the item rebinds the
            // item-driven views but not the role-based paddings and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.VisitingTime) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.VisitingTime Data, int fieldId) {
        // fieldId 0 is a change of the whole object and is treated like a new item (bit 0x1).
        // fieldId 19 sets only 0x2, which passes mask 0x7 but not 0x5, so only the selected state
        // is re-applied. Returning true asks for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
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
            // Takes and clears the bits under the same lock the writers use, so a change that
            // arrives during this pass sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.VisitingTime data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataShowTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataBackground = 0;
        boolean dataShowAllNot = false;
        android.view.View.OnClickListener ManageVisitingTimeViewModelClickEditDataInt2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsCheck = false;
        android.view.View.OnClickListener ManageVisitingTimeViewModelClickEditDataInt0 = null;
        boolean dataShowAllNotViewINVISIBLEViewVISIBLE = false;
        boolean roleHelperIsDoctor = false;
        boolean roleHelperIsDoctorViewGONEViewVISIBLE = false;
        boolean IsExpire = false;
        boolean dataIsNotExpire = false;
        int IsExpireColorColor_text_contentColorColor_BCC3CD = 0;
        int IsExpireColorColor_text_secondary_infoRColorColor_BCC3CD = 0;

        // The role is read only on a full pass, so a later change of role shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                // read RoleHelper.isDoctor()
                roleHelperIsDoctor = RoleHelper.isDoctor();
            if((dirtyFlags & 0x4L) != 0) {
                if(RoleHelper.isDoctor()) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !RoleHelper.isDoctor()
                roleHelperIsDoctorViewGONEViewVISIBLE = !roleHelperIsDoctor;
        }
        // Any of the three bits re-reads isCheck. With null data it stays false, so every row view
        // is shown as not selected.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.isCheck()
                    androidxDatabindingViewDataBindingSafeUnboxDataIsCheck = data.isCheck();
                }
            // Only item replacement or a full pass reads the remaining fields. With null data they
            // keep their defaults: null texts, background 0, no listeners, and showAllNot and
            // isExpire false. dataIsNotExpire is then true, so the row stays enabled and takes the
            // not-expired colours.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.showAllNot()
                    dataShowAllNot = data.showAllNot();
                    // read data.background
                    androidxDatabindingViewDataBindingSafeUnboxDataBackground = data.getBackground();
                    // read data.showTime
                    dataShowTime = data.getShowTime();
                    // read data.clickListener2
                    ManageVisitingTimeViewModelClickEditDataInt2 = data.getClickListener2();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isExpire()
                    IsExpire = data.isExpire();
                    // read data.clickListener
                    ManageVisitingTimeViewModelClickEditDataInt0 = data.getClickListener();
                }
                // read !data.showAllNot()
                dataShowAllNotViewINVISIBLEViewVISIBLE = !dataShowAllNot;
                // read !data.isExpire()
                dataIsNotExpire = !IsExpire;
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsNotExpire) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read !data.isExpire() ? R.color.ZYColor_text_content : R.color.color_BCC3CD
                IsExpireColorColor_text_contentColorColor_BCC3CD = ((dataIsNotExpire) ? (getColorFromResource(tvTime, R.color.ZYColor_text_content)) : (getColorFromResource(tvTime, R.color.color_BCC3CD)));
                // read !data.isExpire() ? R.color.ZYColor_text_secondary_info : R.color.color_BCC3CD
                IsExpireColorColor_text_secondary_infoRColorColor_BCC3CD = getColorFromResource(tvTitle, (dataIsNotExpire) ? (R.color.ZYColor_text_secondary_info) : (R.color.color_BCC3CD));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One isCheck value drives the selected state of seven views, so the row container,
            // its inner views and both check images switch together.
            ViewBindingAdapters.selected(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
            ViewBindingAdapters.selected(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
            ViewBindingAdapters.selected(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
            ViewBindingAdapters.selected(this.rbCheck, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
            ViewBindingAdapters.selected(this.rbCheckNo, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
            ViewBindingAdapters.selected(this.tvTime, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
            ViewBindingAdapters.selected(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.background(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDataBackground);
            // An expired item disables the row container and both check images. The row container
            // and mboundView7 share clickListener2, while tvEdit gets clickListener.
            this.mboundView1.setEnabled(dataIsNotExpire);
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(ManageVisitingTimeViewModelClickEditDataInt2));
            // The two visibility flags are complementary: the row container gets !showAllNot and
            // mboundView7 gets showAllNot, so exactly one of them is flagged visible.
            ViewBindingAdapters.visibility(this.mboundView1, dataShowAllNotViewINVISIBLEViewVISIBLE);
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(ManageVisitingTimeViewModelClickEditDataInt2));
            ViewBindingAdapters.visibility(this.mboundView7, dataShowAllNot);
            this.rbCheck.setEnabled(dataIsNotExpire);
            this.rbCheckNo.setEnabled(dataIsNotExpire);
            this.tvEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(ManageVisitingTimeViewModelClickEditDataInt0));
            ViewBindingAdapters.visibility(this.tvExpire, IsExpire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataShowTime);
            this.tvTime.setTextColor(IsExpireColorColor_text_contentColorColor_BCC3CD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            this.tvTitle.setTextColor(IsExpireColorColor_text_secondary_infoRColorColor_BCC3CD);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Doctors get dp_0 start and end padding on the row container and all other roles get
            // dp_14. rbCheck is flagged visible for non-doctors and tvEdit for doctors.
            // RoleHelper.isDoctor() is called again here instead of reusing the value read above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, RoleHelper.isDoctor() ? this.mboundView1.getResources().getDimension(R.dimen.dp_0) : this.mboundView1.getResources().getDimension(R.dimen.dp_14));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, RoleHelper.isDoctor() ? this.mboundView1.getResources().getDimension(R.dimen.dp_0) : this.mboundView1.getResources().getDimension(R.dimen.dp_14));
            ViewBindingAdapters.visibility(this.rbCheck, roleHelperIsDoctorViewGONEViewVISIBLE);
            ViewBindingAdapters.visibility(this.tvEdit, roleHelperIsDoctor);
        }
    }
    // dirty flag
    private  long mDirtyFlags =  -1L;
}
