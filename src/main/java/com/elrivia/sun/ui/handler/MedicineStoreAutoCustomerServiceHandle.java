/*
 * Both requests turn their answer into the same four arguments. A null body becomes an empty list,
 * and the id is taken from the last row and narrowed to int. An empty list gives 0 as the id. On a
 * failure code the callback gets false, a null list, 0 and the message, and the default failure
 * handling is not called.
 */
package com.elrivia.sun.ui.handler;

import android.content.Context;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.MsgReplyModule;
import com.selnotor.main.OrderInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The medicine store's helper chat: the lists a patient picks from before the automatic reply
 * (orders, followed doctors). Each callback gets (success, list, the last row's business id,
 * the server's message on failure).
 */
public class MedicineStoreAutoCustomerServiceHandle {
    /**
     * A single shared instance; the class keeps no state between calls.
     */
    public static final MedicineStoreAutoCustomerServiceHandle INSTANCE = new MedicineStoreAutoCustomerServiceHandle();

    public void getOrderInfoList(Context context, long token, Function4<Boolean, List<OrderInfo>, Integer, String, Unit> callback) {
        ServiceFactory.of(MsgReplyModule.class).helperOrderList().enqueue(new ApiCallback<List<OrderInfo>>() {
            @Override
            protected void handleResponse(List<OrderInfo> response) {
                List<OrderInfo> rows = response == null ? new ArrayList<>() : response;
                // For example, three orders whose last businessId is 42 give (true, rows, 42,
                // null).
                callback.invoke(true, rows, rows.isEmpty() ? 0 : (int) rows.get(rows.size() - 1).getBusinessId(), null);
            }

            @Override
            public void onFailureCode(int code, String msg) {
                callback.invoke(false, null, 0, msg);
            }
        });
    }

    public void getPatientFocusOnDoctorList(Context context, Function4<Boolean, List<? extends PItemDoctor>, Integer, String, Unit> callback) {
        ServiceFactory.of(MsgReplyModule.class).helperFocusDoctorList().enqueue(new ApiCallback<List<PItemDoctor>>() {
            @Override
            protected void handleResponse(List<PItemDoctor> response) {
                List<PItemDoctor> rows = response == null ? new ArrayList<>() : response;
                // Here the last doctor's id takes the place that businessId has in the order list.
                callback.invoke(true, rows, rows.isEmpty() ? 0 : (int) rows.get(rows.size() - 1).getId(), null);
            }

            @Override
            public void onFailureCode(int code, String msg) {
                callback.invoke(false, null, 0, msg);
            }
        });
    }
}
