/*
 * Binds an ItemAutoInputSearchFill model to a search row whose LinearLayout root holds etInput. In
 * executeBindings, the model's visibility, enabled state, hint, max length and result text
 * (colored by validity) flow into the views. Edits flow back through a two-way listener into
 * data.setResult. Property changes on the observed model set dirty bits in onChangeData, so only
 * the affected views are refreshed. Touch, click and after-text events reach the model or etInput
 * through three callback handlers. When mData is null, the reads fall back to defaults and every
 * data callback does nothing.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAutoSearchFillBindingImpl extends ItemAutoSearchFillBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.Listener, com.elrivia.sun.generated.callback.OnTouchCallback.OnTouchCallbackListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback191;
    @Nullable
    private final android.view.View.OnTouchListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the reverse half of the text binding: when etInput's text changes, its current
        // string is copied into data.setResult, so the model follows the typed text. If no model
        // is set, the edit is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemAutoSearchFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAutoSearchFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, with local id 0 being the data
        // model. etInput comes from slot 1, and both it and the root have their tags cleared.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[1]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback191 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 2);
        // Each callback object carries a source id (1 for click, 2 for after-text, 3 for touch)
        // and forwards to the matching _internalCallback method. Those methods ignore the id
        // because only one callback of each kind exists.
        mCallback192 = new com.elrivia.sun.generated.callback.OnTouchCallback(this, 3);
        mCallback190 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets only bit 0x20. Every read mask includes 0x20, so the first executeBindings both
        // attaches the listeners and reads the whole model once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 3 and 24 select the adapter and data variables; any other id returns false,
        // signalling that the variable does not belong to this layout.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAutoInputSearchFill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stores the adapter. It sets no dirty bit and requests no rebind, because no binding
        // step here reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAutoInputSearchFill Data) {
        // Moves the change listener from the previous model to Data under local field id 0, so
        // later property changes reach onChangeData; a null Data just drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model refreshes all views, but not the
            // listeners, which depend on 0x20 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAutoInputSearchFill) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change to a dirty bit: id 0 (the whole object) sets 0x1, 74 sets 0x4 (max
     * length), 41 sets 0x8 (hint), and 98 sets 0x10 (result text and color). Other ids return
     * false and cause no rebind.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemAutoInputSearchFill Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataResultResources = 0;
        java.lang.String dataHint = null;
        boolean dataValid = false;
        java.lang.String dataGetResult = null;
        int dataMaxLength = 0;
        com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;
        boolean dataVisible = false;
        boolean dataEnabled = false;

        // 0x3d is the union of every bit that triggers a model read (0x1, 0x4, 0x8, 0x10, 0x20).
        if ((dirtyFlags & 0x3dL) != 0) {


            if (((dirtyFlags & 0x21L) != 0)) {

                    if (data != null) {
                        // read data.visible
                        dataVisible = data.isVisible();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            // For example, a result change (fieldId 98) sets 0x10, which passes this 0x31 test but
            // fails 0x21, 0x29 and 0x25, so only the text and its color are refreshed. With a null
            // model, dataValid stays false, so the color chosen is red_f0, resolved to a color
            // value through etInput.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.result
                        dataGetResult = data.getResult();
                        // read data.valid
                        dataValid = data.isValid(dataGetResult);
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataValid) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read data.valid ? R.color.color_tick : R.color.red_f0
                    dataResultResources = dataValid ? R.color.color_tick : R.color.red_f0;

                    // resolve the chosen color resource
                    dataResultResources = getColorFromResource(etInput, dataResultResources);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                    }
            }
        }
        // Touch focus follows data.enabled, and visibility applies to the whole root row; with no
        // model, both default to false.
        if ((dirtyFlags & 0x21L) != 0) {

            this.etInput.setFocusableInTouchMode(dataEnabled);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.etInput.setHint(dataHint);
        }
        // The listeners are attached only on a pass that includes 0x20, which only invalidateAll
        // sets. The single text watcher carries both the after-text callback and the two-way
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.etInput.setOnTouchListener(mCallback192);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback191, etInputandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback190));
        }
        // With no model, dataGetResult stays null, and that null is what reaches setText.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataGetResult);
            this.etInput.setTextColor(dataResultResources);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.showDropDown2(etInput)
        boolean dataShowDropDown2EtInput = false;
        // data
        com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;
        // callbackArg_1.getAction()
        int callbackArg_1GetAction = 0;
        // callbackArg_1.getAction() == MotionEvent.ACTION_UP
        boolean dataShowDropDown2EtInputJavaLangBooleanFalse = false;



        // Returns true, consuming the touch, only when the action is ACTION_UP, a model is
        // present, and data.showDropDown2 returns true. Every other event returns false, so the
        // EditText's own touch handling still runs.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            if (callbackArg_1 != null) {
                // read callbackArg_1.getAction()
                callbackArg_1GetAction = callbackArg_1.getAction();


                // read callbackArg_1.getAction() == MotionEvent.ACTION_UP
                dataShowDropDown2EtInputJavaLangBooleanFalse = (callbackArg_1GetAction) == (android.view.MotionEvent.ACTION_UP);
                if (dataShowDropDown2EtInputJavaLangBooleanFalse) {


                    // read data.showDropDown2(etInput)
                    dataShowDropDown2EtInput = data.showDropDown2(etInput);
                }
            }
        }
        return dataShowDropDown2EtInput;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // etInput
        android.widget.EditText etInput = this.etInput;



        // etInput != null
        boolean etInputJavaLangObjectNull = false;



        etInputJavaLangObjectNull = (etInput) != (null);
        if (etInputJavaLangObjectNull) {




            // Clicking the root row, through the wrapped listener attached in executeBindings,
            // requests focus for etInput.
            etInput.requestFocus();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // After every text change, passes the edited text and etInput to
            // data.afterInputChanged. This is separate from the two-way listener that copies the
            // text into the result. With no model, nothing happens.
            data.afterInputChanged(callbackArg_0, etInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
