/*
 * Turns DrugInfoView's delete and edit callbacks, which take no arguments, into position-based
 * calls on the adapter's listener. It reads holder.layoutPosition at click time, and it does
 * nothing while the adapter has no listener.
 */
package com.selnotor.medication.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnotor.medicalRecord.view.DrugInfoView

internal class DrugCarClickHandler(private val holder: BaseViewHolder, private val adapter: DrugCarAdapter) : DrugInfoView.DrugClickListener {

    override fun onDel() {
        val lastPosition = holder.layoutPosition
        val listener = adapter.mDrugClickListener
        listener?.onDel(lastPosition)
    }

    override fun onEdit() {
        val lastPosition = holder.layoutPosition
        val listener = adapter.mDrugClickListener
        listener?.onEdit(lastPosition)
    }

}
