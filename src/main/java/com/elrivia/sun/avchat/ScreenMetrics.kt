package com.elrivia.sun.avchat

import android.content.res.Resources

/** The screen's size and text scale, as the system's display metrics give them. */
object ScreenMetrics {

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val scaleDensity: Float
        get() = Resources.getSystem().displayMetrics.scaledDensity
}
