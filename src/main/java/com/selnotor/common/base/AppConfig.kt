package com.selnotor.common.base

import com.elrivia.sun.AccountConfig

/**
 * The app's settings of this session: who is logged in.
 */
object AppConfig {

    @JvmStatic
    fun getUserId(): Long = AccountConfig.getUserId()
}
