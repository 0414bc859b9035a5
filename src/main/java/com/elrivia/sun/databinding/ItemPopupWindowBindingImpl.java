/*
 * Binds a popup of order actions to an AppointmentOrderList and a BaseListAdapter. One text view
 * shows the handler's time button text, two rows get listeners that the handler produces, and five
 * rows get fixed ClickCallback objects whose clicks are dispatched by source id to handler
 * methods. The setters mark bits in mDirtyFlags and request a rebind, and executeBindings then
 * clears the bits and refreshes only the views those bits cover. No object is registered for
 * property changes, so values inside the data reach the views only when a setter or invalidateAll
 * runs again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.generated.callback.ClickCallback;

public class ItemPopupWindowBindingImpl extends ItemPopupWindowBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    @Nullable
    private final View.OnClickListener mTvFillRecordCallback;
    @Nullable
    private final View.OnClickListener mTvQuestionnaireCallback;
    @Nullable
    private final View.OnClickListener mTvScaleCallback;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private final View.OnClickListener mTvCancelCallback;
    @Nullable
    private final View.OnClickListener mTvVisitTimeCallback;

    /**
     * Bit 1 means the adapter was set, bit 2 means the data was set, and bit 4 means a full
     * invalidation. The constructor's invalidateAll call replaces the all-ones start with 4.
     */
    private long mDirtyFlags = -1L;
    public ItemPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight LinearLayouts handed to the superclass plus the TextView in slot
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since neither variable is registered. The argument order
        // follows the superclass's field order, not the slot numbers; for example, tvCancel comes
        // from slot 8 and tvLogistics from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.llExpand.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCancel.setTag(null);
        this.tvFillRecord.setTag(null);
        this.tvFree.setTag(null);
        this.tvLogistics.setTag(null);
        this.tvQuestionnaire.setTag(null);
        this.tvScale.setTag(null);
        this.tvVisitTime.setTag(null);
        setRootTag(root);
        // listeners
        mTvFillRecordCallback = new ClickCallback(this, 1);
        mTvQuestionnaireCallback = new ClickCallback(this, 3);
        mTvScaleCallback = new ClickCallback(this, 2);
        mTvCancelCallback = new ClickCallback(this, 5);
        mTvVisitTimeCallback = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies inside the 7, 6 and 4 masks, so a full invalidation re-reads the handler
            // and resets the text and every listener.
            mDirtyFlags = 4L;
        }

        // rebind if needed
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Id 3 is the id setAdapter notifies and id 24 the id setData notifies; other ids return
          // false.
          if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentOrderList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter) {
        // The adapter is only stored, not registered; bit 1 refreshes just the tvFree listener,
        // the one value computed from the adapter.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentOrderList data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is observed, so property notices never lead
        // to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so setters called during this pass schedule a new
            // one.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter = mAdapter;
        com.elrivia.sun.entity.AppointmentOrderList data = mData;
        com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
        android.view.View.OnClickListener dataFreeAppointmentAdapter = null;
        android.view.View.OnClickListener dataHandlerLogisticsInfo = null;
        java.lang.String dataHandlerGetTimeButtonText = null;

        // data.handler is read as a field whenever any of the three bits is set, since every
        // derived value comes from it; with null data or a null handler, every derived value stays
        // null.
        if ((dirtyFlags & 7L) != 0) {


                if (data != null) {
                    // read data.handler
                    dataHandler = data.handler;
                }


            // Example: setAdapter alone gives dirtyFlags 1. Then 1 & 6 is zero, so the logistics
            // listener and the time text are not re-read, while 1 & 7 reruns
            // freeAppointment(adapter) below.
            if ((dirtyFlags & 6L) != 0) {
                if (dataHandler != null) {
                    // read data.handler.logisticsInfo()
                    dataHandlerLogisticsInfo = dataHandler.logisticsInfo();
                    // read data.handler.getTimeButtonText()
                    dataHandlerGetTimeButtonText = dataHandler.getTimeButtonText();
                }
            }


                // freeAppointment depends on both variables, hence mask 7 rather than 6.
                if (dataHandler != null) {
                    // read data.handler.freeAppointment(adapter)
                    dataFreeAppointmentAdapter = dataHandler.freeAppointment(adapter);
                }
        }
        if ((dirtyFlags & 6L) != 0) {

            // With null data or a null handler, the text is set to null and null is passed to
            // getDotOnclickListener for tvLogistics.
            TextViewBindingAdapter.setText(this.mboundView6, dataHandlerGetTimeButtonText);
            this.tvLogistics.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataHandlerLogisticsInfo));
        }
        if ((dirtyFlags & 4L) != 0) {

            // These five callbacks never change, so they are attached only on full invalidation,
            // each wrapped by DotOnclickListener.getDotOnclickListener.
            this.tvCancel.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mTvCancelCallback));
            this.tvFillRecord.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mTvFillRecordCallback));
            this.tvQuestionnaire.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mTvQuestionnaireCallback));
            this.tvScale.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mTvScaleCallback));
            this.tvVisitTime.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mTvVisitTimeCallback));
        }
        if ((dirtyFlags & 7L) != 0) {

            // Replaced whenever either variable changes, because this listener is recomputed from
            // both.
            this.tvFree.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataFreeAppointmentAdapter));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mData and mAdapter are read when the click happens, so the current values are used even
        // before a pending rebind runs. Each case checks the data and its handler for null and
        // does nothing otherwise.
        com.elrivia.sun.entity.AppointmentOrderList data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler
        com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
        // adapter
        com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter = mAdapter;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;
                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {


                        dataHandler.answerQuestion(getRoot().getContext(),false);
                    }
                }
                break;
            }
            case 3: {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;
                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {


                        dataHandler.answerQuestion(getRoot().getContext(),true);
                    }
                }
                break;
            }
            case 2: {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;
                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {


                        dataHandler.scaleList(getRoot().getContext());
                    }
                }
                break;
            }
            // Sources 1 and 4 make the same call, answerQuestion with false, while source 3 passes
            // true.
            case 4: {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;
                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {


                        dataHandler.answerQuestion(getRoot().getContext(),false);
                    }
                }
                break;
            }
            case 5: {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;
                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {


                        // Only the cancel path passes the adapter, read from mAdapter at click
                        // time and possibly null.
                        dataHandler.cancelDialog(getRoot().getContext(), adapter);
                    }
                }
                break;
            }
        }
    }
}
