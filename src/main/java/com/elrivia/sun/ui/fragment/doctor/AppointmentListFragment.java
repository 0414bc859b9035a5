/*
 * Shows a paged, pull-to-refresh list of appointment orders for the status passed in the "DATA"
 * argument, in either a follow-up mode (IS_DONE) or a search mode with a row of type-filter tabs
 * in the header. The list loads through loadMore, which may first fetch the unread-questionnaire
 * ids into preferences, and then loadData, which sends a page request whose callback fills the
 * adapter. Broadcasts received while the fragment exists patch single rows, remove rows or reload
 * everything. The page callback compares the server's total count between refreshes and broadcasts
 * UPDATE_APPOINTMENT_LIST when it changes.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elrivia.auto.Factory;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ItemSearchAppointmentTypeBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.http.callback.PageCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.RefreshListFragment;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.NetworkStatusManager;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.NumberUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

@Factory(id = "AppointmentListActivity", type = BaseFragment.class)
public class AppointmentListFragment extends RefreshListFragment implements View.OnClickListener {
    public static final String TAG = AppointmentListFragment.class.getSimpleName();

    /**
     * One service proxy is created per fragment instance and shared by every list, search and
     * unread request below.
     */
    private AppointmentModule api = ServiceFactory.of(AppointmentModule.class);

    private ItemSearchAppointmentTypeBinding itemBinding;

    /**
     * The last total count seen by the page callback, or -1 when no count has been recorded since
     * creation or the last filter change.
     */
    private int DataSize = -1;

    private PageCallback pageCallback;

    /**
     * Registered in onCreate and unregistered in onDestroy, so rows can be patched even while the
     * view is not shown.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("UPDATE_WAITING".equals(intent.getAction())) {
                // A waiting-item update only applies to the unfiltered tab (empty status) or the
                // WAIT_VISIT tab, since other tabs do not list those rows.
                boolean waiting = TextUtils.isEmpty(getStatus()) || isWaitVisit();
                if (waiting) {
                    refreshItem(intent);
                }
            } else if ("QUESTIONNAIRE_RED_TAG".equals(intent.getAction())) {
                if (refreshTab) {
                    String data = intent.getStringExtra("DATA_ID");
                    // Finds the first row whose business id equals DATA_ID read as a long and
                    // re-renders it so its red dot reflects the preferences set, then stops.
                    for (int i = 0; i < getAdapter().size(); i++) {
                        Object o = getAdapter().get(i);
                        if (o instanceof AppointmentOrderList) {
                            AppointmentOrderList item = (AppointmentOrderList) getAdapter().get(i);
                            if (item.getBusiness_id() == NumberUtils.toLong(data)) {
                                //红点更新
                                getAdapter().update(item);
                                return;
                            }
                        }
                    }
                }
            } else if ("REFRESH_ITEM".equals(intent.getAction())) {
                refreshItem(intent);
            } else if ("CANCEL_ORDER_ITEM".equals(intent.getAction())) {
                // A cancelled order can change several rows and the total, so the whole loaded
                // range is reloaded instead of patching one row.
                refresh();
            }
        }
    };

    /**
     * True for the unfiltered, WAIT_VISIT, WAIT_DIAGNOSIS and VISITING tabs, and set in onCreate;
     * only these tabs fetch unread ids or react to red-tag broadcasts.
     */
    private boolean refreshTab;

    int _talking_data_codeless_plugin_modified;
    private int position;

    /**
     * Maps the header's selected tab id to the type filter sent to the search call; ids 0 (all), 6
     * and any other unmapped id give null.
     */
    private String getType() {
        switch (itemBinding.getSelectId()) {
            case 1:
                return "IMAGE_TEXT";
            case 2:
                return "PHONE";
            case 3:
                return "VIDEO";
            case 4:
                return "MEDICINE";
            case 5:
                return "FACE";
            case 7:
                return "EXPLAIN";
            case 8:
                return "SCALE";
            default:
                return null;
        }
    }
    /**
     * The last network state seen, and the time of the last reload triggered by the network
     * listener.
     */
    private int netState = 0;
    private long loadStartTime = 0L;

    private void initNetStateListener() {
        netState = NetworkStatusManager.INSTANCE.getNetState();
        // Reloads only on a change from state 0 to any other state, which the log line calls a
        // return from no network, and not more than once per 1000 ms. For example, two state
        // callbacks 400 ms apart both leaving state 0 cause a single loadMore. netState is updated
        // after every callback so the next change is compared with the current state.
        NetworkStatusManager.INSTANCE.registerObserver(requireActivity(), state -> {
            if (netState == 0 && NetworkStatusManager.INSTANCE.getNetState() != 0
                    && System.currentTimeMillis() - loadStartTime > 1000) {
                ZyLog.INSTANCE.d("NO_NET->NET Reload AppointmentListFragment");
                loadMore();
                loadStartTime = System.currentTimeMillis();
            }
            netState = NetworkStatusManager.INSTANCE.getNetState();
        });
    }

    private boolean isFollow() {
        return getArguments().getBoolean("IS_DONE");
    }

    private boolean isWaitVisit() {
        return "WAIT_VISIT".equals(getStatus());
    }

    /**
     * Registers a second layout for the list rows beside the one the base adapter already uses.
     */
    @NonNull
    @Override
    public SimpleAdapter createAdapter() {
        SimpleAdapter adapter = super.createAdapter();

        adapter.mapLayout(R.layout.item_appointment_list, R.layout.item_appointment_list_d);

        return adapter;
    }

    @NonNull
    @Override
    public String getEmptyIndicatorText() {
        // Scale filter (id 8) text wins over the follow-up text; the binding is checked first
        // because it is only set once onCreateView has run.
        if(StringUtil.isNoEmpty(itemBinding)){
            if (itemBinding.getSelectId() == 8){
                return "暂无量表订单";
            }
        }
        if (isFollow()) {
            return "无随访订单";
        }
        return "无预约订单";
    }

    /**
     * Built lazily and then reused, so DataSize tracking and paging state live in a single
     * callback for the fragment's lifetime.
     */
    @Override
    public PageCallback getPageCallback() {
        if (pageCallback == null) {
            pageCallback = new PageCallback(getAdapter()) {
                @Override
                public void insertFooter() {
                    super.insertFooter();
                    AppointmentListFragment.this.insertFooter();
                }

                @Override
                public void onInitHeader() {
                    // The filter header is inserted and the list scrolled to the top each time the
                    // first page starts over.
                    AppointmentListFragment.this.insertHeader();
                    AppointmentListFragment.this.binding.recyclerView.scrollToPosition(0);
                }

                @Override
                public void onFinishRefresh() {
                    super.onFinishRefresh();
                    AppointmentListFragment.this.binding.swipeRefresh.setRefreshing(false);

                    // Once the fragment is finishing, the count comparison and broadcast are
                    // skipped.
                    if (AppointmentListFragment.this.isFinish()) {
                        return;
                    }

                    // Example: the first refresh reports 12, so DataSize becomes 12 with no
                    // broadcast; a later refresh reporting 11 stores 11 and broadcasts. A drop
                    // from a positive count to 0 also broadcasts, while 0 with DataSize still -1
                    // does nothing.
                    int totalNum = getTotalNum();
                    if (totalNum != 0) {
                        if (DataSize == -1) {
                            DataSize = totalNum;
                        } else if (totalNum != DataSize) {
                            DataSize = totalNum;

                            Intent intent = new Intent();
                            intent.setAction("UPDATE_APPOINTMENT_LIST");
                            getActivity().sendBroadcast(intent);
                        }
                    } else if (DataSize > 0) {
                        DataSize = totalNum;
                        Intent intent = new Intent();
                        intent.setAction("UPDATE_APPOINTMENT_LIST");
                        getActivity().sendBroadcast(intent);
                    }
                }
            };

        }

        // Re-attaches the current adapter if the callback has lost it, for example after the
        // adapter was recreated.
        if (pageCallback.getAdapter() == null) {
            pageCallback.setAdapter(getAdapter());
        }

        return pageCallback;
    }

    public String getStatus() {
        return getArguments().getString("DATA");
    }

    /**
     * Hides any loading dialog, advances paging in the base class, then decides whether the
     * unread-id list must be fetched before the page itself.
     */
    @Override
    protected void loadMore() {
        LoadingDialogUtils.hideMaterLoading();
        super.loadMore();
        //1.5秒内已请求过未读列表则直接加载数据
        long redTagTime = PreferenceUtils.getLong("QUESTIONNAIRE_RED_TIME", 0L);
        // A fetch stored in the last 1500 ms is reused, so several tabs loading at the same moment
        // send one unread request. It is only fetched for the first page of a tab with refreshTab
        // set.
        boolean draw = System.currentTimeMillis() - redTagTime < 1500;
        boolean showRed = refreshTab && getPageCallback().getIntPage() == 1 && !draw;
        if (showRed) {
            PreferenceUtils.putLong("QUESTIONNAIRE_RED_TIME", System.currentTimeMillis());


            api.unread_patient_appointment_list().enqueue(new ApiCallback<List<String>>() {
                @Override
                protected void handleResponse(List<String> response) {
                    Set<String> stringSet = new HashSet<>();
                    stringSet.addAll(response);
                    if (PreferenceUtils.containsKey("QUESTIONNAIRE_RED_TAG")) {
                        PreferenceUtils.remove("QUESTIONNAIRE_RED_TAG");
                    }
                    PreferenceUtils.putStringSet("QUESTIONNAIRE_RED_TAG", stringSet);
                    loadData();
                }

                @Override
                public void onFailure(Call<ApiDTO<List<String>>> call, Throwable t) {
                    super.onFailure(call, t);
                    loadData();
                }
            });
        } else {
            loadData();//只刷新数据
        }
    }

    /**
     * Each header tab maps to its select id; tapping the tab that is already selected does
     * nothing, so it does not trigger a second refresh.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                if (!itemBinding.tvAll.isSelected()) {
                    searchType(0);
                }
                break;
            case R.id.tv_face:
                if (!itemBinding.tvFace.isSelected()) {
                    searchType(5);
                }
                break;
            case R.id.tv_gene:
                if (!itemBinding.tvGene.isSelected()) {
                    searchType(7);
                }
                break;
            case R.id.tv_image_text:
                if (!itemBinding.tvImageText.isSelected()) {
                    searchType(1);
                }
                break;
            case R.id.tv_medicine:
                if (!itemBinding.tvMedicine.isSelected()) {
                    searchType(4);
                }
                break;
            case R.id.tv_phone:
                if (!itemBinding.tvPhone.isSelected()) {
                    searchType(2);
                }
                break;
            case R.id.tv_scale:
                if (!itemBinding.tvScale.isSelected()) {
                    searchType(8);
                }
                break;
            case R.id.tv_video:
                if (!itemBinding.tvVideo.isSelected()) {
                    searchType(3);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_WAITING");
        intentFilter.addAction("REFRESH_ITEM");
        intentFilter.addAction("QUESTIONNAIRE_RED_TAG");
        intentFilter.addAction("CANCEL_ORDER_ITEM");
        // Not exported, so this receiver only takes broadcasts from this app.
        getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);


        refreshTab =  TextUtils.isEmpty(getStatus()) || isWaitVisit() || "WAIT_DIAGNOSIS".equals(getStatus()) || "VISITING".equals(getStatus());
        // A failure reading POSITION is only logged and position keeps its default of 0.
        try {
            position = getArguments().getInt("POSITION");
        } catch (Exception e) {
            KLog.e(e);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The filter header is inflated without a parent because it is added to the refresh header
        // container below, and only in search mode.
        itemBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_search_appointment_type, null, false);
        View head = itemBinding.getRoot();

        // A TYPE argument of -1 (absent) starts on the "all" tab (id 0); any other value
        // preselects that tab.
        if (searchType() != -1) {
            itemBinding.setSelectId(searchType());
        } else {
            itemBinding.setSelectId(0);
        }
        // In follow-up mode the header is never added and its tabs get no click listeners, so the
        // filter stays at its initial id.
        if (!isFollow()) {
            binding.refreshHead.setMinimumHeight(head.getHeight());
            binding.refreshHead.addView(head);
            initView();
        }

        // Registered on the hosting activity, so the observer follows the activity's lifecycle
        // rather than this view's.
        initNetStateListener();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    public int searchType() {
        return getArguments().getInt("TYPE", -1);
    }

    /**
     * All eight tabs share this fragment as their click handler, wrapped by the library's click
     * listener; the follow tab is hidden in this list.
     */
    private void initView() {
        itemBinding.tvAll.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvImageText.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvMedicine.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvFace.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvGene.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvScale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvFollow.setVisibility(View.GONE);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible resets the filter to "all" and refreshes when another tab was selected;
        // the binding is null until onCreateView has run.
        if (isVisibleToUser) {
            if (itemBinding != null) {
                if (!itemBinding.tvAll.isSelected()) {
                    searchType(0);
                }

                if (RoleHelper.isDoctor()) {
                    switch (getStatus()) {
                        case "WAIT_VISIT":
                            RoleHelper.getDOrderNum().appointment_status_num.getWaitting();
                            break;
                        case "WAIT_DIAGNOSIS":
                            RoleHelper.getDOrderNum().appointment_status_num.getWaittingSuggest();
                            break;
                        case "VISITING":
                            if (isFollow()) {
                                RoleHelper.getDOrderNum().getFollowUpNum();
                            } else {
                                RoleHelper.getDOrderNum().appointment_status_num.getDoing();
                            }
                            break;
                        case "FINISH":
                            break;

                    }
                }
            }
        }
    }

    /**
     * Resetting DataSize to -1 before refreshing keeps a change in filter from being reported as a
     * change in the total count.
     */
    private void searchType(int id) {
        itemBinding.setSelectId(id);
        DataSize = -1;
        onRefresh();
    }

    /**
     * Loads the page the callback is currently on, 20 rows per page, and the callback appends or
     * replaces rows.
     */
    private void loadData() {
        PageCallback page = getPageCallback();
        if (isFollow()) {
            String status = null;
            if (!TextUtils.isEmpty(getStatus())) {
                status = getStatus();
            }
            // Follow-up mode passes null instead of an empty status and always sends the FOLLOW
            // kind.
            api.doctorOrderList(page.getIntPage(), 20, status, "FOLLOW").enqueue(page);
        } else {
            String type = getType();
            if (isFollow()) {
                type = "FOLLOW";
            }
            String follow = "";
            // The scale tab (id 8) is sent as an empty type with the SCALE value in the follow
            // parameter, unlike the other tabs, which send their type string.
            if (itemBinding.getSelectId() == 8){
                type = "";
                follow = "SCALE";
            }
            api.doctorBusinessSearch(page.getIntPage(), 20, getStatus(), follow, null, type).enqueue(page);
        }
    }

    /**
     * Reloads every loaded row in one request: page 1 with a size of getIntPage() times 20, so
     * with getIntPage() at 3 it asks for 60 rows, keeping the rows already shown.
     */
    private void refresh() {
        int page = 1;
        PageCallback pageCallback = getPageCallback();
        if (isFollow()) {
            String status = null;
            if (!TextUtils.isEmpty(getStatus())) {
                status = getStatus();
            }
            api.doctorOrderList(page, pageCallback.getIntPage() * 20, status, "FOLLOW").enqueue(pageCallback);
        } else {
            String type = getType();
            if (isFollow()) {
                type = "FOLLOW";
            }
            String follow = "";
            if (itemBinding.getSelectId() == 8){
                type = "";
                follow = "SCALE";
            }
            api.doctorBusinessSearch(page, pageCallback.getIntPage() * 20, getStatus(), follow, null, type).enqueue(pageCallback);
        }
    }

    /**
     * Reads the changed order from the DATA extra and the DELETE_ITEM flag; nothing happens when
     * the extra is missing or the list is empty, and only the first matching row is changed.
     */
    private void refreshItem(Intent intent) {
        AppointmentOrderList obj = intent.getParcelableExtra("DATA");
        boolean isDeleteOrId = intent.getBooleanExtra("DELETE_ITEM", false);
        if (obj != null && !getAdapter().isEmpty()) {
            for (int index = 0; index < getAdapter().size(); index++) {
                if (getAdapter().get(index) instanceof AppointmentOrderList) {
                    AppointmentOrderList bean = (AppointmentOrderList) getAdapter().get(index);
                    //通过business_id删除item
                    if (isDeleteOrId) {
                        // In delete mode a row matches when its own id equals the incoming order's
                        // business id.
                        if (bean.getId() == obj.getBusiness_id()) {
                            getAdapter().remove(bean);
                            getAdapter().notifyDataSetChanged();
                            return;
                        }
                    } else {
                        if (bean.getId() == obj.getId()) {
                            // In update mode the row whose id equals the incoming order's id is
                            // replaced in place by the incoming object.
                            getAdapter().update(index,obj);
                            getAdapter().notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }


    /**
     * For status tabs: IS_DONE is not set, so isFollow() is false and the search request with the
     * filter header is used.
     */
    public static AppointmentListFragment newInstance(String data, int position) {
        AppointmentListFragment instance = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DATA", data);
        bundle.putInt("POSITION", position);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * For follow-up lists: POSITION is not set, so position stays 0, and the header is not shown
     * when isFollow is true.
     */
    public static AppointmentListFragment newInstance(String data, boolean isFollow) {
        AppointmentListFragment instance = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DATA", data);
        bundle.putBoolean("IS_DONE", isFollow);
        instance.setArguments(bundle);
        return instance;
    }
}
