/*
 * Declares the one bindable QuestionOptionList of a question row and leaves setData to a concrete
 * subclass; getData returns the last list stored in mData, or null before any set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.QuestionOptionList;

/** Binding of newq_item_question2: a question row holding the question's own list. */
public abstract class NewqItemQuestion2Binding extends ViewDataBinding {
    @Bindable
    protected QuestionOptionList mData;

    protected NewqItemQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable QuestionOptionList data);

    @Nullable
    public QuestionOptionList getData() {
        return mData;
    }
}
