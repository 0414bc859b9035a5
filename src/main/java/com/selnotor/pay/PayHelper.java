package com.selnotor.pay;

import android.app.Activity;

import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.DrugModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/** Refunds of drug orders paid by medical insurance. */
public class PayHelper {
    public static final PayHelper INSTANCE = new PayHelper();

    /**
     * Asks the server to refund the order. The callback gets (true, order id, 0, 0, null) once it
     * is refunded, or (false, 0, staffId, error code, message) when it is not: code 20000003 means
     * a new refund has to be started for staffId.
     */
    public void drugOrderMedicalInsuranceRefund(Activity activity, int drugOrderId, Long staffId,
                                                Function5<Boolean, Long, Long, Integer, String, Unit> callback) {
        ServiceFactory.of(DrugModule.class).medical_insurance_refund(drugOrderId, staffId)
                .enqueue(new ApiCallback<Long>() {
                    @Override
                    protected void handleResponse(Long orderId) {
                        callback.invoke(true, orderId == null ? (long) drugOrderId : orderId, 0L, 0, null);
                    }

                    @Override
                    public void onFailureCode(int code, String msg) {
                        callback.invoke(false, 0L, staffId, code, msg);
                    }
                });
    }
}
