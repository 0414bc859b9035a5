package com.selnotor.medicalRecord.view

// Ignores edit and delete clicks on a drug item.
class NoOpDrugClickListener internal constructor() : DrugInfoView.DrugClickListener {

    /**
     * No list changes happen here; rows change only through reloads.
     */
    override fun onEdit() {

    }

    override fun onDel() {
    }
}
