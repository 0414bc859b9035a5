package com.elrivia.sun.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/** The forum's banner pager: a ViewPager of images. */
class ImageScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
