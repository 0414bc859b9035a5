package com.selnotor.manager

import io.ganguo.library.PreferenceUtils

/** Values of the app's common configuration, as kept in preferences. */
object CommonConfigManager {

    /** The route tag that mini-program pages get with the session, "" until configured. */
    fun getAppRouteTag(): String = PreferenceUtils.getString("APP_ROUTE_TAG", "") ?: ""
}
