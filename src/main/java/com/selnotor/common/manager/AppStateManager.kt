package com.selnotor.common.manager

import android.app.Activity
import com.selnotor.common.util.NetworkStatusManager
import io.ganguo.library.ActivityStack
import java.lang.ref.WeakReference

/** App state: the activity on top, and whether the next start must go through the launcher. */
object AppStateManager {
    private var needRestartFromLaunch = false

    fun isNeedRestartFromLaunch(): Boolean = needRestartFromLaunch

    fun getTopActivityRef(): WeakReference<Activity>? = ActivityStack.getTopActivity()?.let { WeakReference(it) }

    fun getCurrentActiveActivity(): Activity? = ActivityStack.currentActivity()

    fun setNeedRestartFromLaunch(need: Boolean) {
        needRestartFromLaunch = need
    }

    /** Starts following the network once the user has agreed to the privacy terms. */
    fun startNetworkMonitorIfNeeded() = NetworkStatusManager.startMonitor()
}
