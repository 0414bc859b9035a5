package com.selnotor.common.base

import com.elrivia.sun.AccountConfig

/**
 * The app's settings of this session: who is logged in, and whether this is a release build.
 */
object AppConfig {

    @JvmStatic
    fun getUserId(): Long = AccountConfig.getUserId()

    /** A release build (the system property "app.release"); a development run unless set. */
    @JvmStatic
    fun isReleaseEnv(): Boolean = java.lang.Boolean.getBoolean("app.release")
}
