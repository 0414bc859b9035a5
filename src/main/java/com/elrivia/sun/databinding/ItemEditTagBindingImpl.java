/*
 * Binds an ItemAutoInputHospital to a PercentFrameLayout that holds one LastInputEditText. The
 * data's enabled flag, hint, input type, max length and result text flow into the field, and edits
 * flow back through a text watcher that both calls the data's afterInputChanged and writes the
 * text into its result. A touch that ends on the field asks the data to show a drop-down, and a
 * click on the frame moves focus to the field. Dirty bits, set by setData, invalidateAll and
 * property notifications, choose which properties executeBindings re-reads and applies; the bits
 * are read and cleared under the instance lock.
 */
package com.elrivia.sun.databinding;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.vm.ItemAutoInputHospital;
import com.tendcloud.dot.DotOnclickListener;

public class ItemEditTagBindingImpl extends ItemEditTagBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener, com.elrivia.sun.generated.callback.OnTouchCallback.OnTouchCallbackListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView0;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback14;
    @Nullable
    private final View.OnTouchListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the inverse binding for the field's text. It runs on text changes through the
        // watcher set in executeBindings and copies the current string into data.setResult,
        // skipping the call when no data is bound. If the data then reports field id 98,
        // executeBindings sets the same string back through TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(callbackArg_0);
            }
        }
    };


    public ItemEditTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: index 0 is the root frame, and index 1 is the edit field
        // handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEditTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared: slot 0, which holds the data object.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[1]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 2);
        mCallback15 = new com.elrivia.sun.generated.callback.OnTouchCallback(this, 3);
        mCallback13 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // This first full bind attaches the touch, text and click listeners before any data is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-rebind bit and appears in every mask in executeBindings, so
                // setting it alone refreshes every view.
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

    private boolean onChangeData(com.elrivia.sun.vm.ItemAutoInputHospital Data, int fieldId) {
        // Maps notification ids to bits: 0 to 0x1 (whole object), 41 to 0x4 (hint), 48 to 0x8
        // (input type), 74 to 0x10 (max length) and 98 to 0x20 (result), matching the masks in
        // executeBindings. Enabled has no id of its own and is refreshed only with 0x1 or 0x40;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 24 select the adapter and data setters; any other id returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAutoInputHospital) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter is only stored: no dirty bit is set and no notification is sent, so
        // assigning it does not schedule a rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAutoInputHospital Data) {
        // Observing the new object in slot 0 before storing it routes its property notifications
        // into onChangeData; null stops observation of the previous object.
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
                return onChangeData((ItemAutoInputHospital) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set new
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        com.elrivia.sun.vm.ItemAutoInputHospital data = mData;
        // dirty flag values
        int dataInputType = 0;
        java.lang.String dataResult = null;
        boolean dataEnabled = false;
        java.lang.String dataHint = null;
        int dataMaxLength = 0;
        int androidxDatabindingViewDataBindingSDK_INTINT3ViewDataBindingVERSION = 0;
        // 0x7d covers every bit in use, and each read below is guarded by its property's own mask,
        // so unchanged properties are not re-read. Example: a notification with id 74 leaves the
        // flags at 0x10, so 0x10 & 0x51 selects only maxLength and every other test below fails.
        if ((dirtyFlags & 0x7dL) != 0) {


            // read data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            // With null data the defaults remain (enabled false, hint and result null, input type
            // and max length 0), and those defaults are still applied to the field below.
            if (dataJavaLangObjectNull) {


                if ((dirtyFlags & 0x49L) != 0) {

                        // read data.inputType
                        dataInputType = data.getInputType();
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        // read data.result
                        dataResult = data.getResult();
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        // read data.hint
                        dataHint = data.getHint();
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                }
                if ((dirtyFlags & 0x41L) != 0) {

                        // read data.enabled
                        dataEnabled = data.isEnabled();
                }
            }
            // The SDK level is fetched only when the input type is about to be applied, because it
            // gates setInputType.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read androidx.databinding.ViewDataBinding.SDK_INT
                    androidxDatabindingViewDataBindingSDK_INTINT3ViewDataBindingVERSION = androidx.databinding.ViewDataBinding.getBuildSdkInt();
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Enabled and focusable-in-touch-mode both follow the same data flag.
            this.etInput.setEnabled(dataEnabled);
            this.etInput.setFocusableInTouchMode(dataEnabled);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // setInputType is called only when the running SDK level is 3 or above.
            if (androidxDatabindingViewDataBindingSDK_INTINT3ViewDataBindingVERSION >= 3) {
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Max length goes through TextViewBindingAdapter, which applies it as a length filter
            // on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.etInput.setOnTouchListener(mCallback15);
            // Listeners are attached only on a full rebind. The handlers read mData when they
            // fire, so replacing the data needs no reattachment. The watcher carries both the
            // afterTextChanged callback and the inverse listener that writes data.result.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback14, (androidx.databinding.InverseBindingListener)etInputandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback13));
            // The frame is marked selected on every full rebind, whatever the data holds.
            this.mboundView0.setSelected(true);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs when result changed (0x20), the data was replaced (0x1) or a full rebind is
            // due.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemAutoInputHospital data = mData;



        dataJavaLangObjectNull = (data) != (null);
        // Each edit is passed to the data together with the field; with no data bound, edits are
        // ignored here.
        if (dataJavaLangObjectNull) {


            data.afterInputChanged(callbackArg_0, this.etInput);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // this.etInput != null
        boolean etInputJavaLangObjectNull = false;
        // this.etInput
        com.elrivia.sun.ui.widget.LastInputEditText etInput = this.etInput;



        etInputJavaLangObjectNull = (etInput) != (null);
        if (etInputJavaLangObjectNull) {


            // A click anywhere on the frame moves focus to the edit field.
            etInput.requestFocus();
        }
    }
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // motionEvent != null
        boolean motionEventJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // motionEvent.getAction() == MotionEvent.ACTION_UP
        boolean motionEventGetActionMotionEventACTIONUP = false;
        // data
        com.elrivia.sun.vm.ItemAutoInputHospital data = mData;
        // data.showDropDown2(this.etInput)
        boolean dataShowDropDown2EtInput = false;
        // this.etInput
        com.elrivia.sun.ui.widget.LastInputEditText etInput = this.etInput;



        // Returns true only when a non-null event is ACTION_UP, data is bound and showDropDown2
        // itself returns true. Returning false leaves the touch to the field's own handling, so
        // down and move events still reach it.
        motionEventJavaLangObjectNull = (callbackArg_1) != (null);
        if (motionEventJavaLangObjectNull) {

                // read motionEvent.getAction()
                callbackArg_1.getAction();
                // read motionEvent.getAction() == MotionEvent.ACTION_UP
                motionEventGetActionMotionEventACTIONUP = (callbackArg_1.getAction()) == (MotionEvent.ACTION_UP);

            dataJavaLangObjectNull = (data) != (null);
            if (motionEventGetActionMotionEventACTIONUP && dataJavaLangObjectNull) {

                    // read data.showDropDown2(this.etInput)
                    dataShowDropDown2EtInput = data.showDropDown2(etInput);
            }
        }
        return dataShowDropDown2EtInput;
    }
    int _talking_data_codeless_plugin_modified ;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
