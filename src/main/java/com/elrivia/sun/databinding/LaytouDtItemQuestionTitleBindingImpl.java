/*
 * Binds one question row to a Questions object, a SortedListAdapter and a BaseViewHolder. The
 * setters, and change events from the observed Questions object, only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, calls only
 * the getters whose bits are set, and pushes the results into the row's views. isAnswered depends
 * on all three variables, so it is re-read when any of them changes, while most other values
 * follow only the data bit. A click on the right button is routed through a ClickCallback back to
 * whatever Questions object is current at that moment.
 */
package com.elrivia.sun.databinding;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

public class LaytouDtItemQuestionTitleBindingImpl extends LaytouDtItemQuestionTitleBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_index has no binding expression, so it is registered by id and lands in slot 15 of
        // the bindings array; views with expressions are found through their binding tags instead.
        sViewsWithIds.put(R.id.fl_index, 15);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings fills an array of 16 slots (0 to 15) from the inflated hierarchy and hands it to
     * the private constructor.
     */
    public LaytouDtItemQuestionTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LaytouDtItemQuestionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the Questions object, as local
        // field 0, is watched. The slot indices passed here must match the parameter order of the
        // base constructor.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate each view, so they no longer
        // hold binding markers.
        this.ivIcon.setTag(null);
        this.ivPosition.setTag(null);
        this.llDelaySendTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rightButton.setTag(null);
        this.tvBasicSignTitle.setTag(null);
        this.tvDelaySendTip.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvWeight.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback51 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Starts with the full-rebind bit so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is covered by every mask in executeBindings (0x11,
                // 0x17, 0x19, 0x1f), so this one bit forces every value to be re-read and also
                // runs the one-time work guarded by 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever variable set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 24, 134 and 3 return false, which tells the caller the variable does not
        // belong to this layout. A value of the wrong type for a matched id fails the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Questions) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable com.elrivia.sun.entity.Questions Data) {
        // Moves observation to the new object as local field 0, so its property changes come back
        // through onFieldChange; passing null stops observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every data-driven mask, so a new data object refreshes every
            // group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@androidx.annotation.Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Vh is not observed, so only replacing it sets 0x2. That bit is covered only by the
            // 0x17 group, which handles isAnswered, isRead and the values derived from them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@androidx.annotation.Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 reaches the same 0x17 group as the vh bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; events for any other id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Questions Data, int fieldId) {
        // Field id 0 means the whole object reported a change, so it is handled like a new data
        // object (0x1). Id 93 sets only 0x8, which the 0x19 group uses to re-read just the
        // question position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false means a change to any other property does not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when data is null: false, null and 0.
        boolean dataShowEditSignTime = false;
        java.lang.String dataEditSignTime = null;
        boolean dataIsDrugOrGene = false;
        boolean dataIsNotDrugOrGene = false;
        int dataPositionDrawableRes = 0;
        int dataQuestionContentRed = 0;
        boolean dataIsShowSignDetail = false;
        java.lang.String dataPrescriptionDelaySendTips = null;
        java.lang.String dataSignWeightText = null;
        java.lang.String dataRightBtnText = null;
        boolean dataIsShowRightBtn = false;
        java.lang.String dataSignItemText = null;
        boolean dataIsRemind = false;
        boolean dataIsRead = false;
        boolean dataIsShowSignItem = false;
        java.lang.String dataQuestionPosition = null;
        com.elrivia.sun.entity.Questions data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataShowTherapeuticScheduleTips = false;
        boolean dataIsShowSignWeight = false;
        boolean dataShowPrescriptionTips = false;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        boolean dataIsShowPrescriptionDelaySendTips = false;
        boolean dataAnswered = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11 covers a new or wholly changed data object and a full rebind.
            if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    dataShowEditSignTime = data.isShowEditSignTime();
                    // read data.isRemind()
                    dataIsRemind = data.isRemind();
                    dataIsShowRightBtn = data.isShowRightBtn();
                    dataPrescriptionDelaySendTips = data.getPrescriptionDelaySendTips();
                    dataEditSignTime = data.getEditSignTime();
                    // read data.isShowTherapeuticScheduleTips()
                    dataShowTherapeuticScheduleTips = data.isShowTherapeuticScheduleTips();
                    // read data.isDrugOrGene()
                    dataIsDrugOrGene = data.isDrugOrGene();
                    // read data.isShowSignDetail()
                    dataIsShowSignDetail = data.isShowSignDetail();
                    // read data.getPositionDrawableRes()
                    dataPositionDrawableRes = data.getPositionDrawableRes();
                    // read data.getQuestionContentRed(tvQuestion)
                    dataQuestionContentRed = data.getQuestionContentRed(tvQuestion);
                    // read data.isShowPrescriptionTips()
                    dataShowPrescriptionTips = data.isShowPrescriptionTips();
                    dataSignWeightText = data.getSignWeightText();
                    dataRightBtnText = data.getRightBtnText();
                    dataIsShowSignItem = data.isShowSignItem();
                    dataSignItemText = data.getSignItemText();
                    dataIsShowSignWeight = data.isShowSignWeight();
                    // read data.isShowPrescriptionDelaySendTips()
                    dataIsShowPrescriptionDelaySendTips = data.isShowPrescriptionDelaySendTips();
                }
                // read !data.isDrugOrGene()
                dataIsNotDrugOrGene = !dataIsDrugOrGene;
            }
        
            // 0x17 also includes the vh and adapter bits, so isRead is re-read when either of them
            // changes, even though it is read only from data.
            if ((dirtyFlags & 0x17L) != 0) {
                if (data != null) {
                    // read data.isRead()
                    dataIsRead = data.isRead();
                }
            // Bits 0x40 and 0x20 live only in this local copy. They choose which branch of the
            // read-and-hide condition below is evaluated and are never written back to
            // mDirtyFlags.
            if ((dirtyFlags & 0x17L) != 0) {
                if (dataIsRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
            // 0x19 covers a data change, a question-position change (id 93) or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.getQuestionPosition()
                    dataQuestionPosition = data.getQuestionPosition();
                }
            }
        }
        // isAnswered takes adapter and vh as arguments, so a change in any of the three variables
        // re-reads it.
        if ((dirtyFlags & 0x17L) != 0) {
            if (data != null) {
                // read data.isAnswered(adapter, vh)
                dataAnswered = data.isAnswered(adapter, vh);
            }
        }
        // read data.isRead() && !data.isShowSignDetail()
        boolean dataIsReadAndHideSignDetail = false;
        // isShowSignDetail is read again here because, when only vh or adapter changed, the 0x11
        // block was skipped and the local still holds its default false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (data != null) {
                // read data.isShowSignDetail()
                dataIsShowSignDetail = data.isShowSignDetail();
            }
            dataIsReadAndHideSignDetail = !dataIsShowSignDetail;
        }
        // Example: read true and showSignDetail false set 0x40, make readAndHide true and then set
        // 0x100. With read false the value is forced to false and 0x80 is set.
        if ((dirtyFlags & 0x17L) != 0) {
            if (!dataIsRead) {
                dataIsReadAndHideSignDetail = false;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (dataIsReadAndHideSignDetail) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            dataIsReadAndHideSignDetail = false;
        }
        // read data.isRead() && !data.isShowSignDetail() && !data.isAnswered(adapter, vh)
        boolean mboundView14Visible = false;
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: read true, showSignDetail false and answered false give true. If answered
            // is true, or either of the other two conditions fails, the result is false.
            mboundView14Visible = dataIsReadAndHideSignDetail ? (((dirtyFlags & 0x100L) != 0) ? !dataAnswered : false) : false;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // This group runs only for 0x11, so a change reported with id 93 alone leaves these
            // views as they are.
            this.ivPosition.setEnabled(dataIsRemind);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.ivPosition, dataIsNotDrugOrGene);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.llDelaySendTip, dataIsShowPrescriptionDelaySendTips);
            this.mboundView1.setEnabled(dataIsRemind);
            // loadImage receives a drawable resource id, which is 0 when data is null.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView1, dataPositionDrawableRes);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView1, dataIsDrugOrGene);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView11, dataIsShowSignDetail);
            this.mboundView14.setEnabled(dataIsRemind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataEditSignTime);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView5, dataShowEditSignTime);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView7, dataShowTherapeuticScheduleTips);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView8, dataShowPrescriptionTips);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.rightButton, dataIsShowRightBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, dataRightBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasicSignTitle, dataSignItemText);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.tvBasicSignTitle, dataIsShowSignItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelaySendTip, dataPrescriptionDelaySendTips);
            // The int returned by getQuestionContentRed(tvQuestion) is passed straight to
            // setVisibility. With no data it is 0, which is View.VISIBLE.
            this.tvQuestion.setVisibility(dataQuestionContentRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, dataSignWeightText);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.tvWeight, dataIsShowSignWeight);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // ivPosition, mboundView1 and mboundView14 share the selected state, so all three show
            // the answered state together.
            this.ivPosition.setSelected(dataAnswered);
            this.mboundView1.setSelected(dataAnswered);
            this.mboundView14.setSelected(dataAnswered);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView14, mboundView14Visible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full rebind. The reminder text is read from PreferenceUtils
            // under a fixed key and rendered as HTML into mboundView8, so later data changes do
            // not refresh it.
            com.elrivia.sun.binding.HtmlBindingAdapter.setHtmlText(this.mboundView8, io.ganguo.library.PreferenceUtils.getString("COPYWRITERdoctor_record_prescription_remind"));
            // The wrapped listener is attached once. Because the callback reads mData at click
            // time, it needs no reattaching when the data changes.
            this.rightButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback51));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.Questions vmData = mData;
        // vmData != null
        boolean vmDataJavaLangObjectNull = false;



        vmDataJavaLangObjectNull = (vmData) != (null);
        if (vmDataJavaLangObjectNull) {



            // The root view's context is passed to rightBtnClick. A click while mData is null does
            // nothing, and sourceId is not examined because this binding creates only callback 1.
            vmData.rightBtnClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): data.questionPosition
        flag 4 (0x10L): null
        flag 5 (0x20L): !data.read
        flag 6 (0x40L): data.read
        flag 7 (0x80L): !(data.read && !data.showSignDetail)
        flag 8 (0x100L): data.read && !data.showSignDetail
    flag mapping end*/
}
