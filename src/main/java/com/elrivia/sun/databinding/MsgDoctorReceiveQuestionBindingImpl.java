/*
 * Binds a received question message row, which holds a selection checkbox, avatar, name and time
 * includes, and a content area, from a TextMsg, a MessageAdapter and a BaseViewHolder. Setters OR
 * a dirty bit and request a rebind; executeBindings takes and clears the bits, derives values for
 * each mask that is hit, and pushes them into the views and the three includes before running
 * their own bindings. Two paths run from the views back into the code: the checkbox writes its
 * checked state back into the data's user-selected flag, and a long press on the content asks
 * TextMsg.handler to show a revoke option. Invalidation, pending checks and lifecycle owner are
 * forwarded to all three includes.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements LongClickListener so that the LongClickCallback with source id 1 reaches
 * _internalCallbackOnLongClick.
 */
public class MsgDoctorReceiveQuestionBindingImpl extends MsgDoctorReceiveQuestionBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: the time, avatar and name includes hang off views 0, 2 and 4 and land in slots
        // 7, 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {7},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {8},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {9},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_name});
        // Views found by id rather than by tag take slots 10 to 18; the superclass constructor
        // reads them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_top_remind_tip, 10);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvMsgType, 11);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvTypeState, 12);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvSeeMore, 13);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvPatientInfo, 14);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvPatientDes, 15);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvPatientDrugApply, 16);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvPatientCondition, 17);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvPatientWeekDrug, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView6 have their visibility driven by the negated time flag and the
     * negated multiple-selection flag.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback458;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings fills a 19-entry array from tags, the include table and the id table above.
     */
    public MsgDoctorReceiveQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MsgDoctorReceiveQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three cases in onFieldChange: 0 is tvName, 1 is
        // ivAvatar and 2 is tvMsgTime.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.msgContentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback458 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Runs after the mDirtyFlags initializer, so the all-ones value is replaced by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are dropped and only the one-time setup bit
                // stays set.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated before requestRebind, so this pass refreshes all three.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending is true if this binding or any of the three includes still has bits set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids 24, 134 and 3 to the typed setters; other ids return false and leave state
        // untouched.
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
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg data) {
        this.mData = data;
        synchronized(this) {
            // Data is bit 0x8, vh is 0x10 and adapter is 0x20; each is ORed under the lock used by
            // executeBindings.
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id to the matching include handler; any other id reports no
     * change.
     */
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
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only fieldId 0 is handled; it sets bit 0x1 and reports true. The same pattern follows
        // for ivAvatar (0x2) and tvMsgTime (0x4).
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
    protected void executeBindings() {
        // Taking and clearing under the lock means bits set by a setter during this pass survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataGetMultipleSelection = false;
        boolean dataIsUserSelected = false;
        java.lang.String avatar = null;
        boolean countDotAdapterTimeVisiblePropertyIshidetime = false;
        boolean miniStringTextUtilsIsEmptyAdapterGetCustomYourNickNameData = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataNotMultipleSelection = false;
        java.lang.String adapterGetCustomYourNickNameData = null;

        // 0x78 is data, vh, adapter or full invalidation; with none of these set, every derived
        // value keeps its default.
        if (((dirtyFlags & 0x78L) != 0)) {


            // Both reads default to false for null data, which makes dataNotMultipleSelection
            // true. Example: multiple selection off gives checkbox visibility false and
            // mboundView6 visibility true.
            if (((dirtyFlags & 0x48L) != 0)) {


                    if (data != null) {
                        // read data.isMultipleSelection()
                        dataGetMultipleSelection = data.isMultipleSelection();
                    }
                    if (data != null) {
                        // read data.isUserSelected()
                        dataIsUserSelected = data.isUserSelected();
                    }

                    // read !(data.isMultipleSelection())
                    dataNotMultipleSelection = !dataGetMultipleSelection;
            }
            // The avatar string depends on the adapter alone; null adapter leaves it null.
            if (((dirtyFlags & 0x60L) != 0)) {


                    if (adapter != null) {
                        // read adapter.getYourAvatar()
                        avatar = adapter.getYourAvatar();
                    }
            }
            // Depends on adapter and vh. A null adapter counts as time not visible, so the negated
            // flag becomes true.
            if (((dirtyFlags & 0x70L) != 0)) {


                    // read !adapter.timeVisible(vh)
                    countDotAdapterTimeVisiblePropertyIshidetime = !(adapter != null ? adapter.timeVisible(vh) : false);

                }
            // Null or empty nickname (including a null adapter) gives false; any non-empty
            // nickname gives true.
            if (((dirtyFlags & 0x68L) != 0)) {


                    if (adapter != null) {
                        // read adapter.getCustomYourNickName(data)
                        adapterGetCustomYourNickNameData = adapter.getCustomYourNickName(data);
                    }

                    // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                    miniStringTextUtilsIsEmptyAdapterGetCustomYourNickNameData = !android.text.TextUtils.isEmpty(adapterGetCustomYourNickNameData);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Checked state and checkbox visibility are set together, since both come from the
            // data bit mask.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.checkbox, dataGetMultipleSelection);
            // Data goes to the avatar and name includes as their handler variable, and to the time
            // include as its data variable.
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView6, dataNotMultipleSelection);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed once on full invalidation, with no checked-change listener of its own;
            // only the inverse listener above is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.msgContentView.setOnLongClickListener(mCallback458);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            // The same avatar string is given to both the avatar include and the name include as
            // their data.
            this.ivAvatar.setData(avatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(avatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView1, countDotAdapterTimeVisiblePropertyIshidetime);
        }
        // 0x50 is vh or full invalidation; the time include is the only consumer of vh here.
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility is applied to the name include's root view, not to a view of this layout.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.tvName.getRoot(), miniStringTextUtilsIsEmptyAdapterGetCustomYourNickNameData);
        }
        // Includes execute last, after receiving every value from this pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // mData and the handler are read at long-press time. data may be null; only the handler is
        // checked.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        boolean androidViewViewGetContextDataMsgContentViewBoolean = false;
        if (handler != null) {
            // handler.showRevokeMessage(context, data, msgContentView)
            androidViewViewGetContextDataMsgContentViewBoolean = handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        // The handler's result is returned as the long-click result, so Android treats the press
        // as consumed only when it returns true; false when there is no handler.
        return androidViewViewGetContextDataMsgContentViewBoolean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): tvMsgTime
        flag 3 (0x8L): data
        flag 4 (0x10L): vh
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
