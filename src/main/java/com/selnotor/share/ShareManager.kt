package com.selnotor.share

import android.app.Activity
import android.view.View
import android.app.AlertDialog
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.ToastUtils
import io.ganguo.library.util.BitmapUtils
import java.io.File

/** The app's share module: saves a view as a picture, and shares an image to a WeChat chat or the moments. */
object ShareManager {

    enum class ShareContentType { IMAGE }

    /** Draws view into a picture saved under name in the app's pictures folder, and says whether it was saved. */
    @JvmStatic
    fun saveImageByView(activity: Activity, view: View, name: String) {
        val file = BitmapUtils.savePicture(BitmapUtils.getBitmapFromView(view), name)
        ToastUtils.showMessage(if (file != null && file.exists()) "保存成功" else "保存失败")
    }

    /**
     * The share sheet: WeChat chat or moments. An image share sends the file at params.imageUrl;
     * title replaces the sheet's title when given, onShared runs once a target was chosen.
     */
    @JvmStatic
    fun showZyCommBaseShareDialog(activity: Activity, params: ShareParams, title: String?, onShared: (() -> Unit)?) {
        AlertDialog.Builder(activity)
            .setTitle(title ?: "分享到")
            .setItems(arrayOf("微信好友", "朋友圈")) { _, which ->
                if (params.shareType == ShareContentType.IMAGE) {
                    SettingHandler().imageShare(activity, params.imageUrl?.let { File(it) }, which)
                }
                onShared?.invoke()
            }
            .show()
    }
}
