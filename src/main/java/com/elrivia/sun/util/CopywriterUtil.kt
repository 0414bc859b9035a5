package com.elrivia.sun.util

import com.elrivia.sun.entity.ConfigEntity
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ToolModule
import io.ganguo.library.PreferenceUtils

/**
 * The app's server-set texts (service phone, tips, notices...): fetched once the main screen opens
 * and kept in the preferences as "COPYWRITER" + key, where the screens read them.
 */
object CopywriterUtil {

    const val PREFIX = "COPYWRITER"

    /** Fetches the doctor side's texts and keeps each one. */
    @JvmStatic
    fun getDoctorCopywriter() {
        ServiceFactory.of(ToolModule::class.java).copywriter("doctor").enqueue(object : ApiCallback<Map<String, String>>() {
            override fun handleResponse(response: Map<String, String>?) {
                response?.forEach { (key, text) -> PreferenceUtils.putString(PREFIX + key, text) }
            }
        })
    }

    /** Keeps the doctor side's texts that came with the settings. */
    @JvmStatic
    fun setDoctorCopywriter(config: ConfigEntity) {
        config.copywriter?.forEach { (key, text) -> PreferenceUtils.putString(PREFIX + key, text) }
    }

    /** Keeps the patient side's texts that came with the settings. */
    @JvmStatic
    fun setPatientCopywriter(config: ConfigEntity) = setDoctorCopywriter(config)
}
