/*
 * Holds the search text and an observable result list that SearchIMMoreActivity writes to and
 * observes.
 */
package com.selnotor.main.im.search

import androidx.lifecycle.MutableLiveData
import com.selnotor.common.base.BaseViewModel
import com.selnotor.main.im.ChatListItemBean

class SearchIMMoreViewModel : BaseViewModel() {
    private var viewType: Int = 0
    var searchText: String = ""
    var chatListData:MutableLiveData<List<ChatListItemBean>> = MutableLiveData()
}
