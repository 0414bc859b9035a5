/*
 * Shows a paged list of drug information, filtered either by a drug class or by a search keyword.
 * On creation it fetches the class list and selects the first class. Only after that does it build
 * the drug adapter, its page callback and the pull-to-refresh layout. Later class choices arrive
 * as a CHOOSE_DRUG_CLASS broadcast carrying DATA_ID, and keyword edits arrive through the search
 * item's property callback; both reset paging and clear the list. Pages are fetched by loadMore,
 * which queries by keyword whenever one is typed and by classId otherwise, and handleResponse
 * drops class responses that no longer match the current class.
 */
package com.elrivia.sun.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentSystemDrugBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.SysDruginfo;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.http.callback.PageCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.vm.ItemSearch;
import com.mobile.auth.R;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.List;

import retrofit2.Call;

@Factory(id = "SystemDrugInfoFragment", type = BaseFragment.class)
public class SystemDrugInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = SystemDrugInfoFragment.class.getSimpleName();

    /**
     * Arguments that name this fragment under FRAGMENT_NAME, using the same simple class name as
     * TAG.
     */
    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    private DrugModule drugModule = ServiceFactory.of(DrugModule.class);
    /**
     * Page callback shared by every drug request; it stays null until the class request finishes
     * and initAdapter runs, so code reached earlier must check it.
     */
    private PageCallback<SysDruginfo> callback;
    private SimpleAdapter adapter;
    private FragmentSystemDrugBinding binding;
    private Context mContext;
    /**
     * Class whose drugs are listed when no keyword is typed; set from the first class returned by
     * the server and then from each class broadcast.
     */
    private int classId;
    /**
     * Keyword used by the most recent loadMore request, compared with the current keyword to
     * decide whether an edit needs a new list.
     */
    private String search_key = "";
    private boolean isFirst = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSystemDrugBinding.inflate(inflater, container, false);
        mContext = getActivity();
        // initClass only enqueues a request, so initView still runs first and creates searchItem
        // before the class callback reads hasSearch.
        initClass();
        initView();
        return binding.getRoot();
    }

    private void initRefreshLayout() {
        if (isFinish()) return;
        // Returns early when isFinish() is true, before resources or the binding are touched.
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void initAdapter() {
        adapter = new SimpleAdapter();
        // Built around the list adapter and used as the Retrofit callback for every drug page
        // request, in both keyword and class mode.
        callback = new PageCallback<SysDruginfo>(adapter) {
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                binding.refreshLayout.setRefreshing(false);
                binding.tvRemark.setVisibility(View.GONE);
                // The summary title from the last response is shown as a remark line only when
                // response, summary and title are all present; otherwise the remark stays hidden.
                if (callback.getResponse() != null && callback.getResponse().getSummary() != null && !TextUtils.isEmpty(callback.getResponse().getSummary().getTitle())) {
                    binding.tvRemark.setText(callback.getResponse().getSummary().getTitle());
                    binding.tvRemark.setVisibility(View.VISIBLE);
                }
                // The empty indicator appears whenever the adapter has no rows after a page
                // finishes, and also when the adapter is null.
                if (adapter != null && adapter.size() > 0) {
                    binding.emptyIndicator.setVisibility(View.GONE);
                } else {
                    binding.emptyIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void handleResponse(PageDTO<SysDruginfo> dto) {
                // Class-mode responses are checked only by their first item, and a mismatch with
                // classId drops the whole page. Keyword results and empty pages skip this check
                // and go straight to the base handler.
                if (!hasSearch() && (dto != null && dto.getList() != null && dto.getList().size() > 0)) {
                    //判断id 一样 说明还是同一种
                    if (classId != dto.getList().get(0).getClassId()) {
                        //否则就是执行了快速切换
                        ZyLog.INSTANCE.d("药品信息 快速切换选药");
                        return;
                    }
                }
                super.handleResponse(dto);
            }
        };
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                // Turns on the refresh spinner before fetching; onFinishRefresh turns it off
                // again.
                binding.refreshLayout.setRefreshing(true);
                loadMore();
            }
        });
    }

    private void initClass() {
        // Shows a loading dialog while the class list loads; the success path hides it again.
        LoadingDialogUtils.showSunLoading(mContext);
        drugModule.getAllClass().enqueue(new ApiCallback<List<Phrase>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<Phrase>>> call, Throwable t) {
                // Even when the class list fails, the drug list is still wired up so the fragment
                // stays usable, with classId left at its int default of 0.
                super.onFailure(call, t);
                initAdapter();
                initRecyclerView();
                initRefreshLayout();
            }

            @Override
            protected void handleResponse(List<Phrase> response) {
                LoadingDialogUtils.hideMaterLoading();
                if (response != null && response.size() > 0) {
                    // The first class becomes the active one and is marked as user-selected in the
                    // class list.
                    classId = response.get(0).id;
                    response.get(0).setUserSelected(true);
                    // The class list appears only when no keyword is typed, since keyword results
                    // ignore the class.
                    if (!hasSearch()) {
                        binding.recyclerViewClass.setVisibility(View.VISIBLE);
                    }
                    // A separate local adapter holds the classes; inside this method it shadows
                    // the drug adapter field.
                    ListAdapter adapter = new SimpleAdapter();
                    adapter.addAll(response);
                    binding.recyclerViewClass.setLayoutManager(new LinearLayoutManager(mContext));
                    binding.recyclerViewClass.setAdapter(adapter);
                } else {
                    binding.recyclerViewClass.setVisibility(View.GONE);
                }
                // Same wiring as the failure path, done after classId is set so the first drug
                // page queries the chosen class.
                initAdapter();
                initRecyclerView();
                initRefreshLayout();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        // Returning isRefreshing consumes touches while a refresh runs, so the list can't be
        // scrolled or tapped until it ends.
        binding.recyclerView.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());
    }

    private void initView() {
        insertSearchItem();
        // Binds the search item so its keyword and hint reach the search layout.
        binding.setItemSearch(searchItem);

        binding.layoutSearch.bottom.setVisibility(View.GONE);
        binding.layoutSearch.ivClear.setVisibility(View.GONE);
        // Clearing the keyword fires the property callback, which restores the class list and
        // reloads if the keyword changed.
        binding.layoutSearch.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            searchItem.setKeyword("");
        }));
    }

    /**
     * Resets paging, empties the list and ends the adapter's load-more state, leaving it ready for
     * a first page again.
     */
    private void refreshData() {
        callback.resetPage();
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }

    private ItemSearch searchItem;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("CHOOSE_DRUG_CLASS".equals(intent.getAction())) {
                // -1000 marks a missing DATA_ID; such broadcasts are ignored and classId is kept.
                int id = intent.getIntExtra("DATA_ID", -1000);
                if (id != -1000) {
                    classId = id;
                    refreshData();
                }
            }
        }
    };
    @Override
    public void onRefresh() {
        // Pull-to-refresh goes back to page 1 and clears the list in the same way as refreshData.
        callback.setPage(1);
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }

    private void loadMore() {
        ProfileModule module = ServiceFactory.of(ProfileModule.class);
        // Records the keyword this request uses, so the property callback can later tell whether
        // the keyword really changed.
        search_key = searchItem.getKeyword();
        // Page size is fixed at 20 and a typed keyword wins over classId: with no keyword and
        // classId 7 this calls drug_info(7, page, 20), with keyword ab it calls
        // drug_info_by_key(ab, page, 20).
        if (hasSearch()) {
            module.drug_info_by_key(search_key, callback.getIntPage(), 20)
                    .enqueue(callback);
        } else {
            module.drug_info(classId, callback.getIntPage(), 20)
                    .enqueue(callback);
        }
    }

    public void insertSearchItem() {
        // Creates the search item once; later calls keep the existing item and its single property
        // callback.
        if (searchItem == null) {
            searchItem = new ItemSearch();
            searchItem.setHint("搜索您想查看的药品名");
            searchItem.setItemLayoutId(com.elrivia.sun.doctor.R.layout.item_search);
            searchItem.setItemId("id");
            searchItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // data-binding ids of the properties that affect the search keyword
                    if (propertyId == 65 || propertyId == 121) {
                        // While a keyword is typed the clear button shows and the class list
                        // hides; with no keyword both switch back.
                        if (hasSearch()) {
                            binding.layoutSearch.ivClear.setVisibility(View.VISIBLE);
                            binding.recyclerViewClass.setVisibility(View.GONE);
                            if (RoleHelper.isDoctor() && !isFirst) {
                                isFirst = true;
                            }
                        } else {
                            binding.layoutSearch.ivClear.setVisibility(View.GONE);
                            binding.recyclerViewClass.setVisibility(View.VISIBLE);
                        }
                        // callback is null until the class request returns, so earlier edits don't
                        // reload. A reload happens only when the keyword differs from search_key:
                        // after loading with a, typing ab reloads, while a repeat notification
                        // with a does not.
                        if (callback != null) {
                            if (!search_key.equals(searchItem.getKeyword())) {
                                refreshData();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("CHOOSE_DRUG_CLASS");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // fragment rather than its view.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * searchItem must exist before this runs; insertSearchItem creates it from onCreateView.
     */
    private boolean hasSearch() {
        return !TextUtils.isEmpty(searchItem.getKeyword());
    }

}
