/*
 * Binds an ItemAutoInputRecord to an eight-view row: a title, an input whose text and color follow
 * the record's result and whether it is valid, a hint, a check icon and text color that follow
 * doubtCheck, a view shown by customDiagnosis, and three clickable views. Record changes arrive
 * through observable slot 0 in onFieldChange, set bits in mDirtyFlags and lead to executeBindings.
 * Edits flow back through a text watcher that calls setResult. Clicks go through ClickCallback
 * objects into _internalCallbackOnClick, which picks the record method by source id.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.vm.ItemTextInput2;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAutoRecordBindingImpl extends ItemAutoRecordBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup, so all eight views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.result
            String textString = TextViewBindingAdapter.getTextString(etInput);
            com.elrivia.sun.vm.ItemAutoInputRecord data = mData;
            if (data != null) {
                data.setResult(textString);
            }
        }
    };

    public ItemAutoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAutoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root container, 2 the checkbox, 3 its icon and 6 the input, while indexes
        // 1, 4, 5 and 7 go into the private fields below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkIcon.setTag(null);
        this.checkbox.setTag(null);
        this.etInput.setTag(null);
        this.llyRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback12 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback11 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Leaves only 0x40 pending in place of the all-ones starting value, so the first pass also
        // attaches the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, and it is the only bit
                // that attaches the listeners, so it has to be set for a full refresh.
                mDirtyFlags = 0x40L;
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
        // variable id 24 is data
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAutoInputRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAutoInputRecord Data) {
        // Subscribes to the record in slot 0, replacing the earlier registration, so each bindable
        // property change reaches onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 is the id that setVariable accepts for data.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAutoInputRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit, judged by which reads each bit gates in
     * executeBindings: 124 to 0x2 (title), 32 to 0x4 (doubtCheck), 23 to 0x8 (customDiagnosis), 41
     * to 0x10 (hint) and 98 to 0x20 (result). Any other id returns false and schedules nothing.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemAutoInputRecord Data, int fieldId) {
        // field 0 marks the whole object; the others mark single bindable properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsValidDataResult = false;
        java.lang.String dataHint = null;
        java.lang.String dataTitle = null;
        java.lang.String dataResult = null;
        // Reading mData once keeps the whole pass on a single record.
        com.elrivia.sun.vm.ItemAutoInputRecord data = mData;
        android.graphics.drawable.Drawable dataCheckIconAndroidDrawableDrawableCheckIconAndroidCONTEXTIcDiagnosisCheckOnIcDiagnosisCheckOff = null;
        int dataResultIsValidDataResultIntcolorTick = 0;
        int dataCheckIconAndroidDatabindingViewDataBindingGetColorFromResourceDataCheckColorTextViewColorPrimaryIntcolor333333 = 0;
        boolean dataDoubtCheck = false;
        boolean dataCustomDiagnosis = false;

        // 0x7f covers every bit from 0x1 to 0x40, and when none is set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // The result and its validity are re-read on record, result or full-refresh changes,
            // and isValid receives the result just read. With a null record, dataIsValidDataResult
            // stays false, so the input is colored red_f0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                        // read data.isValid(data.result)
                        dataIsValidDataResult = data.isValid(dataResult);
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataIsValidDataResult) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                    // read data.isValid(data.result) ? @color/color_tick : @color/red_f0
                    dataResultIsValidDataResultIntcolorTick = androidx.databinding.ViewDataBinding.getColorFromResource(etInput, (dataIsValidDataResult) ? (R.color.color_tick) : (R.color.red_f0));
            }
            // The hint is re-read on record, hint or full-refresh changes.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            // A null customDiagnosis unboxes to false, the same value as having no record.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.customDiagnosis
                        dataCustomDiagnosis = androidx.databinding.ViewDataBinding.safeUnbox(data.getCustomDiagnosis());
                    }
            }
            // With doubtCheck true the icon becomes ic_diagnosis_check_on and mboundView4 becomes
            // colorPrimaryDark. When doubtCheck is false or there is no record, they become
            // ic_diagnosis_check_off and color_333333.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.doubtCheck
                        dataDoubtCheck = data.getDoubtCheck();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataDoubtCheck) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read dataDoubtCheck ? @drawable/ic_diagnosis_check_on : @drawable/ic_diagnosis_check_off
                    dataCheckIconAndroidDrawableDrawableCheckIconAndroidCONTEXTIcDiagnosisCheckOnIcDiagnosisCheckOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), dataDoubtCheck ? R.drawable.ic_diagnosis_check_on : R.drawable.ic_diagnosis_check_off);

                    // read dataDoubtCheck ? @color/colorPrimaryDark : @color/color_333333
                    dataCheckIconAndroidDatabindingViewDataBindingGetColorFromResourceDataCheckColorTextViewColorPrimaryIntcolor333333 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, dataDoubtCheck ? com.mobile.auth.R.color.colorPrimaryDark : R.color.color_333333);
            }
        }
        // The icon and the text color are written under the same 0x45 mask that computed them, so
        // both always change together.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, dataCheckIconAndroidDrawableDrawableCheckIconAndroidCONTEXTIcDiagnosisCheckOnIcDiagnosisCheckOff);
            this.mboundView4.setTextColor(dataCheckIconAndroidDatabindingViewDataBindingGetColorFromResourceDataCheckColorTextViewColorPrimaryIntcolor333333);
        }
        // Only a full refresh attaches the click listeners and the text watcher. The callbacks are
        // final fields set in the constructor, so record changes never need to touch them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback11));
            this.etInput.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback13));
            // Only the inverse listener is supplied, and the before, on and after text callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback12));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, so writing back a result that came from the user's own edit does not reset the
            // input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(dataResultIsValidDataResultIntcolorTick);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView5, dataCustomDiagnosis);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mData once and calls the record only when one is bound, so a click
        // before setData or after setData(null) does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.ItemAutoInputRecord data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.changeDoubtCheck();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.ItemAutoInputRecord data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.removeThis();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.ItemAutoInputRecord data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.addDiagnosisPage(callbackArg_0, etInput);
                }
                break;
            }
        }
    }
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag


    private long mDirtyFlags = 0xffffffffffffffffL;
}
