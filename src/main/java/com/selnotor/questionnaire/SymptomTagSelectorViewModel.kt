/*
 * Loads symptom tags from the QuestionModule symptomTag endpoint and publishes them through
 * LiveData for observers.
 */
package com.selnotor.questionnaire

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.SymptomTag
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.QuestionModule
import com.selnotor.common.base.BaseViewModel

class SymptomTagSelectorViewModel : BaseViewModel(){

    /**
     * Starts with no value until the first non-null response arrives.
     */
    val symptomTag = MutableLiveData<List<SymptomTag>>()

    fun getTagData() {
        ServiceFactory.of(QuestionModule::class.java).symptomTag().enqueue(object : ApiCallback<List<SymptomTag>>() {
            override fun handleResponse(response: List<SymptomTag>?) {
                // A null response is skipped, so observers keep the last list; postValue is used
                // because it may be called from any thread.
                response?.apply {
                    symptomTag.postValue(this)
                }
            }
        })
    }

}
