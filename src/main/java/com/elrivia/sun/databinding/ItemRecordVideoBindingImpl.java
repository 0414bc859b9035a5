/*
 * Binds one recorded-media row to an ItemRecordIm entity and a SimpleAdapter, and turns a click on
 * the row into a call on the entity. Setters and field-change callbacks set bits in mDirtyFlags.
 * executeBindings snapshots and clears the bits, then updates only the view groups whose mask
 * overlaps them. A role check and the click listener run only on invalidate-all. The adapter flag
 * drives one visibility, and the entity drives the texts, images and selected states. Clicks pass
 * through a ClickCallback built in the constructor to _internalCallbackOnClick, which reads the
 * current mData and mAdapter at click time.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

public class ItemRecordVideoBindingImpl extends ItemRecordVideoBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback404;

    public ItemRecordVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the ten tagged views, indices 0 to 9, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecordVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (slot 0) is reserved for the entity. The view at index 2 becomes the
        // public ivAvatar.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[2]
            );
        // Each mapped view has its tag cleared once it has been located.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback404 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 overlaps every mask tested in executeBindings, so it forces a full bind.
                mDirtyFlags = 0x8L;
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
        // Id 3 routes to setAdapter and id 24 to setData. Any other id returns false with nothing
        // changed.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.ItemRecordIm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SimpleAdapter Adapter) {
        // The adapter is not registered for observation, so a change inside the adapter only shows
        // after setAdapter or another rebind.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.ItemRecordIm Data) {
        // Registers the new entity in slot 0, so that its property changes are routed to
        // onFieldChange.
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
                return onChangeData((com.elrivia.sun.entity.ItemRecordIm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.ItemRecordIm Data, int fieldId) {
        // A fieldId of 0 means the whole entity changed, as with setData. Field 131 sets only 0x4,
        // which limits the rebind to the userSelected states.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so changes arriving mid-bind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter = mAdapter;
        com.elrivia.sun.entity.ItemRecordIm data = mData;
        boolean roleHelperIsDoctor = false;
        boolean roleHelperIsDoctorNot = false;
        boolean adapterGetBoolean6 = false;
        java.lang.String dataShowName = null;
        boolean dataIsVideo = false;
        boolean dataIsVideoNot = false;
        java.lang.String dataShowRecordName = null;
        java.lang.String dataMediaTime = null;
        java.lang.String dataDuring = null;
        boolean dataEnabled = false;
        boolean dataEnabledNot = false;
        java.lang.String dataUser_avatar = null;
        boolean dataUserSelected = false;

        // The role check is read only on invalidate-all, so changing the role later does not
        // update an existing row until it is invalidated.
        if ((dirtyFlags & 0x8L) != 0) {

                // read RoleHelper.isDoctor()
                roleHelperIsDoctor = com.elrivia.sun.RoleHelper.isDoctor();
                roleHelperIsDoctorNot = !roleHelperIsDoctor;
        }
        // Mask 0xa covers an adapter change (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (adapter != null) {
                    // read adapter.getBoolean(6)
                    adapterGetBoolean6 = adapter.getBoolean(6);
                }
        }
        // Mask 0xd covers a data change, field 131 or invalidate-all. Example: dirtyFlags 0x4
        // gives 0x4 & 0x9 = 0, so only userSelected is read below.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.showName
                    dataShowName = data.showName();
                    // read data.isVideo
                    dataIsVideo = data.isVideo();
                    // read data.showRecordName
                    dataShowRecordName = data.showRecordName();
                    // read data.mediaTime
                    dataMediaTime = data.getMediaTime();
                    // read data.during
                    dataDuring = data.getDuring();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.user_avatar
                    dataUser_avatar = data.getUser_avatar();
                }

                // The negations are taken even when data is null, so the null defaults become true
                // for "not video" and "not enabled".
                dataIsVideoNot = !dataIsVideo;
                dataEnabledNot = !dataEnabled;
            }

                if (data != null) {
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The avatar is shown only for a non-doctor role and mboundView3 only for the doctor
            // role, so exactly one of the two is visible.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.ivAvatar, roleHelperIsDoctorNot);
            // The listener is attached only under the invalidate-all bit. It wraps mCallback404
            // via DotOnclickListener.getDotOnclickListener.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback404));
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView3, roleHelperIsDoctor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.widget.ImageView avatarView = this.ivAvatar;
            // Loads the avatar URL, with the default_avatar drawable as the fallback image.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(avatarView, dataUser_avatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.default_avatar));
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.mboundView1, dataEnabledNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDuring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataShowRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataMediaTime);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView8, dataIsVideo);
            // mboundView8 and mboundView9 get opposite visibility values, so one indicator shows
            // for video and the other for non-video.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView9, dataIsVideoNot);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView1, adapterGetBoolean6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The userSelected flag sets the selected state on the two texts and on the non-video
            // icon together.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.mboundView4, dataUserSelected);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.mboundView5, dataUserSelected);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.selected(this.mboundView9, dataUserSelected);
        }
    }
    /**
     * sourceId is not checked, because this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.ItemRecordIm data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // Uses the entity and adapter current at click time, not at bind time. A null entity
            // makes the click a no-op, but a null adapter is passed through as is.
            data.onclick(getRoot().getContext(), adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data field 131
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
