/*
 * Binds one PItemDoctor to a referral row (avatar, name, level badge and description) and turns a
 * tap on the row into a chat request through the item's handler. setData registers the item for
 * change events, stores it and sets dirty bit 0x1, while invalidateAll sets bit 0x2; both schedule
 * a rebind, and executeBindings then copies fresh values from the item and its handler into the
 * views. The dirty-flag word is shared between callers and the binding pass, so every read or
 * write of it happens inside synchronized(this). The click listener is attached only on a pass
 * that sees bit 0x2, which the constructor ensures by calling invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.tendcloud.dot.DotOnclickListener;

public class ImReferralDoctorInfoBindingImpl extends ImReferralDoctorInfoBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback118;
    int _talking_data_codeless_plugin_modified;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind was requested; the starting
     * value -1 is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ImReferralDoctorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views; with no id map, each view is found by its binding
        // tag and placed at its index: 0 the root row, 1 the avatar, 2 name, 3 level, 4
        // description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImReferralDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setData fills with the current
        // PItemDoctor.
        super(bindingComponent, root, 1
            , (BezelImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it; the root
        // is then tagged with this binding by setRootTag.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Click id 1 is handed back to _internalCallbackOnClick, which ignores the id because this
        // row has a single click target.
        mCallback118 = new ClickCallback(this, 1);
        // Starts with bit 0x2 set, so the first binding pass fills every view and installs the
        // click listener even before any data is set.
        invalidateAll();
    }

    /**
     * Reads mData at tap time rather than at bind time, so the chat opens for whichever item is
     * bound when the user taps; with no item or no handler the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        PItemDoctor data = mData;

        boolean dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            PItemDoctorHandler handler = data.handler;
            boolean handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.ChatDoctor(getRoot().getContext());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setData, invalidateAll or reported item change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing drops a pending 0x1, which does no harm because the
                // 0x3 mask in executeBindings treats either bit the same for the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id reports no
                // change.
                return onChangeData((PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PItemDoctor Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; changes reported with any other property id
            // return false and schedule no rebind, so individual property notifications from the
            // item do not refresh this row.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable PItemDoctor Data) {
        // Registering before storing moves the change listener from the previous item to the new
        // one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setData arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.getName()
        String dataGetName = null;
        // data.handler
        PItemDoctorHandler dataHandler = null;
        // handler.getLevelBackgroundColor()
        int handlerGetLevelBackgroundColor = 0;
        // data.getDisplay_level()
        String dataGetDisplayLevel = null;
        // data.getAvatar()
        String dataGetAvatar = null;
        // handler.getDescription()
        String handlerGetDescription = null;
        // data
        PItemDoctor data = mData;

        // Either bit triggers a full re-read; for example, after setData alone dirtyFlags is 0x1,
        // so 0x1 & 0x3 is nonzero and all five values are refreshed, while the click-listener
        // block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getName()
                    dataGetName = data.getName();
                    // read data.handler
                    dataHandler = data.handler;
                    // read data.getDisplay_level()
                    dataGetDisplayLevel = data.getDisplay_level();
                    // read data.getAvatar()
                    dataGetAvatar = data.getAvatar();
                }

                // Handler values depend on data.handler, so a null item or a null handler leaves
                // the description null and the level colour 0.
                if (dataHandler != null) {
                    // read handler.getLevelBackgroundColor()
                    handlerGetLevelBackgroundColor = dataHandler.getLevelBackgroundColor();
                    // read handler.getDescription()
                    handlerGetDescription = dataHandler.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the avatar url stays null, and loadImage receives it together with the
            // default_avatar drawable.
            BindingAdapters.ViewBindingAdapters.loadImage(this.ivAvatar, dataGetAvatar, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar));
            TextViewBindingAdapter.setText(this.tvDescription, handlerGetDescription);
            // The background comes from the handler's colour int, 0 when there is no handler, and
            // is set before the level text.
            BindingAdapters.ViewBindingAdapters.background(this.tvLevel, handlerGetLevelBackgroundColor);
            TextViewBindingAdapter.setText(this.tvLevel, dataGetDisplayLevel);
            TextViewBindingAdapter.setText(this.tvName, dataGetName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full rebind because mCallback118 never changes; the view receives the
            // listener returned by the wrapping call, not mCallback118 itself.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback118));
        }
    }
}
