/*
 * Builds in code a FrameLayout holding a SwipeRefreshLayout around a RecyclerView on a six-column
 * grid, with a centred empty message drawn on top. binding is made in onCreateView, so onRefresh
 * and showOrHideEmptyIndicator work only once the view exists. The adapter is made with the
 * fragment, not with the view. A subclass overrides loadMore to call super and send its request,
 * then clears isLoading itself.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * A pull-to-refresh list of a SortedListAdapter's rows, six columns wide (a row's span says how many
 * it takes), with a message for the empty list. A pull runs onRefresh, which loads through
 * loadMore(); that marks the list as loading until the subclass clears isLoading.
 */
public class SortedListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /** The views of the list. */
    public static class Views {
        public SwipeRefreshLayout swipeRefresh;
        public RecyclerView recyclerView;
        public TextView emptyIndicator;
    }

    protected Views binding;
    protected boolean isLoading;
    /**
     * One adapter per fragment, kept across views; binding is rebuilt on each onCreateView.
     */
    private final SortedListAdapter adapter = new SortedListAdapter();

    public SortedListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only marks the list as loading; the request itself belongs to the subclass.
     */
    protected void loadMore() {
        isLoading = true;
    }

    @Override
    public void onRefresh() {
        // Nothing in this class turns the spinner off again; a subclass has to call
        // setRefreshing(false).
        binding.swipeRefresh.setRefreshing(true);
        loadMore();
    }

    /**
     * Needs binding, so it must not run before onCreateView.
     */
    public void showOrHideEmptyIndicator(boolean show, String text) {
        binding.emptyIndicator.setText(text);
        binding.emptyIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Views();
        FrameLayout root = new FrameLayout(requireContext());
        binding.swipeRefresh = new SwipeRefreshLayout(requireContext());
        binding.recyclerView = new RecyclerView(requireContext());
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A span of 3 takes half the row; 0, a negative span or 7 falls back to the full
                // 6.
                int span = adapter.get(position).getSpan();
                return span > 0 && span <= 6 ? span : 6;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.addView(binding.recyclerView);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.emptyIndicator = new TextView(requireContext());
        binding.emptyIndicator.setGravity(Gravity.CENTER);
        binding.emptyIndicator.setVisibility(View.GONE);
        // The message is added after the list, so it draws on top of it.
        root.addView(binding.swipeRefresh);
        root.addView(binding.emptyIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
