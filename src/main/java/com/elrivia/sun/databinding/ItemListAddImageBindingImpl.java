/*
 * Keeps a titled image grid in step with an ItemPickImageList. setData registers the item and
 * raises 0x1, a change event from it raises 0x2, and invalidateAll sets 0x4. executeBindings reads
 * and clears these bits under the lock and then decides, view by view, what to refresh. The title
 * follows every reason. The grid's layout manager and adapter are replaced only for a new item or
 * a full invalidate, and only when the data is not null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.vm.ItemPickImageList;

/**
 * Binds an ItemPickImageList: its title to the text, its grid layout manager and adapter to the
 * list, set once per item.
 */
public class ItemListAddImageBindingImpl extends ItemListAddImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at 0, the title (tag binding_1) at 1, the list at 2.
        sIncludes = null;
        // Gives rv_images slot 2, so mapBindings finds it by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.rv_images, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemListAddImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: rv_images through sViewsWithIds, the root and the title through
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListAddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the data object at index 0; the list view goes to the base
        // class's public rvImages.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both the 0x7 test and the 0x5 test, so a full invalidate
                // rebuilds the grid as well as the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.elrivia.sun.doctor.BR.data == variableId) {
            setData((ItemPickImageList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ItemPickImageList Data) {
        // Registering at index 0 routes this item's change events to onFieldChange with
        // localFieldId 0; passing null unregisters the previous item.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.doctor.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change raises only 0x2, and 0x2 & 0x5 is 0, so the grid keeps its layout
        // manager and adapter.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPickImageList data = mData;
        // Read before the dirty test; null data clears the title.
        String title = data == null ? null : data.getTitle();
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // A new item brings its own grid and adapter; its property changes only retitle.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            // Null data skips this branch, so the list keeps the layout manager and adapter from
            // the previous item; a new context-based layout manager is created each time the
            // branch runs.
            this.rvImages.setLayoutManager(data.createLayoutManager(getRoot().getContext()));
            this.rvImages.setAdapter(data.adapter());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data's properties
        flag 2 (0x4L): null
    flag mapping end*/
}
