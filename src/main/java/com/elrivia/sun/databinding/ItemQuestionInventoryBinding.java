/*
 * Declares a question row's two variables, an adapter and a question, as protected fields. The
 * subclass's setters fill them and its bindings read them; getData returns the question last set,
 * or null before any.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/** Binding of item_question_inventory: a question of a template or of the question bank. */
public abstract class ItemQuestionInventoryBinding extends ViewDataBinding {
    /**
     * The subclass reads this to decide whether the row's box shows.
     */
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected Questions mData;

    protected ItemQuestionInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    public abstract void setData(@Nullable Questions data);

    @Nullable
    public Questions getData() {
        return mData;
    }
}
