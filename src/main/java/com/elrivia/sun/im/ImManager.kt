package com.elrivia.sun.im

import com.elrivia.sun.RoleHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.mixpush.model.MixPushToken
import java.io.File

/**
 * 云信消息发送入口：以当前医生的云信账号发出文字、图片和文件消息。
 */
class ImManager private constructor() {

    companion object {
        private val manager by lazy { ImManager() }

        fun getInstance(): ImManager = manager

        fun getVoipAccount(): String? = RoleHelper.getVoipAccount()
    }

    /** 厂商推送的 token，由 MixPushTokenObserver 记下 */
    var mixPushToken: MixPushToken? = null

    fun sentTextMsg(sessionId: String, sessionType: SessionTypeEnum, text: String, enablePush: Boolean) {
        send(MessageBuilder.createTextMessage(sessionId, sessionType, text))
    }

    fun sentImage(sessionId: String, sessionType: SessionTypeEnum, file: File, enablePush: Boolean) {
        send(MessageBuilder.createImageMessage(sessionId, sessionType, file))
    }

    fun sentFile(sessionId: String, sessionType: SessionTypeEnum, file: File, enablePush: Boolean) {
        send(MessageBuilder.createFileMessage(sessionId, sessionType, file))
    }

    private fun send(message: IMMessage) {
        message.fromAccount = getVoipAccount()
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
    }
}
