/*
 * Custom ConstraintLayout that inflates view_pay_banner_list into itself when it is constructed.
 * It declares a lazily created BannerImageListAdapter and a lazily looked-up rcyList RecyclerView.
 */
package com.elrivia.sun.ui.activity.patient.pay

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.patient.pay.adapter.BannerImageListAdapter

class PayAdbannerListView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    init {
        // Inflating in init attaches the layout's children to this view, so the later lazy
        // findViewById for rcyList can find them.
        inflate(context, R.layout.view_pay_banner_list, this)
    }

    private val adapter: BannerImageListAdapter by lazy { BannerImageListAdapter() }

    private val rcyList: RecyclerView by lazy { findViewById<RecyclerView>((R.id.rcyList)) }


    fun bindData(list: List<String>?) {
    }
}
