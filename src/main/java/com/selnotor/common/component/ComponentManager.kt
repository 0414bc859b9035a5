package com.selnotor.common.component

import com.selnotor.common.log.ZyLog

/** The registered business modules, one per key; the app's events are passed on to each. */
object ComponentManager {
    private val components = LinkedHashMap<String, ComponentLifecycle>()

    fun registerComponent(component: ComponentLifecycle) {
        components[component.getComponentKey()] = component
    }

    fun dispatchAppCreate(mainProcess: Boolean) = components.values.toList().forEach { it.onAppCreate(mainProcess) }

    fun dispatchAppReady(from: ComponentLifecycle? = null) =
        components.values.toList().filter { it !== from }.forEach { it.onAppReady() }

    fun dispatchLogin(from: Int) = components.values.toList().forEach { it.onLogin(from) }

    fun dispatchLoginOut() = components.values.toList().forEach { it.onLoginOut() }

    /** Logs a crash the Flutter side reported. */
    fun reportFlutterException(message: String?, detail: String?) {
        ZyLog.e("FlutterException", "$message\n$detail")
    }
}
