/*
 * Concrete binding for the patient record detail screen that turns one JPatientRecord into texts,
 * an avatar image and visibility states on the layout's views. setData and the change callbacks
 * set bits in mDirtyFlags under the object lock. executeBindings then copies and clears those
 * bits, reads the record and its handler once, and pushes the values through the app's binding
 * adapters and the text adapter. Bit 0x2 stands for the record, bit 0x1 for the nested search
 * binding, and bit 0x4 for a full invalidation. The header and search includes are refreshed at
 * the end of every pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JPatientRecord;

public class ActivityPatientRecordDetailBindingImpl extends ActivityPatientRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 to 12 are views the layout binds, 13 and 14 the two includes, 15 to 21 views
        // known only by id; the count must agree with the 22 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {13},
            new int[] {R.layout.include_header});
        // The search include sits inside the LinearLayout at slot 8, so its binding lands in slot
        // 14 and reaches the base class as searchType.
        sIncludes.setIncludes(8, 
            new String[] {"item_search_appointment_type"},
            new int[] {14},
            new int[] {R.layout.item_search_appointment_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.id_appbarlayout, 16);
        sViewsWithIds.put(R.id.collapsing_tool_bar_test_ctl, 17);
        sViewsWithIds.put(R.id.ll_patient_info, 18);
        sViewsWithIds.put(R.id.ll_patient_info2, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityPatientRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPatientRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching cases 0 (searchType) and 1 (the record) in onFieldChange;
        // setData uses slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (com.elrivia.sun.databinding.ItemSearchAppointmentTypeBinding) bindings[14]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it; views
        // reached only by id keep their tags.
        this.btnFollow.setTag(null);
        this.btnFollow2.setTag(null);
        this.emptyIndicator.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 also falls inside the 0x6 mask, so a full invalidation reruns the record
                // block as well as the drawableTop block.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        // Both includes are invalidated too, so a full refresh also redraws the header and the
        // search row.
        searchType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (searchType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id this layout uses for data; any other id is ignored and reported as
        // false.
        if (24 == variableId) {
            setData((JPatientRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable JPatientRecord Data) {
        // Registers the new record in observer slot 1 so its change notices come back through
        // onChangeData; this replaces whatever the slot held before.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Or-ing in 0x2 keeps bits already pending, such as 0x4 before the first pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 24 changed, before the rebind is
        // requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        searchType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchType((com.elrivia.sun.databinding.ItemSearchAppointmentTypeBinding) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.entity.JPatientRecord) object, fieldId);
        }
        return false;
    }
    /**
     * A notice from the search binding sets bit 0x1, which no block in executeBindings tests, so
     * it only triggers a pass that refreshes the includes.
     */
    private boolean onChangeSearchType(com.elrivia.sun.databinding.ItemSearchAppointmentTypeBinding SearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x2; any other field id returns false, so the base class schedules
     * no rebind for it.
     */
    private boolean onChangeData(JPatientRecord Data, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing the bits together under the lock keeps any bit raised by
            // another thread during the pass set for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataHandlerDoingString = null;
        boolean dataAppointment = false;
        // canOperate is a local fixed at false and never reassigned, so getDoingString always
        // receives false here.
        boolean canOperate = false;
        java.lang.String dataHandlerRecordInfo = null;
        boolean dataHandlerDoingStringEmpty = false;
        boolean dataHandlerDoingStringNotEmpty = false;
        boolean dataScan = false;
        java.lang.String dataHandlerPatientInfo = null;
        java.lang.String dataRecordName = null;
        com.elrivia.sun.entity.JPatientRecord data = mData;

        // Runs when the record changed (0x2) or on a full invalidation (0x4). After setData,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the values are recomputed; after a search
        // notice alone, 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.elrivia.sun.entity.handler.JPatientRecordHandler dataHandler = null;

            // With a null record every value keeps its default: null strings and false flags.
            if (data != null) {
                // read data.scan
                dataScan = data.isScan();
                // read data.avatar
                dataAvatar = data.getAvatar();
                // read data.appointment
                dataAppointment = data.isAppointment();
                // read data.record_name
                dataRecordName = data.getRecord_name();
                // read data.handler
                dataHandler = data.handler;
            }

            // handler comes from the record's public field and can be null even when the record is
            // not; then the info strings and the doing string stay null.
            if (dataHandler != null) {
                // read data.handler.recordInfo
                dataHandlerRecordInfo = dataHandler.getRecordInfo();
                // read data.handler.patientInfo
                dataHandlerPatientInfo = dataHandler.getPatientInfo();
                // read data.handler.getDoingString(canOperate)
                dataHandlerDoingString = dataHandler.getDoingString(canOperate);
            }

            // read data.handler.getDoingString(canOperate).equals("")
            if (dataHandlerDoingString != null) {
                // A null doing string leaves the Empty flag false, so NotEmpty becomes true: null
                // gives Empty=false and NotEmpty=true, while "" gives Empty=true and
                // NotEmpty=false.
                dataHandlerDoingStringEmpty = dataHandlerDoingString.equals("");
            }
            dataHandlerDoingStringNotEmpty = !dataHandlerDoingStringEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The follow buttons get the Empty flag and the two doing-string texts get NotEmpty,
            // so the two groups always receive opposite values.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.btnFollow, dataHandlerDoingStringEmpty);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.btnFollow2, dataHandlerDoingStringEmpty);
            // The default_avatar drawable is resolved from the image view's context on every pass
            // and handed to loadImage with the avatar, which may be null.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(this.ivHead, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.default_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHandlerRecordInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataHandlerDoingString);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView11, dataHandlerDoingStringNotEmpty);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView2, dataAppointment);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView3, dataScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHandlerPatientInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataHandlerDoingString);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView7, dataHandlerDoingStringNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataRecordName);
        }
        // Depends on no variable, so it runs only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.drawableTop(this.emptyIndicator, R.drawable.vector_grey_launcher);
        }
        // The includes run on every pass, whatever bits were set, so their own pending changes are
        // applied here.
        executeBindingsOn(mboundView0);
        executeBindingsOn(searchType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchType
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
