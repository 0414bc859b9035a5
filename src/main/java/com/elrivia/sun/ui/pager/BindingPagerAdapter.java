/*
 * Backs a ViewPager with BaseItem entries. Each page's view is inflated through data binding from
 * the item's own layout id, with the item bound to the layout's data variable. Pages are plain
 * views, not fragments, so the pager matches a page to its item by comparing the view returned
 * from instantiateItem with the object it later hands back.
 */
package com.elrivia.sun.ui.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.vm.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of items: each page is its item's layout, bound with the item as data; its title is the
 * item's title.
 */
public class BindingPagerAdapter<T extends BaseItem> extends PagerAdapter {

    /**
     * The adapter's own list: setItems copies the elements in, so later changes to the caller's
     * list do not reach the pager until setItems is called again.
     */
    private final List<T> items = new ArrayList<>();

    public void setItems(List<T> list) {
        items.clear();
        // A null list leaves the pager with no pages.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                item.getLayoutId(), container, false);
        binding.setVariable(BR.data, item);
        // Runs the binding at once instead of on the next frame, so the page already shows its
        // data when the pager first lays it out.
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        // The root view itself is the key that the pager later passes to destroyItem and
        // isViewFromObject.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
