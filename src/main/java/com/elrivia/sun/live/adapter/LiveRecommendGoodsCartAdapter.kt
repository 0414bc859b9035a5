/*
 * Shows a list of recommended goods, each with a check box, and reports check-box taps to whoever
 * sets goodsClickObserve. The adapter registers a single default layout, and
 * createContentViewHolder builds one holder per inflated view. Each bind fills the row from one
 * LiveRecommendGoodsItemInfo and re-attaches the click listener.
 */
package com.elrivia.sun.live.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.elrivia.sun.util.Utils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import kotlin.jvm.JvmStatic

/**
 * 选择商品的列表
 */
class LiveRecommendGoodsCartAdapter : BaseRecyclerAdapter<LiveRecommendGoodsItemInfo>() {
    /**
     * Receives the tapped item and its bound position; while it is null, taps do nothing beyond
     * the check box's own toggle.
     */
    var goodsClickObserve: ((LiveRecommendGoodsItemInfo, Int) -> Unit)? = null

    init {
        addDefaultItemType(R.layout.item_live_recommend_cart_goods)
    }

    companion object { // 类似于java的静态变量
        @JvmStatic
        fun newInstance(): LiveRecommendGoodsCartAdapter {
            return LiveRecommendGoodsCartAdapter()
        }
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LiveRecommendGoodsItemInfo> {
        return LiveRecommendGoodsCartHolder(view)
    }

    /**
     * Each view lookup below runs findViewById once, on first use, then reuses the result when the
     * holder is recycled.
     */
    inner class LiveRecommendGoodsCartHolder(view: View) : BaseRecyclerViewHolder<LiveRecommendGoodsItemInfo>(view) {

        private val mView: View by lazy {
            view
        }
        private val cbGoodsSelectStatus by lazy {
            view.findViewById<CheckBox>(R.id.cbGoodsSelectStatus)
        }
        private val ivGoodsImg by lazy {
            view.findViewById<ImageView>(R.id.ivGoodsImg)
        }
        private val tvGoodsInfoTitle by lazy {
            view.findViewById<TextView>(R.id.tvGoodsInfoTitle)
        }
        private val tvGoodsInfoDetail by lazy {
            view.findViewById<TextView>(R.id.tvGoodsInfoDetail)
        }
        private val tvGoodsPrice by lazy {
            view.findViewById<TextView>(R.id.tvGoodsPrice)
        }

        override fun bindData(position: Int, data: LiveRecommendGoodsItemInfo?) {
            super.bindData(position, data)

            data?.let {
                // Every row gets the same drawable; no image is taken from the item.
                ivGoodsImg.setImageResource(R.drawable.ic_scale_recommend)
                tvGoodsInfoTitle.text = data.name
                tvGoodsInfoDetail.text = "适用范围：" + data.suit_range
                // If Utils.checkNumberIsInteger accepts the price, toInt() drops the fraction, so
                // 12.0 would show as ￥12; otherwise toString() keeps it, so 12.5 shows as ￥12.5.
                tvGoodsPrice.text = String.format("￥%s", if (Utils.checkNumberIsInteger(data.price)) data.price.toInt()
                        .toString() else data.price.toString())
                cbGoodsSelectStatus.isChecked = data.localSelectStatus
                // The listener is replaced on every bind, so a recycled holder reports its current
                // item and position, not an earlier one.
                cbGoodsSelectStatus.setOnClickListener(DotOnclickListener.getDotOnclickListener { view ->
                    goodsClickObserve?.invoke(data, position)
                })
            }
        }


    }
}
