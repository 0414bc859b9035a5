package com.elrivia.sun.util.newupload

import android.util.Base64
import com.alibaba.fastjson.JSON
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestNet
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.ActivityStack
import java.io.File

/**
 * Uploads the app's pictures and files to the server (the file's bytes as Base64 under its type:
 * USER, DRUG, LIVE, OTHER, ...) and hands back the address the server gives it; the server also
 * checks a picture for QR codes.
 */
object AppUploadFileHelper {

    /**
     * Uploads file (its compressed copy when one is given, under fileName when given); success gets
     * the file's address, error the reason. showLoading shows the loading dialog meanwhile.
     */
    @JvmStatic
    fun uploadPhoto(
        file: File?,
        type: String?,
        success: (String) -> Unit,
        error: (String) -> Unit,
        showLoading: Boolean,
        fileName: String?,
        compressImageFile: File?
    ) {
        val upload = compressImageFile ?: file
        if (upload == null || !upload.exists()) {
            error("文件不存在")
            return
        }
        if (showLoading) LoadingDialogUtils.showMaterLoading(ActivityStack.currentActivity())
        val body = mapOf<String, Any>(
            "type" to (type ?: "OTHER"),
            "file_name" to (fileName ?: upload.name),
            "content" to Base64.encodeToString(upload.readBytes(), Base64.NO_WRAP)
        )
        apiService.postBody("java/common/upload", body).requestNet({ data ->
            if (showLoading) LoadingDialogUtils.hideMaterLoading()
            val url = JSON.parseObject(data)?.getString("url")
            if (url.isNullOrEmpty()) error("上传失败") else success(url)
        }, { e ->
            if (showLoading) LoadingDialogUtils.hideMaterLoading()
            error(e.message ?: "上传失败")
        })
    }

    @JvmStatic
    fun uploadPhoto(
        path: String?,
        type: String?,
        success: (String) -> Unit,
        error: (String) -> Unit,
        showLoading: Boolean,
        fileName: String?,
        compressImageFile: File?
    ) = uploadPhoto(path?.let { File(it) }, type, success, error, showLoading, fileName, compressImageFile)

    /** Asks the server whether the picture passes the QR-code check: success gets true when it holds none. */
    @JvmStatic
    fun checkQrcode(
        file: File?,
        success: (Boolean) -> Unit,
        error: (String) -> Unit,
        showLoading: Boolean,
        fileName: String?,
        compressImageFile: File?
    ) {
        val check = compressImageFile ?: file
        if (check == null || !check.exists()) {
            error("文件不存在")
            return
        }
        if (showLoading) LoadingDialogUtils.showMaterLoading(ActivityStack.currentActivity())
        val body = mapOf<String, Any>(
            "file_name" to (fileName ?: check.name),
            "content" to Base64.encodeToString(check.readBytes(), Base64.NO_WRAP)
        )
        apiService.postBody("java/common/check_qrcode", body).requestNet({ data ->
            if (showLoading) LoadingDialogUtils.hideMaterLoading()
            success(JSON.parseObject(data)?.getBooleanValue("pass") ?: false)
        }, { e ->
            if (showLoading) LoadingDialogUtils.hideMaterLoading()
            error(e.message ?: "检测失败")
        })
    }
}
