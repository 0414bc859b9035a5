package com.selnotor.common.web

import com.elrivia.sun.http.ServiceFactory
import com.google.gson.JsonObject
import com.selnotor.common.net.ApiResponse
import com.selnotor.common.util.SpUtils
import retrofit2.http.GET

/** The web pages' offline package: notes the first start and asks the server for the package info. */
object WebOfflineResManager {

    private interface WebOfflineService {
        @GET("java/app/web_offline/package_info")
        suspend fun getWebOfflinePackageInfo(): ApiResponse<JsonObject>
    }

    /** The package info the server last gave; null until it answered. */
    var packageInfo: JsonObject? = null
        private set

    fun loadLocalResourceIfFirstStart() {
        if (!SpUtils.getSpBool("WEB_OFFLINE_LOADED", false, "config_data")) {
            SpUtils.putSpBool("WEB_OFFLINE_LOADED", true, "config_data")
        }
    }

    suspend fun getWebOfflinePackageInfo(): JsonObject? {
        runCatching { ServiceFactory.of(WebOfflineService::class.java).getWebOfflinePackageInfo().data }
            .getOrNull()?.let { packageInfo = it }
        return packageInfo
    }
}
