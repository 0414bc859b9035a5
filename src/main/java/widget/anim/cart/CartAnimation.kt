/*
 * Animates a small view from one window point to another and tells an optional listener when it
 * starts and ends. setAnim lays a full-window FrameLayout over the decor view and places the view
 * there at the start point. It then runs two translations together for 500 ms and removes the
 * layer afterwards.
 */
package widget.anim.cart

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

/**
 * Flies a view from where a drug was added to the cart icon: the view is laid over the window at
 * the start point, moves to the end point (sideways evenly, downwards faster) and is removed.
 */
class CartAnimation {

    interface OnAnimListener {
        fun setAnimBegin(animBegin: CartAnimation)
        fun setAnimEnd(animEnd: CartAnimation)
    }

    private var listener: OnAnimListener? = null

    fun setOnAnimListener(listener: OnAnimListener) {
        this.listener = listener
    }

    /**
     * Each location is an [x, y] pair used as margins inside the decor view, so both must be in
     * window coordinates. The view must not have a parent yet, since addView throws otherwise.
     */
    fun setAnim(activity: Activity, view: View, startLocation: IntArray, endLocation: IntArray) {
        val layer = FrameLayout(activity)
        (activity.window.decorView as ViewGroup).addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layer.addView(view, FrameLayout.LayoutParams(24, 24).apply {
            leftMargin = startLocation[0]
            topMargin = startLocation[1]
        })
        // E.g. start (100, 900) and end (600, 100) move the view 500 right at even speed and 800
        // up, speeding up.
        val x = TranslateAnimation(0f, (endLocation[0] - startLocation[0]).toFloat(), 0f, 0f).apply {
            interpolator = LinearInterpolator()
        }
        val y = TranslateAnimation(0f, 0f, 0f, (endLocation[1] - startLocation[1]).toFloat()).apply {
            interpolator = AccelerateInterpolator()
        }
        // false keeps each child's own interpolator; sharing would put both axes on one curve.
        val set = AnimationSet(false).apply {
            addAnimation(x)
            addAnimation(y)
            duration = 500
            fillAfter = false
        }
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                listener?.setAnimBegin(this@CartAnimation)
            }

            override fun onAnimationEnd(animation: Animation) {
                // Removal is posted so it runs after the current animation step instead of
                // changing the hierarchy inside it; the end listener therefore runs while the
                // layer is still attached.
                layer.post { (layer.parent as? ViewGroup)?.removeView(layer) }
                listener?.setAnimEnd(this@CartAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(set)
    }
}
