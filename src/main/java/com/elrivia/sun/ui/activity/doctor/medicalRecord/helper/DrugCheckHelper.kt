package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.DrugModule
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/** The server's drug checks on a prescription's drugs. */
object DrugCheckHelper {
    private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /** Sends the drugs' usage ({drug_list}) and hands the states of those that break a rule to callback. */
    fun checkDrugUsageCompliance(map: HashMap<String, Any?>, callback: (List<DrugCheckState?>?) -> Unit) {
        ServiceFactory.of(DrugModule::class.java).checkDrugUsageCompliance(map).enqueue(object : ApiCallback<List<Any>>() {
            override fun handleResponse(response: List<Any>?) {
                callback(response?.map { mapper.convertValue(it, DrugCheckState::class.java) })
            }
        })
    }
}
