/*
 * Recycler adapter that lists LogisticsCompany entries with a single default item layout.
 * createContentViewHolder returns a LogisticsCompanyViewHolder for every view type. Each holder
 * binds the entry's value as the tvTag text and its selected flag as the tag's selected state.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog.adapter

import android.view.View
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class ChooseLogisticsCompanyAdapter : BaseRecyclerAdapter<LogisticsCompany>() {
    init {
        // Registers item_logistics_company as the default type, so createContentViewHolder always
        // receives views from this layout.
        addDefaultItemType(R.layout.item_logistics_company)
    }
    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LogisticsCompany> {
        return LogisticsCompanyViewHolder(view)
    }


    inner class LogisticsCompanyViewHolder(view: View) : BaseRecyclerViewHolder<LogisticsCompany>(view) {

        private val tvTag: TextView by lazy { view.findViewById<TextView>(R.id.tvTag) }

        override fun bindData(position: Int, data: LogisticsCompany?) {
            super.bindData(position, data)

            // A null entry leaves the views as they were from the previous binding.
            data?.let {
                tvTag.isSelected = it.selected
                tvTag.text = it.value
            }


        }
    }

}
