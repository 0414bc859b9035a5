package com.elrivia.sun.entity.handler;

import android.content.Context;
import android.content.Intent;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.ToastUtils;

import java.util.HashMap;

import io.ganguo.library.dialog.LoadingDialogUtils;

/**
 * Actions on a patient's drug-mailing order.
 */
public class JDrugOrderListHandler {

    /**
     * Asks the patient to confirm that the drugs of the order arrived (were picked up, for a
     * self-pickup order); on confirm the order is marked received and the "drug_order" broadcast
     * makes the open order screens reload.
     */
    public static void DetailshowPayMethod(Context context, long drugOrderId, boolean selfPickup) {
        CommonDialog dialog = new CommonDialog(context, null);
        String content = selfPickup ? "请确认您已到店取药" : "请确认您已收到药品";
        DialogHelper.showCommonBaseDialog(dialog, context, "确认收货", content, "取消", "确认", () -> {
            dialog.dismiss();
            return null;
        }, () -> {
            dialog.dismiss();
            LoadingDialogUtils.showSunLoading(context);
            HashMap<String, Long> params = new HashMap<>();
            params.put("id", drugOrderId);
            ServiceFactory.of(DrugModule.class).confirmReceived(params).enqueue(new ApiCallback<String>() {
                @Override
                protected void handleResponse(String response) {
                    LoadingDialogUtils.hideMaterLoading();
                    ToastUtils.showMessage(response != null ? response : "已确认收货");
                    context.sendBroadcast(new Intent("drug_order"));
                }
            });
            return null;
        });
    }
}
