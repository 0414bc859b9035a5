/*
 * Shows a searchable list of patient records for the doctor id given in the arguments and keeps it
 * current while the fragment lives. Each change in the search text reloads the list, filtered by
 * that text and cleared first. Broadcasts for messages sent or received by the current account
 * reload it without clearing. If such a reload returns a different count than the adapter holds, a
 * REFRESH_ITEMDOCTOR broadcast goes out. After each load, the row keyed by the doctor id is marked
 * selected.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.auto.Factory;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.FragmentImRecordBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.ImRecordDTD;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import java.util.List;

@Factory(id = "ImRecordListFragment", type = BaseFragment.class)
public class ImRecordListFragment extends BaseFragment {
    public static final String TAG = ImRecordListFragment.class.getSimpleName();
    private FragmentImRecordBinding binding;
    private SortedListAdapter adapter;
    private String record_name;
    private AppointmentModule api = ServiceFactory.of(AppointmentModule.class);
    private boolean isFirst = false;

    /**
     * DATA_ID holds the doctor id, which is used both as the query key and as the lookup key for
     * the selected row. DATA holds the name shown in the title.
     */
    public static Bundle getArgs(String doctorTid, String doctorName) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putString("DATA_ID", doctorTid);
        bundle.putString("DATA", doctorName);
        return bundle;
    }

    /**
     * Both getters return an empty string when the fragment has no arguments.
     */
    private String getDoctorName() {
        return getArguments() != null ? getArguments().getString("DATA") : "";
    }

    private String getTid() {
        return getArguments() != null ? getArguments().getString("DATA_ID") : "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Action names end with the current account, so only broadcasts for this account trigger a
        // reload. The receiver is registered on the activity here and unregistered in onDestroy,
        // in both cases only when an activity is attached.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEND_MSG" + RoleHelper.getVoipAccount());
        filter.addAction("RECEIVE_MSG" + RoleHelper.getVoipAccount());
        if (getActivity() != null) {
            getActivity().registerReceiver(receiver, filter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_im_record, container, false);
        // initView must run first because it creates the adapter and sets record_name to an empty
        // string. initData reads both, so the first load is unfiltered.
        initView();
        initData(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * When isSearch is false (the receiver path), the existing rows stay in place. The old row
     * count is compared with the new response size before the insert.
     */
    private void initData(boolean isSearch) {
        api.tid_list(getTid(), record_name)
                .enqueue(new ApiCallback<List<ImRecordDTD>>() {
                    @Override
                    protected void handleResponse(List<ImRecordDTD> response) {
                        if (isSearch) {
                            adapter.clear();
                        } else {
                            if (adapter.size() != response.size()) {
                                if (getActivity() != null) {
                                    Intent intent = new Intent("REFRESH_ITEMDOCTOR");
                                    getActivity().sendBroadcast(intent);
                                }
                            }
                        }
                        if (response != null && response.size() > 0) {
                            adapter.insertAll(response);
                            if (adapter != null && adapter.size() > 0) {
                                // Looks up the row by the doctor id and sets the selected flag
                                // again after every load, because the inserted rows come from the
                                // new response.
                                ImRecordDTD appointInfo = (ImRecordDTD) adapter.get(getTid());
                                if (appointInfo != null) {
                                    appointInfo.setUserSelected(true);
                                }
                            }
                        }
                    }
                });
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData(false);
        }
    };

    private void initView() {
        record_name = "";
        String record = "请选择和" + getDoctorName() + "交流的患者";
        binding.tvTitle.setText(record);
        adapter = new SortedListAdapter<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String curr = s.toString();
                if (!curr.equals(record_name)) {
                    record_name = curr;
                    initData(true);
                    if (RoleHelper.isDoctor() && !isFirst) {
                        isFirst = true;
                    }
                }
            }
        });
    }
}
