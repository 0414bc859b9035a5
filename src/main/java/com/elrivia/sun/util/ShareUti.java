/*
 * Sends a picture to WeChat through the SDK handle from SettingHandler. It decodes Base64 text to
 * a Bitmap, wraps it as an image message and sends it to a chat or to moments.
 */
package com.elrivia.sun.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.elrivia.sun.ui.handler.SettingHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** Shares to WeChat. */
public final class ShareUti {
    private ShareUti() {
    }

    /**
     * Shares a picture given as Base64 data (a "data:" prefix allowed) to a WeChat friend (scene
     * 0) or to the moments (scene 1). Without WeChat a toast says so.
     */
    public static void shareWeChatImageData(String image, int scene, Activity activity) {
        IWXAPI api = new SettingHandler().getWxKey(activity);
        // Checked before the image, so a missing WeChat is reported even when image is null.
        if (!api.isWXAppInstalled()) {
            ToastTips.show("未安装微信，暂无法使用该功能");
            return;
        }
        if (image == null) {
            return;
        }
        // Everything up to the first comma is dropped, e.g. "data:image/png;base64,AAAA" becomes
        // "AAAA".
        String data = image.contains(",") ? image.substring(image.indexOf(',') + 1) : image;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Bytes that do not decode to a picture end the share silently.
        if (bitmap == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-stamped tag keeps each request's transaction distinct per millisecond.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, not only 0, goes to a friend chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
