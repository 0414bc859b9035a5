package com.selnotor.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.selnotor.common.base.BaseApplication

/**
 * Follows the device's network: [getNetState] is [NET_NONE], [NET_WIFI] or [NET_MOBILE];
 * observers hear each change. A user listed by the ignore callback is always treated as online.
 */
object NetworkStatusManager {
    const val NET_NONE = 0
    const val NET_WIFI = 1
    const val NET_MOBILE = 2

    private val state = MutableLiveData<Int>()
    private val connected = MutableLiveData<Boolean>()
    private var ignoreCallBack: (() -> Boolean)? = null
    private var monitoring = false
    private var postedState: Int? = null
    private var postedConnected: Boolean? = null

    private val manager: ConnectivityManager
        get() = BaseApplication.sInstance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Starts following network changes; later calls do nothing. */
    fun startMonitor() {
        if (monitoring) return
        monitoring = true
        refresh()
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = refresh()
            override fun onLost(network: Network) = refresh()
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = refresh()
        })
    }

    @Synchronized
    private fun refresh() {
        val now = readState()
        if (postedState != now) { postedState = now; state.postValue(now) }
        if (postedConnected != (now != NET_NONE)) { postedConnected = now != NET_NONE; connected.postValue(now != NET_NONE) }
    }

    private fun readState(): Int {
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) } ?: return NET_NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NET_WIFI
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NET_MOBILE
            else -> NET_NONE
        }
    }

    fun getNetState(): Int = readState()

    fun isNetAvailable(): Boolean = ignoreCallBack?.invoke() == true || readState() != NET_NONE

    fun setCustomNetStatusIgnoreCallBack(callBack: () -> Boolean) {
        ignoreCallBack = callBack
    }

    /** [observer] hears the network state while [owner] is active. */
    fun registerObserver(owner: LifecycleOwner, observer: Observer<Int>) = state.observe(owner, observer)

    /** [observer] hears whether the device is online while [owner] is active. */
    fun registerHasNetStateObserver(owner: LifecycleOwner, observer: Observer<Boolean>) = connected.observe(owner, observer)
}
