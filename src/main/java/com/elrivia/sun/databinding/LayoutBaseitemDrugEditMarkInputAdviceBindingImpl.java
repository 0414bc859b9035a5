/*
 * Keeps an advice input row in step with an ItemTextInput2 and writes typed text back to it. Each
 * tracked change has a bit in mDirtyFlags: 0x1 whole object, 0x2 title, 0x4 subtitle, 0x8 hint,
 * 0x10 result, 0x20 max length and 0x40 full refresh. onChangeData and setData set bits and
 * request a rebind; executeBindings takes and clears them and refreshes only the views whose mask
 * overlaps. Typing acts in two ways at once: an inverse listener copies the field's text into
 * result, and a callback tells the item that the input changed.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * Implements the after-text-changed listener so mCallback421 can call back with source id 1.
 */
public class LayoutBaseitemDrugEditMarkInputAdviceBindingImpl extends LayoutBaseitemDrugEditMarkInputAdviceBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // With no id map, every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback421;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etInput's text changes. It reads the field's current text and stores it as
        // data.result, or drops it when no data is set.
        @Override
        public void onChange() {
            // Inverse of data.result
            java.lang.String result = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setResult(result);
            }
        }
    };

    public LayoutBaseitemDrugEditMarkInputAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indexes 0 to 7; slot 3 is the input and the others are held
        // as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemDrugEditMarkInputAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the data object at index 0.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.EditTextWithScrollView) bindings[3]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback421 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 1);
        // Sets 0x40 so the first bind runs every section and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass because every mask tested in executeBindings
                // contains it.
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
        boolean variableSet = true;
        // 24 is the id of the data variable; other ids return false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // fieldId 0 is the notice that all properties changed. The other ids each map to one bit
        // that executeBindings pairs with a view: 124 with the title, 120 the subtitle, 41 the
        // hint, 98 the result and 74 the max length. Ids not listed return false.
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
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so changes made during the pass collect for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataSubTitle = null;
        java.lang.String dataHint = null;
        java.lang.String dataResult = null;
        java.lang.String dataTitle = null;
        java.lang.String maxLengthText = null;
        java.lang.String resultLengthText = null;
        boolean dataEnabled = false;
        boolean notDrugEditCustommedicine = false;
        int resultLengthColor = 0;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        // 0x7f is the union of bits 0x1 through 0x40; with none of them set, nothing is read.
        if (((dirtyFlags & 0x7fL) != 0)) {
                if ((dirtyFlags & 0x43L) != 0 && data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                }
                // enabled and drugEditCustommedicine have no bit of their own, so they refresh
                // only on 0x1 or 0x40: a whole-object notice, new data or a full refresh. With no
                // data, enabled stays false.
                if ((dirtyFlags & 0x41L) != 0) {
                        boolean dataDrugEditCustommedicine = false;
                        if (data != null) {
                                // read data.drugEditCustommedicine
                                dataDrugEditCustommedicine = data.isDrugEditCustommedicine();
                                // read data.enabled
                                dataEnabled = data.isEnabled();
                        }
                        notDrugEditCustommedicine = !dataDrugEditCustommedicine;
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        // read data.result
                        if (data != null) {
                                dataResult = data.getResult();
                        }
                        // Example: result "abc" gives length 3, counter text "3" and colour
                        // color_3e4b5f; null or empty gives "0" and gray_99. The 0x100 or 0x80
                        // branch bit is set only on the local copy.
                        int resultLength = (dataResult != null) ? dataResult.length() : 0;
                        boolean hasResult = resultLength > 0;
                        resultLengthText = "" + resultLength;
                        if(hasResult) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        resultLengthColor = getColorFromResource(this.mboundView5, hasResult ? R.color.color_3e4b5f : R.color.gray_99);
                }
                if ((dirtyFlags & 0x49L) != 0 && data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                }
                if ((dirtyFlags & 0x45L) != 0 && data != null) {
                        // read data.subTitle
                        dataSubTitle = data.getSubTitle();
                }
                // Example: a max length of 200 gives "/200"; with no data the text is "/0".
                if ((dirtyFlags & 0x61L) != 0) {
                        // read ("/" + data.maxLength)
                        maxLengthText = "/" + ((data != null) ? data.getMaxLength() : 0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
                // enabled turns both the field and the row on or off and shows the counter
                // container; mboundView7 shows only when the item is not a custom-medicine edit.
                this.etInput.setEnabled(dataEnabled);
                this.mboundView0.setEnabled(dataEnabled);
                com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, dataEnabled);
                com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView7, notDrugEditCustommedicine);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // The result is written back into etInput after each result change it sees. The
                // library setText leaves the field alone when the text already matches, so echoing
                // text the user just typed does not reset the field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, resultLengthText);
                this.mboundView5.setTextColor(resultLengthColor);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The watcher carries both mCallback421 and the inverse listener, and it is
                // attached only on a full refresh, since neither is ever replaced.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback421, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {
                // The title and subtitle refresh on their own bit, on a whole-object notice, or on
                // a full refresh.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSubTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, maxLengthText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // Passes the field and its edited text; with no data the edit is ignored here.
            data.drugMarkEditViewInfoInputChanged(etInput, callbackArg_0);
        }
    }
    // Setters
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Registers index 0 first, so the old item stops sending notices, then marks bit 0x1,
        // tells observers that property 24 changed and schedules a rebind.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
