/*
 * Connects one DiagnosisRecordList to a seven-view row layout. The list supplies the RecyclerView
 * adapter, a caption text and two visibility switches, and three clickable views call back into
 * it. Setters and observed field changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. Bit 0x1 means the data object was replaced or reported a whole change, 0x2 means field
 * 69 changed, and 0x4 means a full refresh, the only case that attaches click listeners; clicks
 * arrive as ClickCallback ids 1 to 3 and do nothing while no data is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickCallback.ClickListener so the three ClickCallback objects built in the
 * constructor can route taps back to _internalCallbackOnClick, each tagged with its own id.
 */
public class ItemAddRecordBindingImpl extends ItemAddRecordBinding implements ClickCallback.ClickListener {

    /**
     * Both of these are null, so mapBindings gets no included layouts and no id-only views to
     * resolve beyond the tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Tapped to reach click id 1 (importHistory).
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container whose visibility follows isLocalAllDiagnosisCustom and is refreshed on any dirty
     * bit.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the text from allDiagnosisCustomText, refreshed only for bits 0x1 or 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Tapped to reach click id 2, which also calls importHistory.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Tapped to reach click id 3 (addRecord); its visibility follows getRecyclerView.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback446;
    /**
     * The numbering of these three fields does not follow their click ids: 445 is id 1, 446 is id
     * 2 and 447 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback445;
    @Nullable
    private final android.view.View.OnClickListener mCallback447;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the 7 tagged views of the inflated tree into an array indexed by
        // tag number, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the data object; bindings[1] goes to the
        // base class as recyclerview, which is why no local field holds it.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerview.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback446 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback445 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback447 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        // Starts the first full bind by setting bit 0x4, so listeners get attached and every view
        // is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones start value is replaced by 0x4, and both
                // masks in executeBindings (0x7 and 0x5) include 0x4, so every binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit set since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the same id setData reports, is accepted; any other id returns
        // false and leaves the binding untouched.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.DiagnosisRecordList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.DiagnosisRecordList Data) {
        // Moves the slot-0 observer to the new object so its later property changes reach
        // onFieldChange with localFieldId 0; a null object just drops the old registration.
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
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.DiagnosisRecordList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.DiagnosisRecordList Data, int fieldId) {
        // Field id 0 signals that the whole object changed, so it is treated like a newly set data
        // object (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.DiagnosisRecordList data = mData;
        java.lang.String dataAllDiagnosisCustomTextGetContextAndroidXDatabindingObservableField3 = null;
        boolean dataLocalAllDiagnosisCustom = false;
        boolean dataRecyclerView = false;
        SimpleAdapter dataAdapterGetContextAndroidXDatabindingObservableField2 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Adapter, caption and recycler flag are read only for new data or a full refresh
            // (bits 0x1 or 0x4).
            if ((dirtyFlags & 0x5L) != 0) {

                // With null data these locals keep null and false, so the bind below clears the
                // caption, sets a null adapter and passes false to the visibility adapter of
                // mboundView6.
                if (data != null) {
                    // read data.adapter(getRoot().getContext())
                    dataAdapterGetContextAndroidXDatabindingObservableField2 = data.adapter(getRoot().getContext());
                    // read data.allDiagnosisCustomText(getRoot().getContext())
                    dataAllDiagnosisCustomTextGetContextAndroidXDatabindingObservableField3 = data.allDiagnosisCustomText(getRoot().getContext());
                    // read data.getRecyclerView(recyclerview)
                    dataRecyclerView = data.getRecyclerView(recyclerview);
                }
            }


                // Reached for any of the three bits; for a field-69 change alone (dirtyFlags 0x2),
                // this is the only value refreshed.
                if (data != null) {
                    // read data.isLocalAllDiagnosisCustom
                    dataLocalAllDiagnosisCustom = data.isLocalAllDiagnosisCustom();
                }
        }
        // Listeners are set only on a full refresh, because each ClickCallback reads mData when
        // tapped, so new data needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback445));
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback446));
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback447));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView3, dataLocalAllDiagnosisCustom);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Guarded by 0x5 like the reads: with only 0x2 set, the null and false defaults would
            // otherwise overwrite the caption, visibility and adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAllDiagnosisCustomTextGetContextAndroidXDatabindingObservableField3);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView6, dataRecyclerView);
            this.recyclerview.setAdapter(dataAdapterGetContextAndroidXDatabindingObservableField2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView6 arrives as sourceId 3 and calls addRecord, while ids 1 and
        // 2 (mboundView2 and mboundView5) both call importHistory with the root view's context.
        switch(sourceId) {
            case 1: {
                // data
                com.elrivia.sun.vm.DiagnosisRecordList data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                // mData is copied to a local and null-checked, so a tap before setData does
                // nothing.
                if (dataJavaLangObjectNull) {

                    data.importHistory(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // data
                com.elrivia.sun.vm.DiagnosisRecordList data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.importHistory(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // data
                com.elrivia.sun.vm.DiagnosisRecordList data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.addRecord();
                }
                break;
            }
        }
    }

    int _talking_data_codeless_plugin_modified;
}
