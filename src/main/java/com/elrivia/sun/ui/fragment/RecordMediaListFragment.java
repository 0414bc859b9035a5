/*
 * Builds a vertical layout in code: an empty-list message above a RecyclerView whose inline
 * adapter reads the records field. A single request for page 1, with up to 100 records of the TYPE
 * argument, fills that list. The reply replaces the list, sets the message's visibility and
 * redraws the rows. Tapping a row opens RecordMediaPlayerActivity for that record. No later pages
 * are fetched.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.ui.activity.RecordMediaPlayerActivity;
import com.elrivia.sun.util.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

/** The doctor's recorded consults of one type ("AUDIO" or "VIDEO"), one row each: with whom, when, how long. */
public class RecordMediaListFragment extends BaseFragment {
    public static final String TAG = RecordMediaListFragment.class.getSimpleName();

    /**
     * Shared by the adapter and the reply callback; it is cleared and refilled in place so the
     * adapter always reads the same list.
     */
    private final List<ItemRecordIm> records = new ArrayList<>();
    /**
     * Stays hidden until the reply decides whether the list is empty.
     */
    private TextView empty;

    public static Bundle getArgs(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(FragmentFactory.FRAGMENT_NAME, TAG);
        bundle.putString("TYPE", type);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(inflater.getContext());
        empty.setText("暂无记录");
        empty.setVisibility(View.GONE);
        root.addView(empty);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // 16dp across and half that up and down: a density of 3.0 gives 48px sides and
                // 24px top and bottom.
                int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad / 2, pad, pad / 2);
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each row shows the record's name, then its time and duration on a second line.
                ItemRecordIm record = records.get(position);
                ((TextView) holder.itemView).setText(record.getRecord_name() + "\n" + record.getTranscribe_time() + "  " + record.getDuring());
                // The listener is set again on every bind, so a recycled row opens the record now
                // shown in it.
                holder.itemView.setOnClickListener(v -> startActivity(RecordMediaPlayerActivity.makeIntent(v.getContext(), record)));
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        };
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Asks only for page 1 with a size of 100; any records beyond those are not shown.
        ServiceFactory.of(ImModule.class).mediaRecordList(requireArguments().getString("TYPE"), 1, 100)
                .enqueue(new ApiCallback<PageDTO<ItemRecordIm>>() {
                    @Override
                    protected void handleResponse(PageDTO<ItemRecordIm> response) {
                        // Clearing first means a null reply or null list leaves an empty list, and
                        // the message shows.
                        records.clear();
                        if (response != null && response.getList() != null) {
                            records.addAll(response.getList());
                        }
                        empty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
        return root;
    }
}
