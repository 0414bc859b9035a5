/*
 * Holds one entry's id, type, pin state, editing url and size, which the caller sets before the
 * dialog shows, and turns its buttons into actions. Pinning goes to the server and, on success,
 * posts the refresh event for the entry's type. Edit and delete close this dialog first and then
 * open their own dialogs, passing on only the fields each one needs.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeDeleteDialog
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeEditDialog
import org.greenrobot.eventbus.EventBus

/**
 * Pin, edit and delete for one entry of the doctor home page (type 1 article, 2 video, else live):
 * pinning goes to the server at once, edit and delete ask first in their own dialogs.
 */
class DoctorPersonHomeOperationDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    private var id = 0
    private var type = 0
    /**
     * This is the entry's current pin state; top sends its opposite, so the same button pins an
     * unpinned entry and unpins a pinned one.
     */
    private var stick = false
    private var url: String? = null
    /**
     * Stays 100 unless setSize runs, and is handed unchanged to the edit dialog.
     */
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
