/*
 * Sends the delete request for the entry named through setId and setType, then, on success, posts
 * the refresh event with that type and closes. Both setters have to run before delete fires, since
 * the request reads id and type only when it is sent.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import org.greenrobot.eventbus.EventBus

/** Confirms deleting an article (1), video (2) or live (other) of the home page. */
class DoctorPersonHomeDeleteDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    /**
     * Stays 0 until setId runs; delete sends whatever value is here at that moment.
     */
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
