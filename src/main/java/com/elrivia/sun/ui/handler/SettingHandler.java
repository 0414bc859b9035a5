package com.elrivia.sun.ui.handler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.util.RichTextUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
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

    /**
     * Shares a web page: "WECHAT" to a WeChat friend, "FRIEND" to the moments, "WECHAT_MINI" as
     * the mini program miniId at miniPath, "QQ" through the system's share sheet. Without WeChat a
     * toast says so. Pictures by address are not fetched, so the share goes without a thumbnail.
     */
    public void LinkShare(Context context, String url, String title, String description, String image,
                          String type, String miniId, String miniPath, String thumb) {
        if ("QQ".equals(type)) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, title + " " + url);
            Intent chooser = Intent.createChooser(send, title);
            if (!(context instanceof android.app.Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
            return;
        }
        IWXAPI api = getWxKey(context);
        if (!api.isWXAppInstalled()) {
            com.elrivia.sun.util.ToastTips.show("未安装微信，暂无法使用该功能");
            return;
        }
        WXMediaMessage message;
        if ("WECHAT_MINI".equals(type)) {
            WXMiniProgramObject mini = new WXMiniProgramObject();
            mini.webpageUrl = url;
            mini.userName = miniId;
            mini.path = miniPath;
            message = new WXMediaMessage(mini);
        } else {
            message = new WXMediaMessage(new WXWebpageObject(url));
        }
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "link" + System.currentTimeMillis();
        req.message = message;
        req.scene = "FRIEND".equals(type) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Shares the image file to WeChat: scene 0 to a chat, 1 to the moments. Without WeChat a toast
     * says so; without a file nothing is sent.
     */
    public void imageShare(Context context, java.io.File file, int scene) {
        if (file == null) {
            return;
        }
        IWXAPI api = getWxKey(context);
        if (!api.isWXAppInstalled()) {
            com.elrivia.sun.util.ToastTips.show("未安装微信，暂无法使用该功能");
            return;
        }
        WXImageObject image = new WXImageObject();
        image.imagePath = file.getAbsolutePath();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = new WXMediaMessage(image);
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** The push-notification row: on while the system lets the app post notifications. */
    public com.elrivia.sun.vm.ItemSwitch pushSwitch(Context context) {
        com.elrivia.sun.vm.ItemSwitch item = new com.elrivia.sun.vm.ItemSwitch();
        item.setContent("接收推送通知");
        item.setChecked(androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled());
        return item;
    }
}
