package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.base.BaseDialogViewModel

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
