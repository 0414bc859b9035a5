/*
 * Binds one ItemAddTitration to a three-view row. The item's content text fills the TextView, and
 * a tap on the FrameLayout asks the item to add a titration through the current SortedListAdapter.
 * Setters and observed changes OR bits into mDirtyFlags and request a rebind, and executeBindings
 * consumes them: 0x1 for new or wholly changed data, 0x2 for a new adapter, 0x8 for a full
 * refresh. The adapter never reaches a view and is read only at click time.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemAddTitrationBindingImpl extends ItemAddTitrationBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback346;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddTitrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the three tagged views of the layout into bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddTitrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the data item; no view is handed to the base class.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means a full refresh; both masks in executeBindings (0x9 and 0x8) include
                // it, so the text is set and the listener attached.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 24 are the ids setAdapter and setData report, 134 routes to setVh, and any
        // other id returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAddTitration) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter is not observed, and bit 0x2 alone changes no view in executeBindings; the
        // adapter matters only when a tap reads it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAddTitration Data) {
        // Registers the item in slot 0 so its property changes return through onFieldChange; a
        // null item just drops the observer.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Only stores the holder: no dirty bit, no notification and no rebind follow.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAddTitration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAddTitration Data, int fieldId) {
        // Only field id 0, a change of the whole object, marks the binding dirty; a change to the
        // content property alone returns false, so the text stays until the item is set again or
        // reports a whole change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.elrivia.sun.vm.ItemAddTitration data = mData;

        if ((dirtyFlags & 0x9L) != 0) {



                // With null data dataContent stays null, so the TextView is cleared.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since the callback reads mAdapter and mData when
            // tapped.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback346));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.vm.ItemAddTitration data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // A tap with no item set does nothing; the adapter is passed as found and is null if
        // setAdapter was never called.
        if (dataJavaLangObjectNull) {




            data.addTitration(adapter);
        }
    }

    int _talking_data_codeless_plugin_modified;
}
