/*
 * Shows one TextView holding the order id from the arguments. It then asks the server for that
 * order's detail and appends the order's status as a second line once the reply comes, with no
 * layout file.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.util.FragmentFactory;

/** A consultation order to pay: the order read from the server, by its id. */
public class PayAppointmentFragment extends Fragment {
    private static final String ORDER_ID = "ORDER_ID";

    public static Bundle getArgs(long orderId) {
        Bundle args = new Bundle();
        args.putString(FragmentFactory.FRAGMENT_NAME, "PayAppointmentFragment");
        args.putLong(ORDER_ID, orderId);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        // Converts 16dp to pixels: a density of 2.0 gives 32px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // Without ORDER_ID getLong gives 0, and the page still shows and requests order 0.
        long orderId = requireArguments().getLong(ORDER_ID);
        text.setText("订单 " + orderId);
        ServiceFactory.of(AppointmentModule.class).appointmentOrderDetail(orderId).enqueue(new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail order) {
                // A null order, or a fragment no longer attached, leaves only the id line.
                if (order != null && isAdded()) {
                    text.setText("订单 " + orderId + "\n" + order.getStatus());
                }
            }
        });
        return text;
    }
}
