/*
 * Binds a question row from a QuestionOptionList. setData stores the list, marks it dirty and
 * schedules a pass, and executeBindings then sets the root's visibility and gives the RecyclerView
 * a layout manager and adapter, both built by the list. The dirty bits are shared between the
 * setters and the pass and are only read or changed under the object's lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.vm.QuestionOptionList;

/**
 * A question row: its list (slot 1) shows the question's items in the row's grid; the row shows
 * only while the question is visible.
 */
public class NewqItemQuestion2BindingImpl extends NewqItemQuestion2Binding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public NewqItemQuestion2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the RecyclerView, found by the tags the layout gives its bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private NewqItemQuestion2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // The lookup tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a new data value; executeBindings tests both
            // through 0x3.
            mDirtyFlags = 0x2L;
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
        // 24 is the same id setData passes to notifyPropertyChanged; any other id is refused with
        // false.
        if (24 == variableId) {
            setData((QuestionOptionList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable QuestionOptionList data) {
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
        QuestionOptionList data = mData;
        // Example: the constructor leaves 0x2, setData makes it 0x3, and the pass reads 0x3,
        // clears the flags to 0 and binds because data is non-null. With null data nothing is
        // touched and the views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            this.mboundView0.setVisibility(data.isVisible() ? View.VISIBLE : View.GONE);
            // A new layout manager and a new adapter are made on every pass that binds, each from
            // the RecyclerView's context.
            this.mboundView1.setLayoutManager(data.createLayoutManager(mboundView1.getContext(), mboundView1));
            this.mboundView1.setAdapter(data.adapter(mboundView1.getContext(), data.isScale));
        }
    }

    /**
     * The all-ones start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
