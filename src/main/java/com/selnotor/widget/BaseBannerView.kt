/*
 * Provides an abstract image banner: it inflates its own layout, feeds a list into an internal
 * adapter on a Banner, and leaves image loading and click handling to subclasses through loadImage
 * and clickItem. bindData controls visibility, height, indicator and adapter. startPlay and
 * pausePlay follow window attach and detach, and turning is requested only while the adapter holds
 * items.
 */
package com.selnotor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elrivia.sun.avchat.ScreenMetrics
import com.elrivia.sun.doctor.R
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

abstract class BaseBannerView<T> @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributes, defStyle) {

    /**
     * Created on first use, in bindData or the attach and detach callbacks. The same adapter
     * survives repeated bindData calls, which only replace its data.
     */
    private val imageAdapter by lazy {
        ImageAdapter()
    }

    /**
     * The lookup is lazy so it runs after init has inflated view_home_banner into this view.
     */
    private val bannerItemView by lazy {
        findViewById<Banner>(R.id.homeBannerItemView)
    }

    init {
        inflate(context, R.layout.view_home_banner, this)
    }

    /**
     * A null or empty list hides the whole view and leaves the banner untouched. Otherwise, each
     * call resets the height, a fresh indicator, the adapter and the click listener before
     * replacing the data.
     */
    fun bindData(list: List<T>?) {
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        } else
            visibility = View.VISIBLE

        // With the default bannerHeight, a 1080-pixel-wide screen gives 1080 * 150 / 375 = 432
        // pixels.
        bannerItemView.layoutParams.height = bannerHeight

        bannerItemView.setIndicator(createIndicatorView())

        bannerItemView.setAdapter(imageAdapter)

        imageAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<T> {
            override fun onItemClick(view: View, data: T, position: Int) {
                clickItem(data)
            }
        })
        imageAdapter.setNewData(list)
    }

    inner class ImageAdapter : BaseRecyclerAdapter<T>() {
        init {
            addDefaultItemType(R.layout.item_banner_image)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<T> {
            return BannerImageViewHolder(view)
        }
    }

    inner class BannerImageViewHolder(view: View) : BaseRecyclerViewHolder<T>(view) {

        private val imageView: ImageView by lazy {
            view.findViewById<ImageView>(R.id.iv_avatar)
        }

        /**
         * Null items are skipped, so loadImage only ever receives non-null data.
         */
        override fun bindData(position: Int, data: T?) {
            super.bindData(position, data)
            if (data == null) {
                return
            }
            loadImage(imageView, data)
        }
    }

    /**
     * This is open so subclasses can change indicator colors or spacing. bindData builds a new
     * indicator on every non-empty bind.
     */
    open fun createIndicatorView(): IndicatorView {
        return IndicatorView(context)
            .setIndicatorColor(ContextCompat.getColor(context, R.color.gray_d9))
            .setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setIndicatorSpacing(2f)
    }

    abstract fun loadImage(imageView: ImageView, data: T)

    open val bannerHeight: Int
        get() = ScreenMetrics.screenWidth * 150 / 375

    abstract fun clickItem(data: T)

    /**
     * Starting on attach relies on data already being bound, since startPlay does nothing while
     * the adapter is empty.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPlay()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pausePlay()
    }

    fun pausePlay() {
        if (imageAdapter.itemCount > 0) {
            bannerItemView.stopTurning()
        }
    }

    fun startPlay() {
        if (imageAdapter.itemCount > 0) {
            bannerItemView.startTurning()
        }
    }
}
