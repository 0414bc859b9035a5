/*
 * Binds a ConsultationFee to the fee layout's nine views and routes text edits and one icon click
 * back to that object. setData and change events from the data set dirty bits under the object's
 * lock and request a rebind. executeBindings then clears the bits and pushes text, enabled state,
 * background and visibility to the views. Bit 0x1 means the data changed and 0x2 means a full
 * rebind. Bits 0x4 through 0x80 exist only inside one binding pass and record which branch each
 * boolean took, so a getter is read only when a view depends on it. The two callbacks read mData
 * at event time and do nothing while it is null.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tendcloud.dot.DotOnclickListener;

//@formatter:off
public class LayoutBaseitemConsultationFeeBindingImpl extends LayoutBaseitemConsultationFeeBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Both are null, so mapBindings finds all nine views through their binding tags rather than
     * through includes or id lookups.
     */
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback45;
    /**
     * Click callback with source id 2, which leads to _internalCallbackOnClick; the text callback
     * above it uses source id 1 and leads to _internalCallbackAfterTextChanged.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public LayoutBaseitemConsultationFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the nine tagged views by index; index 5 is the EditText handed to
        // the base class as inputEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemConsultationFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which holds the
        // ConsultationFee registered in setData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            );
        this.inputEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback45 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 1);
        mCallback46 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it; every value branch tests the 0x3 mask, which
                // 0x2 satisfies, so one pass refreshes all views and reattaches both listeners.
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
        // 24 is the variable id for data, the same id setData passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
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
        // Moves slot 0 to the new object, so that onFieldChange hears that object's change events
        // and no longer hears those of the previous one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 refreshes values only; unlike 0x2 it does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other localFieldId returns false.
                return onChangeData((com.selnotor.medicalRecord.baseItem.ConsultationFee) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.ConsultationFee Data, int fieldId) {
        // Only fieldId 0, the all-properties change, marks the data dirty; an event for any other
        // property id returns false and causes no rebind.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFeeText = null;
        boolean dataShowFee = false;
        boolean dataFollow = false;
        java.lang.String dataPatientName = null;
        int dataFeeTip = 0;
        boolean dataIsFeeShow = false;
        int dataBackground = 0;
        boolean dataIsHaveMedicine = false;
        boolean dataVisible = false;
        boolean dataPeopleShow = false;
        boolean dataEditEnable = false;
        com.selnotor.medicalRecord.baseItem.ConsultationFee data = mData;
        boolean dataEditDisable = false;

        // Either 0x1 or 0x2 reads every plain getter; with null data each value keeps its default
        // of null, false or 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.feeText
                    dataFeeText = data.getFeeText();
                    // read data.follow
                    dataFollow = data.isFollow();
                    // read data.patientName
                    dataPatientName = data.getPatientName();
                    // read data.feeTip
                    dataFeeTip = data.getFeeTip();
                    // read data.isFeeShow()
                    dataIsFeeShow = data.isFeeShow();
                    // read data.background
                    dataBackground = data.getBackground();
                    // read data.visible
                    dataVisible = data.isVisible();
                    // read data.isPeopleShow()
                    dataPeopleShow = data.isPeopleShow();
                    // read data.editEnabled
                    dataEditEnable = data.isEditEnabled();
                }
            // Bits 0x80 and 0x40 record follow true or false, 0x20 and 0x10 isFeeShow true or
            // false, and 0x8 and 0x4 edit disabled or enabled; the steps below test them before
            // reading extra getters.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFollow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The 0x83 mask always matches inside this block, because 0x3 already holds here.
            if((dirtyFlags & 0x83L) != 0) {
                if(dataIsFeeShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !data.editEnabled
                dataEditDisable = !dataEditEnable;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEditDisable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        boolean mboundView7Visible = false;
        boolean mboundView8Visible = false;
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

                // isHaveMedicine is read only when editing is disabled (0x8), the one case in
                // which the tip's visibility uses it.
                if (data != null) {
                    // read data.isHaveMedicine()
                    dataIsHaveMedicine = data.isHaveMedicine();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // showFee is read only when isFeeShow is true (0x20); otherwise it stays false.
                if (data != null) {
                    // read data.showFee
                    dataShowFee = data.getShowFee();
                }
        }
        // Example: with editEnabled false and isHaveMedicine true, mboundView8 is shown; with
        // editEnabled true it is hidden whatever the medicine flag holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read editDisable ? data.isHaveMedicine() : false
                mboundView8Visible = ((dataEditDisable) ? (dataIsHaveMedicine) : (false));
        }
        // Example: follow, isFeeShow and showFee all true make dataShowFee true, which shows
        // mboundView4 and mboundView7; isFeeShow false leaves showFee unread and hides both.
        if ((dirtyFlags & 0x83L) != 0) {

                // read data.isFeeShow() ? data.showFee : false
                dataShowFee = ((dataIsFeeShow) ? (dataShowFee) : (false));
            if ((dirtyFlags & 0x3L) != 0) {

                    // read data.follow ? (data.isFeeShow() ? data.showFee : false) : false
                    mboundView7Visible = ((dataFollow) ? (dataShowFee) : (false));
            }
        }
        else {
            // This branch runs only when neither 0x3 nor 0x80 is set, and then the view block
            // below is skipped too.
            dataShowFee = false;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All value bindings are applied together whenever 0x1 or 0x2 is set, using the
            // defaults when data is null; inputEt accepts edits only while editEnabled is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, dataFeeText);
            this.inputEt.setEnabled(dataEditEnable);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.background(this.mboundView1, dataBackground);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView2, dataPeopleShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPatientName);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, dataShowFee);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView7, mboundView7Visible);
            // feeTip is an int passed to TextView.setText(int), so it must be a string resource
            // id.
            this.mboundView8.setText(dataFeeTip);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView8, mboundView8Visible);
        }
        // Listeners attach only on a full rebind (0x2), so setData alone never replaces them; the
        // text watcher gets only the after-change callback.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback45, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback46));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.selnotor.medicalRecord.baseItem.ConsultationFee data = mData;



        dataJavaLangObjectNull = (data) != (null);
        // With no data bound the edit is dropped; otherwise the new Editable and inputEt are
        // handed to data.afterInputChanged.
        if (dataJavaLangObjectNull) {



            data.afterInputChanged(callbackArg_0, inputEt);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.selnotor.medicalRecord.baseItem.ConsultationFee data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // sourceId is ignored because this is the only click callback; the root view's context
            // is passed to reeDescription.
            data.reeDescription(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
//@formatter:on
