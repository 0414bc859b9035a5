/*
 * Shows one patient record passed in the launching intent, with a paged list of that record's past
 * appointments that a tab row can filter by type. onCreate binds the record and builds the
 * appointment-type dialog. It then wires the click handlers and creates the adapter and page
 * callback for the list and swipe-refresh layout. Tab clicks set the shared type filter and reset
 * paging; loadMore sends the record id, filter, current page and a page size of 20, and feeds
 * results to the page callback. The dialog's confirm button calls sendAppointmentLink for the
 * chosen type, and the follow buttons ask for confirmation before requesting a follow-up service.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.databinding.ActivityPatientRecordDetailBinding;
import com.elrivia.sun.databinding.DialogChooseAppointmentTypeBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.JHistoryAppointment;
import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.http.callback.PageCallback;
import com.elrivia.sun.module.AfterServiceModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.main.MainActivity;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as the click listener for every tab, dialog row and button, and as the swipe-refresh
 * listener, so all of them funnel into onClick and onRefresh.
 */
public class PatientRecordDetailActivity extends BaseFragmentActivity2 implements View.OnClickListener,
        FreeSwipeRefreshLayout.OnRefreshListener {
    private AfterServiceModule api = ServiceFactory.of(AfterServiceModule.class);
    private ActivityPatientRecordDetailBinding binding;
    private SimpleAdapter adapter;
    /**
     * Built around the adapter; holds the page number that loadMore requests and that onRefresh
     * resets to 1.
     */
    private PageCallback<JHistoryAppointment> callback;
    private DialogChooseAppointmentTypeBinding typeBinding;
    private Dialog dialog;
    /**
     * Type filter sent with each history request: null until a tab is tapped, an empty string for
     * the All tab, otherwise a type name such as PHONE.
     */
    private String type;

    /**
     * Lets the first onScrolled callback pass without changing whether the refresh layout is
     * enabled.
     */
    private boolean isFirstTime = true;

    /**
     * Reads the record from the DATA extra that makeIntent puts; if it is absent, the resulting
     * exception in loadMore is caught and the activity finishes.
     */
    private JPatientRecord getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    /**
     * Builds the launching intent; the extra key must match the one getData reads.
     */
    public static Intent makeIntent(Context context, JPatientRecord data) {
        Intent intent = new Intent(context, PatientRecordDetailActivity.class);
        intent.putExtra("DATA", data);
        return intent;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Returning isRefreshing consumes touch events on the list while the spinner shows, so the
        // list cannot be scrolled until loading ends.
        binding.recyclerView.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFirstTime) {
                    isFirstTime = false;
                    return;
                }
                // Pull-to-refresh is enabled only when the list sits at its very top, offset 0,
                // and is disabled as soon as it is scrolled down.
                binding.refreshLayout.setEnabled(recyclerView.computeVerticalScrollOffset() == 0);
            }
        });
    }

    private void initAdapter() {
        adapter = new SimpleAdapter();
        // Overrides the refresh-finished hook to show the empty indicator when the adapter holds
        // no rows, and to stop the spinner.
        callback = new PageCallback<JHistoryAppointment>(adapter) {
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                if (adapter.isEmpty())
                    binding.emptyIndicator.setVisibility(View.VISIBLE);
                else
                    binding.emptyIndicator.setVisibility(View.GONE);

                binding.refreshLayout.setRefreshing(false);
            }
        };
        // Each load-more request from the adapter shows the spinner, then requests the next page.
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                binding.refreshLayout.setRefreshing(true);
                loadMore();
            }
        });
    }

    /**
     * Requests one page of 20 appointments for this record with the current filter and the user's
     * role; the page callback handles the reply. Any exception while building or enqueuing the
     * call, such as getData() returning null, is printed and closes the activity.
     */
    private void loadMore() {
        try {
            api.record_appointment_history(getData().getId(), type,
                    callback.getIntPage(), 20, RoleHelper.isDoctor())
                    .enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Builds the appointment-type dialog once; it must run before initHeader, which registers
     * click listeners on its views. Touches outside the dialog don't dismiss it; the close icon
     * does, through onClick.
     */
    private void initAppointmentDialog() {
        typeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_choose_appointment_type, null, false);
        dialog = new Dialog(mContext, R.style.dialog_default_style);
        dialog.setContentView(typeBinding.getRoot());
        DialogHelper.setWindowDegree(dialog, mContext, 0.95, -1.0);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this);
        // All three animation hooks do nothing.
        FreeSwipeRefreshLayout.AnimationManager animationManager = new FreeSwipeRefreshLayout.AnimationManager() {
            @Override
            public void onPull(View header, float offset) {

            }

            @Override
            public void onRefresh(View header) {

            }

            @Override
            public void onBack(View header, float offset) {

            }
        };
        binding.refreshLayout.setFreeSwipeAnimationManager(animationManager);
    }

    /**
     * Selects the All tab (id 0) and hides the Gene and Scale tabs. It then registers this
     * activity, wrapped by DotOnclickListener, on each remaining tab, both follow buttons, and the
     * dialog's five rows, close icon and confirm button.
     */
    private void initHeader() {
        binding.searchType.setIsRecordDetail(true);
        binding.searchType.setSelectId(0);
        binding.searchType.tvAll.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.searchType.tvImageText.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.searchType.tvPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.searchType.tvGene.setVisibility(View.GONE);
        binding.searchType.tvScale.setVisibility(View.GONE);
        binding.searchType.tvVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.searchType.tvMedicine.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.searchType.tvFace.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.searchType.tvFollow.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnFollow.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnFollow2.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentImageText.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentFace.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentMedicine.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // Shows the compact patient info row only while the app bar is fully collapsed.
        binding.idAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            boolean isShow = true;
            private int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Caches the scroll range on the first callback; later changes to the app bar's
                // range are not picked up.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed when the offset equals minus the range; for example, a range of
                // 300 and an offset of -300 sum to 0.
                if (scrollRange + verticalOffset == 0) {
                    if (binding.llPatientInfo2.getVisibility() == View.GONE)
                        binding.llPatientInfo2.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    if (binding.llPatientInfo2.getVisibility() == View.VISIBLE)
                        binding.llPatientInfo2.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
    }

    // Clears the selection of every appointment type in the dialog
    private void refreshAppointment() {
        typeBinding.appointmentType.setSelectImageText(false);
        typeBinding.appointmentType.setSelectPhone(false);
        typeBinding.appointmentType.setSelectVideo(false);
        typeBinding.appointmentType.setSelectFace(false);
        typeBinding.appointmentType.setSelectMedicine(false);
    }

    @Override
    public void onClick(View v) {
        // The tab cases share one pattern: a tap on the already selected tab is ignored; otherwise
        // the tab index (0 for All through 6 for Follow) and the type filter are set, then paging
        // is reset.
        switch (v.getId()) {
            case R.id.tv_image_text:
                if (!binding.searchType.tvImageText.isSelected()) {
                    binding.searchType.setSelectId(1);
                    type = "IMAGE_TEXT";
                    onRefresh();
                }
                break;
            case R.id.tv_phone:
                if (!binding.searchType.tvPhone.isSelected()) {
                    binding.searchType.setSelectId(2);
                    type = "PHONE";
                    onRefresh();
                }
                break;
            case R.id.tv_video:
                if (!binding.searchType.tvVideo.isSelected()) {
                    binding.searchType.setSelectId(3);
                    type = "VIDEO";
                    onRefresh();
                }
                break;
            case R.id.tv_medicine:
                if (!binding.searchType.tvMedicine.isSelected()) {
                    binding.searchType.setSelectId(4);
                    type = "MEDICINE";
                    onRefresh();
                }
                break;
            case R.id.tv_face:
                if (!binding.searchType.tvFace.isSelected()) {
                    binding.searchType.setSelectId(5);
                    type = "FACE";
                    onRefresh();
                }
                break;
            case R.id.tv_follow:
                if (!binding.searchType.tvFollow.isSelected()) {
                    binding.searchType.setSelectId(6);
                    type = "FOLLOW";
                    onRefresh();
                }
                break;
            case R.id.tv_all:
                if (!binding.searchType.tvAll.isSelected()) {
                    binding.searchType.setSelectId(0);
                    type = "";
                    onRefresh();
                }
                break;
            // The dialog rows act as a single choice: all five flags are cleared, then the tapped
            // one is set; tapping the row that is already selected changes nothing.
            case R.id.rl_appointment_video:
                if (!typeBinding.appointmentType.getSelectVideo()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectVideo(true);
                }
                break;
            case R.id.rl_appointment_medicine:
                if (!typeBinding.appointmentType.getSelectMedicine()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectMedicine(true);
                }
                break;
            case R.id.rl_appointment_face:
                if (!typeBinding.appointmentType.getSelectFace()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectFace(true);
                }
                break;
            case R.id.rl_appointment_phone:
                if (!typeBinding.appointmentType.getSelectPhone()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectPhone(true);
                }
                break;
            case R.id.rl_appointment_image_text:
                if (!typeBinding.appointmentType.getSelectImageText()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectImageText(true);
                }
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.confirm:
                // Each selected type maps by position into the visit list, from index 0 for
                // image-text up to 4 for face, and falls back to its literal name when the list is
                // too short. Example: with two entries and Video selected, size 2 is not above 2,
                // so VIDEO is sent.
                List<AppointmentTypeOpen> isVisitAllow = typeBinding.appointmentType.getData().getVisit();
                String appointmentType;
                if (typeBinding.appointmentType.getSelectImageText()) {
                    appointmentType = isVisitAllow.size() > 0 ? isVisitAllow.get(0).getType() : "IMAGE_TEXT";
                } else if (typeBinding.appointmentType.getSelectPhone()) {
                    appointmentType = isVisitAllow.size() > 1 ? isVisitAllow.get(1).getType() : "PHONE";
                } else if (typeBinding.appointmentType.getSelectVideo()) {
                    appointmentType = isVisitAllow.size() > 2 ? isVisitAllow.get(2).getType() : "VIDEO";
                } else if (typeBinding.appointmentType.getSelectMedicine()) {
                    appointmentType = isVisitAllow.size() > 3 ? isVisitAllow.get(3).getType() : "MEDICINE";
                } else if (typeBinding.appointmentType.getSelectFace()) {
                    appointmentType = isVisitAllow.size() > 4 ? isVisitAllow.get(4).getType() : "FACE";
                } else {
                    appointmentType = "";
                }
                // Reached with no row selected, or when the chosen entry's type is blank; a toast
                // asks for a choice and nothing is sent.
                if (appointmentType.trim().isEmpty()) {
                    Toast.makeText(mContext, "请选择您要发送的预约链接类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                ImModule newApi = ServiceFactory.of(ImModule.class);
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", appointmentType);
                params.put("record_id", getData().getId());
                LoadingDialogUtils.showSunLoading(mContext);

                // On success the loading indicator is hidden, the dialog is dismissed and the
                // response is passed to ChattingActivity.makeIntent; on failure the base handling
                // runs and the dialog is dismissed.
                newApi.sendAppointmentLink(params).enqueue(new ApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingDialogUtils.hideMaterLoading();
                        dialog.dismiss();
                        ChattingActivity.makeIntent(mContext, response);
                    }

                    @Override
                    public void onFailure(Call<ApiDTO<String>> call, Throwable e) {
                        super.onFailure(call, e);
                        dialog.dismiss();
                    }
                });
                break;

            // Both follow buttons open the same confirmation naming the record; the positive
            // button's callback dismisses it and starts gotoConsulting.
            case R.id.btn_follow2: {
                CommonDialog commonDialog = new CommonDialog(mContext, null);
                DialogHelper.showCommonBaseDialog(commonDialog, mContext, "",
                        "是否对" + getData().getRecord_name() + "进行随访",
                        "取消", "确定",
                        null, () -> {
                            commonDialog.dismiss();
                            gotoConsulting();
                            return null;
                        });
            }
            break;

            case R.id.btn_follow: {
                CommonDialog commonDialog = new CommonDialog(mContext, null);
                DialogHelper.showCommonBaseDialog(commonDialog, mContext, "",
                        "是否对" + getData().getRecord_name() + "进行随访",
                        "取消", "确定",
                        null, () -> {
                            commonDialog.dismiss();
                            gotoConsulting();
                            return null;
                        });
            }
            break;

            default:
                break;
        }
    }

    /**
     * Requests a follow-up service for this record. On success it marks the record FOLLOW_UP,
     * rebinds it so the layout reflects the new state, shows a toast and opens MainActivity.
     */
    public void gotoConsulting() {
        LoadingDialogUtils.showSunLoading(mContext);
        HashMap<String, Long> record = new HashMap<>();
        record.put("record_id", getData().getId());
        api.requestService(record).enqueue(new ApiCallback<Long>() {
            @Override
            protected void handleResponse(Long appId) {
                LoadingDialogUtils.hideMaterLoading();
                getData().setVisiting_type("FOLLOW_UP");
                binding.setData(getData());
                ToastUtils.makeText(mContext, "成功提交随访申请", Toast.LENGTH_SHORT).show();
                Intent intent = MainActivity.makeIntent(mContext);
                startActivity(intent);
            }

            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                if (code == 1101009) {
                    message = "患者与您存在预约关系，不能发起随访。";
                } else {
                    message = TextUtils.isEmpty(message) ? "发起随访失败(" + code + ")，请重试!" : message;
                }
                ToastUtils.showMessage(message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init calls, which all use it. The dialog is built
        // before initHeader, and initAdapter runs before initRecyclerView so the list receives a
        // non-null adapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_record_detail);
        binding.setData(getData());
        initAppointmentDialog();
        initHeader();
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public int getMidTitle() {
        return R.string.patient_record_detail;
    }

    @Override
    public void onRefresh() {
        callback.setPage(1);
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }
}
