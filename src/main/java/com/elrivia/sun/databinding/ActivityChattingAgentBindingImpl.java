/*
 * Binds the views of a chat screen layout to typed fields, with no data variables to apply. The
 * static table maps sixteen view ids to slots 1 to 16 of a seventeen-slot array, and slot 0 holds
 * the root ConstraintLayout. The public constructor fills that array by walking the view tree, and
 * the private constructor casts each slot and passes it to the superclass constructor. Rebinding
 * relies on a single dirty flag: invalidateAll raises it, executeBindings clears it, and nothing
 * is ever written to the views.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityChattingAgentBindingImpl extends ActivityChattingAgentBinding  {

    /**
     * No included layouts are mapped, so mapBindings creates no child bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot in the bindings array. These indices
        // must match the casts in the private constructor; for example, R.id.sendBtn at 10 is read
        // back as bindings[10], a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.chatRecyclerView, 3);
        sViewsWithIds.put(R.id.inputLayout, 4);
        sViewsWithIds.put(R.id.evInput, 5);
        sViewsWithIds.put(R.id.iv_full_text, 6);
        sViewsWithIds.put(R.id.iv_auto, 7);
        sViewsWithIds.put(R.id.tvEmotion, 8);
        sViewsWithIds.put(R.id.tvCustomAction, 9);
        sViewsWithIds.put(R.id.sendBtn, 10);
        sViewsWithIds.put(R.id.chatBottomBarrier, 11);
        sViewsWithIds.put(R.id.toolsRecyclerView, 12);
        sViewsWithIds.put(R.id.chatEmojiLayout, 13);
        sViewsWithIds.put(R.id.llMultipleSelection, 14);
        sViewsWithIds.put(R.id.tvChattingDelete, 15);
        sViewsWithIds.put(R.id.tvChattingCopy, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChattingAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root at index 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChattingAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Arguments follow the superclass parameter order, so the slot numbers appear out
        // of sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.elrivia.sun.ui.widget.ExtendedEditText) bindings[5]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for view mapping once the array is built; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so the first pass runs, replacing the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed because flag 0 is the only flag;
                // requestRebind then schedules executeBindings.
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

    /**
     * No variables are declared for this layout, so any id is accepted and true is returned
     * without storing anything.
     */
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
        // This only clears the dirty flag, because with no variables there is nothing to write to
        // the views; hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
