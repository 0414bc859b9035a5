/*
 * Binds one received scale-questionnaire chat message: a TextMsg, a view holder and a
 * MessageAdapter are stored by setters that set a dirty bit and request a rebind, and
 * executeBindings later reads those bits to choose which views to refresh. Most displayed values
 * come from the shared static TextMsg.handler, while the adapter supplies the avatar, the custom
 * nickname and whether the time line shows. Three included layouts (time, avatar, name) get their
 * own variables here and are bound after this layout. The checkbox writes its state back into the
 * message, and click and long-click go to the handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implementing both callback listener interfaces lets the two callback objects built in the
 * constructor route events back into _internalCallbackOnLongClick and _internalCallbackOnClick.
 */
public class MsgReceiveScaleQuestionBindingImpl extends MsgReceiveScaleQuestionBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 18 view slots; the time, avatar and name layouts are included inside
        // the containers at slots 0, 2 and 4 and stored at slots 15, 16 and 17, which the
        // constructor casts to the include binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {15},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {16},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {17},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_name});
        // With no id table, every bound view in this layout is located through its tag while
        // mapping bindings.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.userSelected
            //         is mData.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // The message is read when the checkbox changes, not when the listener was registered,
            // so the new state goes to whichever TextMsg is bound now; with no data bound the
            // change is dropped.
            com.elrivia.sun.entity.im.TextMsg mData = MsgReceiveScaleQuestionBindingImpl.this.mData;
            boolean mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mData.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with only
     * the full-rebind bit 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): tvMsgTime
        flag 3 (0x8L): data
        flag 4 (0x10L): vh
        flag 5 (0x20L): adapter
        flag 6 (0x40L): all (invalidateAll)
    flag mapping end*/

    public MsgReceiveScaleQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 18 entries, indexed as
        // described for sIncludes above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MsgReceiveScaleQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three included bindings that
        // onFieldChange dispatches by ids 0 to 2.
        super(bindingComponent, root, 3, (CheckBox) bindings[3], (TextView) bindings[7],
                (IncludeYourAvatarBinding) bindings[16], (ImageView) bindings[9], (LinearLayout) bindings[5],
                (TextView) bindings[11], (TextView) bindings[13], (IncludeMsgTimeBinding) bindings[15],
                (IncludeYourNameBinding) bindings[17], (TextView) bindings[10]);
        // Tags were only needed to locate views during mapping, so they are cleared once each view
        // is held.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are passed back as sourceId, but each handler below serves a single view
        // and ignores it.
        mCallback271 = new LongClickCallback(this, 1);
        mCallback272 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Included bindings need the same lifecycle owner so any LiveData they observe follows this
    // layout's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.tvMsgTime.setLifecycleOwner(lifecycleOwner);
    this.ivAvatar.setLifecycleOwner(lifecycleOwner);
    this.tvName.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // fieldId 0 means the included binding as a whole changed; marking the bit and returning
        // true makes the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 routes to setData, 134 to setVh and 3 to setAdapter; any other id stores nothing
        // and returns false, and a value of the wrong type fails the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // The field is stored first, then the bit is set under the lock; view updates are not
        // applied here but deferred to executeBindings via requestRebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case 2 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs while binding
            // is in progress sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = this.mData;
        BaseViewHolder vh = this.mVh;
        MessageAdapter adapter = this.mAdapter;
        // 0x68 covers data, adapter and the full-rebind bit; likewise 0x48 is data or full, 0x70
        // is vh, adapter or full, 0x60 is adapter or full, and 0x50 is vh or full.
        boolean dataOrAdapterDirty = (dirtyFlags & 0x68L) != 0;
        String questionnaireContent = null;
        String stringOnClick = null;
        int contentVisibility = 0;
        boolean singleSelection = false;
        String createdTime = null;
        boolean multipleSelection = false;
        boolean userSelected = false;
        int titleVisibility = 0;
        int questionMsgTitleIcon = 0;
        int questionMsgIcon = 0;
        boolean hasScaleName = false;
        String questionnaireScaleName = null;

        // Only a data change or full rebind recomputes message values: after setData alone the
        // flags are 0x8, which passes both masks; after setAdapter alone they are 0x20, so this
        // block is skipped and the message views below keep their values.
        if (dataOrAdapterDirty && (dirtyFlags & 0x48L) != 0) {
            String attachmentType = null;
            String updatedAt = null;
            if (data != null) {
                multipleSelection = data.isMultipleSelection();
                attachmentType = data.attachmentData("attachment_type");
                updatedAt = data.attachmentData("updated_at");
                userSelected = data.isUserSelected();
            }
            // The title view itself is handed to the handler along with the data, and the int it
            // returns is later applied as that view's visibility.
            titleVisibility = TextMsg.handler.getQuestionnaireScaleTitle(tvTitle, data);
            questionnaireScaleName = TextMsg.handler.getQuestionnaireScaleName(data);
            questionMsgTitleIcon = TextMsg.handler.getQuestionMsgTitleIcon(data);
            questionMsgIcon = TextMsg.handler.getQuestionMsgIcon(data);
            questionnaireContent = TextMsg.handler.getQuestionnaireContent(data);
            // The click label depends on the attachment type, which stays null when no data is
            // bound.
            stringOnClick = TextMsg.handler.getStringOnClick(attachmentType, data);
            createdTime = TextMsg.handler.showCreatedTime(updatedAt);
            boolean scaleNameEmpty = TextUtils.isEmpty(questionnaireScaleName);
            contentVisibility = TextMsg.handler.TextVisible(questionnaireContent);
            // The divider at slot 14 shows for single selection, while the checkbox shows only for
            // multiple selection.
            singleSelection = !multipleSelection;
            hasScaleName = !scaleNameEmpty;
        }
        boolean vhOrAdapterDirty = (dirtyFlags & 0x70L) != 0;
        boolean nameVisible = false;
        String yourAvatar = null;
        boolean timeNotVisible = false;
        if ((dirtyFlags & 0x78L) != 0) {
            // The avatar value is read only when the adapter changed or on full rebind, and stays
            // null without an adapter.
            if ((dirtyFlags & 0x60L) != 0 && adapter != null) {
                yourAvatar = adapter.getYourAvatar();
            }
            // With a null adapter timeVisible is treated as false, so timeNotVisible becomes true;
            // when neither vh nor adapter changed it stays false but is also not applied below.
            timeNotVisible = vhOrAdapterDirty ? !(adapter != null ? adapter.timeVisible(vh) : false) : false;
            if (dataOrAdapterDirty) {
                // The name include is shown only when the adapter returns a non-empty custom
                // nickname for this message; a null adapter hides it.
                nameVisible = !TextUtils.isEmpty(adapter != null ? adapter.getCustomYourNickName(data) : null);
            }
        }

        // Runs for data changes or full rebind, pushing every message-derived value and passing
        // the message itself into the time, avatar and name includes.
        if ((dirtyFlags & 0x48L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, userSelected);
            ViewBindingAdapters.visibility(this.checkbox, multipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, questionnaireContent);
            this.contentMsg.setVisibility(contentVisibility);
            this.ivAvatar.setHandler(data);
            ViewBindingAdapters.background(this.ivRecord, questionMsgIcon);
            TextViewBindingAdapter.setText(this.mboundView12, questionnaireScaleName);
            ViewBindingAdapters.visibility(this.mboundView12, hasScaleName);
            ViewBindingAdapters.visibility(this.mboundView14, singleSelection);
            ViewBindingAdapters.loadImage(this.mboundView6, questionMsgTitleIcon);
            TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
            TextViewBindingAdapter.setText(this.tvMsg2, createdTime);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
            this.tvTitle.setVisibility(titleVisibility);
        }
        // Listeners and the static handler are installed only on full rebind, so they are set once
        // after construction or invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback272));
            this.msgContentView.setOnLongClickListener(mCallback271);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        // The same avatar value is given both to the avatar include and to the name include.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(yourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
        }
        if (vhOrAdapterDirty) {
            ViewBindingAdapters.visibility(this.mboundView1, timeNotVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        if (dataOrAdapterDirty) {
            ViewBindingAdapters.visibility(this.tvName.getRoot(), nameVisible);
        }
        // Included bindings are executed last, after their variables were set above, so they
        // render this pass's values immediately instead of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(tvMsgTime);
        ViewDataBinding.executeBindingsOn(ivAvatar);
        ViewDataBinding.executeBindingsOn(tvName);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: since every branch in executeBindings tests 0x40,
                // this single bit forces a complete rebind.
                mDirtyFlags = 0x40L;
        }
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the three includes counts as pending for the whole
            // layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        // When no handler is set the long click is reported as not handled, so the event is not
        // consumed.
        if (dataHandlerJavaLangObjectNull) {


            return dataHandler.showRevokeMessage(getRoot().getContext(), data, this.msgContentView);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        if (dataHandlerJavaLangObjectNull) {


            // The click target is the container at slot 8, wrapped by the dot listener when
            // registered; unlike the long click it has no result to return.
            dataHandler.showDoctorAdviceScale(getRoot().getContext(), data);
        }
    }
}
