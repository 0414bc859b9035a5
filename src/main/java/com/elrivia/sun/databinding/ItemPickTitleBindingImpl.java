/*
 * Binds one title row of a pick list to an ItemRadioDialog. The row shows the dialog's title and
 * its selected item text, plus a prompt string chosen by whether that text is empty, and a click
 * on the FrameLayout opens the options. setData registers the object for change notices and marks
 * bits in mDirtyFlags, and onFieldChange adds bits when the object reports a property change. The
 * later rebind runs executeBindings, which takes and clears the bits and refreshes only the views
 * those bits cover. Clicks travel through a ClickCallback into _internalCallbackOnClick.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.generated.callback.ClickCallback;

public class ItemPickTitleBindingImpl extends ItemPickTitleBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    int _talking_data_codeless_plugin_modified;
    static {
        // Only tv_error is looked up by id; mapBindings puts it in slot 5 of the six-slot array,
        // and the constructor hands it to the superclass.
        sViewsWithIds.put(R.id.tv_error, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mTitleCallback;

    /**
     * Bit 1 means the data object was set or fully changed, bit 2 means property 124 changed, and
     * bit 4 means a full invalidation. The starting all-ones value is replaced by 4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemPickTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the five tagged views in slots 0 to 4 plus tv_error in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the data object that setData
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on bound views served only the lookup in mapBindings, so each is cleared once
        // its view is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mTitleCallback = new ClickCallback(this, 1);
        // Schedules the first executeBindings pass, so the views get filled and the click listener
        // is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 4 lies inside both the 7 and 5 masks of
            // executeBindings, so on its own it re-reads every expression and also re-attaches the
            // click listener.
            mDirtyFlags = 4L;
        }

        // rebind if needed
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has views left to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Id 24 is the same id setData reports to property listeners; any other id returns
          // false, so the caller learns this layout has no such variable.
          if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemRadioDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemRadioDialog data) {
        // Registering under local field 0 moves change listening from the old object to the new
        // one, so notices from the new object reach onFieldChange with localFieldId 0.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemRadioDialog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemRadioDialog Data, int fieldId) {
        // Field id 0 signals that all properties may have changed, so it marks the same bit as
        // replacing the object. Id 124 marks bit 2, and any other id returns false so that no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.elrivia.sun.vm.ItemRadioDialog data = mData;
        java.lang.String dataSelectedItemText = null;
        boolean dataGetSelectedItemTextFreeTextCase = false;
        java.lang.String dataTitleCaseBooleanForFalseDataClickTitleCaseBooleanForTrueDataClickModify = null;

        // Example: only property 124 changed, so dirtyFlags is 2. Then 2 & 7 is nonzero and the
        // title is re-read, while 2 & 5 and 2 & 4 are zero, which leaves the selected text, the
        // prompt and the listener alone.
        if ((dirtyFlags & 7L) != 0) {


                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 5L) != 0) {


                if (data != null) {
                    // read data.selectedItemText
                    dataSelectedItemText = data.getSelectedItemText();
                }


                // read data.selectedItemText.equals("")
                if (dataSelectedItemText != null) {
                    // Only an empty selected text picks click_title; null data or a null text
                    // leave the flag false and yield click_modify.
                    dataGetSelectedItemTextFreeTextCase = dataSelectedItemText.equals("");
                }
            if((dirtyFlags & 5L) != 0) {
                if(dataGetSelectedItemTextFreeTextCase) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }


                // read data.selectedItemText.equals("") ? @string/click_title : @string/click_modify
                dataTitleCaseBooleanForFalseDataClickTitleCaseBooleanForTrueDataClickModify = ((dataGetSelectedItemTextFreeTextCase) ? (mboundView4.getResources().getString(R.string.click_title)) : (mboundView4.getResources().getString(R.string.click_modify)));
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 4L) != 0) {

            // Set only on full invalidation because the callback object never changes; it is
            // wrapped by DotOnclickListener.getDotOnclickListener before being attached.
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mTitleCallback));
        }
        if ((dirtyFlags & 5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataSelectedItemText);
            TextViewBindingAdapter.setText(this.mboundView4, dataTitleCaseBooleanForFalseDataClickTitleCaseBooleanForTrueDataClickModify);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mData is read at click time rather than at bind time, so the current object gets the
        // call; a click with no data does nothing.
        com.elrivia.sun.vm.ItemRadioDialog data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.showOptions(callbackArg_0,getRoot().getContext());
        }
    }
}
