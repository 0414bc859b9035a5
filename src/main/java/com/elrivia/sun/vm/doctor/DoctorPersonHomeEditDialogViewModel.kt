package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.web.CommonWebActivity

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
