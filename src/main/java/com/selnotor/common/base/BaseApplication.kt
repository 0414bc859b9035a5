package com.selnotor.common.base

import io.ganguo.library.BaseApp

/** The app's Application base; [sInstance] is set as soon as the application is created. */
open class BaseApplication : BaseApp() {

    override fun onCreate() {
        sInstance = this
        super.onCreate()
    }

    companion object {
        @JvmStatic
        lateinit var sInstance: BaseApplication
    }
}
