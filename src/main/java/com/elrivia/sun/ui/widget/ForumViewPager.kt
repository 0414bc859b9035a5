package com.elrivia.sun.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/** The forum's page pager: a ViewPager that its tab strip drives. */
class ForumViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
