package com.selnotor.im.call

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Keeps the open call screen: whether the call is shown as a floating window (with its timer base
 * and the peer whose video is shown), and brings the app back to the front when the call ends.
 */
class CallFloatingWindowHelper private constructor() {

    companion object {
        private val instance = CallFloatingWindowHelper()

        fun get(): CallFloatingWindowHelper = instance
    }

    private var callActivity: WeakReference<Activity>? = null
    private var floating = false

    fun bindAVChatActivity(activity: Activity, floating: Boolean) {
        callActivity = WeakReference(activity)
        this.floating = floating
    }

    /**
     * Shows ([isShow]) or hides the call as a floating window, then runs [onChanged].
     */
    fun showFloatWindowView(timeBase: Long, isShow: Boolean, account: String, onChanged: () -> Unit) {
        floating = isShow
        onChanged()
    }

    fun moveAppToForeground() {
        val activity = callActivity?.get() ?: return
        floating = false
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.appTasks.firstOrNull()?.moveToFront()
    }
}
