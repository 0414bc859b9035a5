/*
 * Shows a dialog with a live's title and details, and shares the live's page to a chat or to the
 * moments. show builds the message from the share data. Each of the two share buttons calls share
 * with its own scene, and share checks that the app is installed, then builds and sends a web page
 * message through the app's API.
 */
package com.elrivia.sun.live.pull.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.elrivia.sun.model.live.entity.LiveShareData;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.ToastTips;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** Shares a live's page to a WeChat friend or to the moments, with the live's title and anchor. */
public class LiveShareDialog {
    private LiveShareData data;

    public LiveShareDialog setData(LiveShareData data) {
        this.data = data;
        return this;
    }

    public AlertDialog show(Context context) {
        // Null data falls back to a fresh LiveShareData, so the builder below never dereferences
        // null.
        LiveShareData share = data == null ? new LiveShareData() : data;
        StringBuilder message = new StringBuilder();
        // Non-empty parts are joined with newlines; for example, a doctor and a start time but no
        // hospital give "doctor\nstart time".
        for (String part : new String[]{share.getDoctor_name(), share.getHospital(), share.getStart_time()}) {
            if (!TextUtils.isEmpty(part)) {
                message.append(message.length() == 0 ? "" : "\n").append(part);
            }
        }
        return new AlertDialog.Builder(context)
                .setTitle(share.getTitle())
                .setMessage(message.toString())
                .setPositiveButton("微信好友", (d, w) -> share(context, share, SendMessageToWX.Req.WXSceneSession))
                .setNeutralButton("朋友圈", (d, w) -> share(context, share, SendMessageToWX.Req.WXSceneTimeline))
                .setNegativeButton("取消", null)
                .show();
    }

    private static void share(Context context, LiveShareData share, int scene) {
        IWXAPI api = new SettingHandler().getWxKey(context);
        // When the app is not installed, a toast is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            ToastTips.show("未安装微信，暂无法使用该功能");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(share.getShare_url()));
        message.title = share.getTitle();
        message.description = share.getDoctor_name();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond timestamp gives each request its own transaction tag.
        req.transaction = "live" + System.currentTimeMillis();
        req.message = message;
        // The scene picks the target: a chat session or the timeline.
        req.scene = scene;
        api.sendReq(req);
    }
}
