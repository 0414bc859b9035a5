/*
 * Handles the Boolean reply to DrugViewModel.saveDraftMedicine, passing failure codes on to the
 * ApiCallback base handling.
 */
package com.selnotor.medication.vm

import com.elrivia.sun.http.callback.ApiCallback

class SaveDraftMedicineCallback internal constructor() : ApiCallback<Boolean>() {

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
    }

    override fun handleResponse(response: Boolean?) {

    }


}
