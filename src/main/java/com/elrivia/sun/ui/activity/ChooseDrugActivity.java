/*
 * Lets the user pick a drug either by browsing drug classes or by typing a search key, with
 * results loaded page by page into a list. The drug specification handed over by makeIntent is
 * stored as JSON in preferences under "drugName", and getDrugSpecification reads it back each time
 * it is needed. onCreate registers a broadcast receiver and starts initClass. Only when the class
 * request returns, whether it succeeds or fails, are the paging callback, drug list and refresh
 * layout built. A chosen drug is reported to other screens by a "choose_drug_name" or
 * "reload_usage" broadcast, after which the activity finishes.
 */
package com.elrivia.sun.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ActivityChooseDrugBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.immutables.DrugPrescriptions;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.http.callback.PageCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.ui.activity.doctor.FillCustomMedicineActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.EditTextUtil;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.Systems;

import java.util.List;

import retrofit2.Call;

public class ChooseDrugActivity extends BaseFragmentActivity2 implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Paging callback shared by loadMore, refreshData and onRefresh; it stays null until the class
     * request returns, which is why afterTextChanged checks it before scheduling a refresh.
     */
    private PageCallback<DrugPrescriptions> callback;
    private DrugModule drugModule = ServiceFactory.of(DrugModule.class);
    private SimpleAdapter adapter;
    private ActivityChooseDrugBinding binding;
    /**
     * Last trimmed search text captured by loadMore or the footer click; afterTextChanged
     * schedules a refresh only when the new text differs from it.
     */
    private String searchKey = "";
    private boolean isFirst = false;
    /**
     * Currently browsed class: the first class returned by initClass, later replaced by a
     * CHOOSE_DRUG_CLASS broadcast; it drives class listing and the stale-response check in
     * handleResponse.
     */
    private int classId;

    /**
     * Same as makeIntent but also sets IS_DONE, which onBackPressed reads through isAdd to decide
     * whether to broadcast "go_back".
     */
    public static Intent NewIntent(Context context, DrugSpecification drugSpecification, String questionType, boolean isDone) {
        Intent intent = makeIntent(context, drugSpecification, questionType);
        intent.putExtra("IS_DONE", isDone);
        return intent;
    }

    /**
     * Deserializes the JSON saved by makeIntent and returns null when nothing is stored; each call
     * parses again, so the repeated calls in the conditions below each build a fresh object.
     */
    private DrugSpecification getDrugSpecification() {
        String string = PreferenceUtils.getString("drugName");
        if (!TextUtils.isEmpty(string)) {
            return JacksonUtils.fromJson(string, DrugSpecification.class);
        }
        return null;
    }

    private void initAdapter() {
        adapter = new SimpleAdapter();
        callback = new PageCallback<DrugPrescriptions>(adapter) {
            @Override
            public void insertFooter() {
                super.insertFooter();
                Description refresh_foot = new Description(R.layout.refreshlist_footer);
                Description description = new Description(R.layout.item_choose_newdrug);
                if (typeIsPrescription()) {
                    description.setShowred(false);
                }
                // Prescription questions open the custom medicine form, non-doctors go to the
                // customer-service store, and doctors get a dialog to type a drug name prefilled
                // with the current search key.
                description.setClick(item -> {
                    searchKey = binding.etDrugSearch.getText().toString().trim();

                    if (typeIsPrescription()) {
                        Intent args = FillCustomMedicineActivity.getArgs(mContext);
                        startActivity(args);
                    } else {
                        if (!RoleHelper.isDoctor()) {
                            Intent intent = MedicineStoreActivity.intentForCustomerService(mContext);
                            startActivity(intent);
                            return;
                        }
                        Dialog dialog = new Dialog(mContext, R.style.dialog_default_style);
                        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fill_drug_name, null);
                        dialog.setContentView(view);
                        DialogHelper.setWindowDegree(dialog, mContext, 0.8, -1);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        EditText et_name = (EditText) view.findViewById(R.id.et_name);
                        ImageView iv_clear = (ImageView) view.findViewById(R.id.iv_clear);
                        TextView tv_example = (TextView) view.findViewById(R.id.tv_example);
                        TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);
                        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
                        et_name.setText(searchKey);
                        if (typeIsPrescription()) {
                            tv_example.setVisibility(View.VISIBLE);
                            tv_tip.setVisibility(View.VISIBLE);
                        } else {
                            tv_example.setVisibility(View.GONE);
                            tv_tip.setVisibility(View.GONE);
                        }
                        iv_clear.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> et_name.setText("")));
                        tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dialog.dismiss()));
                        tv_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                            String name = et_name.getText().toString().trim();
                            if (TextUtils.isEmpty(name)) {
                                ToastUtils.makeText(mContext, "请填写药名", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // Broadcasts the typed name with an empty spec unless the stored spec
                            // already has this exact name and an empty spec; e.g. stored {"A", ""}
                            // plus typed "A" sends nothing, while stored {"A", "10mg"} plus "A"
                            // sends {"A", ""}.
                            if (getDrugSpecification() == null || ((getDrugSpecification() != null) && (TextUtils.isEmpty(getDrugSpecification().drug_name) || !getDrugSpecification().drug_name.equals(name) || !TextUtils.isEmpty(getDrugSpecification().spec)))) {
                                DrugSpecification drugSpecification = new DrugSpecification();
                                drugSpecification.drug_name = name;
                                drugSpecification.spec = "";
                                Intent intent = new Intent();
                                intent.setAction("choose_drug_name");
                                intent.putExtra("drugName", drugSpecification);
                                sendBroadcast(intent);
                            }
                            // The dialog closes and the activity finishes whether or not a
                            // broadcast was sent.
                            dialog.dismiss();
                            finish();
                        }));
                    }
                });
                getAdapter().remove(refresh_foot);
                getAdapter().remove(description);
                if (isSearch()) {
                    getAdapter().add(description);
                }
                getAdapter().add(refresh_foot);
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                binding.refreshLayout.setRefreshing(false);
                binding.tvRemark.setVisibility(View.GONE);
                if (callback.getResponse() != null && callback.getResponse().getSummary() != null) {
                    if (!TextUtils.isEmpty(callback.getResponse().getSummary().getTitle())) {
                        binding.tvRemark.setText(callback.getResponse().getSummary().getTitle());
                        binding.tvRemark.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected void handleResponse(PageDTO<DrugPrescriptions> result) {
                if (!isSearch() && result != null && result.getList() != null && result.getList().size() > 0) {
                    if (classId != result.getList().get(0).getClassId()) {
                        ZyLog.INSTANCE.d("旧版选择药品 快速切换选药");
                        return;
                    }
                }
                super.handleResponse(result);
            }
        };

        // Shows the refresh spinner before requesting the next page so the touch blocker in
        // initRecyclerView takes effect during the load.
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                binding.refreshLayout.setRefreshing(true);
                loadMore();
            }
        });
    }

    private void initClass() {
        LoadingDialogUtils.showSunLoading(mContext);
        drugModule.getAllClass().enqueue(new ApiCallback<List<Phrase>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<Phrase>>> call, Throwable t) {
                super.onFailure(call, t);
                initAdapter();
                initRecyclerView();
                initRefreshLayout();
            }

            @Override
            protected void handleResponse(List<Phrase> response) {
                LoadingDialogUtils.hideMaterLoading();
                if (response != null && response.size() > 0) {
                    // The first class becomes the default browsing class and is marked selected in
                    // the class list.
                    classId = response.get(0).id;
                    response.get(0).setUserSelected(true);
                    // The class list is shown only when no search key is present, since onCreate
                    // may already have prefilled the search box.
                    if (!isSearch()) {
                        binding.recyclerViewClass.setVisibility(View.VISIBLE);
                    }
                    // A separate adapter for the class list; the field adapter is kept for drugs.
                    ListAdapter adapter = new SimpleAdapter();
                    adapter.addAll(response);
                    binding.recyclerViewClass.setLayoutManager(new LinearLayoutManager(mContext));
                    binding.recyclerViewClass.setAdapter(adapter);
                } else {
                    binding.recyclerViewClass.setVisibility(View.GONE);
                }
                // Built only after classId is known so the first class page requests the right
                // class.
                initAdapter();
                initRecyclerView();
                initRefreshLayout();
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Returning true while refreshing consumes touches, so the list cannot be scrolled or
        // tapped during a load.
        binding.recyclerView.setOnTouchListener((v, event) -> {
            return binding.refreshLayout.isRefreshing();
        });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private boolean isAdd() {
        return getIntent().getBooleanExtra("IS_DONE", false);
    }

    /**
     * True when the search box holds any non-blank text; this decides between search and class
     * browsing throughout.
     */
    private boolean isSearch() {
        return !TextUtils.isEmpty(binding.etDrugSearch.getText().toString().trim());
    }

    /**
     * Records the key just used, then requests 20 items for the callback's current page, by key
     * when searching and by classId otherwise.
     */
    private void loadMore() {
        searchKey = binding.etDrugSearch.getText().toString().trim();
        if (isSearch()) {
            drugModule.searchDrugKey(searchKey, callback.getIntPage(), 20).enqueue(callback);
        } else {
            drugModule.searchDrug(classId, callback.getIntPage(), 20).enqueue(callback);
        }
    }

    /**
     * Writes questionType into the passed specification and persists it as JSON; the returned
     * intent carries no extras, so the data travels only through preferences. A null specification
     * cannot be passed.
     */
    public static Intent makeIntent(Context context, DrugSpecification drugSpecification, String questionType) {
        Intent intent = new Intent(context, ChooseDrugActivity.class);
        drugSpecification.questionType = questionType;
        PreferenceUtils.putString("drugName", JacksonUtils.toJson(drugSpecification));
        return intent;
    }

    @Override
    public int getMidTitle() {
        return R.string.title_choose_drug;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Forwards the chosen drug as "choose_drug_name" when it differs from the stored one
            // (none stored, empty name, other name, or other spec); when name and spec both match
            // it sends "reload_usage" instead. The activity finishes in every case.
            if (intent.getAction().equals("ChooseDrugName")) {
                DrugSpecification drugSpecification = (DrugSpecification) intent.getSerializableExtra("DrugSpecification");
                Intent intentToRx = new Intent();
                intentToRx.setAction("choose_drug_name");
                intentToRx.putExtra("drugName", drugSpecification);
                if (getDrugSpecification() == null) {
                    sendBroadcast(intentToRx);
                } else if (TextUtils.isEmpty(getDrugSpecification().drug_name)) {
                    sendBroadcast(intentToRx);
                } else if (!getDrugSpecification().drug_name.equals(drugSpecification.drug_name)) {
                    sendBroadcast(intentToRx);
                } else if (!getDrugSpecification().spec.equals(drugSpecification.spec)) {
                    sendBroadcast(intentToRx);
                } else if (getDrugSpecification().drug_name.equals(drugSpecification.drug_name)) {
                    Intent intent1 = new Intent();
                    intent1.setAction("reload_usage");
                    intent1.putExtra("drugName", drugSpecification);
                    sendBroadcast(intent1);
                }
                finish();
            } else if ("CHOOSE_DRUG_CLASS".equals(intent.getAction())) {
                // -1000 marks a missing extra, so only a real id switches the class and restarts
                // loading.
                int id = intent.getIntExtra("DATA_ID", -1000);
                if (id != -1000) {
                    classId = id;
                    refreshData();
                }
            } else if ("CustomMedicine".equals(intent.getAction())) {
                finish();
            }

        }
    };

    /**
     * Returns paging to its start, empties the list and reports load-more finished so the
     * adapter's load-more listener can fetch from the first page again.
     */
    private void refreshData() {
        callback.resetPage();
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }

    @Override
    public void onBackPressed() {
        // "go_back" is broadcast only when started through NewIntent with isDone true.
        if (isAdd()) {
            Intent intent = new Intent();
            intent.setAction("go_back");
            sendBroadcast(intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_drug);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ChooseDrugName");
        intentFilter.addAction("CHOOSE_DRUG_CLASS");
        intentFilter.addAction("CustomMedicine");
        // Not exported, so only broadcasts from this app reach the receiver; it is unregistered in
        // onDestroy.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        initClass();

        // A stored drug name starts the screen in search mode with that name; this runs before the
        // text watcher is attached, so it does not schedule a refresh itself.
        if (getDrugSpecification() != null && !TextUtils.isEmpty(getDrugSpecification().drug_name)) {
            binding.etDrugSearch.setText(getDrugSpecification().drug_name);
            binding.recyclerViewClass.setVisibility(View.GONE);
            binding.etDrugSearch.requestFocus();
            Systems.showKeyboard(binding.etDrugSearch);
            binding.ivClear.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerViewClass.setVisibility(View.VISIBLE);
            binding.ivClear.setVisibility(View.GONE);
        }

        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> binding.etDrugSearch.setText("")));
        binding.etDrugSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Local copy of the raw text; it is compared untrimmed against the trimmed field
                // of the same name.
                String searchKey = s.toString();
                if (!searchKey.isEmpty()) {
                    if (!isFirst) {
                        isFirst = true;
                    }
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.recyclerViewClass.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.recyclerViewClass.setVisibility(View.VISIBLE);
                }
                // Debounces by 500 ms before refreshing; because the comparison is untrimmed, e.g.
                // field "abc" and text "abc " still schedules a refresh.
                if (callback != null && !searchKey.equals(ChooseDrugActivity.this.searchKey))
                    mEditTextUtil.scheduledAfterTextChanged(500, () -> {
                        refreshData();
                        return null;
                    });
            }
        });

        // Single-element array so the anonymous listener can update it; the keyboard is hidden on
        // every scroll-state change.
        final int[] state = new int[]{binding.recyclerView.getScrollState()};
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != state[0]) {
                    state[0] = newState;
                    Systems.hideKeyboard(ChooseDrugActivity.this);
                }
            }
        });
    }

    /**
     * Initialised with the instance, so it already exists when afterTextChanged first uses it.
     */
    private final EditTextUtil mEditTextUtil = new EditTextUtil();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Systems.hideKeyboard(this);
    }

    @Override
    public void onRefresh() {
        callback.setPage(1);
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }

    /**
     * Reads questionType from the stored specification, passing an empty string when none is
     * stored.
     */
    public boolean typeIsPrescription() {
        //判断是否是处方
        return PrescriptionHandler.isPrescription(getDrugSpecification() == null ? "" : getDrugSpecification().questionType);
    }

}
