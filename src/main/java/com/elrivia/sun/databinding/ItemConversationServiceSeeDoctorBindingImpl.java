/*
 * Binds a row's views to an ItemMessageModel. The row shows a fixed title, the unread count capped
 * at "99+", a time label and one of two fixed tip strings, and it forwards row clicks to the
 * model. mDirtyFlags carries state between calls: setData and whole-object model changes set bit
 * 0x1, and invalidateAll sets bit 0x2. requestRebind later leads to executeBindings, which
 * snapshots and clears those bits and updates only the views they cover. Clicks on llSeeDoctor
 * reach _internalCallbackOnClick through mCallback338.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.activity.message.ItemMessageModel;
import com.tendcloud.dot.DotOnclickListener;

public class ItemConversationServiceSeeDoctorBindingImpl extends ItemConversationServiceSeeDoctorBinding implements ClickCallback.ClickListener {

    /**
     * Both are null, so mapBindings finds the six views by their binding tags alone, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    // OnClickListener for views
    @Nullable
    private final View.OnClickListener mCallback338;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemConversationServiceSeeDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six bound views in layout order. Index 0 is the root, index 2 is
        // kept in this class, and indices 1, 3, 4 and 5 go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConversationServiceSeeDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the one setData registers the model
        // in.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.llSeeDoctor.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSeedoctorCount.setTag(null);
        this.tvSeedoctorTime.setTag(null);
        this.tvSeedoctorTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback338 = new ClickCallback(this, 1);
        // Schedules the first full bind, so the title and click listener are set even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 is the full-rebind bit, and every 0x3 mask in
                // executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over since the last executeBindings, such as one set by setData or a
            // model change, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, the same id setData passes to notifyPropertyChanged.
        // Any other id returns false, telling the caller nothing was set.
        if (24 == variableId) {
            setData((ItemMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemMessageModel Data) {
        // Moves observation slot 0 to the new model, so that model's property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules the rebind. The views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemMessageModel Data, int fieldId) {
        // Field id 0 is the whole-object notification and marks the same bit as setData, so all
        // model-driven views rebind. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMessageModel data = mData;
        java.lang.String dataSeeDoctorShowTime = null;
        java.lang.String tvSeedoctorTipAndroidStringTvSeedoctorTipTextViewTextMDoctor = null;
        int dataSeeDoctorUnreadNum = 0;
        boolean dataTimeLongOGreaterThan0 = false;
        boolean dataSeeDoctorUnreadNumIntGreaterThan0 = false;
        java.lang.String tvSeedoctorCountAndroidStringTvSeedoctorCountTextViewTextInt = null;
        boolean dataSeeDoctorUnreadNumIntGreaterThan99 = false;
        long dataTime = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            if (RoleHelper.isDoctor()) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stand: time 0, unread count 0 and show time null.
                // The count and time views are then hidden and the second tip string is used.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.seeDoctorShowTime
                    dataSeeDoctorShowTime = data.getSeeDoctorShowTime();
                    // read data.seeDoctorUnreadNum
                    dataSeeDoctorUnreadNum = data.getSeeDoctorUnreadNum();
                }

                // read data.time > 0
                dataTimeLongOGreaterThan0 = (dataTime) > (0L);
                // read data.seeDoctorUnreadNum > 0
                dataSeeDoctorUnreadNumIntGreaterThan0 = (dataSeeDoctorUnreadNum) > (0);
                // read data.seeDoctorUnreadNum > 99
                dataSeeDoctorUnreadNumIntGreaterThan99 = (dataSeeDoctorUnreadNum) > (99);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSeeDoctorUnreadNumIntGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSeeDoctorUnreadNumIntGreaterThan99) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A positive unread count picks the first tip string, otherwise the second. The
                // same test drives the count's visibility and the tip's selected state below.
                if(dataSeeDoctorUnreadNumIntGreaterThan0) {
                        tvSeedoctorTipAndroidStringTvSeedoctorTipTextViewTextMDoctor = "\u60a8\u6709\u65b0\u7684\u54a8\u8be2\u6d88\u606f\u5f85\u786e\u8ba4";
                    }
                else {
                        tvSeedoctorTipAndroidStringTvSeedoctorTipTextViewTextMDoctor = "\u6682\u65e0\u65b0\u54a8\u8be2\u6d88\u606f";
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // counts above 99 are shown as "99+"
                tvSeedoctorCountAndroidStringTvSeedoctorCountTextViewTextInt = "" + String.valueOf(dataSeeDoctorUnreadNumIntGreaterThan99 ? "99+" : (Object) Integer.valueOf(dataSeeDoctorUnreadNum));
        }

        // Runs only on a full rebind, because the click listener and the fixed title do not depend
        // on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llSeeDoctor.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback338));
            RoleHelper.isDoctor();
            TextViewBindingAdapter.setText(this.mboundView2, "\u670d\u52a1\u901a\u77e5");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSeedoctorCount, tvSeedoctorCountAndroidStringTvSeedoctorCountTextViewTextInt);
            BindingAdapters.ViewBindingAdapters.visibility(this.tvSeedoctorCount, dataSeeDoctorUnreadNumIntGreaterThan0);
            // The time label is shown only for a time above 0. At time 0 it stays hidden even if a
            // show-time string is present.
            BindingAdapters.ViewBindingAdapters.visibility(this.tvSeedoctorTime, dataTimeLongOGreaterThan0);
            TextViewBindingAdapter.setText(this.tvSeedoctorTime, dataSeeDoctorShowTime);
            TextViewBindingAdapter.setText(this.tvSeedoctorTip, tvSeedoctorTipAndroidStringTvSeedoctorTipTextViewTextMDoctor);
                BindingAdapters.ViewBindingAdapters.selected(this.tvSeedoctorTip, dataSeeDoctorUnreadNumIntGreaterThan0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemMessageModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        // With no model bound, a click does nothing. The source id and the clicked view are not
        // used.
        if (dataJavaLangObjectNull) {

            data.seeServiceNoticeClick(getRoot().getContext());
        }
    }

    int _talking_data_codeless_plugin_modified;
}
