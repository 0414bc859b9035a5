// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves.
// Billing is not rebuilt: every payment answers unpaid (resultStatus 6001, cancelled by the
// user), never "9000". The status is a package-private field: no app code can change it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The result status handed back: 6001, unpaid. */
    static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", "unpaid");
        result.put("result", "");
        return result;
    }
}
