/*
 * Receives the result of one XiaozhaoManager.refresh request, carrying the requestSeq value that
 * request was given. A failure, an error code or a null body resets lastRefreshAt to 0, so the
 * next unforced refresh is not held back by the 5-second window.
 */
package com.selnotor.main.home

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.XiaozhaoEntry
import com.elrivia.sun.http.callback.ApiCallback
import retrofit2.Call

internal class RefreshCallback(
    private val seq: Int,
    private val onResult: ((XiaozhaoEntry) -> Unit)?
) : ApiCallback<XiaozhaoEntry>() {

    override fun onFailure(call: Call<ApiDTO<XiaozhaoEntry>>, t: Throwable) {
        super.onFailure(call, t)
        XiaozhaoManager.lastRefreshAt = 0L
    }

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        XiaozhaoManager.lastRefreshAt = 0L
    }

    override fun handleResponse(response: XiaozhaoEntry?) {
        if (response == null) {
            XiaozhaoManager.lastRefreshAt = 0L
            return
        }
        // A response only updates the shared state if no newer request has started since, but it
        // is still handed to onResult either way.
        if (seq == XiaozhaoManager.requestSeq) {
            XiaozhaoManager.update(response)
        }
        onResult?.invoke(response)
    }
}
