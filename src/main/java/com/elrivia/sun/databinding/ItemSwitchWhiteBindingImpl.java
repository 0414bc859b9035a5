/*
 * Binds a labelled on/off row to an ItemSwitch: the label shows the item's content, the switch
 * view's selected state shows whether the item is checked, and a click on the switch flips that
 * state. setData registers the item for change notices and sets a dirty bit. onFieldChange turns
 * each notice into its own bit, and executeBindings later reads only the parts whose bits are set.
 * Dirty bits are read and written under the binding's lock, and views are updated outside it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSwitchWhiteBindingImpl extends ItemSwitchWhiteBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so the row has no included layouts and no views that are found by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback183;

    public ItemSwitchWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root layout at index 0, the label at 1 and the
        // switch view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field slot is slot 0, where setData registers the observed item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchButton.setTag(null);
        // The marker tags on the mapped views are cleared, and the root is tagged so that bind can
        // later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallback183 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // This runs before any data is set, so the first pass sees null data: an empty label and
        // an unselected switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x8, not added to. Both masks 0xb and 0xd contain
                // 0x8, so the next pass rewrites the text, the selected state and the listener.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id that setData notifies with. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elrivia.sun.vm.ItemSwitch Data) {
        // Moves the change listener from the previous item to the new one, so a replaced item no
        // longer dirties this row; a null item only unregisters.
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
                return onChangeData((com.elrivia.sun.vm.ItemSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemSwitch Data, int fieldId) {
        // fieldId 0 is a whole-object notice and marks all of data. Per the flag map, 22 marks
        // only the label (0x2) and 20 only the selected state (0x4). Unknown ids return false and
        // start no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that lands during the view
            // updates sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.elrivia.sun.vm.ItemSwitch data = mData;
        boolean dataChecked = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example, a content notice alone sets 0x2, which passes 0xb but not 0xd (0x2 &
            // 0xd = 0), so the selected state is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.content
                        dataContent = data.getContent();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.isChecked()
                        dataChecked = data.isChecked();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.switchButton.setSelected(dataChecked);
        }
        // Only the initial bit attaches the listener, so data changes never rebuild it; the click
        // callback is wrapped before it is set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.switchButton.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback183));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemSwitch data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // mData is read once into a local, so the null check and the toggle see the same item;
        // with no data the click does nothing. The view is not touched here, and its selected
        // state changes only when the item reports the checked change.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // toggle the checked state
            data.setChecked(!data.isChecked());
        }
    }
    // dirty flag
    int _talking_data_codeless_plugin_modified;
    /**
     * The field starts as all ones, but the constructor's invalidateAll replaces it with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.content
        flag 2 (0x4L): data.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
