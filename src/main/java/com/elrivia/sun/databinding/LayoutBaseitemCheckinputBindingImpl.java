/*
 * Binds a list item with a title TextView, three click targets and three ImageViews whose icons
 * show which of the values 0, 1 or 2 pastEnvoy holds. The third target's visibility follows the
 * UnKnow flag. Setters for title, pastEnvoy, UnKnow, data and item type set a bit in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears those bits and refreshes the matching
 * views. Clicks go through three ClickCallback instances into _internalCallbackOnClick, which
 * hands a fixed value for the clicked target and mItemType to the bound HealthInfo, observed as
 * local field 0.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.generated.callback.ClickCallback;

/**
 * Implementing ClickCallback.ClickListener lets the three callbacks built in the constructor route
 * clicks back by source id.
 */
public class LayoutBaseitemCheckinputBindingImpl extends LayoutBaseitemCheckinputBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows mTitleText and is refreshed on bit 0x2 or 0x80.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2, 4 and 6 are the click targets, sending pastEnvoy values 0, 1 and 2;
     * mboundView6's visibility also follows mUnKnow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3, 5 and 7 show the check icon for values 0, 1 and 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Callback ids 1 to 3 send values 0 to 2; for example mCallback2 on mboundView4 sends 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutBaseitemCheckinputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 bound views, indexed as the mboundView fields are numbered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemCheckinputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the HealthInfo set in setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Runs after all final fields are assigned, because the rebind it requests reads the views
        // and attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80, which is in every mask in executeBindings, replacing the initial
                // all-ones value so that one pass refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts ids 41, 87, 88, 24, 130, 63 and 126 and returns false for any other; ids 87 and
        // 63 are unboxed into int parameters, so null there throws NullPointerException.
        boolean variableSet = true;
        if (41 == variableId) {
            setHint((String) variable);
        }
        else if (87 == variableId) {
            setPastEnvoy((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setPastEnvoyText((String) variable);
        }
        else if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.HealthInfo) variable);
        }
        else if (130 == variableId) {
            setUnKnow((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setItemType((java.lang.Integer) variable);
        }
        else if (126 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        // Stores the value only: no dirty bit is set, no property change is sent and no rebind is
        // requested.
        this.mHint = Hint;
    }
    @Override
    public void setPastEnvoy(int PastEnvoy) {
        this.mPastEnvoy = PastEnvoy;
        synchronized(this) {
            // Bit 0x20 drives the icons. Example: setPastEnvoy(1) sets 0x20, and the next pass
            // lights only mboundView5; a value of 3 or more, or a negative one, turns all three
            // off.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setPastEnvoyText(@Nullable java.lang.String PastEnvoyText) {
        // Like setHint, this only stores the value, without a dirty bit or rebind.
        this.mPastEnvoyText = PastEnvoyText;
    }
    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.HealthInfo Data) {
        // Moves observable slot 0 to the new HealthInfo before mData is replaced, so its
        // notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUnKnow(@Nullable java.lang.Boolean UnKnow) {
        this.mUnKnow = UnKnow;
        // Bit 0x4 refreshes only the visibility of mboundView6.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setItemType(int ItemType) {
        this.mItemType = ItemType;
        synchronized(this) {
            // mItemType reaches no view; clicks read it and pass it to pastEnvoyClick.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x2 marks only the title dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the HealthInfo, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selnotor.medicalRecord.baseItem.HealthInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.HealthInfo Data, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other HealthInfo property ids leave the flags unchanged.
        switch (fieldId) {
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
        // Taking and zeroing the flags together under the lock lets a setter that runs during this
        // pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.Boolean unKnow = mUnKnow;
        int pastEnvoy = mPastEnvoy;
        boolean unKnowBoolean = false;
        boolean mPastEnvoy1 = false;
        boolean mPastEnvoy0 = false;
        boolean pastEnvoyInt0 = false;
        android.graphics.drawable.Drawable pastEnvoyInt0Drawable = null;
        android.graphics.drawable.Drawable mPastEnvoy1Drawable = null;
        android.graphics.drawable.Drawable mPastEnvoy0Drawable = null;


        // 0x84 combines UnKnow (0x4) and full rebind; safeUnbox turns a null mUnKnow into false.
        if ((dirtyFlags & 0x84L) != 0) {
            // read safeUnbox(unKnow)
            unKnowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(unKnow);
        }
        // 0xa0 combines pastEnvoy (0x20) and full rebind (0x80). mPastEnvoy1 holds pastEnvoy == 1,
        // while mPastEnvoy0 holds pastEnvoy == 2.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read pastEnvoy == 1
            mPastEnvoy1 = (pastEnvoy) == (1);
            // read pastEnvoy == 2
            mPastEnvoy0 = (pastEnvoy) == (2);
            // read pastEnvoy == 0
            pastEnvoyInt0 = (pastEnvoy) == (0);
            // Bits 0x100 through 0x2000 are set only in the local copy and record which branch
            // each comparison took.
            if((dirtyFlags & 0xa0L) != 0) {
                if(mPastEnvoy1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(mPastEnvoy0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(pastEnvoyInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Each icon comes from its own ImageView's context; at most one comparison is true, so at
        // most one view gets ic_record_check_on.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read pastEnvoy == 1 ? @drawable/ic_record_check_on : @drawable/ic_record_check_off
            mPastEnvoy1Drawable = (mPastEnvoy1) ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_record_check_on) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_record_check_off);
            // read pastEnvoy == 2 ? @drawable/ic_record_check_on : @drawable/ic_record_check_off
            mPastEnvoy0Drawable = (mPastEnvoy0) ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_record_check_on) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_record_check_off);
            // read pastEnvoy == 0 ? @drawable/ic_record_check_on : @drawable/ic_record_check_off
            pastEnvoyInt0Drawable = (pastEnvoyInt0) ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_record_check_on) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_record_check_off);
        }
        // 0x82 combines title and full rebind; titleText is passed on as is, null included.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        // The listeners depend on no variable, so they are attached only on bit 0x80, that is
        // after construction or invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback1));
            this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback2));
            this.mboundView6.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback3));
        }
        // mboundView3 shows value 0, mboundView5 value 1 and mboundView7 value 2.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, pastEnvoyInt0Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mPastEnvoy1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mPastEnvoy0Drawable);
        }
        // Passes the unboxed flag to BindingAdapters.ViewBindingAdapters.visibility for
        // mboundView6, the target that sends 2; with mUnKnow null, false is passed.
        if ((dirtyFlags & 0x84L) != 0) {
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView6, unKnowBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor; no case changes
        // mPastEnvoy, so the icons move only when setPastEnvoy is called.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.selnotor.medicalRecord.baseItem.HealthInfo Data = mData;
                // Case 3 comes from mboundView6 and sends 2.
                int pastEnvoyClickPastEnvoy = 2;
                int pastEnvoyClickItemType = mItemType;
                // data != null
                boolean dataJavaLangObjectNull = (Data) != (null);
                if(dataJavaLangObjectNull) { Data.pastEnvoyClick(pastEnvoyClickPastEnvoy, pastEnvoyClickItemType); }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.selnotor.medicalRecord.baseItem.HealthInfo Data = mData;
                // Case 1 comes from mboundView2 and sends 0.
                int pastEnvoyClickPastEnvoy = 0;
                int pastEnvoyClickItemType = mItemType;
                // data != null
                boolean dataJavaLangObjectNull = (Data) != (null);
                // With no HealthInfo bound, the click does nothing.
                if(dataJavaLangObjectNull) { Data.pastEnvoyClick(pastEnvoyClickPastEnvoy, pastEnvoyClickItemType); }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selnotor.medicalRecord.baseItem.HealthInfo Data = mData;
                // Case 2 comes from mboundView4 and sends 1.
                int pastEnvoyClickPastEnvoy = 1;
                int pastEnvoyClickItemType = mItemType;
                // data != null
                boolean dataJavaLangObjectNull = (Data) != (null);
                if(dataJavaLangObjectNull) { Data.pastEnvoyClick(pastEnvoyClickPastEnvoy, pastEnvoyClickItemType); }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
