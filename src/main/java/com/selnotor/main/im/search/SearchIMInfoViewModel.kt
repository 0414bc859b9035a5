/*
 * Runs a two-part search over a typed query and keeps a short persisted history of queries.
 * search() records the query in searchText, then fires a server lookup of matching contacts and a
 * local IM message search in parallel. Each asynchronous reply is compared with searchText, and a
 * reply for an older query is dropped. Contact matches go to chatListData. Message hits are
 * grouped by session, enriched with a second server lookup by tid, and then go to
 * chatHistoryListData. The history is a JSON array of at most 10 strings, newest first, read and
 * written through SpUtils.
 */
package com.selnotor.main.im.search

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.base.net.ApiRequestManager
import com.google.common.base.Strings
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption
import com.netease.nimlib.sdk.msg.model.RecentSession
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SpUtils
import com.selnotor.im.DoctorImInfo
import com.selnotor.im.IImApiService
import com.selnotor.main.im.ChatListItemBean
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.dialog.LoadingDialogUtils
import kotlin.comparisons.compareValues
import kotlin.math.min

class SearchIMInfoViewModel : BaseViewModel() {


    companion object {
        private const val LOCAL_SEARCH_HISTORY = "local_search_history"
        private const val KEY_user_search = "user_search"
    }


    //搜索数据结果通知
    val userSearchHistoryList: MutableLiveData<ArrayList<String>> = MutableLiveData()
    /**
     * Receives the saved history after an add, kept apart from userSearchHistoryList so that
     * observers of that list are not refreshed on every add.
     */
    val userSearchHistoryListNoRefreshView: MutableLiveData<ArrayList<String>> = MutableLiveData()
    /**
     * The latest query; every callback compares its own query with it to ignore stale results.
     */
    var searchText = ""
    var chatListData = MutableLiveData<List<ChatListItemBean>>()
    var chatHistoryListData = MutableLiveData<List<ChatListItemBean>>()
    private val allRecentMap = linkedMapOf<String, ChatListItemBean>()
    private var lastAllData: List<ChatListItemBean>? = null
    private var lastContactTime: Long = 0
    /**
     * Lazily starts a dedicated HandlerThread the first time it is touched, so the thread exists
     * only after first access.
     */
    private val requestHandler: Handler by lazy {
        val requestHandlerThread = HandlerThread("thread_chat_list").apply {
            start()
        }
        Handler(requestHandlerThread.looper)
    }

    /**
     * Removes every queued callback, then lets the looper finish its pending work and stop.
     */
    override fun onCleared() {
        super.onCleared()
        allRecentMap.clear()
        requestHandler.removeCallbacksAndMessages(null)
        requestHandler.looper.quitSafely()
    }

    /**
     * Both searches use the same text. If search("ab") is followed by search("abc"), late replies
     * for "ab" no longer match searchText and are discarded.
     */
    fun search(text: String = "") {
        searchText = text
        searchUser(text)
        searchChatHistory(text)
    }

    private fun searchUser(text: String) {
        val params: HashMap<String, String> = HashMap()
        params["name"] = text
        // Success and error both check that text is still current. An error is shown as an empty
        // result rather than leaving an old list on screen.
        req(target = IImApiService::class.java, action = { getDoctorImInfo(params) },
            success = {
                if (text == searchText) onSearchSuccess(it.data)
            },
            error = { _, _ ->
                if (text == searchText) onSearchSuccess(emptyList())
            }
        )
    }

    /**
     * Builds one row per server match. An entry already in allRecentMap is used as-is. Otherwise
     * the row is filled from the team's recent contact, which gives time 0 and empty content when
     * there is none.
     */
    private fun onSearchSuccess(searchList: List<DoctorImInfo>?) {
        val result = arrayListOf<ChatListItemBean>()
        searchList?.forEach { info ->
            val recent = NIMClient.getService(MsgService::class.java)
                .queryRecentContact(info.tid, SessionTypeEnum.Team)
            NIMClient.getService(MsgService::class.java)
                .queryMySession(info.tid).setCallback(EmptyRecentSessionCallback())
            val item = allRecentMap[info.tid]
            val itemInfo = item ?: ChatListItemBean(
                info.tid,
                info.avatar,
                info.userName,
                info.recordName,
                lastMsgTime = recent?.time ?: 0,
                msgContent = when {
                    // One fixed content string is shown as a different fixed label. Any other
                    // content passes through unchanged.
                    recent?.content == "[自定义消息]" -> "[系统消息]"
                    else -> recent?.content ?: ""
                },
                type = info.type,
                insuranced = info.insuranced,
                itemOtherType = 0
            )
            result.add(itemInfo)
            ZyLog.v("123123", " info :${recent?.msgType}")
        }
        if (result.size > 1) {
            // Sorting is skipped for zero or one row, where order cannot change.
            result.sortWith(LastMsgTimeComparator())
        }
        // postValue is used because this can run off the main thread.
        chatListData.postValue(result)
    }

    private class EmptyRecentSessionCallback : RequestCallback<RecentSession> {
        override fun onSuccess(param: RecentSession?) {
        }

        override fun onFailed(code: Int) {
        }

        override fun onException(exception: Throwable?) {
        }
    }

    // Newest message first
    private class LastMsgTimeComparator : Comparator<ChatListItemBean> {
        override fun compare(o1: ChatListItemBean, o2: ChatListItemBean): Int {
            return compareValues(o2.lastMsgTime, o1.lastMsgTime)
        }
    }

    /**
     * An empty query posts nothing for chat history, so the previous value stays.
     */
    private fun searchChatHistory(text: String) {
        if (text.isNotEmpty()) {
            val option = MsgSearchOption().apply {
                val limit = PreferenceUtils.getInt("chat_search_limit", 100)
                ZyLog.d("imSearchInfoLogTag", "first search chat history limit: $limit")
                // A configured limit of 0 disables history search. The return exits
                // searchChatHistory itself, not just the apply block, so no SDK search is started.
                if (limit == 0) {
                    chatHistoryListData.postValue(emptyList())
                    return
                }
                this.limit = limit
                searchContent = text
                // Search runs from now backwards, returning up to limit messages.
                endTime = System.currentTimeMillis()
            }
            NIMClient.getService(MsgService::class.java).searchAllMessage(option).apply {
                setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(param: List<IMMessage>?) {
                        if (text != searchText) return
                        if (param != null) {
                            onSearchChatHistorySuccess(param)
                        } else {
                            chatHistoryListData.postValue(emptyList())
                        }
                    }

                    override fun onFailed(code: Int) {
                        if (text != searchText) return
                        chatHistoryListData.postValue(emptyList())
                        ZyLog.e("kTryCatchTag", "searchChatHistory - onFailed: $code")
                    }

                    override fun onException(exception: Throwable?) {
                        if (text != searchText) return
                        chatHistoryListData.postValue(emptyList())
                        ZyLog.e("kTryCatchTag", "searchChatHistory - onException: $exception")
                    }
                })
            }
        }
    }

    //聊天
    private fun onSearchChatHistorySuccess(searchList: List<IMMessage>) {
        val text = searchText
        val teamResult = arrayListOf<IMMessage>()
        val lastMsgTeamResult = linkedMapOf<String, ArrayList<IMMessage>?>()//返回的聊天历史
        // Walking the reversed list puts, in each session's list, the message that appeared last
        // in the SDK result at index 0. Sessions keep the order in which they were first met.
        searchList.asReversed().forEach {
            // Only non-null text messages with a uuid are kept; all other message types are
            // skipped.
            if (it != null && !Strings.isNullOrEmpty(it.uuid) && MsgTypeEnum.text == it.msgType) {
                val sessionId = it.sessionId
                val content = it.content
                // Adds to the session's existing list, or starts a new one if the stored value is
                // null.
                if (lastMsgTeamResult.containsKey(sessionId)) {
                    val temp = lastMsgTeamResult[sessionId]?.apply {
                        add(it)
                    } ?: arrayListOf(it)
                    lastMsgTeamResult[sessionId] = temp
                } else {
                    val temp = arrayListOf(it)
                    lastMsgTeamResult[sessionId] = temp
                }
            }
        }
        LoadingDialogUtils.hideMaterLoading()
        // With no qualifying hits, no server request is made and an empty list is posted.
        val keys = lastMsgTeamResult.keys
        if (keys.size <= 0) {
            chatHistoryListData.postValue(emptyList())
        } else {
            // Joins session ids with commas and drops the trailing one. Keys t1 and t2 become
            // "t1,t2".
            val tidBuilder = StringBuilder()
            keys.forEach {
                tidBuilder.append(it).append(",")
            }
            tidBuilder.deleteCharAt(tidBuilder.length - 1)
            ZyLog.d("imSearchInfoLogTag", "searchIM/getDoctorImInfo start key size=${keys.size}")
            ApiRequestManager.request(IImApiService::class.java, {
                getDoctorImInfo(hashMapOf("tid" to tidBuilder.toString()))
            }, { response ->
                if (text == searchText) onGetExtraInfo(response.data, lastMsgTeamResult)
            }, { _, _ ->
                if (text == searchText) chatHistoryListData.postValue(emptyList())
            })
        }
    }

    /**
     * Turns each server record into a history row, marked with itemOtherType 1, that carries that
     * session's matched messages.
     */
    private fun onGetExtraInfo(
        list: List<DoctorImInfo>?, chatHistoryMap: LinkedHashMap<String, ArrayList<IMMessage>?>
    ) {
        // An empty or null reply posts an empty list to chatHistoryListData.
        if(list.isNullOrEmpty()) {
            ZyLog.d("imSearchInfoLogTag", "chatHistory/onGetExtraInfo empty!")
            chatHistoryListData.postValue(emptyList())
            return
        }
        val searchList = list.map {
            // A tid the server returns that has no grouped hits gets an empty message list.
            val chatHistoryList = chatHistoryMap[it.tid] ?: listOf()
            ChatListItemBean(
                it.tid, it.avatar, it.userName, it.recordName,
                lastMsgTime = if (chatHistoryList.isEmpty()) 0 else chatHistoryList.first().time,
                msgContent = when {
                    chatHistoryList.isEmpty() -> ""
                    // A single hit shows its text. Two or more show a count instead, so 3 hits
                    // start with "3".
                    chatHistoryList.size == 1 -> {
                        chatHistoryList.first().content
                    }
                    else -> {
                        "${chatHistoryList.size}条相关的聊天记录"
                    }
                },
                type = it.type,
                insuranced = it.insuranced,
                itemOtherType = 1,
                searchIMMessageList = chatHistoryList
            )
        }
        ZyLog.d("imSearchInfoLogTag", "chatHistory/onGetExtraInfo size=${searchList.size}")
        // Rows with a blank recordName are dropped after mapping, so the posted list can be
        // shorter than the reply.
        val finalList = searchList.filterIndexed { _, item -> item.recordName.isNotBlank() }
        chatHistoryListData.postValue(finalList)
    }

    /**
     * Moves the query to the front with no duplicate and caps the list at 10. For ["a","b"],
     * adding "b" gives ["b","a"]. When userSearchHistoryList already has a value, that same list
     * is changed in place.
     */
    fun addUserSearchHistoryInfo(searchStr:String):List<String>{
        val cacheList = (userSearchHistoryList.value ?: arrayListOf())
        cacheList.remove(searchStr)
        cacheList.add(0, searchStr)
        val minSize = min(cacheList.size, 10)
        // Copies the subList view into a new list, so what is saved and returned does not depend
        // on cacheList.
        val saveList = arrayListOf<String>().apply { addAll(cacheList.subList(0, minSize)) }
        userSearchHistoryListNoRefreshView.postValue(saveList)
        saveUserSearchHistoryList(saveList)
        return saveList
    }

    /**
     * Empties the current list in place, posts it, and saves an empty JSON array.
     */
    fun clearSearchHistoryList(){
        userSearchHistoryList.value?.clear()
        userSearchHistoryList.postValue(userSearchHistoryList.value?: arrayListOf())
        saveUserSearchHistoryList(userSearchHistoryList.value ?: arrayListOf())
    }

    /**
     * Reloads the saved history and posts it to userSearchHistoryList. Each array element is
     * turned into a string. Any parse error, including stored JSON that is not an array, is logged
     * and yields an empty list.
     */
    fun getUserSearchHistoryInfo():List<String>{
        val result = arrayListOf<String>()
        val spStr = SpUtils.getSpString(KEY_user_search,"", LOCAL_SEARCH_HISTORY)
        try {
            val parse = JSON.parse(spStr)
            if (parse != null) {
                val jsonArray = parse as JSONArray
                for (i in 0 until jsonArray.size){
                    result.add(jsonArray[i].toString())
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
        userSearchHistoryList.postValue(result)
        return result
    }

    /**
     * Overwrites the stored history with the whole list serialized as JSON.
     */
    fun saveUserSearchHistoryList(list:ArrayList<String>){
        SpUtils.putSpString(KEY_user_search,JSON.toJSONString(list),LOCAL_SEARCH_HISTORY)
    }
}
