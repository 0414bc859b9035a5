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
    ) = postFile("java/common/upload", compressImageFile ?: file, fileName, mapOf("type" to (type ?: "OTHER")),
        showLoading, "上传失败", error) { data ->
        val url = JSON.parseObject(data)?.getString("url")
        if (url.isNullOrEmpty()) error("上传失败") else success(url)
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

    /**
     * Uploads localFile (its compressed copy when one is given, under fileName when given) into the
     * store of bucketType with the extra fields; success gets the file's address, error the reason.
     * The upload is always answered through success or error, so isSync asks nothing more here.
     */
    @JvmStatic
    fun uploadFile(
        localFile: File?,
        compressImageFile: File?,
        fileName: String?,
        bucketType: String,
        isSync: Boolean,
        extraParams: Map<String, Any>,
        success: (String) -> Unit,
        error: (String) -> Unit
    ) = postFile("java/common/upload", compressImageFile ?: localFile, fileName, extraParams + mapOf("type" to bucketType),
        false, "上传失败", error) { data ->
        val url = JSON.parseObject(data)?.getString("url")
        if (url.isNullOrEmpty()) error("上传失败") else success(url)
    }

    /** Whether the file at path is a picture, by its name's ending. */
    @JvmStatic
    fun isImageFileType(path: String?): Boolean = com.elrivia.sun.ui.widget.PickImageDialog.isImageFileType(path)

    /** Asks the server whether the picture passes the QR-code check: success gets true when it holds none. */
    @JvmStatic
    fun checkQrcode(
        file: File?,
        success: (Boolean) -> Unit,
        error: (String) -> Unit,
        showLoading: Boolean,
        fileName: String?,
        compressImageFile: File?
    ) = postFile("java/common/check_qrcode", compressImageFile ?: file, fileName, emptyMap(),
        showLoading, "检测失败", error) { data ->
        success(JSON.parseObject(data)?.getBooleanValue("pass") ?: false)
    }

    /** Posts the file's content (Base64) with its name and the extra fields; the loading dialog shows meanwhile when asked. */
    private fun postFile(
        path: String,
        file: File?,
        fileName: String?,
        extra: Map<String, Any>,
        showLoading: Boolean,
        failure: String,
        error: (String) -> Unit,
        onData: (String?) -> Unit
    ) {
        if (file == null || !file.exists()) {
            error("文件不存在")
            return
        }
        if (showLoading) LoadingDialogUtils.showMaterLoading(ActivityStack.currentActivity())
        val body = extra + mapOf<String, Any>(
            "file_name" to (fileName ?: file.name),
            "content" to Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        )
        apiService.postBody(path, body).requestNet({ data ->
            if (showLoading) LoadingDialogUtils.hideMaterLoading()
            onData(data)
        }, { e ->
            if (showLoading) LoadingDialogUtils.hideMaterLoading()
            error(e.message ?: failure)
        })
    }
}
