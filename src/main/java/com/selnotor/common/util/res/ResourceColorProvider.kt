package com.selnotor.common.util.res

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.selnotor.common.base.BaseApplication

/** Colours and drawables from the app's resources. */
object ResourceColorProvider {
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(BaseApplication.sInstance, colorRes)

    fun getDrawable(drawableRes: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.sInstance, drawableRes)
}
