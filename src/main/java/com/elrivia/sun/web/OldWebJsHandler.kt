/*
 * Handles the "shareImage" action from web pages by loading the image named in the message data
 * and sending it to the WeChat timeline. handleMsg checks for data and an installed WeChat, shows
 * a loading dialog on the main thread, then builds and sends the message on an IO coroutine. It
 * returns false for missing data, missing WeChat or any other action.
 */
package com.elrivia.sun.web

import android.content.Context
import android.graphics.Bitmap

import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools

import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.util.BitmapUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.io.ByteArrayOutputStream

class OldWebJsHandler : JsMessageHandler {

    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        // A null data object rejects every action, shareImage included.
        if (dataObject == null) {
            return false
        }

        if (action == "shareImage") {
            val api = SettingHandler().getWxKey(context)
            KLog.d("[Share Action] User has installed wechat:${api.isWXAppInstalled}")
            if (!api.isWXAppInstalled) {
                ToastTips.show("未安装微信，暂无法使用该功能")
                return false
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    LoadingDialogUtils.showMaterLoading(context)
                }
            }

            // A missing or blank "data" value takes the else branch, which only hides the loading
            // dialog.
            val imgPath = dataObject.optString("data")

            if (!imgPath.isBlank()) {
                // Decoding and compressing run off the main thread; every UI call is posted back
                // to Dispatchers.Main.
                GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
                    // the outer catch also covers failures while reporting a share error
                    try {
                        try {
                            val bitmap = BitmapUtils.getbitmap(imgPath)
                            // The loading dialog is hidden as soon as the bitmap is read, before
                            // the message is built and sent.
                            GlobalScope.launch(Dispatchers.Main) {
                                LoadingDialogUtils.hideMaterLoading()
                            }
                            val imgObj = WXImageObject(bitmap)
                            val msg = WXMediaMessage()
                            msg.mediaObject = imgObj

                            val baos = ByteArrayOutputStream()
                            // thumbData first gets the full-size PNG bytes; setThumbImage below
                            // then receives a 150 by 150 copy, after which the source is recycled.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                            msg.thumbData = baos.toByteArray()

                            val thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                            msg.setThumbImage(thumbBitmap)
                            bitmap.recycle()

                            val req = SendMessageToWX.Req()
                            req.transaction = "img"
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            val wxApi = SettingHandler().getWxKey(context)
                            wxApi.sendReq(req)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ZyLog.d("OldWebJsHandler JS_SHARE_IMAGE error ${e.message}")
                            GlobalScope.launch(Dispatchers.Main) {
                                LoadingDialogUtils.hideMaterLoading()
                            }
                        }
                    } catch (e: Exception) {
                        ZyLog.e("workOnIO error! ${e.message}")
                    }
                    // completion is handed back on the main thread
                    GlobalScope.launch(Dispatchers.Main) {
                    }
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    LoadingDialogUtils.hideMaterLoading()
                }
            }

            // True is returned once work starts, before the share completes and even for a blank
            // path.
            return true
        }

        return false
    }
}
