/*
 * Fetches the tutorial tabs and the tutorials of one tab through ApiRequestManager, and posts each
 * result, or null on failure, to its own LiveData.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData

import com.base.net.ApiRequestManager
import com.elrivia.sun.entity.tutorial.TutorialItem
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.elrivia.sun.module.TutorialModule
import com.selnotor.common.base.BaseViewModel

/** The tutorial tabs, and the tutorials of one tab; a failed call posts null. */
class ForumTutorialTabViewModel : BaseViewModel() {
    val tabList = MutableLiveData<List<TutorialTabModel>?>()
    val tutorialList = MutableLiveData<List<TutorialItem>?>()

    fun getTutorialTabList() {
        ApiRequestManager.request(TutorialModule::class.java, { getTabList() },
            { tabList.postValue(it.data) }, { _, _ -> tabList.postValue(null) })
    }

    fun getTutorialList(tabId: Long) {
        // postValue lets the result arrive from any thread; when data or its list is missing, null
        // is posted just as for a failure.
        ApiRequestManager.request(TutorialModule::class.java, { getTutorialList(tabId, 1, 50) },
            { tutorialList.postValue(it.data?.list) }, { _, _ -> tutorialList.postValue(null) })
    }
}
