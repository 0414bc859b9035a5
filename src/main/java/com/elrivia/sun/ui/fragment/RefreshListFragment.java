package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.http.callback.PageCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;

/**
 * A paged pull-to-refresh list of a SimpleAdapter's rows, with a header row (refreshHead) above it
 * and a message for the empty list. The adapter asks for the next page through loadMore() when its
 * loading row shows (the first page too); a subclass sends its request there with getPageCallback(),
 * which fills the adapter. The first page of a load replaces the rows; a pull runs onRefresh.
 */
public class RefreshListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /** The views of the list. */
    public static class Views {
        public FrameLayout flRoot;
        public LinearLayout refreshHead;
        public SwipeRefreshLayout swipeRefresh;
        public RecyclerView recyclerView;
        public TextView emptyIndicator;
    }

    protected Views binding;
    protected boolean isLoading;
    private SimpleAdapter adapter;
    private PageCallback pageCallback;

    public Views getBinding() {
        return binding;
    }

    @NonNull
    public SimpleAdapter createAdapter() {
        return new SimpleAdapter();
    }

    public SimpleAdapter getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    /** The callback that fills the adapter; made with the views. */
    public PageCallback getPageCallback() {
        return pageCallback;
    }

    @NonNull
    protected String getEmptyIndicatorText() {
        return "";
    }

    protected void loadMore() {
        isLoading = true;
    }

    @Override
    public void onRefresh() {
        binding.swipeRefresh.setRefreshing(true);
        getPageCallback().resetPage();
        loadMore();
    }

    /** The first page is in: the rows of the last load go. */
    protected void insertHeader() {
        getAdapter().clear();
        binding.emptyIndicator.setVisibility(View.GONE);
    }

    /** The last page is in: an empty list shows its message. */
    protected void insertFooter() {
        String text = getEmptyIndicatorText();
        binding.emptyIndicator.setText(text);
        binding.emptyIndicator.setVisibility(getAdapter().isEmpty() && !text.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Views();
        binding.flRoot = new FrameLayout(requireContext());
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        binding.refreshHead = new LinearLayout(requireContext());
        binding.refreshHead.setOrientation(LinearLayout.VERTICAL);
        binding.swipeRefresh = new SwipeRefreshLayout(requireContext());
        binding.recyclerView = new RecyclerView(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.swipeRefresh.addView(binding.recyclerView);
        binding.swipeRefresh.setOnRefreshListener(this);
        column.addView(binding.refreshHead, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(binding.swipeRefresh, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        binding.emptyIndicator = new TextView(requireContext());
        binding.emptyIndicator.setGravity(Gravity.CENTER);
        binding.emptyIndicator.setVisibility(View.GONE);
        binding.flRoot.addView(column);
        binding.flRoot.addView(binding.emptyIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        pageCallback = new PageCallback(getAdapter()) {
            @Override
            public void onInitHeader() {
                insertHeader();
            }

            @Override
            public void insertFooter() {
                RefreshListFragment.this.insertFooter();
            }

            @Override
            public void onFinishRefresh() {
                isLoading = false;
                if (binding != null) {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        };
        binding.recyclerView.setAdapter(getAdapter());
        getAdapter().setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                if (!isFinish()) {
                    loadMore();
                }
            }
        });
        return binding.flRoot;
    }
}
