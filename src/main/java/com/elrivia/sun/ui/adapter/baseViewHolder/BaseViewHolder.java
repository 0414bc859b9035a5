/*
 * Holds a data-binding object for a RecyclerView row; bindTo sets the item and the holder itself
 * as the binding's data and vh variables, then applies them at once.
 */
package com.elrivia.sun.ui.adapter.baseViewHolder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.BR;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T mBinding;
    private boolean isBinding = true;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public void bindTo(Object item) {
        // isBinding() reads true only during bindTo, and also before the first bind because the
        // field starts as true.
        isBinding = true;
        // data binding variable ids for the item and this holder
        mBinding.setVariable(BR.data, item);
        mBinding.setVariable(BR.vh, this);
        mBinding.executePendingBindings();
        isBinding = false;
    }

    public T getBinding() {
        return mBinding;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public boolean isEven() {
        // With no adapter position, getAdapterPosition gives -1, and -1 % 2 is -1, so this returns
        // false.
        return getAdapterPosition() % 2 == 0;
    }
}
