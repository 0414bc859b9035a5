package push.notification.jpush.model

import com.selnotor.common.component.ComponentLifecycle
import com.selnotor.common.component.ComponentManager

/**
 * Registered by the main screen once it is up: its [onAppReady] tells the other components that
 * the app is ready.
 */
class AppReadyComponent : ComponentLifecycle {
    override fun getComponentKey() = "component_app_ready"

    override fun onAppCreate(mainProcess: Boolean) {
    }

    override fun onAppReady() {
        ComponentManager.dispatchAppReady(this)
    }

    override fun onLogin(from: Int) {
    }

    override fun onLoginOut() {
    }
}
