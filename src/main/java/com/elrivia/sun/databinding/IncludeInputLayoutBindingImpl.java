/*
 * Binds an input bar to an InputLayoutViewModel, a RecordAudioViewModel and a read-only flag.
 * Setters and observed property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the models and pushes text, backgrounds, visibilities and listeners
 * into the views. Bit 0x1 marks the data model, 0x2 the audio model, 0x4 the read-only flag, 0x8,
 * 0x10 and 0x20 single data properties, and 0x40 a full refresh, while 0x80 and 0x100 are set only
 * inside executeBindings. Text typed into inputText flows back to the model through an inverse
 * listener, and the five click listeners all route through one dispatch method by source id.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeInputLayoutBindingImpl extends IncludeInputLayoutBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested included layouts need mapping here.
        sIncludes = null;
        // These four ids map to slots 12 to 15 of the bindings array, so those views are found by
        // id; the other slots are found through their layout tags during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.iv_full_text, 12);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.iv_auto, 13);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_audio, 14);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_emoticon, 15);
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * Views that this class updates but the base class does not expose; each is filled once in the
     * constructor from the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView1;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback is a ClickCallback carrying a source id from 1 to 5. The constructor pairs
     * each field with its id, and that id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes in inputText once setTextWatcher has installed this listener. It
        // copies the current text into data.msg and does nothing while no data model is set.
        @Override
        public void onChange() {
            // Inverse of data.msg
            //         is data.setMsg((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // data
            com.elrivia.sun.vm.InputLayoutViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMsg(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 16-slot array (slots 0 to 15) with the tagged
     * views and the views listed in sViewsWithIds; the private constructor then unpacks that
     * array.
     */
    public IncludeInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for data and slot 1 for audioVM,
        // matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.elrivia.sun.ui.widget.ExtendedEditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // The tags read by mapBindings are cleared now that each view is held in a field.
        this.btnCustomAction.setTag(null);
        this.btnEmoticon.setTag(null);
        this.btnSend.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInputAudio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback72 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback76 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback75 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback73 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Marks a full refresh, so the first executeBindings pass installs the listeners and
        // applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x40 is part of every mask
                // tested against the models in executeBindings.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type fails its cast with ClassCastException, and a
        // null for id 85 fails when the Boolean is unboxed.
        boolean variableSet = true;
        if (85 == variableId) {
            setOnlyRead((Boolean) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.InputLayoutViewModel) variable);
        }
        else if (7 == variableId) {
            setAudioVM((com.elrivia.sun.vm.RecordAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlyRead(boolean OnlyRead) {
        // The flag is a plain boolean, so nothing is registered for observation; only this setter
        // marks bit 0x4, which drives the two read-only visibilities.
        this.mOnlyRead = OnlyRead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.InputLayoutViewModel Data) {
        // Moves observation in local slot 0 to the new model, so its later property changes reach
        // onChangeData. With a null model, every value read from data keeps its default.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAudioVM(@Nullable com.elrivia.sun.vm.RecordAudioViewModel AudioVM) {
        // Works like setData, but uses slot 1 and bit 0x2, which refresh only mboundView7.
        updateRegistration(1, AudioVM);
        this.mAudioVM = AudioVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.InputLayoutViewModel) object, fieldId);
            case 1 :
                return onChangeAudioVM((com.elrivia.sun.vm.RecordAudioViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.InputLayoutViewModel Data, int fieldId) {
        // Field id 0 is treated like replacing the model (0x1). Id 96 sets 0x8, which rereads
        // recordMode, and 0x20, which redoes the custom-action and send visibilities without
        // rewriting inputText. Id 77 sets 0x10, which rereads msg and also rewrites inputText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x28L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioVM(com.elrivia.sun.vm.RecordAudioViewModel AudioVM, int fieldId) {
        // Any other audio field id is ignored, so only a whole-object change refreshes the audio
        // views.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onlyRead
        boolean onlyRead = mOnlyRead;
        // data
        com.elrivia.sun.vm.InputLayoutViewModel data = mData;
        // audioVM
        com.elrivia.sun.vm.RecordAudioViewModel audioVM = mAudioVM;
        // !onlyRead
        boolean notOnlyRead = ((dirtyFlags & 0x44L) != 0) ? !onlyRead : false;
        // data.msg
        java.lang.String dataMsg = null;
        // data.msg.length() == 0
        boolean dataMsgLengthJavaLangObjectNull = false;
        // data.emojiIcon
        int dataEmojiIcon = 0;
        // data.recordMode
        boolean dataRecordMode = false;
        // !data.recordMode
        boolean notDataRecordMode = false;
        // audioVM.statusLabel
        java.lang.String audioVMStatusLabel = null;
        // audioVM.selected
        boolean audioVMSelected = false;
        // audioVM.controller()
        android.view.View.OnTouchListener audioVMController = null;
        // data.msg.length() == 0 || data.recordMode
        boolean showCustomAction = false;
        // !(data.msg.length() == 0 || data.recordMode)
        boolean showSend = false;

        // Mask 0x79 covers every bit that reads from data. Inside it, 0x71 reads msg, 0x41 reads
        // emojiIcon and 0x49 reads recordMode. A null data leaves each of them at its default of
        // null, 0 or false.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x71L) != 0) {
                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                }
                // read data.msg.length() == 0
                dataMsgLengthJavaLangObjectNull = (dataMsg != null ? dataMsg.length() : 0) == 0;
                // Records the result of the empty-message test as bit 0x100 or 0x80 in the local
                // flags. A null msg counts as length 0, and only 0x80 leads to the recordMode read
                // below.
                if (dataMsgLengthJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Only bits 0x40 and 0x1 lead here, so emojiIcon is reread on a full refresh, a model
            // replacement or a field-id-0 change, and not on ids 77 or 96.
            if ((dirtyFlags & 0x41L) != 0 && data != null) {
                // read data.emojiIcon
                dataEmojiIcon = data.getEmojiIcon();
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.recordMode
                    dataRecordMode = data.isRecordMode();
                }
                notDataRecordMode = !dataRecordMode;
            }
        }
        // With no audio model, these stay false and null, so mboundView7 gets a null touch
        // listener and null text.
        if ((dirtyFlags & 0x42L) != 0 && audioVM != null) {
            audioVMSelected = audioVM.isSelected();
            audioVMController = audioVM.controller();
            audioVMStatusLabel = audioVM.getStatusLabel();
        }
        // recordMode is only read when the message is not empty
        if ((dirtyFlags & 0x80L) != 0 && data != null) {
            showCustomAction = data.isRecordMode();
        }
        // The empty-message case forces showCustomAction, and showSend is always its opposite, so
        // exactly one of btnCustomAction and btnSend is passed true.
        if ((dirtyFlags & 0x71L) != 0) {
            if (dataMsgLengthJavaLangObjectNull) {
                showCustomAction = true;
            }
            showSend = !showCustomAction;
        }
        else {
            // Not applied, because the button visibilities below use the same 0x71 mask.
            showCustomAction = false;
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are installed only on a full refresh, so they are set once after
            // invalidateAll and not on each model change. Each ClickCallback is wrapped by
            // getDotOnclickListener before it is attached.
            this.btnCustomAction.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback75));
            this.btnEmoticon.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback74));
            this.btnSend.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback76));
            // Hooks in the inverse listener, so edits in inputText are written back to data.msg.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback73));
            this.tvInputAudio.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback72));
        }
        // Runs on 0x20 as well as 0x10, so a change under field id 96 also updates which button
        // shows.
        if ((dirtyFlags & 0x71L) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.btnCustomAction, showCustomAction);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.btnSend, showSend);
        }
        // With no data model, the adapter receives 0.
        if ((dirtyFlags & 0x41L) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.background(this.btnEmoticon, dataEmojiIcon);
        }
        // Text is pushed on a model replacement, a full refresh or field id 77, but not on field
        // id 96, even though msg is read for it.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataMsg);
        }
        // recordMode true passes true for mboundView4 and mboundView7 and false for inputText,
        // mboundView2 and mboundView5; false does the reverse.
        if ((dirtyFlags & 0x49L) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.inputText, notDataRecordMode);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView2, notDataRecordMode);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, dataRecordMode);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView5, notDataRecordMode);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView7, dataRecordMode);
        }
        // onlyRead chooses between the two PercentLinearLayouts: mboundView1 gets true when the
        // bar is not read-only, and mboundView11 gets true when it is.
        if ((dirtyFlags & 0x44L) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView1, notOnlyRead);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView11, onlyRead);
        }
        // All three audio values come from the same audioVM read under mask 0x42.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView7.setSelected(audioVMSelected);
            this.mboundView7.setOnTouchListener(audioVMController);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, audioVMStatusLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.InputLayoutViewModel data = mData;

        // sourceId is the id given to each ClickCallback in the constructor. Every branch does
        // nothing while data is null, and ids other than 1 to 5 match no case.
        switch(sourceId) {
            // Id 1 (tvInputAudio) and id 2 (mboundView4) both call toggleMode, with true and false
            // respectively, and both pass inputText along.
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull1 = false;
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    // data.toggleMode(true, getRoot().getContext(), inputText)
                    data.toggleMode(true, getRoot().getContext(), this.inputText);
                }
                break;
            }
            // Id 5 comes from btnSend.
            case 5: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.sendMsg(getRoot().getContext())
                    data.sendMsg(getRoot().getContext());
                }
                break;
            }
            // Id 4 comes from btnCustomAction.
            case 4: {
                // data != null
                boolean dataJavaLangObjectNull1 = false;
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    // data.showCustomAction(getRoot().getContext())
                    data.showCustomAction(getRoot().getContext());
                }
                break;
            }
            // Id 3 comes from btnEmoticon and also passes inputText along.
            case 3: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.showEmoticon(getRoot().getContext(), inputText)
                    data.showEmoticon(getRoot().getContext(), this.inputText);
                }
                break;
            }
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.toggleMode(false, getRoot().getContext(), inputText)
                    data.toggleMode(false, getRoot().getContext(), this.inputText);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
