/*
 * Each list change calls notifyDataSetChanged, except the update methods, which redraw one row. A
 * row's view type is its layout id after mapLayout, so onCreateViewHolder inflates the view type
 * itself as the layout. Paging runs in this order: a listener is set, the loading row is bound,
 * dispatchLoadMore is posted, and the caller then calls onFinishLoadMore, which clears loading and
 * keeps or removes the loading row. Until that call comes, no further page is asked for.
 */
package com.elrivia.sun.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.databinding.LayoutRefreshFooterBinding;
import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.vm.BaseItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of items in insertion order, each bound to its data-binding layout (an item's layout is
 * its BaseItem layout, swapped by mapLayout). Values put with putString/putBoolean are handed to
 * every row's binding under that variable id. With a load-more listener, a loading row (layout_refresh_footer) follows the
 * items until onFinishLoadMore(true) reports the last page; showing that row asks for the next page.
 */
public class SimpleAdapter<T, B extends ViewDataBinding> extends ListAdapter<T, B> {

    /**
     * Kept apart from the layout view types, which are positive resource ids.
     */
    private static final int TYPE_LOADING = -1;
    /**
     * Posting defers the listener call until binding is over, so a listener that adds items and
     * notifies does not change the adapter in the middle of a bind.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<T> data = new ArrayList<>();
    private final LayoutIdInterceptor layouts = new LayoutIdInterceptor();
    private final SparseArray<String> strings = new SparseArray<>();
    private final SparseBooleanArray booleans = new SparseBooleanArray();
    private LoadMoreListener loadMoreListener;
    /**
     * True while there is no listener, so no loading row shows.
     */
    private boolean complete = true;
    /**
     * Set when the loading row is first bound and cleared only by onFinishLoadMore; it keeps a
     * second request from starting while one is still pending.
     */
    private boolean loading;

    public void mapLayout(int layoutId, int replacement) {
        layouts.put(layoutId, replacement);
    }

    public void putString(int variableId, String value) {
        strings.put(variableId, value);
    }

    public String getString(int variableId) {
        return strings.get(variableId);
    }

    public void putBoolean(int variableId, boolean value) {
        booleans.put(variableId, value);
    }

    public boolean getBoolean(int variableId) {
        return booleans.get(variableId);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
        // A new listener opens paging again, and null removes the loading row.
        complete = listener == null;
        notifyDataSetChanged();
    }

    /** The page asked for is in; isComplete stops paging, else the loading row shows again. */
    public void onFinishLoadMore(boolean isComplete) {
        loading = false;
        complete = isComplete;
        // With isComplete false the loading row is bound again and, since loading is now false, it
        // asks for the next page, so a page that adds nothing still leads to another request.
        notifyDataSetChanged();
        if (loadMoreListener != null) {
            loadMoreListener.dispatchFinishLoadMore();
        }
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            data.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void insert(T item) {
        // Puts the item first; insertAll, by contrast, appends.
        data.add(0, item);
        notifyDataSetChanged();
    }

    public void insertAll(Collection<? extends T> items) {
        addAll(items);
    }

    public void remove(T item) {
        // Removes the first item that is equal to it; with no match nothing changes, but a redraw
        // still happens.
        data.remove(item);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        remove(item);
    }

    public void update(T item) {
        int index = data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public void update(int index, T item) {
        // index must lie within the items, so the loading row cannot be replaced this way.
        data.set(index, item);
        notifyItemChanged(index);
    }

    public T get(int index) {
        return data.get(index);
    }

    public List<T> getData() {
        // This is the adapter's live list: changes made through it need a notify from the caller.
        return data;
    }

    public void setData(List<T> items) {
        // Copies the elements, so later changes to the caller's list do not reach this one.
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public int size() {
        return data.size();
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /** Whether a row shows as selected; rows are not by default. */
    public boolean isSelected(BaseViewHolder<B> holder) {
        // Subclasses override this; each bind passes its answer to itemView.setSelected.
        return false;
    }

    private boolean showsLoadingRow() {
        return loadMoreListener != null && !complete;
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with paging open give 11 rows, the last being the loading row.
        return data.size() + (showsLoadingRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return TYPE_LOADING;
        }
        T item = data.get(position);
        // An item that is not a BaseItem gets 0, which mapLayout can map to a real layout.
        int layout = item instanceof BaseItem ? ((BaseItem) item).getLayoutId() : 0;
        return layouts.intercept(layout);
    }

    @NonNull
    @Override
    public BaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LOADING ? R.layout.layout_refresh_footer : viewType;
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<B> holder, int position) {
        // The loading row is recognised by its binding class rather than by its position.
        if (holder.getBinding() instanceof LayoutRefreshFooterBinding) {
            ((LayoutRefreshFooterBinding) holder.getBinding()).footerLoadingText.setText("加载中...");
            if (!loading && loadMoreListener != null) {
                loading = true;
                MAIN.post(() -> loadMoreListener.dispatchLoadMore());
            }
            return;
        }
        B binding = holder.getBinding();
        binding.setVariable(BR.adapter, this);
        // Every stored variable is set on every row, and a binding leaves alone the ids its layout
        // does not use.
        for (int i = 0; i < strings.size(); i++) {
            binding.setVariable(strings.keyAt(i), strings.valueAt(i));
        }
        for (int i = 0; i < booleans.size(); i++) {
            binding.setVariable(booleans.keyAt(i), booleans.valueAt(i));
        }
        holder.bindTo(data.get(position));
        holder.itemView.setSelected(isSelected(holder));
    }
}
