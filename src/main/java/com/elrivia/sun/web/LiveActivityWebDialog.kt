/*
 * Extends the activity detail web dialog so that, when its params ask for a vertical direction,
 * the web view is pushed down 18 dp and a 43 dp square close image, which dismisses the dialog, is
 * placed at the top end of the parent.
 */
package com.elrivia.sun.web

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView

import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.getDp

class LiveActivityWebDialog : ActivityDetailWebDialog() {
    private fun createCloseImage() = ImageView(context).apply {
        setImageResource(R.drawable.ic_web_dialog_close)
        setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
    }

    override fun buildContentLayout(parent: FrameLayout) {
        super.buildContentLayout(parent)

        // If the web view's layout params aren't FrameLayout params, the margin is skipped but the
        // close image is still added.
        val webViewLayoutParams = mWebView?.layoutParams as? LayoutParams
        // Any other direction, or missing params, leaves the parent layout as the base class built
        // it.
        if (params?.getString("direction") == "vertical") {
            webViewLayoutParams?.topMargin = 18.getDp()

            val closeImage = createCloseImage()
            val imageWitdh = 43.getDp()
            val imageHeight = imageWitdh
            val layoutParams = LayoutParams(imageWitdh, imageHeight).apply {
                marginEnd = 6.getDp()
                gravity = Gravity.END
            }
            parent.addView(closeImage, layoutParams)
        }
    }
}
