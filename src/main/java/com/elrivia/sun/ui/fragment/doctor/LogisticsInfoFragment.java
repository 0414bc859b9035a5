/*
 * Shows the carrier, waybill number and trace lines of one order's shipment. getArgs packs the
 * appointment id, the order id list and the chosen id. onViewCreated requests the logistics for
 * the appointment and for the order that getOrderId settles on. The callback then fills the three
 * views, rebuilding the trace rows from the response.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.LogisticsInfo;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.LogisticsModule;
import com.elrivia.sun.util.FragmentFactory;

import java.util.ArrayList;

/**
 * The shipment of one drug order of an appointment: carrier, waybill number and the traces. The
 * order shown is the chosen id when the order list holds it, else the first of the list.
 */
public class LogisticsInfoFragment extends Fragment {

    /**
     * The chosen id is stored as an int while the order ids are strings, so getOrderId compares
     * them as text.
     */
    public static Bundle getArgs(long appointmentId, ArrayList<String> orderIds, int chooseId) {
        Bundle args = new Bundle();
        args.putString(FragmentFactory.FRAGMENT_NAME, "LogisticsInfoFragment");
        args.putLong("DATA_ID", appointmentId);
        args.putStringArrayList("DATA", orderIds);
        args.putInt("KEYWORD", chooseId);
        return args;
    }

    /**
     * For example, with ids ["7", "9"] a chosen 9 is in the list and yields 9, while a chosen 5 is
     * not and yields 7. With a null or empty list, the chosen id is used as it is.
     */
    private long getOrderId() {
        ArrayList<String> ids = requireArguments().getStringArrayList("DATA");
        String chosen = String.valueOf(requireArguments().getInt("KEYWORD"));
        if (ids == null || ids.isEmpty() || ids.contains(chosen)) {
            return Long.parseLong(chosen);
        }
        return Long.parseLong(ids.get(0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logistics_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView company = view.findViewById(R.id.tv_company);
        TextView number = view.findViewById(R.id.tv_number);
        LinearLayout traces = view.findViewById(R.id.ll_traces);
        ServiceFactory.of(LogisticsModule.class).logistics(requireArguments().getLong("DATA_ID"), getOrderId())
                .enqueue(new ApiCallback<LogisticsInfo>() {
                    @Override
                    protected void handleResponse(LogisticsInfo info) {
                        // Nothing is shown when the response is null or the view is already gone,
                        // so a late answer touches no destroyed views.
                        if (info == null || getView() == null) {
                            return;
                        }
                        company.setText(info.getCompany());
                        number.setText(getString(R.string.p6_logistics_number, info.getNumber()));
                        // The old trace rows are removed first, so only this response's traces are
                        // shown.
                        traces.removeAllViews();
                        for (LogisticsInfo.Trace trace : info.getTraces()) {
                            TextView row = new TextView(view.getContext());
                            // Each trace is one row, with its time on the first line and its text
                            // below. Rows have 12 px of padding at the top and bottom.
                            row.setText(trace.getTime() + "\n" + trace.getContext());
                            row.setPadding(0, 12, 0, 12);
                            traces.addView(row);
                        }
                    }
                });
    }
}
