/*
 * Concrete binding for the search bar: it mirrors an observable ItemSearch into the views and
 * sends user input back. Changes arrive either through setData or through onFieldChange, because
 * setData registers the object as local field 0; onFieldChange maps the property id to a dirty
 * bit. executeBindings then updates only the views tied to the bits that are set. Typed text flows
 * back through an inverse text listener into setKeyword, a click on flSearch calls editKeyword,
 * and an editor action calls incrementSubmit; each of these is skipped while no data is set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

public class ItemSearchBindingImpl extends ItemSearchBinding implements com.elrivia.sun.generated.callback.EditorActionCallback.EditorActionListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_clear and bottom carry ids but no expressions, so they are listed with slots 4 and 5
        // for mapBindings to find and hand to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(com.mobile.auth.R.id.bottom, 5);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback493;
    @Nullable
    private final android.view.View.OnClickListener mCallback492;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.keyword
            //         is data.setKeyword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemSearch data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setKeyword(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed ItemSearch that setData registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[3]
            );
        this.flSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // listeners
        mCallback493 = new com.elrivia.sun.generated.callback.EditorActionCallback(this, 2);
        mCallback492 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // This leaves only 0x8, which every mask below includes, so the first pass binds
        // everything and also installs the listeners that later passes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemSearch Data) {
        // Moves change observation from the previous object to the new one in slot 0, so property
        // notices from the new ItemSearch reach onFieldChange.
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
                return onChangeData((com.elrivia.sun.vm.ItemSearch) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means every property changed and sets the data bit 0x1; 131 sets the userSelected bit
     * 0x2 and 65 the keyword bit 0x4. Returning true tells the base class a rebind is due, and any
     * other id is ignored.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemSearch Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataKeyword = null;
        boolean dataIsUserSelectedFalse = false;
        boolean dataIsUserSelected = false;
        com.elrivia.sun.vm.ItemSearch data = mData;
        java.lang.String dataHint = null;

        // Mask 0xd is data, keyword or full; 0xb is data, userSelected or full; 0x9 is data or
        // full only, so a hint change is seen only after setData or an all-properties notice. For
        // example, a keyword notice sets 0x4, which passes only 0xd, so only setText runs.
        if ((dirtyFlags & 0xdL) != 0) {

                // read data != null ? data.getKeyword() : null
                dataKeyword = ((data != null) ? data.getKeyword() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // With null data, dataIsUserSelected stays false, so mboundView2 is shown and
                // search is hidden.
                if (data != null) {
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
                // read !data.isUserSelected()
                dataIsUserSelectedFalse = !dataIsUserSelected;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.getHint()
                    dataHint = data.getHint();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both views get the same hint, so whichever one is visible shows it.
            this.mboundView2.setHint(dataHint);
            this.search.setHint(dataHint);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView2, dataIsUserSelectedFalse);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.search, dataIsUserSelected);
        }
        // Bit 0x8 comes from invalidateAll rather than from data changes, so the click listener,
        // editor listener and text watcher are attached once, not on every data update.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback492));
            this.search.setOnEditorActionListener(mCallback493);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, null, null, null, searchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the keyword, so the watcher's own update coming back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, dataKeyword);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // data
        com.elrivia.sun.vm.ItemSearch data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // The returned value tells the EditText whether the action was consumed; with no data
            // it returns false and default handling proceeds.
            return data.incrementSubmit();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.vm.ItemSearch data = mData;



        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // Hands over the search field itself, not its current text.
            data.editKeyword(this.search);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.userSelected
        flag 2 (0x4L): data.keyword
        flag 3 (0x8L): null
    flag mapping end*/
}
