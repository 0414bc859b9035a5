package com.elrivia.sun.ui.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.util.RichTextUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.ganguo.library.PreferenceUtils;

/**
 * Account settings actions: contacting customer service and clearing the user's data at logout.
 */
public class SettingHandler {

    /** Opens the dialer on the service number from the copywriting settings. */
    public void getCustomerService(Context context) {
        String tel = RichTextUtil.toPlainText(PreferenceUtils.getString("COPYWRITERservice_tel", "400-0000000"));
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Ends the session: the credentials and the profile of the logged-in user are dropped. */
    public static void clearUserData() {
        RoleHelper.logout();
    }

    /** The WeChat API for shares and mini programs; without WeChat installed it sends nothing. */
    public IWXAPI getWxKey(Context context) {
        return WXAPIFactory.createWXAPI(context, null);
    }
}
