package com.selnotor.util

import android.content.Context
import android.content.res.Configuration

/**
 * Wraps a screen's base context in the text scale it is shown at.
 */
object LocaleContextWrapper {

    /** The context with its font scale set to fontScale. */
    @JvmStatic
    fun wrapContext(context: Context, fontScale: Float): Context {
        val config = Configuration(context.resources.configuration)
        config.fontScale = fontScale
        return context.createConfigurationContext(config)
    }
}
