/*
 * Binds CompanInfo rows into a load-more list with layout item_compan_temp. Each row shows only
 * the item's name, and an empty string when the item or its name is null.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.CompanInfo

class CompanListAdapter(data: MutableList<CompanInfo?>? = null)
    : BaseQuickAdapter<CompanInfo?, BaseViewHolder>(R.layout.item_compan_temp, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CompanInfo?) {
        val nameTv = holder.getView<TextView>(R.id.nameTv)
        nameTv.text = item?.name ?: ""
    }
}
