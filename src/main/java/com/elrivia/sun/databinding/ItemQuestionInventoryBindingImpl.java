/*
 * Shows one question row and lets a tap tick it while its list is choosing. Setting either
 * variable marks a dirty bit and asks for a rebind. executeBindings then reads both variables,
 * decides whether the box shows, and writes the box and the numbered text. The click handler reads
 * the same two fields at tap time and writes the question's selection and the box directly.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * A question: its number and text (slot 2), and, while its list's flag 1 (choosing) is set, the
 * box (slot 1) that a tap on the row ticks or clears.
 */
public class ItemQuestionInventoryBindingImpl extends ItemQuestionInventoryBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemQuestionInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemQuestionInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Toggles the question's selection and mirrors it on the box at once, so the box matches
        // before the next rebind. Outside choosing mode, or with no question, a tap does nothing.
        this.mboundView0.setOnClickListener(v -> {
            Questions data = mData;
            SortedListAdapter adapter = mAdapter;
            if (data != null && choosing(adapter)) {
                data.setUserSelected(!data.isUserSelected());
                mboundView1.setChecked(data.isUserSelected());
            }
        });
        invalidateAll();
    }

    /** Questions are chosen while the pickers' flag 1 is on, or in the question bank's delete mode (flag 0 put false). */
    private static boolean choosing(SortedListAdapter adapter) {
        // Example: getBoolean(1) true gives true. Otherwise hasBoolean(0) true with getBoolean(0)
        // false gives true, while an absent or true flag 0 gives false. A null adapter is never
        // choosing.
        return adapter != null && (adapter.getBoolean(1) || (adapter.hasBoolean(0) && !adapter.getBoolean(0)));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full refresh; the constructor's call replaces the all-ones
            // start value with it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 carries the adapter and 24 the question; any other id is refused with false.
        if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
            return true;
        }
        if (24 == variableId) {
            setData((Questions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Questions data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Questions data = mData;
        SortedListAdapter adapter = mAdapter;
        // Mask 0x7 covers the question (0x1), adapter (0x2) and full-refresh (0x4) bits, so any
        // one of them rewrites all three views.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean choosing = choosing(adapter);
            this.mboundView1.setVisibility(choosing ? View.VISIBLE : View.GONE);
            this.mboundView1.setChecked(data != null && data.isUserSelected());
            // Example: position 3 and content "Pain?" give "3. Pain?". A null position drops the
            // prefix, and a null question clears the text.
            TextViewBindingAdapter.setText(this.mboundView2, data == null ? null
                    : (data.getQuestionPosition() != null ? data.getQuestionPosition() + ". " : "") + data.getQuestion_content());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
