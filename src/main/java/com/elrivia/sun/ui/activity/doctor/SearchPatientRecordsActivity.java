/*
 * Searches orders by a typed keyword and lists the results in pages of 20. The button stores the
 * trimmed text in keyword and calls search, which resets the page callback and installs a
 * load-more listener. Each load asks the appointment service for the callback's current page, and
 * the callback fills the adapter. The callback clears the adapter in onInitHeader and, when
 * loading finishes, shows the no-result view if the adapter is empty. Pull-to-refresh runs the
 * same search with the last stored keyword.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.databinding.ActivitySearchPatientRecordsBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.PageCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Searches the orders of the order tabs (TYPE "doctor_appointment" or "patient_appointment") by the
 * patient's name: the matching orders are listed page by page in their order rows.
 */
public class SearchPatientRecordsActivity extends BaseFragmentActivity2 {

    private ActivitySearchPatientRecordsBinding binding;
    private final SimpleAdapter adapter = new SimpleAdapter();
    private PageCallback pageCallback;
    /**
     * Starts empty, so a pull-to-refresh before any button press searches with an empty keyword. A
     * refresh reuses this stored value, not the search box's current text.
     */
    private String keyword = "";

    public static Intent makeIntentOrder(Context context, String type) {
        return new Intent(context, SearchPatientRecordsActivity.class).putExtra("TYPE", type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_patient_records);
        if ("doctor_appointment".equals(getIntent().getStringExtra("TYPE"))) {
            // Only the doctor_appointment type swaps the order row layout for its _d variant; any
            // other or missing TYPE keeps the default rows.
            adapter.mapLayout(R.layout.item_appointment_list, R.layout.item_appointment_list_d);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        pageCallback = new PageCallback(adapter) {
            @Override
            public void onInitHeader() {
                adapter.clear();
            }

            @Override
            public void onFinishRefresh() {
                binding.refreshLayout.setRefreshing(false);
                // Shown when the adapter holds no rows once loading ends, for example after a
                // keyword that matches nothing.
                binding.llNoResult.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        binding.refreshLayout.setOnRefreshListener(this::search);
        binding.btnSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            keyword = binding.search.getText().toString().trim();
            search();
        }));
    }

    /** Asks for the first page of the orders matching the keyword; the list pages on from there. */
    private void search() {
        // Paging is reset before the new listener is set, so the next load asks for the first page
        // again.
        pageCallback.resetPage();
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                // keyword is read each time a page loads, so later pages of one search use the
                // same stored keyword; 20 is the page size.
                ServiceFactory.of(AppointmentModule.class)
                        .doctorBusinessSearch(pageCallback.getIntPage(), 20, null, null, keyword, null).enqueue(pageCallback);
            }
        });
    }
}
