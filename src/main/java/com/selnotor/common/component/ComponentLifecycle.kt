package com.selnotor.common.component

/**
 * A part of the app that follows the app's life: created, ready (the main screen is up), login
 * and logout. Registered with [ComponentManager].
 */
interface ComponentLifecycle {
    fun getComponentKey(): String

    fun onAppCreate(mainProcess: Boolean)

    fun onAppReady()

    fun onLogin(from: Int)

    fun onLoginOut()
}
