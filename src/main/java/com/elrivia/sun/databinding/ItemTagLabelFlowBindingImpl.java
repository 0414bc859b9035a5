/*
 * Concrete binding for item_tag_label_flow that shows an ItemLabel's tags in a RecyclerView and
 * shows or hides two TextViews based on the tag count. It observes both the ItemLabel and its tags
 * list, an ObservableArrayList, so a change to either one marks a dirty bit. setData also marks
 * the ItemLabel bit and requests a rebind. executeBindings snapshots the bits, reads again only
 * what they require and pushes the results to the views: the list and its item binding go to the
 * RecyclerView adapter, the add text shows only when the list is empty, and the edit text shows
 * only when it is not.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;

public class ItemTagLabelFlowBindingImpl extends ItemTagLabelFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        // text_title_label has an id but no expression, so it is mapped to slot 4 and is never
        // touched in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title_label, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTagLabelFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTagLabelFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the tags list and slot 1 the ItemLabel. Binding
        // slots 2, 3, 1 and 4 become recyclerTag, textAdd, textEidt and textTitleLabel.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerTag.setTag(null);
        this.textAdd.setTag(null);
        this.textEidt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks, 0x7 and 0x6, so every bound view is set again on the
                // next pass.
                mDirtyFlags = 0x4L;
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
            setData((com.elrivia.sun.vm.ItemLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemLabel Data) {
        // Uses slot 1, because slot 0 is kept for the tags list, which executeBindings registers
        // on its own.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever list executeBindings last registered from data.tags.
                return onChangeDataTags((androidx.databinding.ObservableArrayList<com.elrivia.sun.entity.DepartmentTag>) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.vm.ItemLabel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTags(androidx.databinding.ObservableArrayList<com.elrivia.sun.entity.DepartmentTag> DataTags, int fieldId) {
        // A list callback that arrives with fieldId 0 sets 0x1, which makes executeBindings count
        // the tags again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemLabel Data, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock so that changes arriving during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding dataItemBinding = null;
        boolean dataTagsTagsCountInt0 = false;
        boolean dataTagsTagsCountInt1 = false;
        com.elrivia.sun.vm.ItemLabel data = mData;
        int dataTagsTagsCount = 0;
        androidx.databinding.ObservableArrayList dataTags = null;
        android.view.View.OnClickListener dataToEdit = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager dataLayoutManager = null;
        android.view.View.OnClickListener dataToUpdate = null;

        // 0x7 covers tags, data and the forced bit. A tag added to the list (0x1 only) leads to
        // reading the tags and their count again, but skips the 0x6 block, so the listeners and
        // the layout manager are not fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.tags
                    dataTags = data.tags;
                    // read data.itemBinding
                    dataItemBinding = data.itemBinding;
                }
                // Registering here moves the list observer to whichever tags list data now holds,
                // or removes it when data or tags is null.
                updateRegistration(0, dataTags);

                if (dataTags != null) {
                    // read data.tags.size()
                    dataTagsTagsCount = dataTags.size();
                }
                // read data.tags.size() == 0
                dataTagsTagsCountInt0 = dataTagsTagsCount == 0;
                // read data.tags.size() > 0
                dataTagsTagsCountInt1 = dataTagsTagsCount > 0;

                // Nested check: the click handlers and the layout manager are read only when data
                // itself changed or a full pass was forced.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.toEdit()
                        dataToEdit = data.toEdit();
                        // read data.getLayoutManager()
                        dataLayoutManager = data.getLayoutManager();
                        // read data.toUpdate()
                        dataToUpdate = data.toUpdate();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When data is null, null listeners and a null layout manager are passed on.
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewLayoutManager(this.recyclerTag, dataLayoutManager);
            ViewBindingAdapters.onClick(this.textAdd, dataToEdit);
            ViewBindingAdapters.onClick(this.textEidt, dataToUpdate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The trailing nulls fill the optional parameters of the library's setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerTag, dataItemBinding, dataTags, null, null, null, null);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.textAdd, (dataTagsTagsCountInt0));
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.textEidt, (dataTagsTagsCountInt1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.tags
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
