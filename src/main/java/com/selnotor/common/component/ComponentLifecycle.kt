package com.selnotor.common.component

/** A business module that hears the app's start, readiness and login changes. */
interface ComponentLifecycle {
    fun getComponentKey(): String

    fun onAppCreate(mainProcess: Boolean)

    fun onAppReady()

    fun onLogin(from: Int)

    fun onLoginOut()
}
