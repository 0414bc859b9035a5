/*
 * Keeps the complete-info card row in step with three variables (the TextMsg, the MessageAdapter
 * and the view holder) through one dirty-bit long. Each setter stores its value, ORs in its bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * refreshes only the views whose mask overlaps them. Views that read both message and adapter use
 * mask 0xb, so a change to either redraws the title, the text and the button. The time include
 * gets the same three values and is run at the end of every pass, and the checkbox writes user
 * toggles back into the message.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds the card I sent asking to complete the patient's information: title, text, and for a patient
 * the button that completes it; my name, the checkbox of multiple selection and the time include.
 * Dirty bits: 0x1 data, 0x2 adapter, 0x4 vh, 0x8 full rebind.
 */
public class MsgSendCompleteInfoCardBindingImpl extends MsgSendCompleteInfoCardBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are eight slots in all: the row root is slot 0 and holds the include_msg_time
        // binding in slot 7, and slots 1 to 6 are the card's own views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_msg_time"},
            new int[] {7},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
    }
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final View.OnLongClickListener mCallback1;
    /** A user toggle of the checkbox is written to the message's selection. */
    private final InverseBindingListener checkboxandroidCheckedAttrChanged = () -> {
        // The message is read when the box is toggled, so a toggle made after setData(null)
        // changes nothing.
        TextMsg data = mData;
        if (data != null) {
            data.setUserSelected(checkbox.isChecked());
        }
    };

    public MsgSendCompleteInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the eight slots in the order that the
        // private constructor relies on when it casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private MsgSendCompleteInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (IncludeMsgTimeBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // The tags the mapper matched on are no longer needed once the views are captured, so they
        // are cleared.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.tvName.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnLongClick, which does not look at it.
        mCallback1 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // This runs after every field is set, so the first pass sees bit 0x8, which every mask in
        // executeBindings contains, and binds each view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x8 alone already matches every
            // mask.
            mDirtyFlags = 0x8L;
        }
        // The include keeps flags of its own, so it has to be invalidated as well.
        tvMsgTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The time include decides the answer only when this binding's own flags are clear.
        return tvMsgTime.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((TextMsg) variable);
        } else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        } else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        } else {
            // Any other id reports false, telling the caller this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the data bit is set. With flags 0x1, masks 0x9 and 0xb match while 0xa and 0xc
            // do not, so the name and the include's adapter and vh are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of this binding as an Observable, apart from the view refresh
        // that the next line schedules.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // With flags 0x2 alone, masks 0xa and 0xb match: the name, title, text and button
            // refresh, but the checkbox does not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Flags 0x4 alone match only mask 0xc, so only the time include's holder changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData bound inside the time include follows the same
        // lifecycle.
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable fields are registered
        // here.
        return false;
    }

    /** Masks: 0x9 data or full; 0xb data, adapter or full; 0xa adapter or full; 0xc vh or full. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        MessageAdapter adapter = mAdapter;
        BaseViewHolder vh = mVh;
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on the full rebind. Later passes keep them, and the
            // inverse listener reads the current message itself.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.body.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs after the listener is attached. If setting the box fires that listener, it
            // writes back the value just read here.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, data != null && data.isUserSelected());
            ViewBindingAdapters.visibility(this.checkbox, data != null && data.isMultipleSelection());
            this.tvMsgTime.setData(data);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvMsgTime.setAdapter(adapter);
            // A null adapter gives a null name, and the empty check below then hides tvName.
            String myName = adapter != null ? adapter.getShowingMyName() : null;
            this.tvName.setText(myName);
            ViewBindingAdapters.visibility(this.tvName, !android.text.TextUtils.isEmpty(myName));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Title and text are read from the message's attachment keys on every data or adapter
            // change, and a null message leaves them empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.attachmentData("title") : null);
            String content = data != null ? data.attachmentData("content") : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, content);
            this.mboundView5.setVisibility(TextMsg.handler.TextVisible(content));
            // The button is hidden unless both message and adapter exist and the message asks for
            // it. When either is null the block below is skipped, and the button keeps the text,
            // state and click it had before.
            ViewBindingAdapters.visibility(this.mboundView6, data != null && adapter != null && data.patientRecordVerifyVisibility());
            if (data != null && adapter != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, data.patientRecordVerify(adapter));
                this.mboundView6.setEnabled(data.patientRecordVerifyEnable(adapter));
                // The click action is built now from the attachment's record id, this message and
                // this adapter, then wrapped by DotOnclickListener before it is set.
                this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(
                        data.patientCompleteInfo(getRoot().getContext(), data.attachmentData("record_id"), data, adapter)));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        // This runs the include's pending bindings in the same pass, so the time row updates
        // together with the card.
        executeBindingsOn(tvMsgTime);
    }

    /** A long press on the message: what the handler offers on any message. */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // With no handler the press is not consumed; otherwise the handler's answer, given the
        // current message and the body view, decides.
        return TextMsg.handler != null && TextMsg.handler.showRevokeMessage(getRoot().getContext(), mData, body);
    }

    /**
     * The field starts as all ones, but the constructor's invalidateAll sets it to 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
