package com.selnotor.main

import com.elrivia.sun.entity.PopInfo
import com.elrivia.sun.http.callback.ApiCallback

/** Hands the main page's popups, when there are any, to MainPageActivityDialogManager. */
class PopInfoCallback : ApiCallback<List<PopInfo>>() {
    override fun handleResponse(response: List<PopInfo>?) {
        if (!response.isNullOrEmpty()) {
            MainPageActivityDialogManager.onGetPicInfoList(response)
        }
    }
}
