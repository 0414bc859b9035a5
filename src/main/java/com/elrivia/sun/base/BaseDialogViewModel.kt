package com.elrivia.sun.base

import android.app.Application
import com.selnotor.common.base.BaseViewModel

/** The view model of a [BaseDialog]: [close] closes the dialog it belongs to. */
open class BaseDialogViewModel(application: Application) : BaseViewModel(application) {
    internal var closeAction: (() -> Unit)? = null

    fun close() {
        closeAction?.invoke()
    }
}
