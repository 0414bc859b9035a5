/*
 * Renders a numbered list of recommended goods and forwards each row's cart and buy clicks to
 * callbacks set on the adapter. The adapter registers one layout for every row, and each holder
 * fills its row in bindData. The click listeners read the adapter's three callback properties only
 * when clicked, so those properties may be set or replaced after rows are bound. Doctors get both
 * action controls hidden.
 */
package com.elrivia.sun.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.elrivia.sun.util.Utils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class LiveRecommendGoodsAdapter :BaseRecyclerAdapter<LiveRecommendGoodsItemInfo>(){
    init {
        addDefaultItemType(R.layout.item_live_recommend_goods)
    }
    companion object {
        @JvmStatic
        fun newInstance():LiveRecommendGoodsAdapter{
            return LiveRecommendGoodsAdapter()
        }
    }
    /**
     * Every view type gets the same holder, which matches the single default layout registered in
     * init.
     */
    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LiveRecommendGoodsItemInfo> {
        return LiveRecommendGoodsHolder(view)
    }

    /**
     * 加入购物车回调
     */
    var cartAddObserve:(LiveRecommendGoodsItemInfo.()->Unit?)? = null
    /**
     * 移除购物车回调
     */
    var cartRemoveObserve:(LiveRecommendGoodsItemInfo.()->Unit?)? = null
    /***
     * 去购买回调
     */
    var toBuyObserve:(LiveRecommendGoodsItemInfo.()->Unit?)? = null
    /**
     * This is an inner class so its click listeners can reach the adapter's callback properties.
     * Each view is looked up on first use and then cached for the holder's life.
     */
    inner class LiveRecommendGoodsHolder(view: View):BaseRecyclerViewHolder<LiveRecommendGoodsItemInfo>(view){
        private val mView by lazy{view}
        private val ivGoodsImg by lazy{view.findViewById<ImageView>(R.id.ivGoodsImg)}
        private val tvGoodsTopIndex by lazy{view.findViewById<TextView>(R.id.tvGoodsTopIndex)}
        private val tvGoodsLeftBottomTip by lazy{view.findViewById<TextView>(R.id.tvGoodsLeftBottomTip)}
        private val tvGoodsInfoTitle by lazy{view.findViewById<TextView>(R.id.tvGoodsInfoTitle)}
        private val tvGoodsInfoDetail by lazy{view.findViewById<TextView>(R.id.tvGoodsInfoDetail)}
        private val tvGoodsPrice by lazy{view.findViewById<TextView>(R.id.tvGoodsPrice)}
        private val tvGoodsCardControl by lazy{view.findViewById<TextView>(R.id.tvGoodsCardControl)}
        private val tvGoodsBuy by lazy{view.findViewById<TextView>(R.id.tvGoodsBuy)}
        override fun bindData(position: Int, data: LiveRecommendGoodsItemInfo?) {
            super.bindData(position, data)
            // A null item leaves the row's views as an earlier binding left them. For example,
            // position 0 shows index "1". A price of 99.0 shows "￥99" if the integer check passes,
            // while 99.5 shows "￥99.5".
            data?.run {
                //商品图片
                ivGoodsImg.setImageResource(R.drawable.ic_scale_recommend)
                //推荐左上index
                tvGoodsTopIndex.text = (position+1).toString()
                //左下角文字
                tvGoodsLeftBottomTip.text = String.format("%s人已测试",test_num)
                //标题文字
                tvGoodsInfoTitle.text = name
                //内容文字
                tvGoodsInfoDetail.text = "适用范围："+suit_range
                //价格文字
                tvGoodsPrice.text = String.format("￥%s",
                        if(Utils.checkNumberIsInteger(price))price.toInt().toString()
                        else price.toString())
                // The icon shows localSelectStatus as it was at bind time and only changes when
                // the row is bound again.
                tvGoodsCardControl.setBackgroundResource(
                        if(localSelectStatus)R.drawable.ic_reduce_recommend
                        else R.drawable.ic_add_recommend)
                // 已选中时移出购物车，否则加入购物车
                tvGoodsCardControl.setOnClickListener(
                        DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                            // localSelectStatus is read at click time, not at bind time, so the
                            // branch follows the item's current state even if the icon is stale.
                            if (localSelectStatus) {
                                // Inside the listener, `this` is still the item from run, so each
                                // callback gets the row's own item as its receiver.
                                cartRemoveObserve?.invoke(this)
                            } else {
                                cartAddObserve?.invoke(this)
                            }
                        }))
                tvGoodsBuy.setOnClickListener(
                        DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                            toBuyObserve?.invoke(this)
                        }))

                // For doctors, both controls get the visibility that `false.show` yields, but
                // their listeners stay attached.
                if(RoleHelper.isDoctor()){
                    tvGoodsCardControl.visibility = false.show
                    tvGoodsBuy.visibility = false.show
                }
            }
        }
    }
}
