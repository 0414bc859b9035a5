package com.selnotor.common.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The screens' view model. Screens built on the lifecycle-injected pattern get [onCreate] and
 * [onDestroy] from their owner's lifecycle, and [back] closes the owner screen once its
 * observables are wired (com.elrivia.sun.base.initViewObservable).
 */
open class BaseViewModel() : ViewModel() {
    var application: Application? = null
        private set

    constructor(application: Application) : this() {
        this.application = application
    }

    open fun onCreate() {}

    open fun onDestroy() {}

    /** Asks the owner screen to close. */
    val backEvent = MutableLiveData<Boolean>()

    fun back() {
        backEvent.postValue(true)
    }
}
