/*
 * Binds a specification row to an ItemRadioDialog. The row shows the title and the selected item
 * text, and the negated isValid result drives both the selected state of the clickable
 * LinearLayout and the visibility of the last text view; a click on that layout opens the options.
 * Changes from setData or the object's property notices become bits in mDirtyFlags, and
 * executeBindings later clears the bits and refreshes only the views they cover. Clicks pass
 * through a ClickCallback into _internalCallbackOnClick, which uses the data current at click
 * time.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.generated.callback.ClickCallback;

public class ItemPickTitleSpecificationBindingImpl extends ItemPickTitleSpecificationBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mSelectCallback;

    /**
     * Bit 1 means the data object was set or fully changed, bit 2 means property 124 changed, and
     * bit 4 means a full invalidation. The constructor's invalidateAll call replaces the starting
     * all-ones value with 4.
     */
    private long mDirtyFlags = -1L;
    public ItemPickTitleSpecificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPickTitleSpecificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the data object.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mSelectCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls within the 7, 5 and 4 masks, so a full invalidation refreshes every view
            // and attaches the listener.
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
          // Only id 24, the id that setData notifies, is accepted; other ids return false.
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
        // Registering at slot 0 unhooks the previous object and routes the new object's property
        // notices to onFieldChange.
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
        // Field id 0 means all properties and is handled like a new object. Id 124 sets bit 2,
        // which by the masks in executeBindings refreshes only the title.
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
            // Copy and clear under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.elrivia.sun.vm.ItemRadioDialog data = mData;
        java.lang.String dataSelectedItemText = null;
        boolean dataIsValidDataSelectedItemText = false;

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


                // Both reads are skipped when data is null, which leaves the flag false; the
                // negation below turns it true, so a row with no data is shown selected and
                // visibility receives true. More generally, an invalid selection, not a valid one,
                // makes the layout selected.
                if (data != null) {
                    // read data.isValid(data.selectedItemText)
                    dataIsValidDataSelectedItemText = data.isValid(dataSelectedItemText);
                }


                // read !data.isValid(data.selectedItemText)
                dataIsValidDataSelectedItemText = !dataIsValidDataSelectedItemText;
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        // Example: a property 124 notice gives dirtyFlags 2. Then 2 & 7 refreshes the title above,
        // but 2 & 5 is zero, so the selected state, the text and the visibility keep their old
        // values.
        if ((dirtyFlags & 5L) != 0) {

            this.mboundView2.setSelected(dataIsValidDataSelectedItemText);
            TextViewBindingAdapter.setText(this.mboundView3, dataSelectedItemText);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, dataIsValidDataSelectedItemText);
        }
        if ((dirtyFlags & 4L) != 0) {

            // Set only on full invalidation because mSelectCallback never changes; it is wrapped
            // by DotOnclickListener.getDotOnclickListener first.
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mSelectCallback));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mData is read when the click happens; with no data the click is ignored.
        com.elrivia.sun.vm.ItemRadioDialog data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.showOptions(callbackArg_0,getRoot().getContext());
        }
    }
}
