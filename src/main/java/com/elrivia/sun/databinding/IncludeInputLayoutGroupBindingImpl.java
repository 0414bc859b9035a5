/*
 * Binds the group input bar to an InputLayoutViewGroupModel. setData and observed property changes
 * set bits in mDirtyFlags, and executeBindings reads data.msg to fill inputText and to show either
 * the custom action button or the send button. Bit 0x1 marks the model, 0x2 its property 77 and
 * 0x4 a full refresh, and all three lead to the same recomputation. Typed text flows back to
 * data.msg through an inverse listener, and the two buttons share one click dispatch keyed by
 * source id.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeInputLayoutGroupBindingImpl extends IncludeInputLayoutGroupBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds all four views through their layout tags.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * The root LinearLayout, held only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    /**
     * mCallback238 carries source id 1 and is attached to btnCustomAction; mCallback239 carries id
     * 2 and is attached to btnSend.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies inputText's current text into data.msg, and is skipped while data is null.
        @Override
        public void onChange() {
            // Inverse of data.msg
            //         is data.setMsg((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.InputLayoutViewGroupModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMsg(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public IncludeInputLayoutGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, 1 is inputText, 2 is btnCustomAction and 3 is btnSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeInputLayoutGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, used by setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.elrivia.sun.ui.widget.ExtendedEditText) bindings[1]
            );
        this.btnCustomAction.setTag(null);
        this.btnSend.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback239 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Starts with a full refresh, so the first pass installs the listeners and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones starting value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted, and other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.InputLayoutViewGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.InputLayoutViewGroupModel Data) {
        // Moves observation in slot 0 to the new model. With null, msg is read as null, and both
        // buttons and the text are recomputed from that.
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
                return onChangeData((com.elrivia.sun.vm.InputLayoutViewGroupModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.InputLayoutViewGroupModel Data, int fieldId) {
        // Field id 0 counts as a whole-model change (0x1), and 77 sets 0x2. Both lead to the same
        // work, since executeBindings tests the bits together under 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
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
            // Copying and zeroing under the lock keeps any change made during this pass for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.msg
        java.lang.String dataMsg = null;
        int dataMsgLength = 0;
        // data.msg.length() == 0
        boolean dataMsgLengthJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.InputLayoutViewGroupModel data = mData;
        // !(data.msg.length() == 0)
        boolean dataMsgLengthJavaLangObjectNullBoolean = false;

        // Example: msg null or "" gives length 0, so btnCustomAction gets true and btnSend false;
        // msg "ok" gives length 2, so btnCustomAction gets false and btnSend true.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read data != null
                    dataJavaLangObjectNull = (data) != (null);

                    // read data != null ? data.msg : null
                    dataMsg = ((dataJavaLangObjectNull) ? (data.getMsg()) : (null));

                    // read data.msg.length()
                    dataMsgLength = dataMsg != null ? dataMsg.length() : 0;
                    // read data.msg.length() == 0
                    dataMsgLengthJavaLangObjectNull = (dataMsgLength) == (0);

                    // read !(data.msg.length() == 0)
                    dataMsgLengthJavaLangObjectNullBoolean = !dataMsgLengthJavaLangObjectNull;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and the inverse text watcher are installed only on a full refresh. Each
            // ClickCallback is wrapped by getDotOnclickListener first.
            this.btnCustomAction.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback238));
            this.btnSend.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback239));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Exactly one of the two buttons is passed true, and inputText is rewritten on every
            // change to the model or to property 77.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.btnCustomAction, dataMsgLengthJavaLangObjectNull);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.btnSend, dataMsgLengthJavaLangObjectNullBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataMsg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.InputLayoutViewGroupModel data = mData;

        // Both ids do nothing while data is null: id 2 sends the message and id 1 shows the custom
        // action.
        switch(sourceId) {
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.sendMsg(getRoot().getContext())
                    data.sendMsg(getRoot().getContext());
                }
                break;
            }
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.showCustomAction(getRoot().getContext())
                    data.showCustomAction(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
