/*
 * Implements the notice screen binding. setNoMessage and setTitle store their string, set a dirty
 * bit, notify observers and request a rebind. executeBindings then updates only the text views
 * whose source changed: the empty-state text through an HTML adapter and the title as plain text.
 * No observable objects are registered, so the setters and invalidateAll are the only ways to
 * schedule work.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;

public class PActivityNoticeBindingImpl extends PActivityNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        // Slots 3 to 10 are found by view id. Slots 0 to 2 are the root and the two bound text
        // views, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.ll_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_chat, 7);
        sViewsWithIds.put(R.id.ll_blankpage, 8);
        sViewsWithIds.put(R.id.iv_blankpage, 9);
        sViewsWithIds.put(R.id.ask_service, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * 0x1 is the no-message text, 0x2 the title and 0x4 a full rebind. It is all ones until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These bound views were located by their tags during mapping, and the tags are cleared
        // now that the views are held in fields.
        this.tvBlankpage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings, so both text views are
                // rewritten.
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
        // variable ids of the generated BR class
        if (81 == variableId) {
            setNoMessage((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoMessage(@Nullable java.lang.String NoMessage) {
        this.mNoMessage = NoMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 81 on this binding before the rebind runs.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during binding marks work for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noMessage = mNoMessage;
        java.lang.String title = mTitle;

        // For example, after setTitle alone the flags are 0x2. 0x2 & 0x5 is 0, so the empty-state
        // text is skipped; 0x2 & 0x6 is nonzero, so only tvTitle is written.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // noMessage is handed to BindingAdapters.fromHtmlToText instead of being set as
                // plain text.
                BindingAdapters.fromHtmlToText(this.tvBlankpage, noMessage);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            }
        }
    }
}
