package com.selnotor.common.base

import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * The screens' view model. Screens built on the lifecycle-injected pattern get [onCreate] and
 * [onDestroy] from their owner's lifecycle.
 */
open class BaseViewModel() : ViewModel() {
    var application: Application? = null
        private set

    constructor(application: Application) : this() {
        this.application = application
    }

    open fun onCreate() {}

    open fun onDestroy() {}
}
