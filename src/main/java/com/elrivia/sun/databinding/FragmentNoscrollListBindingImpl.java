/*
 * Builds the binding for a list layout whose views only need to be found, not filled. The static
 * table maps 20 view ids to slots 1 to 20, and mapBindings fills a 21-slot array from the inflated
 * root. The private constructor then casts each slot and hands it to the superclass. One dirty bit
 * is set by invalidateAll during construction and cleared by executeBindings, so
 * hasPendingBindings is true only until the first pass runs.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

/** Maps the fragment_noscroll_list views by id; the layout binds no variables. */
public class FragmentNoscrollListBindingImpl extends FragmentNoscrollListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here is the slot the private constructor reads and casts, so an index changed
        // here must change there too. The cast type must also match the view in the layout, or
        // construction fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addTmpBtn, 1);
        sViewsWithIds.put(R.id.btnModify, 2);
        sViewsWithIds.put(R.id.commitDataBtn, 3);
        sViewsWithIds.put(R.id.continuationLy, 4);
        sViewsWithIds.put(R.id.creatOrderBtn, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.editOrderBtn, 7);
        sViewsWithIds.put(R.id.emptyIndicator, 8);
        sViewsWithIds.put(R.id.flRoot, 9);
        sViewsWithIds.put(R.id.llBlankpage, 10);
        sViewsWithIds.put(R.id.llDesc, 11);
        sViewsWithIds.put(R.id.llFootView, 12);
        sViewsWithIds.put(R.id.llSafetyTag, 13);
        sViewsWithIds.put(R.id.llTipMater, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.refreshHead, 16);
        sViewsWithIds.put(R.id.saveDataLy, 17);
        sViewsWithIds.put(R.id.tvBlankpage, 18);
        sViewsWithIds.put(R.id.tvDivider, 19);
        sViewsWithIds.put(R.id.tvOption, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNoscrollListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: the root in slot 0 and the 20 id-mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNoscrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (LinearLayout) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        // Slot 0 is the root; the tag that mapBindings used to place it is cleared, leaving the
        // view's tag free.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Assigning it rather than or-ing it is enough, because
                // nothing else marks this binding dirty.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
