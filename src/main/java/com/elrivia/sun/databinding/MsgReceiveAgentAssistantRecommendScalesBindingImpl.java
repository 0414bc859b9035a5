/*
 * Binds one received chat message (a title, a recommend-scale block, a selection checkbox, an
 * avatar and a time header) to a layout, tracking what changed in a bit mask of dirty flags. The
 * setters and the child-change hook set bits and ask for a rebind, and executeBindings later
 * copies and clears the mask and updates only the views whose bits are set. Bit 0x1 is the avatar
 * child, 0x2 data, 0x4 vh, 0x8 adapter and 0x10 a full refresh. A user tap on the checkbox is
 * written back into the message, and click and long-click events go through the static
 * TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgReceiveAgentAssistantRecommendScalesBindingImpl extends MsgReceiveAgentAssistantRecommendScalesBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Eleven binding slots: two included layouts are added here, one under view 0 into slot 9
        // and one under view 1 into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_avatar});
        // No extra views are looked up by id, so every slot comes from tagged views or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback301;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };
    /**
     * Starts with every bit set so nothing is treated as clean before the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    int _talking_data_codeless_plugin_modified;

    public MsgReceiveAgentAssistantRecommendScalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array using the include
        // table; the private constructor takes views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAgentAssistantRecommendScalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers left in the layout, so later lookups do
        // not see them.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        // Registers the time header as a child, so its pending work and lifecycle owner follow
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback301 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Forces a first full bind so listeners and views are set before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-refresh bit; every check in executeBindings
                // includes 0x10, so all groups are rebound.
                mDirtyFlags = 0x10L;
        }
        ivAvatar.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either child still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mData = Data;
        synchronized(this) {
            // Marks data dirty. For example, 0x2 then matches the 0x1a mask, which covers alpha
            // and name, and the 0x12 mask, which covers checkbox, title and visibility, but not
            // the 0x18 or 0x14 groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both children, so their bindings are driven by the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar include, the only observed field in this binding; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a change inside the avatar child; hasPendingBindings then returns
                    // true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during the pass
        // adds its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataTitle = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean adapterIsSystemAssistantData = false;
        int dataAddRecommendScaleInfoLl = 0;
        boolean dataIsUserSelected = false;
        boolean dataIsMultipleSelection = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterGetCustomYourNickNameData = null;
        java.lang.String adapterGetYourAvatar = null;
        float bodyAndroidAlphaValue1Float = 1.0f;

        // 0x1a means data, adapter or full refresh; alpha, nickname and system-assistant status
        // depend on both data and adapter.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read data != null
                boolean dataJavaLangObjectNull = false;
                // read data
                dataJavaLangObjectNull = (data) != (null);
            if ((dirtyFlags & 0x18L) != 0) {

                    if (adapter != null) {
                        // read adapter.getYourAvatar()
                        adapterGetYourAvatar = adapter.getYourAvatar();
                    }
            }
            // With no adapter the message counts as not a system assistant, the alpha stays 1.0
            // and the name is null.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                // read adapter.getCustomYourNickName(data)
                adapterGetCustomYourNickNameData = adapter.getCustomYourNickName(data);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if(adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
                bodyAndroidAlphaValue1Float = ((adapterIsSystemAssistantData) ? (0.6f) : (1.0f));
            // When data is null, these keep their defaults: unchecked, multiple-selection off,
            // title null, and visibility 0, which is View.VISIBLE for the recommend block.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (dataJavaLangObjectNull) {
                        // read data.isMultipleSelection()
                        dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.addRecommendScaleInfo(lladd)
                    dataAddRecommendScaleInfoLl = data.addRecommendScaleInfo(lladd);
                        // read data.attachmentData("title")
                        dataAttachmentDataTitle = data.attachmentData("title");
                        // read data.isUserSelected()
                        dataIsUserSelected = data.isUserSelected();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                // Adapter-dependent values are pushed into both included layouts whenever the
                // adapter changes or on a full refresh.
                ivAvatar.setData(adapterGetYourAvatar);
                ivAvatar.setAdapter(adapter);
                mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
                // The checkbox shows only in multiple-selection mode, while the view in slot 8
                // uses the opposite flag, so only one of them is visible at a time.
                com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
                this.ivAvatar.setHandler(data);
                // addRecommendScaleInfo fills the block and its int result is used as the block's
                // visibility value.
                this.lladd.setVisibility(dataAddRecommendScaleInfoLl);
                this.mboundView0.setData(data);
                com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView8, !dataIsMultipleSelection);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Listeners are attached only on a full refresh because they do not depend on any
                // variable.
                this.body.setOnLongClickListener(mCallback301);
                // Attaching the inverse listener with no plain change listener is what makes user
                // toggles reach data.setUserSelected.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
                this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.mboundView7.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback302));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setAlpha needs API 11, so older builds keep full opacity; system-assistant messages
            // are shown at 0.6.
            if(getBuildSdkInt() >= 11) {
                this.body.setAlpha(bodyAndroidAlphaValue1Float);
            }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterGetCustomYourNickNameData);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.mboundView0.setVh(mVh);
        }
        // Children bind last, after the values above have been passed to them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // A click copies the text of the title view through the shared handler; with no handler it
        // does nothing.
        if (handler != null) {
            handler.copyAIText(getRoot().getContext(), tvTitle, data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (handler != null) {

            // The handler's result decides whether the long press is consumed; with no handler it
            // returns false, so the event goes on to other listeners.
            return handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
}
