/*
 * Binds one prescription row: it keeps a `Prescription` and a `SortedListAdapter`, and copies
 * values derived from them onto the row's views. Setters and observed changes to the prescription
 * set bits in `mDirtyFlags` and ask for a rebind. `executeBindings` then reads and clears those
 * bits and updates only the views tied to the bits that were set. Clicks on the row, the old-name
 * tag and the delete view come back through `_internalCallbackOnClick`. That method hands the
 * current data and adapter to `PrescriptionHandler` or to the prescription itself.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.generated.callback.ClickCallback;

/**
 * Also serves as the `ClickCallback` target, so all three click listeners share one dispatch
 * method keyed by source id.
 */
public class ItemPrescription3BindingImpl extends ItemPrescription3Binding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    int _talking_data_codeless_plugin_modified;
    // listeners
    private final android.view.View.OnClickListener mCallback500;
    /**
     * The constructor gives each callback its source id: 1 for `mCallback500` on the row root, 2
     * for `mCallback501` on `oldNameTag`, and 3 for `mCallback502` on `tvDelete`.
     */
    private final android.view.View.OnClickListener mCallback502;
    private final android.view.View.OnClickListener mCallback501;
    // Control Flags
    private long mDirtyFlags = -1L;

    public ItemPrescription3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots are mapped. With no includes and no id table, each view is found by its
        // binding tag and lands at its index in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPrescription3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the prescription. Slots 2, 6, 5,
        // 3, 4 and 8 go to the parent's view fields in that order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // Clearing the binding tags after mapping leaves the view tags free; the root then gets
        // the binding itself through `setRootTag`.
        this.etDrugname.setTag(null);
        this.etOthers.setTag(null);
        this.etSpecname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.oldNameTag.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDrugActivityRemark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback500 = new ClickCallback(this, 1);
        mCallback502 = new ClickCallback(this, 3);
        mCallback501 = new ClickCallback(this, 2);
        // Marks everything dirty, so the first `executeBindings` pass fills every view and
        // installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but every mask in `executeBindings` includes 0x4, so all blocks
            // run; 0x4 is also the only bit that installs listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit, from data, adapter or a full invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 24 and 3 belong to this layout; returning false tells the caller the variable
        // was not used.
        if (24 == variableId) {
            setData((com.elrivia.sun.immutables.Prescription) variable);
        } else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.immutables.Prescription Data) {
        // Registering at local field 0 routes later change notifications from this prescription
        // into `onFieldChange` with id 0; the call comes before the field assignment so the old
        // object is swapped out for the new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter is not observed, so only this setter marks it dirty (bit 0x2).
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.immutables.Prescription) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.immutables.Prescription Data, int fieldId) {
        // field id 0 means every property of the data changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the binding framework a rebind is needed; a change to a single
            // named property returns false and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataVisitActVisibility = 0;
        java.lang.String dataOnlyName = null;
        boolean dataIsEnabled = false;
        java.lang.String dataLabelAndRemark = null;
        com.elrivia.sun.immutables.Prescription data = mData;
        java.lang.String dataUnit2 = null;
        java.lang.String dataCheckStateRemark = null;
        boolean pharmaNameBoolean = false;
        java.lang.String dataDrugActivityRemark = null;
        java.lang.String dataCheckStateStatus = null;
        int dataMbundView9TextColor = 0;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        boolean dataPharmaOldNameBoolean = false;
        int dataDrugActivityP = 0;
        boolean dataIsVisible = false;
        java.lang.String dataDaysAndBox = null;
        boolean dataVisibles = false;
        java.lang.String dataOrder = null;

        // For example, after only `setAdapter`, `dirtyFlags` is 0x2: this block runs, the 0x5 part
        // is skipped, and only the order text is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With null data, the fields keep their defaults (null strings, false flags), yet
                // the handler calls below still run and receive the null prescription.
                if (data != null) {
                    // read data.visible
                    dataIsVisible = data.isVisible();
                    // read data.enabled
                    dataIsEnabled = data.isEnabled();
                    // read data.drugActivityRemark
                    dataDrugActivityRemark = data.drugActivityRemark;
                    // read data.checkStateStatus
                    dataCheckStateStatus = data.checkStateStatus;
                    // read data.checkStateRemark
                    dataCheckStateRemark = data.checkStateRemark;
                }


                // read PrescriptionHandler.isVisibles(data)
                dataVisibles = PrescriptionHandler.isVisibles(data);
                // read PrescriptionHandler.drugActivityTextColor(context, data)
                dataDrugActivityP = PrescriptionHandler.drugActivityTextColor(getRoot().getContext(), data);
                // read PrescriptionHandler.hasOldDrugName(data)
                dataPharmaOldNameBoolean = PrescriptionHandler.hasOldDrugName(data);
                // read data.onlyName
                dataOnlyName = PrescriptionHandler.getOnlyName(data);
                // read data.labelAndRemark
                dataLabelAndRemark = PrescriptionHandler.getLabelAndRemark(data);
                // read data.unit2
                dataUnit2 = PrescriptionHandler.getUnit2(data);
                // read data.daysAndBox
                dataDaysAndBox = PrescriptionHandler.getDaysAndBox(data);
                // read PrescriptionHandler.drugActivityTextVisibility(context, tvDrugActivityRemark, data)
                dataVisitActVisibility = PrescriptionHandler.drugActivityTextVisibility(getRoot().getContext(), this.tvDrugActivityRemark, data);
                // read PrescriptionHandler.getCheckStatusBanColor(context, data.checkStateStatus)
                dataMbundView9TextColor = PrescriptionHandler.getCheckStatusBanColor(getRoot().getContext(), dataCheckStateStatus);
                // read !TextUtils.isEmpty(data.checkStateRemark)
                pharmaNameBoolean = !android.text.TextUtils.isEmpty(dataCheckStateRemark);
            }

            // read data != null ? data.getOrder(adapter) : null
            if (data != null) {
                // The order depends on both data and adapter, so it is recomputed on any of the
                // three bits.
                dataOrder = data.getOrder(adapter);
            }
        }
        // Every view fed from the prescription alone is updated only when the data bit or the
        // full-invalidate bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etDrugname.setEnabled(dataIsEnabled);
            // read data.onlyName
            TextViewBindingAdapter.setText(this.etDrugname, dataOnlyName);


            // read data.labelAndRemark
            TextViewBindingAdapter.setText(this.etOthers, dataLabelAndRemark);
            this.etOthers.setEnabled(dataIsEnabled);


            this.etSpecname.setEnabled(dataIsEnabled);
            // read data.unit2
            TextViewBindingAdapter.setText(this.etSpecname, dataUnit2);
            // Visibility of the whole row root follows `isVisible()`; when data is null it is
            // applied with false.
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
            // read data.daysAndBox
            TextViewBindingAdapter.setText(this.mboundView7, dataDaysAndBox);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView7, dataVisibles);
            // read data.checkStateRemark
            TextViewBindingAdapter.setText(this.mboundView9, dataCheckStateRemark);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView9, pharmaNameBoolean);
            this.mboundView9.setTextColor(dataMbundView9TextColor);
            BindingAdapters.ViewBindingAdapters.visibility(this.oldNameTag, dataPharmaOldNameBoolean);

            // read data.drugActivityRemark
            TextViewBindingAdapter.setText(this.tvDrugActivityRemark, dataDrugActivityRemark);
            this.tvDrugActivityRemark.setVisibility(dataVisitActVisibility);
            this.tvDrugActivityRemark.setTextColor(dataDrugActivityP);
        }
        // Listeners are installed only on a full invalidate, because the callbacks read `mData`
        // and `mAdapter` at click time and never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {


            // Each callback is wrapped by `DotOnclickListener.getDotOnclickListener` before being
            // set on the view.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback500));


            this.oldNameTag.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback501));


            this.tvDelete.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback502));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // `mboundView1` is the only view updated on an adapter-only change.
            TextViewBindingAdapter.setText(this.mboundView1, dataOrder);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id is the one given to the `ClickCallback` in the constructor.
        switch (sourceId) {
            case 1: {


                // The fields are read at click time, so a click sees values set since the last
                // rebind.
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                com.elrivia.sun.immutables.Prescription data = mData;


                // The row click passes data and adapter even when they are null; the handler
                // decides what happens then.
                com.elrivia.sun.entity.handler.PrescriptionHandler.modify(getRoot().getContext(), adapter, data, false);


                break;
            }
            case 2: {


                com.elrivia.sun.immutables.Prescription data = mData;


                com.elrivia.sun.entity.handler.PrescriptionHandler.showOldDrugName(getRoot().getContext(), data);


                break;
            }
            case 3: {


                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                com.elrivia.sun.immutables.Prescription data = mData;
                // Only the delete path checks for null data; with no prescription, a delete click
                // does nothing.
                boolean dataNotNull = (data) != null;
                if (dataNotNull) {


                    data.removeThis(adapter);


                }
                break;
            }
        }
    }

}
