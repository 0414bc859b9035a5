/*
 * Keeps a pair of pay-method radio buttons in step with an ItemRadioGroup's selectedItem and
 * writes the user's choice back into it. Selected item 1 checks rbAlipay and selected item 0
 * checks rbWechat; clicks set those same values. setData and change notifications from data set
 * bit 0x1, while invalidateAll sets 0x2. executeBindings updates the checked states when either
 * bit is set, and attaches the click listeners only when 0x2 is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickPayMethodBindingImpl extends ItemPickPayMethodBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views come from binding tags.
        sViewsWithIds = null;
    }
    // Marker field added by the TalkingData codeless plugin
    int _talking_data_codeless_plugin_modified;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback486;
    @Nullable
    private final android.view.View.OnClickListener mCallback485;

    public ItemPickPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 entries, and index 0 is the radio group that serves as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPickPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes rbAlipay and index 1 becomes rbWechat; the click ids created below
        // follow the same pairing.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[0]
            );
        this.rbAlipay.setTag(null);
        this.rbWechat.setTag(null);
        this.rgPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback486 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback485 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Starts the first pass with only 0x2 set, which both the checked-state mask 0x3 and the
        // listener mask match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 24 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemRadioGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemRadioGroup data) {
        // Moves observation slot 0 to the new object, so its notifications come back through
        // onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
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
                return onChangeData((com.elrivia.sun.vm.ItemRadioGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemRadioGroup Data, int fieldId) {
        // Only field id 0 marks data dirty; a notification for any other property id is ignored.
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so an update made during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelectedItem1BooleanTrueBooleanFalse = false;
        com.elrivia.sun.vm.ItemRadioGroup data = mData;
        boolean dataSelectedItem0BooleanTrueBooleanFalse = false;
        int dataSelectedItem = 0;

        // If data is null, dataSelectedItem stays 0, so rbWechat is checked and rbAlipay is not.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.selectedItem
                    dataSelectedItem = data.getSelectedItem();
                }


                // read data.selectedItem == 1
                dataSelectedItem1BooleanTrueBooleanFalse = (dataSelectedItem) == (1);
                // read data.selectedItem == 0
                dataSelectedItem0BooleanTrueBooleanFalse = (dataSelectedItem) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Any value other than 0 or 1, such as 2, leaves both buttons unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAlipay, dataSelectedItem1BooleanTrueBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWechat, dataSelectedItem0BooleanTrueBooleanFalse);
        }
        // A data change alone never reattaches the listeners; only a full invalidation does.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both click callbacks are wrapped by getDotOnclickListener before being set.
            this.rbAlipay.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback486));
            this.rbWechat.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback485));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id tells which button was tapped: 2 for rbAlipay and 1 for rbWechat.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.vm.ItemRadioGroup data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // The choice is written to the model rather than read from the button, so the
                    // checked state follows data on the next pass.
                    data.setSelectedItem(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.vm.ItemRadioGroup data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // If data is null, the tap does nothing, and the button's state is reset only
                    // when a later pass runs.
                    data.setSelectedItem(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
