/*
 * Shows one status's drug orders in a RecyclerView, with a "暂无订单" text over it when the list is
 * empty. The view is built in code. load asks DrugModule once, as the view is created, for orders
 * by status and keyword. The reply replaces the adapter's rows and sets the empty text. Tapping a
 * row opens CheckPrescriptionActivity for that order's id.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.JDrugDetailEntity;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter;
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder;

import io.ganguo.library.dialog.LoadingDialogUtils;

/**
 * One tab of the drug orders (MyDrugOrderActivity): the orders of a status, matching the keyword;
 * a row opens the order.
 */
public class DrugListFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read by load.
     */
    private static final String STATUS = "STATUS";
    private static final String KEYWORD = "KEYWORD";

    /**
     * Made in onCreateView; load's reply fills it and is then checked to see whether it came back
     * empty.
     */
    private BaseRecyclerAdapter<JDrugOrderDetail> adapter;
    private TextView empty;

    public static DrugListFragment newInstance(String status, String keyword) {
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        args.putString(KEYWORD, keyword);
        DrugListFragment fragment = new DrugListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new BaseRecyclerAdapter<JDrugOrderDetail>() {
            {
                // Every row uses item_drug_order, whose tv_order_no, tv_drugs and tv_fee views
                // bindData fills.
                addDefaultItemType(R.layout.item_drug_order);
            }

            @NonNull
            @Override
            public BaseRecyclerViewHolder<JDrugOrderDetail> createContentViewHolder(@NonNull View view, int viewType) {
                return new BaseRecyclerViewHolder<JDrugOrderDetail>(view) {
                    @Override
                    public void bindData(int position, JDrugOrderDetail order) {
                        super.bindData(position, order);
                        // Joins the order's drug names with "、": drugs A, B and C read "A、B、C",
                        // and a single drug has no separator.
                        StringBuilder drugs = new StringBuilder();
                        for (JDrugDetailEntity drug : order.getDrug_detail()) {
                            drugs.append(drugs.length() > 0 ? "、" : "").append(drug.getDrug());
                        }
                        ((TextView) view.findViewById(R.id.tv_order_no)).setText("订单号：" + order.getId());
                        ((TextView) view.findViewById(R.id.tv_drugs)).setText(drugs);
                        ((TextView) view.findViewById(R.id.tv_fee)).setText("￥" + order.getConsultation_fee_for_yuan());
                    }
                };
            }
        };
        // The click passes the row's own order, so no position lookup is needed to find its id.
        adapter.setItemClickListener((view, order, position) ->
                startActivity(CheckPrescriptionActivity.makeIntent(view.getContext(), order.getId())));
        list.setAdapter(adapter);
        root.addView(list);
        empty = new TextView(requireContext());
        empty.setText("暂无订单");
        // Stays hidden until a reply leaves the adapter with no orders.
        empty.setVisibility(View.GONE);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        load();
        return root;
    }

    private void load() {
        // A missing keyword is sent as an empty string and a missing status as null. The numbers 1
        // and 20 are fixed, and load runs only from onCreateView, so this list fetches nothing
        // past that one request.
        ServiceFactory.of(DrugModule.class).drugOrderList(requireArguments().getString(STATUS),
                requireArguments().getString(KEYWORD, ""), 1, 20).enqueue(new ApiCallback<PageDTO<JDrugOrderDetail>>() {
            @Override
            protected void handleResponse(PageDTO<JDrugOrderDetail> page) {
                // Hides the material loading dialog from LoadingDialogUtils; this fragment never
                // shows it itself.
                LoadingDialogUtils.hideMaterLoading();
                if (adapter != null) {
                    // setNewData replaces the rows, and the empty text then follows whether the
                    // adapter holds any.
                    adapter.setNewData(page.getList());
                    empty.setVisibility(adapter.getAllData().isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
