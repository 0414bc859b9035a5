/*
 * Concrete binding for the material-order layout. It maps the layout's views into fields, records
 * what changed in a bitmask of dirty flags, and in executeBindings pushes values from the bound
 * MaterialOrderFragment and the onlyRead flag into those views. Setters and observable callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * same lock, then recomputes only the outputs whose masks overlap the taken bits. Three
 * observables on the data object, showGroupDetail, shareGroupQrcode and groupList, are registered
 * as local fields 0, 1 and 2. The two radio buttons write the user's choice back into
 * shareGroupQrcode through inverse listeners.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

import app.model.group.entity.GroupItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMaterialOrderBindingImpl extends FragmentMaterialOrderBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 20 for views that are found by id only and carry no binding
        // expression. Slots 0 to 10 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_address, 11);
        sViewsWithIds.put(R.id.rl_update, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.ll_record_material, 16);
        sViewsWithIds.put(R.id.tvGroupName, 17);
        sViewsWithIds.put(R.id.rgQrcodeGroup, 18);
        sViewsWithIds.put(R.id.tvQrcodeGroupTitle, 19);
        sViewsWithIds.put(R.id.confirm_apply, 20);
    }
    /**
     * The views from slots 0 and 5 to 10 that have expressions but no id are kept here privately,
     * by slot number.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final RadioButton mboundView7;
    @NonNull
    private final RadioButton mboundView8;
    // Inverse binding handlers for the two radio buttons
    private InverseBindingListener checkedNoListener = new InverseBindingListener() {
        // Runs when the No button (mboundView8) changes checked state, and stores the negation.
        // For example, checking No stores false, and unchecking it stores true. If data or its
        // shareGroupQrcode is null, nothing is written.
        @Override
        public void onChange() {
            // Inverse of data.shareGroupQrcode
            boolean shareGroupQrcodeMboundView8 = mboundView8.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.shareGroupQrcode
            androidx.databinding.ObservableBoolean dataShareGroupQrcode = null;
            // data.shareGroupQrcode != null
            boolean dataShareGroupQrcodeJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {
                dataShareGroupQrcode = mData.shareGroupQrcode;

                dataShareGroupQrcodeJavaLangObjectNull = (dataShareGroupQrcode) != (null);
                if (dataShareGroupQrcodeJavaLangObjectNull) {
                    dataShareGroupQrcode.set(!shareGroupQrcodeMboundView8);
                }
            }
        }
    };
    /**
     * Runs when the Yes button (mboundView7) changes checked state and stores its checked state as
     * is. Both buttons write to the same ObservableBoolean, so whichever fires last decides the
     * value.
     */
    private InverseBindingListener checkedYesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.shareGroupQrcode
            boolean shareGroupQrcodeMboundView7 = mboundView7.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.shareGroupQrcode
            androidx.databinding.ObservableBoolean dataShareGroupQrcode = null;
            // data.shareGroupQrcode != null
            boolean dataShareGroupQrcodeJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {
                dataShareGroupQrcode = mData.shareGroupQrcode;

                dataShareGroupQrcodeJavaLangObjectNull = (dataShareGroupQrcode) != (null);
                if (dataShareGroupQrcodeJavaLangObjectNull) {
                    dataShareGroupQrcode.set(shareGroupQrcodeMboundView7);
                }
            }
        }
    };

    public FragmentMaterialOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 21 slots, indexes 0 to 20, filled from the tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the observable ids 0 to 2 handled in onFieldChange. The
        // casts place slots into base fields, for example slot 1 into tvAddAddress and slot 20
        // into confirmApply.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Each view bound by an expression has its binding tag cleared once it is captured. The
        // same is done for the base fields at slots 9, 1, 4, 3 and 2 below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.rvGroup.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvChange.setTag(null);
        this.tvMark.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the initial state without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with just the full-rebind bit 0x20. Every mask tested in
                // executeBindings contains 0x20, except 0x280, whose bits are derived from
                // onlyRead during the pass. So one pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a derived one, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 85 routes to setOnlyRead and id 24 to setData. Any other id returns false, so a caller
     * can tell that the variable does not belong to this layout. The value for id 85 must be a
     * non-null Boolean, because the cast unboxes it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setOnlyRead((boolean) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is raised, so the pass triggered by requestRebind reads
     * the new value. Bit 0x8 is part of every mask that uses onlyRead: 0x3d, 0x39, 0x3c and 0x28.
     */
    public void setOnlyRead(boolean OnlyRead) {
        this.mOnlyRead = OnlyRead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of every mask that reads from data. Replacing data therefore re-reads all
     * its fields and re-registers listeners on the new observables.
     */
    public void setData(@Nullable com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowGroupDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataShareGroupQrcode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataGroupList((androidx.databinding.ObservableArrayList<app.model.group.entity.GroupItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowGroupDetail(androidx.databinding.ObservableBoolean DataShowGroupDetail, int fieldId) {
        // Only field id 0 marks the showGroupDetail bit. Returning true lets the base class
        // request a rebind, and any other field id returns false.
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeDataShareGroupQrcode(androidx.databinding.ObservableBoolean DataShareGroupQrcode, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeDataGroupList(androidx.databinding.ObservableArrayList<app.model.group.entity.GroupItem> DataGroupList, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean onlyRead = mOnlyRead;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataShowGroupDetail = false;
        com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment data = mData;
        boolean dataGroupListSizeInt0 = false;
        ItemBinding<GroupItem> dataItemBinding = null;
        boolean dataShareGroupQrcodeGet = false;
        boolean dataShareGroupQrcodeGetInverse = false;
        androidx.databinding.ObservableBoolean dataShowGroupDetail = null;
        androidx.databinding.ObservableBoolean dataShareGroupQrcode = null;
        androidx.databinding.ObservableArrayList<app.model.group.entity.GroupItem> dataGroupList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGroupDetail2 = false;
        boolean dataShareGroupQrcodeJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGroups = false;
        boolean dataShowGroupDetailJavaLangObjectNull = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager dataLayoutManager = null;
        boolean dataGroupListJavaLangObjectNull = false;
        int dataGroupListSize = 0;
        boolean dataShowGroupDetailGet = false;
        boolean showGroupDetail = false;
        boolean showGroups = false;

        // The first phase turns onlyRead into derived bits. For example, with onlyRead true and
        // only data changed (0x10), both 0x39 and 0x3c match, so 0x80 and 0x100 are added. The
        // 0x280 block then reads showGroupDetail but skips the list size.
        if ((dirtyFlags & 0x3dL) != 0) {
                if ((dirtyFlags & 0x39L) != 0) {
                    if(onlyRead) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Any change to groupList, onlyRead, data or a full rebind recomputes the
                // !onlyRead value. That value also drives the visibility calls under 0x28, which
                // is a subset of this mask.
                if ((dirtyFlags & 0x3cL) != 0) {
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(!onlyRead) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read !OnlyRead
                    androidxDatabindingViewDataBindingSafeUnboxDataShowGroupDetail = !onlyRead;
                }
        }
        if ((dirtyFlags & 0x36L) != 0) {
                // Runs for changes to shareGroupQrcode, data or a full rebind. The Yes button
                // receives the value and the No button its negation, so exactly one of the two is
                // set checked.
                if ((dirtyFlags & 0x32L) != 0) {
                    // read data.shareGroupQrcode
                    dataShareGroupQrcodeJavaLangObjectNull = (data) != (null);
                    if (dataShareGroupQrcodeJavaLangObjectNull) {
                        dataShareGroupQrcode = data.shareGroupQrcode;
                    }
                    // Moves listener slot 1 to the current observable. When data is null, null is
                    // passed, which drops the listener on any earlier one.
                    updateRegistration(1, dataShareGroupQrcode);

                    if (dataShareGroupQrcode != null) {
                        // read data.shareGroupQrcode.get()
                        dataShareGroupQrcodeGet = dataShareGroupQrcode.get();
                    }
                    else {
                        // A missing observable counts as false: Yes unchecked, No checked, and
                        // false passed to setShow for rvGroup.
                        dataShareGroupQrcodeGet = false;
                    }

                    // read !data.shareGroupQrcode.get()
                    dataShareGroupQrcodeGetInverse = !dataShareGroupQrcodeGet;
                }
                // The list and its item binding are read together because setAdapter below takes
                // both, and they are refreshed whenever either the list or data changes.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read data.groupList and data.itemBinding
                    dataGroupListJavaLangObjectNull = (data) != (null);
                    if (dataGroupListJavaLangObjectNull) {
                        dataGroupList = data.groupList;
                        dataItemBinding = data.itemBinding;
                    }
                    updateRegistration(2, dataGroupList);
                }

                // The layout manager is fetched only when data is replaced or on a full rebind.
                // Changes to the observables never refetch it.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read data.getLayoutManager()
                    dataShowGroupDetailJavaLangObjectNull = (data) != (null);
                    if (dataShowGroupDetailJavaLangObjectNull) {
                        dataLayoutManager = data.getLayoutManager();
                    }
                }
        }
        if ((dirtyFlags & 0x280L) != 0) {
                if ((dirtyFlags & 0x80L) != 0) {
                    // read data.showGroupDetail
                    dataShowGroupDetailJavaLangObjectNull = (data) != (null);
                    if (dataShowGroupDetailJavaLangObjectNull) {
                        dataShowGroupDetail = data.showGroupDetail;
                    }
                    // showGroupDetail is read and observed only when bit 0x80 was set, which
                    // happens only when onlyRead is true.
                    updateRegistration(0, dataShowGroupDetail);

                    if (dataShowGroupDetail != null) {
                        // read data.showGroupDetail.get()
                        dataShowGroupDetailGet = dataShowGroupDetail.get();
                    }
                    else {
                        dataShowGroupDetailGet = false;
                    }
                    androidxDatabindingViewDataBindingSafeUnboxShowGroupDetail2 = dataShowGroupDetailGet;
                }
                // Bit 0x200 is set only when onlyRead is false. A null list or null data counts as
                // size 0.
                if ((dirtyFlags & 0x200L) != 0) {
                    // read data.groupList
                    dataGroupList = null;

                    dataGroupListJavaLangObjectNull = (data) != (null);
                    if (dataGroupListJavaLangObjectNull) {
                        dataGroupList = data.groupList;
                    }
                    // Uses the same slot 2 as the 0x34 block, and both resolve to data.groupList.
                    updateRegistration(2, dataGroupList);

                    if (dataGroupList != null) {
                        // read data.groupList.size()
                        dataGroupListSize = dataGroupList.size();
                    }
                    else {
                        dataGroupListSize = 0;
                    }

                    // read data.groupList.size() > 0
                    dataGroupListSizeInt0 = (dataGroupListSize) > (0);
                    androidxDatabindingViewDataBindingSafeUnboxShowGroups = dataGroupListSizeInt0;
                }
        }

        // With onlyRead false the result is always false. With onlyRead true it follows
        // showGroupDetail.get(), which is false when the observable is null.
        if ((dirtyFlags & 0x39L) != 0) {
            // read OnlyRead ? ShowGroupDetail.get() : false
            showGroupDetail = ((onlyRead) ? (androidxDatabindingViewDataBindingSafeUnboxShowGroupDetail2) : (false));
        }
        // Example: onlyRead false and a list of 3 items gives true. An empty list, or onlyRead
        // true, gives false.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read !OnlyRead ? ShowGroups : false
            showGroups = ((androidxDatabindingViewDataBindingSafeUnboxDataShowGroupDetail) ? (androidxDatabindingViewDataBindingSafeUnboxShowGroups) : (false));
        }

        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, dataShareGroupQrcodeGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, dataShareGroupQrcodeGetInverse);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.rvGroup, dataShareGroupQrcodeGet);
        }
        // The inverse listeners are attached only on a full rebind, so once after construction and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, checkedYesListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, checkedNoListener);
        }
        // mboundView10, tvAddAddress, tvChange and tvMark receive !onlyRead, while tvApplyTime
        // receives onlyRead, so the two groups always get opposite values.
        if ((dirtyFlags & 0x28L) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxDataShowGroupDetail);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.tvAddAddress, androidxDatabindingViewDataBindingSafeUnboxDataShowGroupDetail);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.tvApplyTime, onlyRead);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.tvChange, androidxDatabindingViewDataBindingSafeUnboxDataShowGroupDetail);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.tvMark, androidxDatabindingViewDataBindingSafeUnboxDataShowGroupDetail);
        }
        // Hands the current list and item binding to the adapter helper. When data is null, both
        // arguments are null.
        if ((dirtyFlags & 0x34L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGroup, dataItemBinding, dataGroupList, null, null, null, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.mboundView5, showGroupDetail);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewLayoutManager(this.rvGroup, (androidx.recyclerview.widget.RecyclerView.LayoutManager) dataLayoutManager);
        }
        // showGroups only changes on this mask, so a change to showGroupDetail alone (0x1) leaves
        // mboundView6 untouched.
        if ((dirtyFlags & 0x3cL) != 0) {
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.mboundView6, showGroups);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.showGroupDetail
        0x2L: data.shareGroupQrcode
        0x4L: data.groupList
        0x8L: onlyRead
        0x10L: data
        0x20L: full rebind
        0x40L / 0x80L: OnlyRead ? ShowGroupDetail : false
        0x100L / 0x200L: !OnlyRead ? ShowGroups : false
    */
}
