/*
 * Binds the system-drug fragment layout. It maps the layout's views into an array once, hands them
 * to the base class, and keeps the included search-row binding supplied with an ItemSearch model.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock and runs just the steps whose bits are
 * set. The one-time drawable step follows bit 0x4, which only invalidateAll sets. The model is
 * pushed into the included binding under mask 0x5, and that binding is flushed after the parent.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemSearch;

public class FragmentSystemDrugBindingImpl extends FragmentSystemDrugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven array slots are mapped; the root at slot 0 contains the item_search include, whose
        // binding lands at index 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_search"},
            new int[] {2},
            new int[] {R.layout.item_search});
        // Views that have ids but no expressions get fixed indices 3–6, which the private
        // constructor casts back out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.recycler_view_class, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSystemDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 7-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSystemDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local slots: slot 0 is the ItemSearch model and slot 1
        // the included search binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (com.elrivia.sun.databinding.ItemSearchBinding) bindings[2]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the layout tag mapBindings used to find this view; the root's tag is handled by
        // setRootTag instead.
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass applies all bindings
        // including the one-time drawable under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still pushes the model, because executeBindings tests mask 0x5,
                // which includes this bit.
                mDirtyFlags = 0x4L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this object's flags or the included search row's own
        // pending state is set.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 is accepted; any other id leaves state untouched and returns false.
        if (61 == variableId) {
            setItemSearch((ItemSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSearch(@Nullable ItemSearch ItemSearch) {
        // Registers the new model in observed slot 0, replacing any listener on the previous one,
        // so later changes reach onChangeItemSearch.
        updateRegistration(0, ItemSearch);
        this.mItemSearch = ItemSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots report no change and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearch((ItemSearch) object, fieldId);
            case 1 :
                return onChangeLayoutSearch((com.elrivia.sun.databinding.ItemSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearch(ItemSearch ItemSearch, int fieldId) {
        // Only field id 0 is acted on; any other property id returns false, so no rebind follows
        // from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.elrivia.sun.databinding.ItemSearchBinding layoutSearch, int fieldId) {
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
            // Snapshot and clear under the lock so a change arriving during binding sets fresh
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSearch itemSearch = mItemSearch;

        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindingAdapters.drawableTop(this.emptyIndicator, R.drawable.vector_grey_launcher);
        }
        // Example: after setItemSearch only 0x1 is set; 0x1 & 0x5 is non-zero, so setData runs,
        // while 0x1 & 0x4 is zero and the drawable step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutSearch.setData(itemSearch);
        }
        // Runs after setData so the included row binds the new model in this same pass.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSearch
        flag 1 (0x2L): layoutSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
