/*
 * Loads the tag list from the server into bindResult, then filters it locally; matches go to
 * bindSearchResult while a blank key republishes the full list on bindResult, so the view should
 * observe both.
 */
package com.selnotor.main.doctor.tag.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.main.doctor.tag.model.EntityTags
import com.selnotor.main.doctor.tag.service.DoctorService

class DoctorTagViewModel : BaseViewModel() {
    val bindResult: MutableLiveData<List<EntityTags>> = MutableLiveData<List<EntityTags>>()

    val bindSearchResult: MutableLiveData<List<EntityTags>> = MutableLiveData<List<EntityTags>>()

    /**
     * 获取标签列表
     */
    fun getTagList(context: Context) {
        ServiceFactory.of(DoctorService::class.java)
            .getDoctorTag()
            .enqueue(object : ApiCallback<List<EntityTags>>() {
                override fun handleResponse(response: List<EntityTags>?) {
                    // postValue sets the value later on the main thread, so a search run right
                    // after this may still find no list.
                    bindResult.postValue(response)
                }

            })
    }

    /**
     * 本地关键字查询
     * @param searchKey
     */
    fun searchLocalTagList(context: Context, searchKey: String) {
        val dataList = bindResult.value
        // Nothing happens until a list has been loaded.
        if (dataList != null) {
            if (searchKey.isBlank()) bindResult.postValue(dataList)
            else {
                //根据关键字筛选列表
                val searchList: MutableList<EntityTags> = ArrayList<EntityTags>()
                dataList.forEach {
                    val listKey = it.name ?: ""
                    // Case-sensitive substring match: key "card" matches "cardiology" but not
                    // "Cardiology"; a null name counts as empty and matches no non-blank key.
                    if (listKey.contains(searchKey)) {
                        searchList.add(it)
                    }
                }
                bindSearchResult.postValue(searchList)
            }
        }
    }
}
