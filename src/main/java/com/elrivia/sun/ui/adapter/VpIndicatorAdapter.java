/*
 * Drives a pager indicator that has no backing list. The caller sets the count, and every position
 * yields a new DefaultIndicatorItem in the item_vp_indicator layout. A row counts as selected when
 * the holder's adapter position equals selectedPosition.
 */
package com.elrivia.sun.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.vm.ChatItem;
import com.elrivia.sun.vm.DefaultIndicatorItem;

public class VpIndicatorAdapter extends SimpleAdapter<ChatItem, ViewDataBinding> {

    private int itemCount = 0;
    private int selectedPosition = 0;

    public VpIndicatorAdapter() {
        onFinishLoadMore(true);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public boolean isSelected(final BaseViewHolder holder) {
        return selectedPosition == holder.getAdapterPosition();
    }

    /**
     * Does not notify the adapter; callers must refresh after changing it.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Like setItemCount, this takes effect only when rows are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ChatItem get(int position) {
        return new DefaultIndicatorItem();
    }

    @Override
    public int getItemViewType(final int position) {
        return R.layout.item_vp_indicator;
    }

}
