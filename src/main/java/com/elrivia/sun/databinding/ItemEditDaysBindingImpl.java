/*
 * Binds an EditDaysDescription to a row of two views: the root LinearLayout is shown or hidden
 * from the description's show flag, and the TextView passes clicks to the description's edit
 * method. setData starts observing the object and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2; both request a rebind. executeBindings later reads and clears the bits under the instance
 * lock and updates only the views whose bits are set. Clicks travel from the ClickCallback through
 * _internalCallbackOnClick, which reads mData at click time, so it always acts on the description
 * bound most recently.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.prescription.EditDaysDescription;
import com.tendcloud.dot.DotOnclickListener;

public class ItemEditDaysBindingImpl extends ItemEditDaysBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback499;


    public ItemEditDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views of the layout into an array: index 0 is the root
        // LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEditDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; slot 0 is the data object
        // registered in setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback499 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // The ClickCallback above reports source id 1 to _internalCallbackOnClick; it is the only
        // click source, so the handler never checks the id. This first full bind attaches the
        // listener even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind: executeBindings tests 0x3 for visibility and 0x2
                // for the listener, so this single bit refreshes both.
                mDirtyFlags = 0x2L;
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

    private boolean onChangeData(EditDaysDescription Data, int fieldId) {
        // Only field id 0 marks the object dirty. Any other property id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the variable that setData also announces through notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable is not part of this layout.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.prescription.EditDaysDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.prescription.EditDaysDescription Data) {
        // Registering before storing routes later changes on the new object through onFieldChange
        // slot 0; passing null stops observation of the previous object.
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((EditDaysDescription) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        com.elrivia.sun.entity.prescription.EditDaysDescription data = mData;
        // dirty flag values
        boolean dataShow = false;
        // Example: after setData the flags are 0x1. Since 0x1 & 0x3 is nonzero, show is read and
        // applied, while 0x1 & 0x2 is zero, so the listener is left as it was. With null data,
        // show stays false and the row is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.show
                    dataShow = data.isShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView0, dataShow);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full rebind (bit 0x2). The callback reads mData when clicked, so
            // replacing the data needs no new listener.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback499));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.entity.prescription.EditDaysDescription data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no data bound, the click is ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.edit(callbackArg_0);
        }
    }
    int _talking_data_codeless_plugin_modified ;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
