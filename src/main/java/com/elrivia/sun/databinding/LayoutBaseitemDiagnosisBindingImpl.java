/*
 * Keeps a diagnosis row in step with a DiagnosisRecord and the current doctor profile, and sends
 * row clicks and typing back to the record. Changes are collected as bits in mDirtyFlags: 0x1
 * means the profile changed, 0x2 the record changed, and 0x4 asks for a full refresh. setData,
 * onFieldChange and invalidateAll set bits and ask for a rebind. executeBindings later takes the
 * bits, clears them and updates only the views those bits cover. Clicks and text changes arrive
 * through callback objects that carry a source id and end in the _internalCallback methods, which
 * act on whatever record is held at that moment.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can call back into this binding: ids 1 and 2 come back as clicks and id 3 as a text change.
 */
public class LayoutBaseitemDiagnosisBindingImpl extends LayoutBaseitemDiagnosisBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the only view found by its id instead of a binding tag. It lands at index 10 of
        // the bindings array and is handed to the base class as the last view.
        sViewsWithIds.put(R.id.sl_diagnosis_ly, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    int _talking_data_codeless_plugin_modified;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback99;

    public LayoutBaseitemDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indexes 0 to 10, with the tagged views and the
        // id-mapped view; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is the doctor profile and index 1
        // the record, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The tags marked these views for mapBindings; once each view is held in a field, its tag
        // is cleared.
        this.checkIcon.setTag(null);
        this.checkbox.setTag(null);
        this.firstDiagnosisTv.setTag(null);
        this.firstLy.setTag(null);
        this.inputEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.redDot.setTag(null);
        this.slArrowIv.setTag(null);
        this.slNulltipsTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 3);
        mCallback98 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback97 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Makes the first executeBindings run every section, including the listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass because every mask tested in executeBindings (0x5,
                // 0x6 and 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the data variable. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.DiagnosisRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the profile, registered in
        // executeBindings, and 1 for the record, registered in setData. Other indexes are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsDoctorProfile((com.elrivia.sun.entity.doctor.DoctorBase) object, fieldId);
            case 1 :
                return onChangeData((com.selnotor.medicalRecord.baseItem.DiagnosisRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsDoctorProfile(com.elrivia.sun.entity.doctor.DoctorBase SettingsDoctorProfile, int fieldId) {
        // Only fieldId 0, the notice that every property changed, marks the profile dirty. A
        // notice for a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.DiagnosisRecord Data, int fieldId) {
        // The same rule holds for the record: only a whole-object notice sets bit 0x2, so any
        // single-property notice leaves the row as drawn.
        if (fieldId == 0) {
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
            // Copying and zeroing the flags under the lock means that changes landing during this
            // pass set fresh bits and get their own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.doctor.DoctorBase settingsDoctorProfile = null;
        boolean dataDoubtCheck = false;
        java.lang.String DataSecondDiagnosis = null;
        boolean dataShowDiagnosisTip = false;
        com.elrivia.sun.entity.handler.DoctorBaseHandler ProfileHandler = null;
        boolean dataIsEmptyFirstDiagnosis = false;
        java.lang.String dataFirstDiagnosis = null;
        android.graphics.drawable.Drawable checkIconDrawable = null;
        boolean isPractitioner = false;
        android.graphics.drawable.Drawable slArrowIvDrawable = null;
        com.selnotor.medicalRecord.baseItem.DiagnosisRecord Data = mData;

        // Runs on a profile change or a full refresh. The profile is fetched from RoleHelper each
        // time and registered again at index 0, so if a different profile object comes back, the
        // old one stops being observed and the new one is watched.
        if (((dirtyFlags & 0x5L) != 0)) {
                    // read settings.doctorProfile
                    settingsDoctorProfile = com.elrivia.sun.RoleHelper.getDoctorProfile();
                    updateRegistration(0, settingsDoctorProfile);
                    // read settings.doctorProfile.handler
                    ProfileHandler = (settingsDoctorProfile != null) ? settingsDoctorProfile.handler : null;
                    // read settings.doctorProfile.handler.isPractitioner()
                    isPractitioner = (ProfileHandler != null) ? ProfileHandler.isPractitioner() : false;
        }
        // Runs on a record change or a full refresh. With a null record every value keeps its
        // default: null texts, tip and empty-diagnosis hint off, and doubt unchecked.
        if (((dirtyFlags & 0x6L) != 0)) {

                if (Data != null) {
                    // read data.firstDiagnosis
                    dataFirstDiagnosis = Data.getFirstDiagnosis();
                    // read data.isEmptyFirstDiagnosis
                    dataIsEmptyFirstDiagnosis = Data.isEmptyFirstDiagnosis();
                    // read data.showDiagnosisTip
                    dataShowDiagnosisTip = Data.getShowDiagnosisTip();
                    // read data.secondDiagnosis
                    DataSecondDiagnosis = Data.getSecondDiagnosis();
                    // read data.doubtCheck
                    dataDoubtCheck = Data.getDoubtCheck();
                }

                // These branch bits are set only on the local copy: 0x40 or 0x20 for an empty or
                // non-empty first diagnosis, and 0x10 or 0x8 for doubt checked or not.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataIsEmptyFirstDiagnosis) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataDoubtCheck) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read data.isEmptyFirstDiagnosis ? @drawable/ic_record_red_arrow_right : @drawable/ic_record_grey_arrow_right
                    slArrowIvDrawable = ((dataIsEmptyFirstDiagnosis) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(slArrowIv.getContext(), R.drawable.ic_record_red_arrow_right)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(slArrowIv.getContext(), R.drawable.ic_record_grey_arrow_right)));
                // Example: doubtCheck true gives ic_record_check_on, while false, or no record,
                // gives ic_record_check_off. In the same way, an empty first diagnosis gives the
                // red arrow and anything else the grey one.
                if(dataDoubtCheck) {
                        // read @drawable/ic_record_check_on
                        checkIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.ic_record_check_on);
                }
                else {
                        // read @drawable/ic_record_check_off
                        checkIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.ic_record_check_off);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // Record-driven views change only with bit 0x2 or 0x4, so a profile-only change
                // leaves them as they are.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDiagnosisTv, dataFirstDiagnosis);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, DataSecondDiagnosis);
                // The tip container follows showDiagnosisTip and the empty-diagnosis text follows
                // isEmptyFirstDiagnosis, both through the app's own adapters.
                com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.mboundView8, dataShowDiagnosisTip);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slArrowIv, slArrowIvDrawable);
                com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.slNulltipsTv, dataIsEmptyFirstDiagnosis);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Listeners are set only on a full refresh; the callback objects are final, so a
                // data rebind never has to replace them. Each click callback is wrapped before it
                // is set on its view.
                this.checkbox.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback97));
                this.firstLy.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback98));
                // Only the after-change hook is installed and the inverse listener is null. Typed
                // text therefore reaches the record only through afterInputChanged, not through
                // two-way binding of secondDiagnosis.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback99, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The red dot follows isPractitioner; a missing profile or handler gives false.
                com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.redDot, isPractitioner);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data != null
        boolean dataHandlerJavaLangObjectNull = false;
        // data
        com.selnotor.medicalRecord.baseItem.DiagnosisRecord data = mData;

        // Source 1 toggles the record's doubt check, and source 2 hands the clicked view to
        // addDiagnosisPage. Any other id, or a missing record, does nothing.
        switch(sourceId) {
            case 1: {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.changeDoubtCheck();
                }
                break;
            }
            case 2: {

                dataHandlerJavaLangObjectNull = (data) != (null);
                if (dataHandlerJavaLangObjectNull) {


                    data.addDiagnosisPage(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.selnotor.medicalRecord.baseItem.DiagnosisRecord data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // The input view is passed along with the edited text; nothing happens while no record
            // is set.
            data.afterInputChanged(callbackArg_0, inputEt);
        }
    }
    // Setters
    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.DiagnosisRecord Data) {
        // Registering index 1 first swaps the observed object, so notices from the old record stop
        // and those from the new one reach onChangeData. Then bit 0x2 is set, observers of this
        // binding hear that property 24 changed, and a rebind is scheduled.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
