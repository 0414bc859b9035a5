/*
 * Fetches prescription orders one page at a time and posts each page, or null, to bindResult. The
 * page and lastPage counters are shared between calls. A refresh resets page to 1, an append
 * increments it, and each response sets lastPage.
 */
package com.selnotor.prescription

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentOrderList
import com.elrivia.sun.http.ServiceFactory as Api
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import retrofit2.Call

class ShareInvitationListViewModel : BaseViewModel() {

    private val api = Api.of(AppointmentModule::class.java)

    val bindResult = MutableLiveData<List<AppointmentOrderList>?>()

    private var page = 1

    private var pageSize = 20

    private var lastPage = 1

    fun isLastPage(): Boolean {
        // For example, with page 2 and lastPage 2 this returns true, so the fragment disables
        // load-more.
        return page >= lastPage
    }

    fun searchList(keyword: String, isRefresh: Boolean) {
        // An append past the last page sends no request and posts null instead.
        if (!isRefresh && page >= lastPage) {
            ToastUtils.showMessage("没有更多了")
            bindResult.postValue(null)
            return
        }
        if (!isRefresh) {
            page++
        } else {
            page = 1
        }
        api.medical_list(keyword, "PRESCRIPTION", page, pageSize).enqueue(object : ApiCallback<PageDTO<AppointmentOrderList>>() {
            override fun handleResponse(dto: PageDTO<AppointmentOrderList>?) {
                // When the response has no DTO, lastPage falls back to 1, so the next append is
                // refused.
                lastPage = dto?.lastPage ?: 1
                bindResult.postValue(dto?.list)
            }

            override fun onFailure(call: Call<ApiDTO<PageDTO<AppointmentOrderList>>>, t: Throwable) {
                super.onFailure(call, t)
                bindResult.postValue(null)
            }
        })
    }
}
