/*
 * Recycler adapter that lists LogisticsMethod entries with one default item layout. Each holder
 * puts the method's value in tvTitle and the selected flag on llTag. It then builds the tvPrice
 * text from the free-shipping flag, priceTitle and price, and hides tvPrice when hidePrice is set.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsMethod
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class ChooseLogisticsMethodAdapter : BaseRecyclerAdapter<LogisticsMethod>() {
    init {
        addDefaultItemType(R.layout.item_logistics_method)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LogisticsMethod> {
        return LogisticsMethodViewHolder(view)
    }


    /**
     * Views are looked up lazily on first bind and cached for the holder's lifetime.
     */
    inner class LogisticsMethodViewHolder(view: View) : BaseRecyclerViewHolder<LogisticsMethod>(view) {

        val llTag: LinearLayout by lazy { view.findViewById<LinearLayout>(R.id.llTag) }
        val tvTitle: TextView by lazy { view.findViewById<TextView>(R.id.tvTitle) }
        val tvPrice: TextView by lazy { view.findViewById<TextView>(R.id.tvPrice) }

        override fun bindData(position: Int, data: LogisticsMethod?) {
            super.bindData(position, data)

            // Null data skips binding, so a recycled row keeps its old contents.
            data?.let {
                llTag.isSelected = it.selected
                tvTitle.text = it.value
                // With freeShipping set, the fixed free-shipping label is shown. Otherwise the
                // text is priceTitle, then ￥, then price, so "运费" and 10 give "运费￥10".
                tvPrice.text = if (it.freeShipping) "包邮" else "${it.priceTitle}￥${it.price}"
                // hidePrice wins over both cases, so even the free-shipping label disappears when
                // it is true.
                tvPrice.visibility = if (it.hidePrice) View.GONE else View.VISIBLE

            }


        }
    }

}
