package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeDeleteDialog
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeEditDialog
import com.elrivia.sun.util.AuthUtils
import com.elrivia.sun.web.CommonWebActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The doctor home page's prompt to certify: the button opens certification. */
class DoctorPersonHomeAuthDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val auth: (View) -> Unit = { toAuth(it, this) }
}

/** The prompt after certification failed: the button opens certification again. */
class DoctorPersonHomeAuthErrorDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val auth: (View) -> Unit = { toAuth(it, this) }
}

/** The notice that certification is under review: it only closes. */
class DoctorPersonHomeAuthingDialogViewModel(application: Application) : BaseDialogViewModel(application)

/** Confirms deleting an article (1), video (2) or live (other) of the home page. */
class DoctorPersonHomeDeleteDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    private var id = 0
    private var type = 0

    fun setId(id: Int) {
        this.id = id
    }

    fun setType(type: Int) {
        this.type = type
    }

    val delete: () -> Unit = {
        ServiceFactory.of(DoctorPersonHomeService::class.java)
            .delete(hashMapOf("id" to id, "type" to type))
            .enqueue(object : ApiCallback<String>() {
                override fun handleResponse(response: String?) {
                    EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type))
                    close()
                }
            })
    }
}

/** Warns that editing sends the item for review again; going on opens its editing page. */
class DoctorPersonHomeEditDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    private var url: String? = null
    private var size = 100

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setSize(size: Int) {
        this.size = size
    }

    val edit: (View) -> Unit = {
        CommonWebActivity.start(it.context, url)
        close()
    }
}

/** The doctor home page's contents on the server. */
interface DoctorPersonHomeService {
    @POST("java/doctor/home/content/delete")
    fun delete(@Body params: HashMap<String, Int>): Call<ApiDTO<String>>

    @POST("java/doctor/home/content/stick")
    fun stick(@Body params: HashMap<String, Any>): Call<ApiDTO<String>>
}

private fun toAuth(view: View, model: BaseDialogViewModel) {
    RoleHelper.getDoctorProfile()?.let { AuthUtils.toDoctorAuthPage(view.context, it, false) }
    model.close()
}

/** The choice of where a certificate photo comes from: each row hands its key to [handleUnit]. */
class DoctorUploadCertSelectDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    var handleUnit: ((String) -> Unit)? = null
    private var fullPhotoItemShow = false

    fun getFullPhotoItemShow(): Boolean = fullPhotoItemShow

    fun setFullPhotoItemShow(isShow: Boolean) {
        fullPhotoItemShow = isShow
    }

    fun clickHandleCamera() {
        handleUnit?.invoke("camera")
    }

    fun clickHandlePhotoLibrary() {
        handleUnit?.invoke("photo_library")
    }

    fun clickHandleShowFullPhoto() {
        handleUnit?.invoke("show_full_photo")
    }
}

/**
 * Pin, edit and delete for one entry of the doctor home page (type 1 article, 2 video, else live):
 * pinning goes to the server at once, edit and delete ask first in their own dialogs.
 */
class DoctorPersonHomeOperationDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    private var id = 0
    private var type = 0
    private var stick = false
    private var url: String? = null
    private var size = 100
    val showTop = ObservableBoolean()
    val showEdit = ObservableBoolean()
    val showDelete = ObservableBoolean()
    val topText = ObservableField<String>()

    fun setId(id: Int) {
        this.id = id
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setStick(stick: Boolean) {
        this.stick = stick
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setSize(size: Int) {
        this.size = size
    }

    val top: () -> Unit = {
        ServiceFactory.of(DoctorPersonHomeService::class.java)
            .stick(hashMapOf("id" to id, "type" to type, "stick" to !stick))
            .enqueue(object : ApiCallback<String>() {
                override fun handleResponse(response: String?) {
                    EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type))
                    close()
                }
            })
    }

    val edit: (View) -> Unit = {
        close()
        DoctorPersonHomeEditDialog().setOperationType(type).setOperationUrl(url).setFileSize(size).show(it.context)
    }

    val delete: (View) -> Unit = {
        close()
        DoctorPersonHomeDeleteDialog().setOperationId(id).setOperationType(type).show(it.context)
    }
}

/** Publishing on the doctor home page: an article or a video, each on its own page. */
class DoctorPersonHomeIssueDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    private var articleUrl: String? = null
    private var videoUrl: String? = null

    fun setArticleUrl(url: String?) {
        articleUrl = url
    }

    fun setVideoUrl(url: String?) {
        videoUrl = url
    }

    val article: (View) -> Unit = {
        CommonWebActivity.start(it.context, articleUrl)
        close()
    }

    val video: (View) -> Unit = {
        CommonWebActivity.start(it.context, videoUrl)
        close()
    }
}
