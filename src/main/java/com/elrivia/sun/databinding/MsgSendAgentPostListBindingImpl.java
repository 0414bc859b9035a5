/*
 * Concrete binding for the agent post list message layout. Each setter stores its variable, sets
 * one bit in mDirtyFlags and requests a rebind; executeBindings later reads the message, view
 * holder and adapter to set visibility, text, checked state and alpha. The bits are 0x2 for data,
 * 0x4 for vh, 0x8 for adapter, 0x10 for a full refresh and 0x1 for a change reported by the time
 * include, and each group of views is refreshed only when one of its source bits is set. The
 * checkbox writes back to the message through an inverse listener, and a long press on the body or
 * a click on one text view goes to TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements both callback interfaces so that the callback objects built in the constructor can
 * call back into this binding.
 */
public class MsgSendAgentPostListBindingImpl extends MsgSendAgentPostListBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the bound views and the includes: slot 10 is the time include placed
        // in the root view (index 0), and slot 11 is the avatar include placed in view index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {10},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {11},
            new int[] {R.layout.include_my_avatar});
        // Every view this binding keeps is reached through its binding slot, so no extra id lookup
        // table is built.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final View.OnLongClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback137;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            TextMsg data = mData;

            // When no message is bound, the user's tick is dropped and not stored anywhere.
            if (data != null) {
                data.setUserSelected(callbackArg_0);
            }
        }
    };

    public MsgSendAgentPostListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array, whose indices the
        // private constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgSendAgentPostListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the time include, which
        // reports back through onFieldChange with local id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[8]
            , (IncludeMsgTimeBinding) bindings[10]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that the views carried for mapping.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeMyAvatarBinding) bindings[11];
        // Registers the avatar include as contained, as the base constructor does for the time
        // include.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new LongClickCallback(this, 1);
        mCallback137 = new ClickCallback(this, 2);
        // Runs last so that every field, including both callbacks, is set before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is inside every mask tested in
                // executeBindings, so a full refresh needs no other bit.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either include also counts, even when this binding itself has nothing
        // to apply.
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets the adapter bit 0x8 after the field is assigned, then notifies observers and
            // schedules a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Data uses bit 0x2, which the masks 0x12, 0x1e and 0x1a test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // View holder uses bit 0x4, which the masks 0x1c and 0x14 test.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both includes so they observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Only field id 0 from the time include sets bit 0x1. Returning true tells the base class
        // that a rebind is needed; any other id is ignored.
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
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // vh
        BaseViewHolder vh = mVh;
        // adapter
        MessageAdapter Adapter = mAdapter;
        // data.addDrugSendPostkDrugInfo(lladd)
        int dataAddDrugSendPostkDrugInfoLladd = 0;
        // data.addDrugSendPostkDrugInfoMoreBtn()
        int dataAddDrugSendPostkDrugInfoMoreBtn = 0;
        // data.isUserSelected()
        boolean dataIsUserSelected = false;
        // adapter.isSystemAssistant(data)
        boolean AdapterIsSystemAssistantData = false;
        // data.isMultipleSelection()
        boolean dataIsMultipleSelection = false;
        // !data.isMultipleSelection()
        boolean dataIsMultipleSelectionNot = false;
        // data.attachmentData("title")
        String dataAttachmentDataTitle = null;
        // adapter.isSystemAssistant(data) ? 0.6f : 1
        float AdapternIsSystemAssistantData6f1 = 0;
        // adapter.getShowingMyName()
        String AdaptergetShowingMyName = null;
        // !adapter.timeVisible(vh)
        boolean AdaptertimeVisibleVhNot = false;
        // adapter.getMyAvatar()
        String AdaptergetMyAvatar = null;
        // !TextUtils.isEmpty(showingMyName)
        boolean showingMyNameNotEmpty = false;

        // Example: after setData alone the flags are 0x2. This block, the adapter block (0x1e),
        // its alpha part (0x1a) and the data view updates run, while the name, avatar and
        // time-visibility parts (0x18, 0x1c) are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // With no message, the locals keep their defaults: false for both selection flags,
            // null for the title and 0 for both visibility ints.
            if (data != null) {
                dataIsMultipleSelection = data.isMultipleSelection();
                dataAddDrugSendPostkDrugInfoLladd = data.addDrugSendPostkDrugInfo(lladd);
                dataAttachmentDataTitle = data.attachmentData("title");
                dataAddDrugSendPostkDrugInfoMoreBtn = data.addDrugSendPostkDrugInfoMoreBtn();
                dataIsUserSelected = data.isUserSelected();
            }
            // Computed outside the null check, so a null message gives true here.
            dataIsMultipleSelectionNot = !dataIsMultipleSelection;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                // a missing adapter counts as "time not visible"
                AdaptertimeVisibleVhNot = !(Adapter != null ? Adapter.timeVisible(vh) : false);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (Adapter != null) {
                    AdaptergetShowingMyName = Adapter.getShowingMyName();
                    AdaptergetMyAvatar = Adapter.getMyAvatar();
                }
                // A null or empty name gives false, and that value is later passed to the name
                // view's visibility.
                showingMyNameNotEmpty = !TextUtils.isEmpty(AdaptergetShowingMyName);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (Adapter != null) {
                    // isSystemAssistant receives the message even when it is null; with no adapter
                    // the value stays false.
                    AdapterIsSystemAssistantData = Adapter.isSystemAssistant(data);
                }
                if (AdapterIsSystemAssistantData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: a system-assistant message yields 0.6f, so the body is drawn at 60%
                // opacity; every other case, including a missing adapter, yields 1.0f.
                AdapternIsSystemAssistantData6f1 = ((AdapterIsSystemAssistantData) ? (0.6f) : (1.0f));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Alpha is set only from API 11, where View.setAlpha first exists.
            if(getBuildSdkInt() >= 11) {
                this.body.setAlpha(AdapternIsSystemAssistantData6f1);
            }
        }
        // Listeners and the shared handler are attached only on a full refresh, so a later change
        // to TextMsg.handler reaches the avatar include only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.body.setOnLongClickListener(mCallback136);
            // No plain change listener is installed, only the inverse listener that copies the
            // checked state into the message.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(TextMsg.handler);
            this.mboundView9.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback137));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // setChecked does nothing when the box already has that state, so a rebind does not
            // fire the inverse listener for an unchanged value.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            // The int returned by addDrugSendPostkDrugInfo, which receives the lladd container
            // itself, is used directly as a View visibility constant; 0 is View.VISIBLE.
            this.lladd.setVisibility(dataAddDrugSendPostkDrugInfoLladd);
            ViewBindingAdapters.visibility(this.mboundView4, dataIsMultipleSelectionNot);
            TextViewBindingAdapter.setText(this.mboundView7, dataAttachmentDataTitle);
            this.mboundView9.setVisibility(dataAddDrugSendPostkDrugInfoMoreBtn);
            // The message is handed to the time include, which applies it during the
            // executeBindingsOn call at the end of this pass.
            this.tvMsgTime.setData(data);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The time strip depends on both vh and adapter, hence mask 0x1c.
            ViewBindingAdapters.visibility(this.mboundView1, AdaptertimeVisibleVhNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The avatar include receives the avatar string and the adapter, both taken from the
            // adapter, so they refresh together under 0x18.
            this.mboundView21.setData(AdaptergetMyAvatar);
            this.mboundView21.setAdapter(Adapter);
            this.tvMsgTime.setAdapter(Adapter);
            TextViewBindingAdapter.setText(this.tvName, AdaptergetShowingMyName);
            ViewBindingAdapters.visibility(this.tvName, showingMyNameNotEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The view holder goes only to the time include.
            this.tvMsgTime.setVh(vh);
        }
        // The includes run their pending bindings after the values above were pushed, so the whole
        // row is updated in one pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    // 136
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataHandler = TextMsg.handler;

        // With no handler the long press returns false and is not consumed.
        if (dataHandler != null) {
            // Passes the context, the current message (which may be null) and the body view; the
            // handler's boolean decides whether the press is consumed.
            return dataHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
    // 137
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataHandler = TextMsg.handler;

        // The handler is read at click time, unlike the copy given to the avatar include at bind
        // time.
        if (dataHandler != null) {
            dataHandler.aiReplylogisticsOrderListDialog(getRoot().getContext(), data);
        }
    }
}
