package com.selnotor.common.base

import com.elrivia.sun.AccountConfig
import com.elrivia.sun.AppType
import io.ganguo.library.PreferenceUtils

/**
 * The app's settings of this session: who is logged in, and whether this is a release build.
 */
object AppConfig {

    @JvmStatic
    fun getUserId(): Long = AccountConfig.getUserId()

    /** A release build (the system property "app.release"); a development run unless set. */
    @JvmStatic
    fun isReleaseEnv(): Boolean = java.lang.Boolean.getBoolean("app.release")

    /** Whose app this is: "doctor" or "patient". */
    @JvmStatic
    fun getUserType(): String = if (AppType.isDoctor()) "doctor" else "patient"

    /** This install's id: made once, then kept in preferences. */
    @JvmStatic
    fun getDeviceId(): String {
        var id = PreferenceUtils.getString("DEVICE_ID", "")
        if (id.isNullOrEmpty()) {
            id = java.util.UUID.randomUUID().toString()
            PreferenceUtils.putString("DEVICE_ID", id)
        }
        return id
    }
}
