/*
 * Fills in the edit-template binding: it finds the layout's views once, records which inputs
 * changed in a bit mask, and on rebind copies the template's name, platform flag and default flag
 * into the views. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask under the object lock, then reads mData and
 * applies the values. Only the data bit 0x2 and the full-refresh bit 0x8 make up the 0xa mask that
 * gates any view update, so the searchItem bit 0x1 on its own changes no view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class FragmentEditTemplateBindingImpl extends FragmentEditTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings builds. Slots 0 to 5 are not listed
        // here; they are the root and the views carrying binding expressions, which are found
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_confirm, 6);
        sViewsWithIds.put(R.id.delete_add, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(com.mobile.auth.R.id.add, 9);
        sViewsWithIds.put(R.id.question_delete, 10);
        sViewsWithIds.put(R.id.goback, 11);
        sViewsWithIds.put(R.id.confirm, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentEditTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slots 0 through 12, where 12 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEditTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots 0 and 1, which onFieldChange maps to searchItem and data;
        // each cast picks a view out of the array by the slot it was given above.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, now that a field holds
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.templateTitle.setTag(null);
        this.tvCheckbox.setTag(null);
        this.tvDefault.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh replaces any earlier bits; 0x8
                // alone passes the 0xa test in executeBindings.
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
        // Routes each known id to its setter and returns false for any other id, so the caller
        // learns the variable does not belong to this layout.
        if (102 == variableId) {
            setSearchItem((com.elrivia.sun.vm.ItemSearch) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.AddTemplateScale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable com.elrivia.sun.vm.ItemSearch SearchItem) {
        this.mSearchItem = SearchItem;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AddTemplateScale Data) {
        // Moves observation in slot 1 from the previous data object to this one (null just drops
        // it), so later property changes on the new object reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 must be set before the rebind is requested so the next executeBindings sees
            // that data changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 24, the same id that setVariable routes to setData.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItem((com.elrivia.sun.vm.ItemSearch) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.entity.AddTemplateScale) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItem(com.elrivia.sun.vm.ItemSearch SearchItem, int fieldId) {
        // Only fieldId 0 marks the binding dirty and reports the change as handled; any other
        // property id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.AddTemplateScale Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter running meanwhile sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataDefault_template = false;
        boolean dataDefault_templateNot = false;
        boolean dataIsPlatform = false;
        com.elrivia.sun.entity.AddTemplateScale data = mData;
        boolean dataIsPlatformNot = false;

        // Example: data with isPlatform true and default_template false puts its name in
        // mboundView1 and templateTitle, passes true to visibility for mboundView1 and tvCheckbox,
        // and passes false for mboundView2 and tvDefault. With data null the name is null and both
        // flags stay false, so their negations pass true to mboundView2 and tvCheckbox.
        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isPlatform()
                    dataIsPlatform = data.isPlatform();
                    // read data.default_template
                    dataDefault_template = data.isDefault_template();
                }
            // read !data.isDefault_template()
            dataDefault_templateNot = !dataDefault_template;
                // read !data.isPlatform()
                dataIsPlatformNot = !dataIsPlatform;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            com.elrivia.sun.binding.BindingAdapters.visibility(this.mboundView1, dataIsPlatform);
            com.elrivia.sun.binding.BindingAdapters.visibility(this.mboundView2, dataIsPlatformNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTitle, dataName);
            com.elrivia.sun.binding.BindingAdapters.visibility(this.tvCheckbox, dataDefault_templateNot);
            com.elrivia.sun.binding.BindingAdapters.visibility(this.tvDefault, dataDefault_template);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItem
        flag 1 (0x2L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
