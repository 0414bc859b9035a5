package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.databinding.FragmentNoscrollListBinding;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * A list without pull-to-refresh (fragment_noscroll_list): the rows of createAdapter() in a
 * RecyclerView, with a description bar above and a foot area below. Subclasses load in loadMore(),
 * which marks the list as loading until they clear isLoading.
 */
public class SortedListNoRefreshFragment extends BaseFragment {

    protected FragmentNoscrollListBinding binding;
    protected boolean isLoading;
    private SortedListAdapter adapter;

    @NonNull
    public SortedListAdapter createAdapter() {
        return new SortedListAdapter();
    }

    public SortedListAdapter getAdapter() {
        return adapter;
    }

    public FragmentNoscrollListBinding getBinding() {
        return binding;
    }

    protected void loadMore() {
        isLoading = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNoscrollListBinding.inflate(inflater, container, false);
        adapter = createAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
