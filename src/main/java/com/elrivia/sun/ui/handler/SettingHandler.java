package com.elrivia.sun.ui.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.util.RichTextUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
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

    /**
     * Shares a mini-program page (its id and path) to a WeChat chat, with a thumbnail, a title and
     * a description; the web page is the fallback for old WeChat versions.
     */
    public void shareWechatMini(Bitmap thumb, Context context, String webpageUrl, String description, String title,
                                String miniProgramId, String path) {
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = webpageUrl;
        mini.userName = miniProgramId;
        mini.path = path;
        WXMediaMessage message = new WXMediaMessage(mini);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        getWxKey(context).sendReq(req);
    }

    /** The WeChat API for shares and mini programs; without WeChat installed it sends nothing. */
    public IWXAPI getWxKey(Context context) {
        return WXAPIFactory.createWXAPI(context, null);
    }
}
