package com.selnotor.common.component

import android.util.Log

/**
 * Holds the app's components by key and hands each stage of the app's life on to them.
 */
object ComponentManager {

    private val components = LinkedHashMap<String, ComponentLifecycle>()

    /** A component registered again under the same key replaces the earlier one. */
    fun registerComponent(component: ComponentLifecycle) {
        components[component.getComponentKey()] = component
    }

    fun getComponent(key: String): ComponentLifecycle? = components[key]

    fun onAppCreate(mainProcess: Boolean) {
        components.values.toList().forEach { it.onAppCreate(mainProcess) }
    }

    /** Tells every component but [from] that the app is ready. */
    fun onAppReady(from: ComponentLifecycle? = null) {
        components.values.toList().filter { it !== from }.forEach { it.onAppReady() }
    }

    fun onLogin(from: Int) {
        components.values.toList().forEach { it.onLogin(from) }
    }

    fun onLoginOut() {
        components.values.toList().forEach { it.onLoginOut() }
    }

    fun reportFlutterException(message: String, detail: String) {
        Log.e("ComponentManager", "flutter exception: $message\n$detail")
    }
}
