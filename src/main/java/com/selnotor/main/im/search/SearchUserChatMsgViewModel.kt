/*
 * Runs a keyword search over one team session's message history through the NIM message service
 * and exposes the hits as LiveData. The caller sets localUserItem first, because its tid selects
 * the session, and then calls searchChatHistory. Results arrive later through chatListData, which
 * receives an empty list when the search fails.
 */
package com.selnotor.main.im.search

import androidx.lifecycle.MutableLiveData
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import com.selnotor.main.im.ChatListItemBean

class SearchUserChatMsgViewModel : BaseViewModel(){

    //聊天信息列表
    var chatListData = MutableLiveData<List<IMMessage>>()

    //查询记录数据
    var localUserItem: ChatListItemBean? = null

    /**
     * Last non-empty keyword passed to searchChatHistory; an empty search leaves it unchanged.
     */
    var searchText: String = ""

    /**
     * 在当前群聊中搜索聊天信息
     *
     * @param text
     */
    fun searchChatHistory(text: String, finishCallBack: ((String) -> Unit)? = null) {
        // An empty keyword returns at once: no query runs, no callback fires, and chatListData
        // keeps its previous value.
        if (text.isNotEmpty()) {
            this.searchText = text

            // 构造查询参数
            val option = MsgSearchOption()
            option.limit = 0 // 限制查询结果数量
            option.searchContent = text // 搜索关键字
            // Only messages up to the moment of the call are searched.
            option.endTime = System.currentTimeMillis()
            // 查询
            NIMClient.getService(MsgService::class.java).searchMessage(
                SessionTypeEnum.Team,
                localUserItem?.tid,
                option
            )
                .setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(list: List<IMMessage>?) {

                        // Called only on success, before the list is posted; failures never invoke
                        // it.
                        finishCallBack?.invoke(text)

                        if (list == null) {

                            // A null result is posted as an empty list, so observers get a list in
                            // every outcome.
                            chatListData.postValue(listOf())
                        } else {
                            //倒序操作
                            chatListData.postValue(list.reversed())
                        }
                    }


                    override fun onFailed(code: Int) {
                        chatListData.postValue(listOf())
                        ZyLog.e("kTryCatchTag", "SearchUserChatMsgViewModel searchChatHistory - onFailed: $code")
                    }

                    override fun onException(exception: Throwable?) {
                        chatListData.postValue(listOf())
                        ZyLog.e("kTryCatchTag", "SearchUserChatMsgViewModel searchChatHistory - onException: $exception")
                    }
                })
        }
    }

}
