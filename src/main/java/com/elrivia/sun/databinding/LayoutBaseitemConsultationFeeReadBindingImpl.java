/*
 * Displays a ConsultationFee read-only: it sets the patient name and the fee text prefixed with a
 * currency sign, and toggles the visibility of five views. setData and change events from the data
 * set dirty bits under a lock and request a rebind; executeBindings clears the bits and applies
 * every value whenever bit 0x1 (data changed) or 0x2 (full rebind) is set. Bits 0x4 to 0x20 exist
 * only inside a pass and record the isFeeShow and isBottomSpace branches, so showFee is read only
 * when needed. No listeners are attached, so the data is never written back.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//@formatter:off
public class LayoutBaseitemConsultationFeeReadBindingImpl extends LayoutBaseitemConsultationFeeReadBinding  {

    /**
     * Both are null, so mapBindings locates all seven views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public LayoutBaseitemConsultationFeeReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven tagged views by index, and the private constructor casts
        // them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemConsultationFeeReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the ConsultationFee registered in setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the views show defaults until data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies every 0x3 test in executeBindings, so a full rebind refreshes all
                // views.
                mDirtyFlags = 0x2L;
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
        // 24 is the data variable id, the same one setData announces; other ids return false.
        if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.ConsultationFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.ConsultationFee Data) {
        // Moves slot 0 to the new object, so its change events reach onFieldChange and the
        // previous object's no longer do.
        updateRegistration(0, Data);
        this.mData = Data;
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
                return onChangeData((com.selnotor.medicalRecord.baseItem.ConsultationFee) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.ConsultationFee Data, int fieldId) {
        // Only fieldId 0, the all-properties change, marks the data dirty; other property ids
        // return false without a rebind.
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFeeText = null;
        boolean dataIsFeeShow = false;
        boolean dataIsPrivate = false;
        java.lang.String dataPatientName = null;
        boolean dataIsPeopleShow = false;
        com.selnotor.medicalRecord.baseItem.ConsultationFee data = mData;
        boolean dataIsBottomSpace = false;
        boolean dataShowFee = false;
        java.lang.String dataFeeTextJavaLangStringDataFeeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data each value keeps its default, so the name and fee are empty of
                // data and the optional views get false.
                if (data != null) {
                    // read data.feeText
                    dataFeeText = data.getFeeText();
                    // read data.isFeeShow()
                    dataIsFeeShow = data.isFeeShow();
                    // read data.isPrivate()
                    dataIsPrivate = data.isPrivate();
                    // read data.patientName
                    dataPatientName = data.getPatientName();
                    // read data.isPeopleShow()
                    dataIsPeopleShow = data.isPeopleShow();
                    // read data.isBottomSpace()
                    dataIsBottomSpace = data.isBottomSpace();
                }
            // 0x8 and 0x4 record isFeeShow true or false; 0x20 and 0x10 record isBottomSpace true
            // or false.
            if((dirtyFlags & 0x13L) != 0) {
                if(dataIsFeeShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read currency sign + data.feeText
                dataFeeTextJavaLangStringDataFeeText = "\u00a5"+dataFeeText;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsBottomSpace) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        boolean dataShowFeeHidden = false;
        boolean mboundView6Visible = false;
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

                // showFee is read only when isFeeShow is true (0x8).
                if (data != null) {
                    // read data.showFee
                    dataShowFee = data.getShowFee();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // read data.isFeeShow() ? data.showFee : false
                dataShowFee = ((dataIsFeeShow) ? (dataShowFee) : (false));
            // The negated fee flag is needed only when there is no bottom space (0x10), since
            // bottom space alone decides mboundView6 otherwise.
            if ((dirtyFlags & 0x10L) != 0) {

                    // read !(data.isFeeShow() ? data.showFee : false)
                    dataShowFeeHidden = !dataShowFee;
            }
        }
        else {
            // Runs only when none of 0x13 is set, and in that case the view block below is skipped
            // as well.
            dataShowFee = false;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.isBottomSpace() ? true : !(data.isFeeShow() ? data.showFee : false)
                mboundView6Visible = ((dataIsBottomSpace) ? (true) : (dataShowFeeHidden));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView0 takes no value binding; the people row follows isPeopleShow, the fee row
            // follows the combined fee flag, and mboundView5 follows isPrivate.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView1, dataIsPeopleShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPatientName);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView3, dataShowFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFeeTextJavaLangStringDataFeeText);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView5, dataIsPrivate);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView6, mboundView6Visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
//@formatter:on
