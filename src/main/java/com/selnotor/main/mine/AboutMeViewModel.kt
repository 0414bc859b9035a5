/*
 * Asks the server for the current app version and publishes, as hasNewVersion, whether that
 * version number exceeds the fixed value 5212.
 */
package com.selnotor.main.mine

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.Version
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ToolModule
import com.selnotor.common.base.BaseViewModel

class AboutMeViewModel : BaseViewModel() {

    val hasNewVersion = MutableLiveData<Boolean>()

    /**
     * 检查新版本接口
     */
    fun checkNewAppVersion() {
        ServiceFactory.of(ToolModule::class.java).appVersion.enqueue(object : ApiCallback<Version?>() {
            override fun handleResponse(response: Version?) {
                if (response != null) {
                    // nowVersion is parsed as a whole number, and null or non-numeric text counts
                    // as 0. For example, "5213" gives true, while "5212" or "abc" gives false.
                    hasNewVersion.value = (response.nowVersion?.toLongOrNull() ?: 0L) > 5212L
                }else{
                    hasNewVersion.value = false
                }
            }
        })
    }
}
