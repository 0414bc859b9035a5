package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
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
}

private fun toAuth(view: View, model: BaseDialogViewModel) {
    RoleHelper.getDoctorProfile()?.let { AuthUtils.toDoctorAuthPage(view.context, it, false) }
    model.close()
}
