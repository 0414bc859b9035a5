package com.selnotor.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import com.selnotor.common.util.SpUtils

/**
 * Wraps a screen's base context in the text scale it is shown at.
 */
object LocaleContextWrapper {

    /** The scale of the text size chosen in AppTextSizeActivity (its file and key), read once until invalidated. */
    private var chosenScale: Float? = null

    /** The context with its font scale set to the text size the user chose (16, 18 or 20 sp). */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        val scale = chosenScale ?: when (SpUtils.getSpInt("appTextSize", 0, "appTextSizeFile")) {
            1 -> 18f / 16f
            2 -> 20f / 16f
            else -> 1f
        }.also { chosenScale = it }
        return wrapContext(context, scale)
    }

    /** Forgets the chosen scale, so the next screen reads the newly saved text size. */
    @JvmStatic
    fun invalidate() {
        chosenScale = null
    }

    /**
     * The context with its font scale set to fontScale: the screen's own base context, wrapped to hand
     * other resources only, so a receiver that the screen registers is handed the screen on a device.
     */
    @JvmStatic
    fun wrapContext(context: Context, fontScale: Float): Context {
        val config = Configuration(context.resources.configuration)
        config.fontScale = fontScale
        val resources = context.createConfigurationContext(config).resources
        return object : ContextWrapper(context) {
            override fun getResources(): Resources = resources
        }
    }
}
