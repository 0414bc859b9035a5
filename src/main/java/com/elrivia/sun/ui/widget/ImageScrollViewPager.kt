/*
 * Shows a list of views as pages and turns them on a main-thread handler, marking the current
 * page's dot in a separate container. start sets up the adapter, dots, page listener and timer in
 * one pass, and may be called again: it first stops the previous timer and takes the views out of
 * any old parent. stopTimer cancels the turning, and detaching from the window calls it, so no
 * turn runs on a gone view.
 */
package com.elrivia.sun.ui.widget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The forum's banner pager: a ViewPager of images that turns to the next one every delay
 * milliseconds, with one dot per image in a container (the current one focused).
 */
class ImageScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The pending turn, kept so stopTimer can remove exactly this callback; null while nothing
     * turns.
     */
    private var turn: Runnable? = null

    /** Shows views as pages (each dot inflated from dotLayout, its image dotId) and starts turning. */
    fun start(
        activity: Activity, views: List<View>, delay: Int, dots: LinearLayout,
        dotLayout: Int, dotId: Int, focused: Int, normal: Int
    ) {
        stopTimer()
        // A view may have one parent only; without this, addView in instantiateItem throws when
        // the same views come from an earlier call.
        views.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        adapter = object : PagerAdapter() {
            override fun getCount(): Int = views.size
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                views[position].also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        dots.removeAllViews()
        val dotViews = views.map {
            val dot = LayoutInflater.from(activity).inflate(dotLayout, dots, false)
            dots.addView(dot)
            dot.findViewById<ImageView>(dotId)
        }
        val mark = { position: Int ->
            dotViews.forEachIndexed { i, dot -> dot.setImageResource(if (i == position) focused else normal) }
        }
        mark(0)
        // Drops the listener of an earlier start, whose dot list is no longer shown.
        clearOnPageChangeListeners()
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = mark(position)
        })
        if (views.size > 1) {
            turn = object : Runnable {
                override fun run() {
                    // With one page or none there is no timer; with 3 views the pages go 0, 1, 2,
                    // 0, the modulo wrapping the last to the first.
                    currentItem = (currentItem + 1) % views.size
                    handler.postDelayed(this, delay.toLong())
                }
            }.also { handler.postDelayed(it, delay.toLong()) }
        }
    }

    fun stopTimer() {
        turn?.let { handler.removeCallbacks(it) }
        turn = null
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }
}
