package com.selnotor.common.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app's state: the activity on top (the application registers this as its activity
 * callbacks) and, once the privacy consent allows it, whether a network is up.
 */
object AppStateManager : Application.ActivityLifecycleCallbacks {

    @JvmStatic
    var topActivityRef: WeakReference<Activity>? = null
        private set

    /** Whether the default network is up; true until the monitor has started. */
    @JvmStatic
    var isNetAvailable = true
        private set

    private var application: Application? = null
    private var monitoring = false

    @JvmStatic
    fun init(app: Application) {
        application = app
        app.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun getCurrentActiveActivity(): Activity? = topActivityRef?.get()

    /** Starts following the network once; it needs the privacy consent, so it is not done at start. */
    @JvmStatic
    fun startNetworkMonitorIfNeeded() {
        val app = application ?: return
        if (monitoring) return
        monitoring = true
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        isNetAvailable = manager.activeNetwork != null
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isNetAvailable = true
            }

            override fun onLost(network: Network) {
                isNetAvailable = false
            }
        })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        topActivityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        topActivityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (topActivityRef?.get() === activity) topActivityRef = null
    }
}
