/*
 * Builds the working binding for fragment_add_question. The constructor maps the view tree into an
 * array with mapBindings, passes five views to the superclass, clears the lookup tags, creates one
 * click callback, and marks the binding dirty. executeBindings takes and clears the dirty flags
 * under the lock and, when bit 0x1 is set, installs a click listener on etOthers that wraps that
 * callback through DotOnclickListener. A click comes back through _internalCallbackOnClick, which
 * moves focus to etOthers.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

public class FragmentAddQuestionBindingImpl extends FragmentAddQuestionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Named views land at indices 2 to 5; indices 0 and 1 are absent here, so mapBindings
        // finds the root and etOthers by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.multi, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.save_question, 5);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each index 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tag was only needed so mapBindings could locate the view; clearing it frees the tag
        // for other use.
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        // listeners
        mCallback222 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x1 and schedules a pass, so the click listener is attached on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on every pass where bit 0x1 is set, replacing any listener set before.
            this.etOthers.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback222));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
                if(this.etOthers != null)
                {
                    this.etOthers.requestFocus();
                }
            }
        // callback
        @Nullable
        private final android.view.View.OnClickListener mCallback222;
}
