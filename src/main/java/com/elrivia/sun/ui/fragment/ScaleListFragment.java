/*
 * Shows the scales attached to one appointment order, which is passed in through the fragment
 * arguments. loadMore empties the adapter and refills it from questionModule.by_appointment, then
 * updates the empty indicator. A broadcast receiver lives from onCreate to onDestroy. It either
 * copies a scale's finish flag into the matching row or reloads the whole list. When the host is
 * AppointmentDetailActivity or ChattingActivity, loading waits for the user-visible hint, tracked
 * by isVisibleToUser, isOnCreateShowed and isFirstShowGetData; other hosts load on every resume.
 * The options menu depends on the role, the fromChat flag and the order's cancel or void state.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.AppointmentHistoryDialog;
import com.elrivia.sun.util.KLog;
import com.selnotor.common.util.SpUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 预约单量表列表
 */

@Factory(id = "ScaleListFragment", type = BaseFragment.class)
public class ScaleListFragment extends SortedListNoRefreshFragment {

    public static final String TAG = ScaleListFragment.class.getSimpleName();
    /**
     * Service used only by loadMore to fetch the scales of this order.
     */
    private QuestionModule questionModule = ServiceFactory.of(QuestionModule.class);
    /**
     * Filled from the arguments in onCreate; loadMore, the menu code and the option handlers
     * dereference it, so they rely on onCreate having run first.
     */
    private AppointmentOrderDetail data;

    private boolean fromChat() {
        return getArguments().getBoolean("fromChat");
    }

    @NonNull
    public static Bundle getArgs(AppointmentOrderDetail data, boolean fromChat) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putParcelable("DATA", data);
        bundle.putBoolean("fromChat", fromChat);
        return bundle;
    }

    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }


    /**
     * Set once the view exists; setUserVisibleHint loads only after this, so it never fills an
     * adapter with no view.
     */
    private boolean isOnCreateShowed = false;
    /**
     * Marks that the first visible load has happened, so a later visible hint does not load again.
     */
    private boolean isFirstShowGetData = false;


    public static ScaleListFragment getInstance(AppointmentOrderDetail data, boolean fromChat) {
        ScaleListFragment fragment = new ScaleListFragment();
        fragment.setArguments(getArgs(data, fromChat));
        return fragment;
    }

    @NonNull
    @NotNull
    @Override
    public SortedListAdapter createAdapter() {
        return new SortedListAdapter<>(false);
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        getAdapter().clear();

        questionModule.by_appointment(data.getId(), 1, 20).enqueue(new ApiCallback<PageDTO<Scales>>() {
            @Override
            public void onFailure(Call<ApiDTO<PageDTO<Scales>>> call, Throwable t) {
                // The indicator is refreshed on failure too, so the cleared list shows the empty
                // message instead of stale rows.
                super.onFailure(call, t);
                refreshEmptyIndicator();
            }

            @Override
            protected void handleResponse(PageDTO<Scales> response) {
                for (Scales item : response.getList()) {
                    // Records the arrival index before insert: the first item gets 0, the second
                    // 1, and so on, matching the order in the response.
                    item.setPosition(getAdapter().size());
                    getAdapter().insert(item);
                }
                refreshEmptyIndicator();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so data is set before onResume or the receiver can call loadMore.
        data = getData();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_ITEMSCALE");
        intentFilter.addAction("CANCEL_ORDER_ITEMSCALE");
        // Registered on the activity, so onDestroy must unregister on the same activity.
        getActivity().registerReceiver(receiver, intentFilter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REFRESH_ITEMSCALE".equals(intent.getAction())) {
                Scales data = intent.getParcelableExtra("DATA");
                // Only refresh broadcasts carrying a scale with a positive questionnaire_id are
                // applied; others are ignored.
                if (data != null && data.questionnaire_id > 0) {

                    if (getAdapter() != null && getAdapter().size() > 0) {
                        for (int i = 0; i < getAdapter().size(); i++) {
                            if (getAdapter().get(i) instanceof Scales) {
                                Scales scales = (Scales) getAdapter().get(i);
                                // Only the first row with the same questionnaire_id takes the new
                                // finish flag, then the loop stops.
                                if (scales.questionnaire_id == data.questionnaire_id) {
                                    scales.finish = data.finish;
                                    getAdapter().update(i, scales);
                                    getAdapter().notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }

                }
            } else if ("CANCEL_ORDER_ITEMSCALE".equals(intent.getAction())) {
                // A cancelled order can change which scales exist, so the list is fetched again in
                // full.
                loadMore();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Chat consumes the event even when hasTid fails; the medicine store branch falls through
        // to the superclass.
        if (item.getItemId() == R.id.action_chat) {
            if (AppointmentHandler.hasTid(data.getTid(), getContext())) {
                ChattingActivity.makeIntent(getContext(), data.getTid());
            }
            return true;
        } else if (item.getItemId() == R.id.action_medicine_store) {
            if (getActivity() != null)
                getActivity().startActivity(MedicineStoreActivity.intentForCustomerService(getActivity()));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The items inflated by an earlier prepare go first, so each prepare shows them once.
        menu.removeItem(R.id.action_chat);
        menu.removeItem(R.id.action_medicine_store);
        // Inside AppointmentHistoryDialog, or for cancelled or voided orders, the menu stays empty
        // after the removals above.
        if (getParentFragment() instanceof AppointmentHistoryDialog)
            return;

        if (data.isCancel() || data.isDoctor_void())
            return;

        boolean showMenu;
        if (RoleHelper.isDoctor()) {
            // A doctor gets menu_change only outside chat and only for an appointment whose doctor
            // id equals the logged-in doctor's id.
            showMenu = !fromChat() && data.getDoctor().getId() == RoleHelper.getDoctorProfile().getId();
            if (showMenu) {
                if (getActivity() != null) {
                    getActivity().getMenuInflater().inflate(R.menu.menu_change, menu);
                }
            }
        } else {
            if (!fromChat()) {
                getActivity().getMenuInflater().inflate(R.menu.menu_medicinestore_chat, menu);
                // A stored app text size above 0 shrinks every title to 80% of its size; the
                // default 0 leaves the titles unchanged.
                int textSize = SpUtils.getSpInt("appTextSize", 0, "appTextSizeFile");
                if (textSize > 0) {
                    for (int i = 0; i < menu.size(); i++) {
                        MenuItem menuItem = menu.getItem(i);
                        SpannableString spanString = new SpannableString(menuItem.getTitle().toString());
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
                        spanString.setSpan(sizeSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        menuItem.setTitle(spanString);
                    }
                }
            } else {
                getActivity().getMenuInflater().inflate(R.menu.menu_medicinestore, menu);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the detail or chatting host, a resume loads only while visible and records the first
        // load; every other host loads on each resume. Any exception is only logged.
        try {
            if ((getActivity() != null) && getActivity() instanceof AppointmentDetailActivity
                    || getActivity() instanceof ChattingActivity) {
                if (isVisibleToUser) {
                    loadMore();
                    isFirstShowGetData = true;
                }
            } else {
                loadMore();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        isOnCreateShowed = true;

    }

    protected void refreshEmptyIndicator() {
        // Returns before touching binding whenever isFinish reports true.
        if (isFinish())
            return;

        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.color_description_background));
        if (getAdapter() != null && getAdapter().size() > 0) {
            binding.emptyIndicator.setVisibility(View.GONE);
        } else {
            String txtMessage = "此预约单暂无量表";
            binding.emptyIndicator.setText(txtMessage);
            binding.emptyIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Latest visibility hint, read by onResume to decide whether to load.
     */
    private boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // In those two hosts, the first time the page becomes visible after its view exists
        // triggers one load. If the view is not yet created, onResume does the load instead.
        if ((getActivity() != null) && getActivity() instanceof AppointmentDetailActivity
                || getActivity() instanceof ChattingActivity) {
            if (isVisibleToUser) {
                if (isOnCreateShowed && !isFirstShowGetData) {
                    loadMore();
                    isFirstShowGetData = true;
                }
            }
        }
    }
}
