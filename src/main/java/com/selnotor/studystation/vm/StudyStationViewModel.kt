/*
 * Fetches study stations a page at a time through ApiRequestManager and posts each page's items to
 * bindListData. The page and lastPage values persist between calls, so a load-more request
 * continues from the previous response.
 */
package com.selnotor.studystation.vm

import androidx.lifecycle.MutableLiveData
import com.base.net.ApiRequestManager
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.studystation.module.StationListItem
import com.selnotor.studystation.module.StationModule

class StudyStationViewModel : BaseViewModel() {

    /**
     * Receives null instead of a list when no page is left, when the response carries no data, or
     * when the request fails.
     */
    val bindListData = MutableLiveData<List<StationListItem>>()

    private var page = 1
    private var pageSize = 10

    private var lastPage = 0

    fun getStationList(loadMore: Boolean) {

        // Example: with lastPage 3 and page 3 already loaded, 3 >= 3, so no request is made.
        // Before any response, lastPage is 0, so this check also refuses a load-more.
        if (loadMore && isLastPage()) {
            ToastUtils.showMessage("没有更多了")
            bindListData.postValue(null)
            return
        }

        // Loading more advances the page, a fresh load starts over at the first page
        if (loadMore) {
            page++
        } else {
            page = 1
        }

        val params = hashMapOf<String, Any>()
        params["page"] = page
        params["size"] = pageSize

        ApiRequestManager.request(
            StationModule::class.java, { getStationList(params) },
            { result ->
                val data = result.data
                if (data == null) {
                    // Undoes the increment so the next load-more asks for the same page again.
                    if (loadMore) page--
                    bindListData.postValue(null)
                } else {
                    // Stored so that isLastPage can compare it with page on the next load-more.
                    lastPage = data.lastPage
                    bindListData.postValue(data.list)
                }
            },
            { _, _ ->
                if (loadMore) page--
                bindListData.postValue(null)
            }
        )
    }

    fun isLastPage(): Boolean {
        return page >= lastPage
    }
}
