package com.elrivia.sun.ui.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.vm.ChatItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The rows of a chat: each message (ChatItem) is shown with the layout it names, or the one that
 * mapLayout puts in its place. A layout with a binding gets the message (data), this adapter
 * (adapter) and the holder (vh) bound.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    private final List<ChatItem> data = new ArrayList<>();
    private final SparseIntArray layouts = new SparseIntArray();
    /** Set once the patient's information is completed from a row; those rows then show it done. */
    private boolean recordVerify;
    /** The consultation the rows belong to (a team chat), or null for a one-to-one chat. */
    private final JConsulting session;
    /** The searched text, kept for the rows that show it; empty when nothing is searched. */
    private String keyword = "";
    /** Rows read back from history, not a live chat. */
    private boolean history;
    private LoadMoreListener loadMoreListener;
    /** No more pages: binding the last row no longer asks for one. */
    private boolean complete = true;
    private boolean loading;

    public MessageAdapter() {
        this(null);
    }

    public MessageAdapter(JConsulting session) {
        this.session = session;
    }

    public JConsulting getSession() {
        return session;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    /** Binding the last row asks listener for the next page until onFinishLoadMore(true). */
    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
        complete = listener == null;
    }

    /** The page asked for is in; isComplete stops paging. */
    public void onFinishLoadMore(boolean isComplete) {
        loading = false;
        complete = isComplete;
        if (loadMoreListener != null) {
            loadMoreListener.dispatchFinishLoadMore();
        }
    }

    /** The text with its web addresses as links that open on a tap of the view. */
    public static CharSequence getWebLinkStyle(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString content = new SpannableString(text);
        if (Linkify.addLinks(content, Linkify.WEB_URLS)) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return content;
    }

    public List<ChatItem> getData() {
        return data;
    }

    public ChatItem get(int index) {
        return data.get(index);
    }

    public int size() {
        return data.size();
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public void add(ChatItem item) {
        data.add(item);
    }

    public void add(int index, ChatItem item) {
        data.add(index, item);
    }

    public void addAll(Collection<? extends ChatItem> items) {
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }

    /** Redraws the row of item. */
    public void update(ChatItem item) {
        int index = data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Shows rows that name layout with replacement instead. */
    public void mapLayout(int layout, int replacement) {
        layouts.put(layout, replacement);
    }

    public boolean isRecordVerify() {
        return recordVerify;
    }

    public void setRecordVerify(boolean recordVerify) {
        this.recordVerify = recordVerify;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        int layout = data.get(position).getItemLayoutId();
        return layouts.get(layout, layout);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        boolean bound = view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/");
        return new Holder(view, bound ? DataBindingUtil.bind(view) : null);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (position == data.size() - 1 && !complete && !loading) {
            loading = true;
            holder.itemView.post(loadMoreListener::dispatchLoadMore);
        }
        if (holder.binding != null) {
            holder.binding.setVariable(3, this);
            holder.binding.setVariable(24, data.get(position));
            holder.binding.setVariable(134, holder);
            holder.binding.executePendingBindings();
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
