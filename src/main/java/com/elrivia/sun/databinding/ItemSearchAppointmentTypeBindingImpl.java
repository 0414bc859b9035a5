/*
 * Binds a row of nine tab-like text views to two variables: a selected-index Integer and a
 * record-detail flag. The view whose index matches is marked selected, and the follow-up tab and
 * one unnamed text view are shown or hidden. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views whose inputs changed. The record-detail branch also reads the user role
 * from RoleHelper, so a role change is picked up only when that branch runs again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchAppointmentTypeBindingImpl extends ItemSearchAppointmentTypeBinding  {

    /**
     * Both are null because the layout has no include tags and no views kept only for their ids,
     * so mapBindings finds every bound view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemSearchAppointmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: index 0 is the root LinearLayout, 1 to 9 are the tab views
        // handed to the base class, and 10 is the extra TextView held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchAppointmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for change events, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvAll.setTag(null);
        this.tvFace.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGene.setTag(null);
        this.tvImageText.setTag(null);
        this.tvMedicine.setTag(null);
        this.tvPhone.setTag(null);
        this.tvScale.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with just the full-rebind bit 0x4, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending selectId or record-detail bits are
                // folded into 0x4, which every mask in executeBindings already includes.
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
        // Ids 105 and 58 reach the two setters and any other id returns false. A null Boolean for
        // id 58 throws when it is unboxed into the primitive parameter of setIsRecordDetail.
        if (105 == variableId) {
            setSelectId((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setIsRecordDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectId(@Nullable java.lang.Integer SelectId) {
        this.mSelectId = SelectId;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings redo only the selection states and leave
            // visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsRecordDetail(boolean IsRecordDetail) {
        this.mIsRecordDetail = IsRecordDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter racing with this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectId = mSelectId;
        boolean isRecordDetail = mIsRecordDetail;

        int selectIdGetValue = 0;
        boolean tvScaleMBoolean = false;
        boolean tvPhoneMBoolean = false;
        boolean tvVideoMBoolean = false;
        boolean tvMedicineMBoolean = false;
        boolean tvFollowMBoolean = false;
        boolean tvAllMBoolean = false;
        boolean tvImageTextMBoolean = false;
        boolean tvGeneMBoolean = false;
        boolean tvFaceMBoolean = false;
        boolean isDoctorIsDoctorFalse = false;
        boolean isRecordDetailFalse = false;

        // Mask 0x5 covers a selectId change or a full rebind. safeUnbox turns a null selectId into
        // 0, so null selects tvAll. For example, selectId 3 makes only tvVideoMBoolean true, and a
        // value outside 0 to 8 leaves every tab unselected.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(selectId)
                selectIdGetValue = safeUnbox(selectId);

                // read (selectId) == (0)
                tvAllMBoolean = (selectIdGetValue) == (0);
                // read (selectId) == (8)
                tvScaleMBoolean = (selectIdGetValue) == (8);
                // read (selectId) == (2)
                tvPhoneMBoolean = (selectIdGetValue) == (2);
                // read (selectId) == (3)
                tvVideoMBoolean = (selectIdGetValue) == (3);
                // read (selectId) == (4)
                tvMedicineMBoolean = (selectIdGetValue) == (4);
                // read (selectId) == (6)
                tvFollowMBoolean = (selectIdGetValue) == (6);
                // read (selectId) == (1)
                tvImageTextMBoolean = (selectIdGetValue) == (1);
                // read (selectId) == (7)
                tvGeneMBoolean = (selectIdGetValue) == (7);
                // read (selectId) == (5)
                tvFaceMBoolean = (selectIdGetValue) == (5);
        }
        // Mask 0x6 covers an isRecordDetail change or a full rebind, and the doctor check is made
        // only inside it, so a role change shows only after one of those.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !isRecordDetail
                isRecordDetailFalse = !isRecordDetail;
                // read !RoleHelper.isDoctor()
                isDoctorIsDoctorFalse = !com.elrivia.sun.RoleHelper.isDoctor();

            if((dirtyFlags & 0x6L) != 0) {
                if(isDoctorIsDoctorFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // mboundView10 uses the negation taken before the override below, so it follows the
        // caller's flag whatever the role. For example, a non-doctor with isRecordDetail true has
        // mboundView10 hidden and tvFollow shown; a doctor with false has mboundView10 shown and
        // tvFollow hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            // the follow-up tab is always shown to non-doctors
            if(isDoctorIsDoctorFalse) {
                    isRecordDetail = true;
            }


            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView10, isRecordDetailFalse);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.tvFollow, isRecordDetail);
        }
        // Each tab gets its own equality test against a distinct number, so at most one tab is
        // selected at a time.
        if ((dirtyFlags & 0x5L) != 0) {

            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvAll, tvAllMBoolean);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvFace, tvFaceMBoolean);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvFollow, tvFollowMBoolean);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvGene, tvGeneMBoolean);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvImageText, tvImageTextMBoolean);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvMedicine, tvMedicineMBoolean);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvPhone, tvPhoneMBoolean);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvScale, tvScaleMBoolean);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.tvVideo, tvVideoMBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectId
        flag 1 (0x2L): isRecordDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
