/*
 * Binds a compact question row, made of position text, an icon, the question view and a right
 * button, to a Questions object, with the adapter and view holder feeding only isAnswered. Setters
 * and observed changes set bits in mDirtyFlags, and executeBindings clears them and re-reads only
 * the dirty groups. Clicks on the right button go through ClickCallback to the data current at
 * click time.
 */
package com.elrivia.sun.databinding;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

public class LaytouDtItemQuestionTitleNewBindingImpl extends LaytouDtItemQuestionTitleNewBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_index has no expression, so it is registered by id into slot 5 of the 6 slots.
        sViewsWithIds.put(R.id.fl_index, 5);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback519;

    public LaytouDtItemQuestionTitleNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 6 slots (0 to 5) cover the root and the five views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LaytouDtItemQuestionTitleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order maps flIndex to 5, ivIcon to 2, ivPosition to 1, rightButton to 4 and
        // tvQuestion to 3, and it must match the layout's binding tags.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.ivIcon.setTag(null);
        this.ivPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback519 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Begins with the full-rebind bit, so the first pass fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is covered by all masks (0x11, 0x17, 0x19, 0x1f), so this bit alone
                // triggers every group.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids as in the other row binding, checked in a different order; the
        // result is the same.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Questions) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable com.elrivia.sun.entity.Questions Data) {
        // Observes the new object as local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@androidx.annotation.Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        // 0x4 is covered only by mask 0x17, so a new adapter re-reads only isAnswered.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@androidx.annotation.Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // 0x2 likewise reaches only the isAnswered group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Questions Data, int fieldId) {
        // Id 0 marks the whole object changed (0x1); id 93 sets only 0x8, which refreshes just the
        // position text through mask 0x19.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataQuestionContentRed = 0;
        java.lang.String dataRightBtnText = null;
        java.lang.String dataQuestionPosition = null;
        com.elrivia.sun.entity.Questions data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataRemind = false;
        boolean dataEnabled = false;
        boolean dataShowRightBtn = false;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        boolean dataAnswered = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11 covers a data change or a full rebind; with data null these values stay false,
            // null and 0.
            if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.isRemind()
                    dataRemind = data.isRemind();
                    dataRightBtnText = data.getRightBtnText();
                    // read data.isEnabled()
                    dataEnabled = data.isEnabled();
                    dataShowRightBtn = data.isShowRightBtn();
                    // read data.getQuestionContentRed(tvQuestion)
                    dataQuestionContentRed = data.getQuestionContentRed(tvQuestion);
                }
        }
            // 0x17 re-reads isAnswered when data, vh or adapter changes.
            if ((dirtyFlags & 0x17L) != 0) {
                if (data != null) {
                    // read data.isAnswered(adapter, vh)
                    dataAnswered = data.isAnswered(adapter, vh);
                }
            }
            // 0x19 covers a data change, a question-position change or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.getQuestionPosition()
                    dataQuestionPosition = data.getQuestionPosition();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The selected state follows isAnswered and is false when data is null.
            this.ivPosition.setSelected(dataAnswered);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivPosition.setEnabled(dataRemind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, dataRightBtnText);
            this.rightButton.setEnabled(dataEnabled);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.rightButton, dataShowRightBtn);
            // The int from getQuestionContentRed is used directly as the visibility; with no data
            // it is 0, which is View.VISIBLE.
            this.tvQuestion.setVisibility(dataQuestionContentRed);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind; it reads mData at click time, so
            // data changes need no reattaching.
            this.rightButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback519));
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



            // A click while mData is null does nothing; sourceId is ignored because only callback
            // 1 exists.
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
    flag mapping end*/
}
