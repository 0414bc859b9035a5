/*
 * Shows a paged, searchable list of scales for one appointment, in one of two modes chosen by the
 * "TYPE" argument. "ALL" mode loads scales through scalesList. Any other value loads sent
 * questionnaires through questionnaire_list. onCreate reads the order detail from the arguments
 * into data and registers a receiver for "SEND_SCALE" broadcasts, and onDestroy unregisters it. In
 * "ALL" mode that receiver adds the broadcast scale to the appointment, then either finishes the
 * host activity or opens the main and chat screens. The search header stores its keyword in name
 * and refreshes, and loadMore sends name as the filter.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.ItemSearchQuestionBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.ItemSearch;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.main.MainActivity;

import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "AllScaleListFragment", type = BaseFragment.class)
public class AllScaleListFragment extends RefreshListFragment {
    /**
     * Shared by the receiver, which adds scales, and by loadMore, which pages the list.
     */
    private QuestionModule questionModule = ServiceFactory.of(QuestionModule.class);
    /**
     * Starts empty, so the first page is requested with no filter. It changes only when the search
     * keyword really differs.
     */
    private String name = "";
    /**
     * Assigned in onCreate from the "DATA" argument. The receiver and loadMore dereference it, so
     * both rely on onCreate having run first.
     */
    private AppointmentOrderDetail data;
    public static final String TAG = AllScaleListFragment.class.getSimpleName();
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // In the sent-list mode, or for any other action, the broadcast is ignored.
            if (!isAll() || !"SEND_SCALE".equals(intent.getAction())) {
                return;
            }
            // A missing DATA_ID reads as the default 0, so zero is treated as having no scale to
            // add.
            if (intent.getIntExtra("DATA_ID", 0) == 0) {
                return;
            }
            // The API takes scale_id as a list, so the single id is wrapped in a one-element list.
            ArrayList<Integer> array = new ArrayList<>();
            array.add(intent.getIntExtra("DATA_ID", 0));
            HashMap<String, Object> map = new HashMap<>();
            map.put("appointment_id", data.getId());
            map.put("type", QuestionnaireType.PATIENT.name());
            map.put("scale_id", array);
            LoadingDialogUtils.showSunLoading(getActivity());
            questionModule.addScale(map)
                    .enqueue(new ApiCallback<List<Scales>>() {
                        @Override
                        protected void handleResponse(List<Scales> response) {
                            // The loading dialog shown above is hidden in both success branches
                            // before leaving this screen.
                            if (fromChat()) {
                                LoadingDialogUtils.hideMaterLoading();
                                getActivity().finish();
                            } else {
                                ServiceFactory.of(AppointmentModule.class).getPatientAllChatInfo(data.getTid())
                                        .enqueue(new ApiCallback<JConsulting>() {
                                            @Override
                                            protected void handleResponse(JConsulting response) {
                                                // Waits 1000 ms, then starts MainActivity and passes
                                                // the fetched chat info to
                                                // ChattingActivity.makeIntent.
                                                ThreadUtils.runOnUiThread(() -> {
                                                    LoadingDialogUtils.hideMaterLoading();
                                                    getActivity().startActivity(MainActivity.makeIntent(getActivity()));
                                                    ChattingActivity.makeIntent(getActivity(), response);
                                                }, 1000);
                                            }
                                        });
                            }

                        }
                    });
        }
    };

    private boolean fromChat() {
        // When IS_DONE is absent, this is false, so the receiver takes the chat-info path.
        return getArguments().getBoolean("IS_DONE", false);
    }

    @NonNull
    public static Bundle getArgs(AppointmentOrderDetail orderDetail, String type, boolean is_send) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putParcelable("DATA", orderDetail);
        bundle.putString("TYPE", type);
        bundle.putBoolean("IS_DONE", is_send);
        return bundle;
    }

    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }

    private String getType() {
        return getArguments().getString("TYPE");
    }


    @Override
    @NonNull
    public SimpleAdapter createAdapter() {
        SimpleAdapter adapter = super.createAdapter();
        // 5 is the data-binding variable id of the questionnaire type
        adapter.putString(5, QuestionnaireType.SCALE.name());
        adapter.mapLayout(R.layout.item_template_scale, R.layout.item_scale_all);
        return adapter;
    }

    private void insertSearch() {
        // Inflates the search bar that is placed into the refresh header.
        ItemSearchQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_search_question, null, false);
        ItemSearch itemSearch = new ItemSearch();
        itemSearch.setUserSelected(true);
        itemSearch.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // only react to the keyword and selection data-binding properties
                if (propertyId != 65 && propertyId != 121) {
                    return;
                }
                // The clear icon shows only while there is a keyword. It is updated even before
                // paging is ready.
                if (!itemSearch.getKeyword().isEmpty()) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                // Before a page callback exists, name is not updated, so the next change is
                // compared against the old name.
                if (getPageCallback() == null) {
                    return;
                }
                // A selection-only change with the same keyword does not trigger a reload. Only a
                // new keyword resets paging through onRefresh.
                if (!itemSearch.getKeyword().equals(name)) {
                    name = itemSearch.getKeyword();
                    onRefresh();
                }

            }
        });
        binding.search.setHint("输入量表名称");
        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Setting the keyword to empty fires the callback above. That hides the icon and
            // refreshes if name was not empty.
            itemSearch.setKeyword("");
        }));
        binding.setData(itemSearch);
        // Clearing first keeps the header from holding two search bars when the view is created
        // again.
        getBinding().refreshHead.removeAllViews();
        getBinding().refreshHead.setMinimumHeight(binding.getRoot().getHeight());
        getBinding().refreshHead.addView(binding.getRoot());
    }

    @NonNull
    @Override
    protected String getEmptyIndicatorText() {
        if (isAll()) {
            // The "ALL" list shows no empty message. The sent list shows one.
            return "";
        } else {
            return "暂无已发送量表";
        }
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        if (isAll()) {
            // Pages hold 20 items. "ALL" mode filters by the appointment id and the PATIENT type.
            // The other mode uses the record id and doctor id.
            questionModule.scalesList(name, getPageCallback().getIntPage(), 20, data.getId(), QuestionnaireType.PATIENT.name()).enqueue(getPageCallback());
        } else {
            questionModule.questionnaire_list(name, data.getRecord_id(), data.getDoctor_id(), getPageCallback().getIntPage(), 20L).enqueue(getPageCallback());
        }
    }

    private boolean isAll() {
        // A missing TYPE argument gives null, which selects the sent-list mode.
        return "ALL".equals(getType());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEND_SCALE");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The registration is
        // made on the activity, and onDestroy removes it on the same activity.
        getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView because it uses getBinding().refreshHead, which exists
        // only once the base view is built.
        insertSearch();
        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.color_description_background));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }
}
