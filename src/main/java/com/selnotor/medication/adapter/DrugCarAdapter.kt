/*
 * Shows each Prescription in a cart row through a DrugInfoView and passes that view's delete and
 * edit clicks on to the listener set on this adapter. Clicks go through a DrugCarClickHandler,
 * which reads the row's position when the click happens.
 */
package com.selnotor.medication.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.immutables.Prescription
import com.selnotor.medicalRecord.view.DrugInfoView

internal class DrugCarAdapter(data: MutableList<Prescription>? = null) : BaseQuickAdapter<Prescription, BaseViewHolder>(R.layout.layout_dt_car_item, data), LoadMoreModule {

    interface DrugClickListener {
        fun onDel(position: Int)
        fun onEdit(position: Int)
    }

    /**
     * Nullable; while it is unset, the handler's safe calls drop every click.
     */
    internal var mDrugClickListener: DrugClickListener? = null

    fun setOnDrugClickListener(mDrugClickListener: DrugClickListener?) {
        this.mDrugClickListener = mDrugClickListener
    }

    override fun convert(holder: BaseViewHolder, item: Prescription) {
        val drugInfo = holder.getView<DrugInfoView>(R.id.drug_info)
        val position = holder.layoutPosition
        val layoutPosition = holder.layoutPosition
        val indexOf = data.size - 1

        // Renders the row using the layout position it has at bind time.
        drugInfo.renderCarDrugView(position, item, false)

        // A new handler is created on each bind for this holder and this adapter.
        drugInfo.setOnDrugClickListener(DrugCarClickHandler(holder, this))
    }
}
