package com.elrivia.sun.util.newupload

import android.util.Base64
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.io.File

/**
 * Uploads the user's files to the server's file store, which answers the file's address.
 */
object AppUploadFileHelper {

    interface UploadModule {
        /** Stores a file: file_name, bucket_type (USER, DRUG, LIVE, OTHER...) and content (Base64). */
        @POST("java/upload/file")
        fun upload(@Body params: HashMap<String, Any?>): Call<ApiDTO<String>>
    }

    /**
     * Uploads a picture into the bucket of [bucketType] and hands its address to [success], or the
     * server's message to [error]. [fileName] names it (the file's own name when null); [extraParams]
     * go along with it. The answer always comes on the main thread, whatever [isSync] asks.
     */
    @JvmStatic
    fun uploadPhoto(
        file: File?,
        bucketType: String?,
        success: (String) -> Unit,
        error: (String) -> Unit,
        isSync: Boolean,
        fileName: String?,
        extraParams: Map<String, Any>?
    ) {
        if (file == null || !file.isFile) {
            error("文件不存在")
            return
        }
        val params = HashMap<String, Any?>()
        extraParams?.let { params.putAll(it) }
        params["file_name"] = fileName ?: file.name
        params["bucket_type"] = bucketType ?: "OTHER"
        params["content"] = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        ServiceFactory.of(UploadModule::class.java).upload(params).enqueue(object : ApiCallback<String>() {
            override fun handleResponse(response: String?) {
                success(response ?: "")
            }

            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                error(msg ?: "上传失败")
            }
        })
    }
}
