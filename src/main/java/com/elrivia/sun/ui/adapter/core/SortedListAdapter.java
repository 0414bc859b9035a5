package com.elrivia.sun.ui.adapter.core;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.ui.adapter.LayoutIdInterceptor;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.vm.BaseItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * A list of BaseItems, each bound to its own data-binding layout (variables data and holder, plus
 * the adapter). Items are kept ordered by position and then creation, unless the adapter was made
 * unsorted, and are found again by their item id. Boolean flags and layout swaps are read by the
 * items' bindings.
 */
public class SortedListAdapter<B extends ViewDataBinding> extends BaseListAdapter<B> {

    private static final Comparator<BaseItem> ORDER = (a, b) -> {
        int byPosition = Long.compare(a.getPosition(), b.getPosition());
        return byPosition != 0 ? byPosition : Long.compare(a.getCreated(), b.getCreated());
    };

    private final List<BaseItem> items = new ArrayList<>();
    private final boolean sorted;
    private final SparseBooleanArray flags = new SparseBooleanArray();
    private final LayoutIdInterceptor layouts = new LayoutIdInterceptor();
    private LayoutIdInterceptor layoutIdInterceptor;

    public SortedListAdapter() {
        this(true);
    }

    public SortedListAdapter(boolean sorted) {
        this.sorted = sorted;
    }

    public void setLayoutIdInterceptor(LayoutIdInterceptor interceptor) {
        layoutIdInterceptor = interceptor;
        notifyDataSetChanged();
    }

    /** Shows items of layout layoutId with replacement instead. */
    public void put(int layoutId, int replacement) {
        layouts.put(layoutId, replacement);
    }

    public void putBoolean(int key, boolean value) {
        flags.put(key, value);
        notifyDataSetChanged();
    }

    public boolean getBoolean(int key) {
        return flags.get(key);
    }

    /** Whether the flag key has been put (one never put reads false). */
    public boolean hasBoolean(int key) {
        return flags.indexOfKey(key) >= 0;
    }

    public BaseItem get(int index) {
        return items.get(index);
    }

    /** The item whose item id is key, or null. */
    public BaseItem get(String key) {
        for (BaseItem item : items) {
            if (key != null && key.equals(item.getItemId())) {
                return item;
            }
        }
        return null;
    }

    public int size() {
        return items.size();
    }

    /** The rows themselves, in order. */
    protected List<BaseItem> getItems() {
        return items;
    }

    public int indexOfImpl(BaseItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (same(items.get(i), item)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(BaseItem item) {
        return indexOfImpl(item);
    }

    private static boolean same(BaseItem a, BaseItem b) {
        return a == b || (a.getItemId() != null && a.getItemId().equals(b.getItemId()) && a.getClass() == b.getClass());
    }

    /** Adds the item, or replaces the item with the same id. */
    public void insert(BaseItem item) {
        int old = indexOfImpl(item);
        if (old >= 0) {
            items.remove(old);
        }
        int index = items.size();
        if (sorted) {
            while (index > 0 && ORDER.compare(items.get(index - 1), item) > 0) {
                index--;
            }
        }
        items.add(index, item);
        notifyDataSetChanged();
    }

    /** Inserts each row; every AdapterItem is a BaseItem. */
    public void insertAll(Collection<? extends AdapterItem> list) {
        if (list == null) {
            return;
        }
        for (AdapterItem item : list) {
            insert((BaseItem) item);
        }
    }

    public void removeItem(BaseItem item) {
        int index = indexOfImpl(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void update(BaseItem item) {
        int index = indexOfImpl(item);
        if (index >= 0) {
            items.set(index, item);
            notifyItemChanged(index);
        }
    }

    public void update(int index, BaseItem item) {
        items.set(index, item);
        notifyItemChanged(index);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int layout = layouts.intercept(items.get(position).getLayoutId());
        return layoutIdInterceptor != null ? layoutIdInterceptor.intercept(layout) : layout;
    }

    @NonNull
    @Override
    public BaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<B> holder, int position) {
        holder.getBinding().setVariable(BR.adapter, this);
        holder.bindTo(items.get(position));
    }
}
