package com.selnotor.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.selnotor.common.log.ZyLog
import kotlinx.coroutines.launch

/**
 * The main screen's state: the unread counts behind the tab badges (chats, the doctor's agent,
 * the helper) and the doctor's agent.
 */
class MainActivityViewModel : ViewModel() {

    val conversationUnreadNum = MutableLiveData<Int>()
    val agentUnreadMsgNum = MutableLiveData<Int>()

    /** The doctor's agent, once the server has answered; null when the doctor has none. */
    var agentInfo: DoctorAgentInfo? = null
        private set

    private var helperUnreadNumUnit: ((Int) -> Unit)? = null

    fun setHelperUnreadNumUnit(unit: (Int) -> Unit) {
        helperUnreadNumUnit = unit
    }

    /** Reloads the agent and the unread counts. */
    fun refresh() {
        getUnreadMsgNum()
        viewModelScope.launch {
            try {
                val response = ServiceFactory.of(IDoctorApiService::class.java).getDoctorAgentInfo()
                if (response.isSuccess) {
                    agentInfo = response.data
                    getUnreadMsgNum()
                }
            } catch (e: Exception) {
                ZyLog.e("MainActivityViewModel", "agent info: $e")
            }
        }
    }

    fun getUnreadMsgNum() {
        val msgService = NIMClient.getService(MsgService::class.java)
        conversationUnreadNum.value = msgService.getUnreadCountBySessionType(SessionTypeEnum.Team)
        agentUnreadMsgNum.value = agentInfo?.let { unreadOf(msgService, it.tid) } ?: 0
        RoleHelper.getDoctorProfile()?.helper_tid?.let { tid ->
            helperUnreadNumUnit?.invoke(unreadOf(msgService, tid))
        }
    }

    private fun unreadOf(msgService: MsgService, tid: String): Int =
        msgService.queryRecentContact(tid, SessionTypeEnum.Team)?.unreadCount ?: 0

    /** Reloads the logged-in doctor's profile, which carries the review (authentication) state. */
    fun getUserAuthState() {
        ServiceFactory.of(ProfileModule::class.java).doctorProfile().enqueue(object : ApiCallback<DoctorBase>() {
            override fun handleResponse(response: DoctorBase?) {
                response?.let { RoleHelper.setDoctorProfile(it) }
            }
        })
    }
}
