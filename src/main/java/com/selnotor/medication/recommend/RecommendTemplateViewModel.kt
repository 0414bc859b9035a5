/*
 * Requests pages of 20 templates from TempModule and posts each response, even null, to dataList
 * for observers.
 */
package com.selnotor.medication.recommend

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.medication.module.TempModule

class RecommendTemplateViewModel : BaseViewModel() {

    var page = 1

    var dataList = MutableLiveData<JBSeTempList>()

    fun getTemplateList(loadMore: Boolean = false) {
        // Loading more raises page before the request, so 1 becomes 2; otherwise it goes back to
        // 1.
        page = if (loadMore) ++ page else 1
        ServiceFactory.of(TempModule::class.java).getTemplateList(page, 20, true)
            .enqueue(object : ApiCallback<JBSeTempList>() {
                override fun handleResponse(response: JBSeTempList?) {
                    dataList.postValue(response)
                }
            })
    }
}
