/*
 * Connects the resource history row to its views. A static id table maps thirteen view ids to
 * slots 1 to 13 of the bindings array, and slot 0 holds the root constraint layout. The private
 * constructor casts each slot into the matching parent field. With no variables and nothing
 * observed, the dirty flag only records whether a pass is pending, and executeBindings simply
 * clears it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class ItemResourcesHistoryBindingImpl extends ItemResourcesHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than by tag, and each value is the slot that the
        // constructor reads back. For example, tvPayTime goes to slot 13, and bindings[13] becomes
        // the parent's tvPayTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArticleCover, 1);
        sViewsWithIds.put(R.id.tvArticleTitle, 2);
        sViewsWithIds.put(R.id.tvArticleAuthor, 3);
        sViewsWithIds.put(R.id.ll_item_type, 4);
        sViewsWithIds.put(R.id.ivResourceLive, 5);
        sViewsWithIds.put(R.id.ivResourceArticle, 6);
        sViewsWithIds.put(R.id.ivResourceVideo, 7);
        sViewsWithIds.put(R.id.ivResourceClass, 8);
        sViewsWithIds.put(R.id.llClassNum, 9);
        sViewsWithIds.put(R.id.tvClassNum, 10);
        sViewsWithIds.put(R.id.tvResourcePrice, 11);
        sViewsWithIds.put(R.id.tvClassResourcePrice, 12);
        sViewsWithIds.put(R.id.tvPayTime, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemResourcesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemResourcesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers. For
        // example, ll_item_type in slot 4 is passed seventh, as llItemType.
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pass as pending, and hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
