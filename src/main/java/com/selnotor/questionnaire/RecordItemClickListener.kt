package com.selnotor.questionnaire

import android.view.View

/** A tap on a record row of the dialog: that record becomes the one chosen, the row shows it checked. */
class RecordItemClickListener(
    private val holder: PatientSelectRecordDialog.SelectRecordViewHolder,
    private val dialog: PatientSelectRecordDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val record = holder.data ?: return
        holder.refreshLastSelected()
        dialog.selectedRecord = record
        holder.ivCheckbox.isSelected = true
    }
}
