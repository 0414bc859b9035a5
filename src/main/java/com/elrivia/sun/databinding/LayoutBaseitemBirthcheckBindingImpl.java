/*
 * Binds a list item made of a title TextView, four click targets and four ImageViews whose icons
 * show which of the values 0 to 3 pastEnvoy currently holds. Each setter stores its value, ORs a
 * bit into mDirtyFlags and calls requestRebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose mask matches. Clicks pass through four
 * ClickCallback instances into _internalCallbackOnClick, which forwards a fixed value for the
 * clicked target, plus the current mItemType, to the bound HealthInfo. That HealthInfo is observed
 * as local field 0, so its change notifications also mark the binding dirty.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.elrivia.sun.doctor.R;

/**
 * Implementing ClickCallback.ClickListener lets the four callbacks built in the constructor route
 * clicks back into this binding by source id.
 */
public class LayoutBaseitemBirthcheckBindingImpl extends LayoutBaseitemBirthcheckBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Both tables are null, so mapBindings receives no included layouts and no extra id lookups,
     * and bindings holds only the ten bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows mTitleText and is refreshed when bit 0x2 (title) or 0x10 (full rebind) is
     * set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2, 4, 6 and 8 are the click targets; they send pastEnvoy values 0, 1, 2 and 3
     * respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3, 5, 7 and 9 show the check icon for values 0, 1, 2 and 3 and are refreshed
     * whenever bit 0x4 or 0x10 is set.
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
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Callback source ids run 1 to 4, and id n sends the value n - 1; for example mCallback3,
     * attached to mboundView6, sends 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutBaseitemBirthcheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 bound views into an array indexed as the mboundView fields
        // are numbered, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemBirthcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the HealthInfo registered in setData.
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback4 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback2 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // invalidateAll comes last, after every final view and callback field is assigned, because
        // the rebind it requests reads those views and attaches mCallback1 to mCallback4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 replaces the initial all-ones value rather than ORing into it; 0x10 is in
        // every mask in executeBindings, so one pass refreshes the title, the icons and the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter, a HealthInfo change or invalidateAll has not yet
            // been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids 126, 24, 87 and 63 to the typed setters and returns false for any
        // other id; ids 87 and 63 are cast to Integer and unboxed into int parameters, so passing
        // null for them throws NullPointerException.
        boolean variableSet = true;
        if (126 == variableId) {
            setTitleText((String) variable);
        }
        else if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.HealthInfo) variable);
        }
        else if (87 == variableId) {
            setPastEnvoy((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setItemType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        // Bit 0x2 marks only the title dirty; notifyPropertyChanged uses 126, the same id
        // setVariable accepts for this variable.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.HealthInfo Data) {
        // updateRegistration(0, Data) switches observable slot 0 to the new HealthInfo so its
        // notifications reach onFieldChange; it runs before mData is replaced.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPastEnvoy(int PastEnvoy) {
        this.mPastEnvoy = PastEnvoy;
        // Bit 0x4 drives the icon block of executeBindings. Example: setPastEnvoy(2) sets 0x4, and
        // the next pass finds 2 == 2 only for mboundView7, which shows ic_record_check_on while
        // mboundView3, 5 and 9 show ic_record_check_off; a value outside 0 to 3 turns all four
        // off.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setItemType(int ItemType) {
        this.mItemType = ItemType;
        // mItemType reaches no view; _internalCallbackOnClick reads it when a target is clicked
        // and passes it to pastEnvoyClick.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the HealthInfo registered in setData, is handled; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selnotor.medicalRecord.baseItem.HealthInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.HealthInfo Data, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; a notification for any other HealthInfo
        // property id leaves the flags unchanged.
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
        // Copying and zeroing mDirtyFlags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals so every view in this pass works from the same
        // snapshot.
        java.lang.String titleText = mTitleText;
        int pastEnvoy = mPastEnvoy;
        boolean mPastEnvoy3 = false;
        boolean pastEnvoyInt0 = false;
        boolean mPastEnvoy2 = false;
        boolean mPastEnvoy1 = false;
        android.graphics.drawable.Drawable pastEnvoyInt0Drawable = null;
        android.graphics.drawable.Drawable mPastEnvoy2Drawable = null;
        android.graphics.drawable.Drawable mPastEnvoy1Drawable = null;
        android.graphics.drawable.Drawable mPastEnvoy3Drawable = null;

        // 0x14 combines pastEnvoy (0x4) and full rebind (0x10). The local names do not match the
        // values: mPastEnvoy2 holds pastEnvoy == 1 and mPastEnvoy1 holds pastEnvoy == 2.
        if ((dirtyFlags & 0x14L) != 0) {
            // read pastEnvoy == 3
            mPastEnvoy3 = (pastEnvoy) == (3);
            // read pastEnvoy == 1
            mPastEnvoy2 = (pastEnvoy) == (1);
            // read pastEnvoy == 2
            mPastEnvoy1 = (pastEnvoy) == (2);
            // read pastEnvoy == 0
            pastEnvoyInt0 = (pastEnvoy) == (0);
            // Bits 0x20 through 0x1000 are set only in the local dirtyFlags copy, one bit of each
            // pair per comparison, to record which branch each equality took.
            if((dirtyFlags & 0x14L) != 0) {
                if(mPastEnvoy3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(mPastEnvoy2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(mPastEnvoy1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(pastEnvoyInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Each icon is resolved from its own ImageView's context; at most one of the four
        // comparisons can be true, so at most one view gets ic_record_check_on.
        if ((dirtyFlags & 0x14L) != 0) {
            // read pastEnvoy == 3 ? @drawable/ic_record_check_on : @drawable/ic_record_check_off
            mPastEnvoy3Drawable = (mPastEnvoy3) ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_record_check_on) : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_record_check_off);
            // read pastEnvoy == 1 ? @drawable/ic_record_check_on : @drawable/ic_record_check_off
            mPastEnvoy2Drawable = (mPastEnvoy2) ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_record_check_on) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_record_check_off);
            // read pastEnvoy == 2 ? @drawable/ic_record_check_on : @drawable/ic_record_check_off
            mPastEnvoy1Drawable = (mPastEnvoy1) ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_record_check_on) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_record_check_off);
            // read pastEnvoy == 0 ? @drawable/ic_record_check_on : @drawable/ic_record_check_off
            pastEnvoyInt0Drawable = (pastEnvoyInt0) ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_record_check_on) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_record_check_off);
        }
        // 0x12 combines title (0x2) and full rebind; titleText is passed on unchanged, null
        // included.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        // The listeners depend on no variable, so they are attached only when bit 0x10 is set,
        // that is after construction or a later invalidateAll; each is wrapped by
        // DotOnclickListener.getDotOnclickListener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback1));
            this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback2));
            this.mboundView6.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback3));
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback4));
        }
        // mboundView3 shows value 0, mboundView5 value 1, mboundView7 value 2 and mboundView9
        // value 3.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, pastEnvoyInt0Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mPastEnvoy2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mPastEnvoy1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mPastEnvoy3Drawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor. No case here changes
        // mPastEnvoy, so the icons change only when setPastEnvoy is called again.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.selnotor.medicalRecord.baseItem.HealthInfo Data = mData;
                // Case 3 comes from mboundView6 and sends 2.
                int pastEnvoyClickPastEnvoy = 2;
                int pastEnvoyClickItemType = mItemType;
                // data != null
                boolean dataJavaLangObjectNull = (Data) != (null);
                // If no HealthInfo is bound, the click does nothing.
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
                if(dataJavaLangObjectNull) { Data.pastEnvoyClick(pastEnvoyClickPastEnvoy, pastEnvoyClickItemType); }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.selnotor.medicalRecord.baseItem.HealthInfo Data = mData;
                // Case 4 comes from mboundView8 and sends 3.
                int pastEnvoyClickPastEnvoy = 3;
                int pastEnvoyClickItemType = mItemType;
                // data != null
                boolean dataJavaLangObjectNull = (Data) != (null);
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
