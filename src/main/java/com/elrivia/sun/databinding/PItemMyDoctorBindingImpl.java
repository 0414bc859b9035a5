/*
 * Binds one PItemDoctor to a LinearLayout row holding an avatar image, a clickable description
 * area and three text views. setData, or a change notification from the bound PItemDoctor, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock and copies the entity's values into the views. The avatar's click listener is set
 * once and reads mData only when clicked, then forwards to the entity's handler with the root
 * view's context. Dirty bit 0x1 means the data changed, 0x2 means everything, and 0x4 and 0x8 are
 * set only inside executeBindings.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Acts as its own ClickCallback.ClickListener, so the callback object created in the constructor
 * routes clicks back into _internalCallbackOnClick.
 */
public class PItemMyDoctorBindingImpl extends PItemMyDoctorBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback305;

    public PItemMyDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's bound views into a six-slot array, indexes 0 to 5, which
        // the private constructor then casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PItemMyDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the PItemDoctor registered in
        // setData.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags these views carried for lookup, so they no longer mark binding slots.
        this.ivAvatar.setTag(null);
        this.llDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view, so later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback305 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Marks every binding dirty and schedules the first bind, so the views are filled even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit, including the full-refresh bit, is still
            // unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the same id setData announces through notifyPropertyChanged. Any other id is
        // left unhandled and reported with false.
        if (24 == variableId) {
            setData((PItemDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PItemDoctor Data) {
        // Moves observation at local field 0 from the previous entity to this one, so
        // onFieldChange hears only about the new object; null stops observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field under it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so a change from any other slot is ignored.
                return onChangeData((PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PItemDoctor Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding library's id for a change of the whole object.
            // Changes to single properties return false and trigger no rebind.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically, so a setData arriving during binding sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataAvatar = null;
        com.elrivia.sun.entity.PItemDoctor data = mData;
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;
        android.view.View.OnClickListener dataHandlerViewDetailAndroidViewViewOnClickListener = null;
        java.lang.String dataHospitalName = null;
        java.lang.String dataName = null;
        int dataHospitalNameNullValueInt4Int0 = 0;
        boolean dataHospitalNameNull = false;

        // Mask 0x3 runs this block when the data changed or everything was invalidated. With null
        // data every value stays null, and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.display_title
                    dataTitle = data.getDisplay_title();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.hospital_name
                    dataHospitalName = data.getHospital_name();
                    // read data.name
                    dataName = data.getName();
                    // read data.handler
                    dataHandler = data.handler;
                }


                // read data.hospital_name == null
                dataHospitalNameNull = (dataHospitalName) == (null);
            // Records which branch of the null test was taken, in bit 0x8 (null) or 0x4 (not
            // null); only the local copy changes.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHospitalNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (dataHandler != null) {
                    // read data.handler::viewDetail
                    dataHandlerViewDetailAndroidViewViewOnClickListener = dataHandler.viewDetail();
                }

                // read data.hospital_name == null ? 4 : 0
                dataHospitalNameNullValueInt4Int0 = ((dataHospitalNameNull) ? (4) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The default_avatar drawable is resolved from the avatar view's own context on each
            // rebind and passed along with the avatar string.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(this.ivAvatar, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar));
            // viewDetail() is asked for a listener on every rebind. With no handler, a null
            // listener is passed through DotOnclickListener.getDotOnclickListener.
            this.llDescription.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerViewDetailAndroidViewViewOnClickListener));
            this.tvDescription.setVisibility(dataHospitalNameNullValueInt4Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Bound only on a full invalidation, because mCallback305 is final and does not depend
            // on data; it resolves the handler only when clicked.
            this.ivAvatar.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback305));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.PItemDoctor data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;



        // Works on local copies of mData and its handler taken at click time; if either is null
        // the click does nothing. sourceId is not checked because this binding creates only one
        // callback, with id 1.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataHandler = data.handler;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {




                // Passes the root view's context to the handler.
                dataHandler.onClickImg(getRoot().getContext());
            }
        }
    }
}
