/*
 * Binds each ItemPickModel to an item_pick_certify row through the generic data-binding variables
 * data and vh. onCreateViewHolder inflates the binding and stores it on the holder.
 * onBindViewHolder reuses that binding for whichever model is at the position.
 */
package com.elrivia.sun.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.vm.ItemPickModel;

import java.util.List;

public class CertifyAdapter extends RecyclerView.Adapter<CertifyAdapter.ViewHolder> {
    public Context context;
    /**
     * The list is held by reference, so changes made by the caller need a notify call to appear.
     */
    public List<ItemPickModel> datas = null;

    public CertifyAdapter(List<ItemPickModel> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * Returns the same element as datas.get, typed as AdapterItem.
     */
    public AdapterItem get(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data-binding variable ids for the item and its holder
        holder.getBinding().setVariable(BR.data, datas.get(position));
        holder.getBinding().setVariable(BR.vh, holder);
        // Applies the new variables right away instead of on the next frame, so a recycled row
        // does not briefly show its old item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pick_certify, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewDataBinding.getRoot());
        // The binding is set only after construction; getBinding returns null until this call.
        viewHolder.setBinding(viewDataBinding);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }


    }
}
