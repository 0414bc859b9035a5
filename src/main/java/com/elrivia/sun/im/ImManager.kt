/*
 * A singleton that builds text, image and file messages, sets their push flag, stamps the sender
 * account and sends them. It then announces each sent or received message inside the app by
 * broadcast. Incoming messages are broadcast only after observeReceive has been called.
 */
package com.elrivia.sun.im

import android.content.Intent
import com.elrivia.sun.RoleHelper
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import io.ganguo.library.BaseApp
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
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
        send(withPush(MessageBuilder.createTextMessage(sessionId, sessionType, text), enablePush))
    }

    fun sentImage(sessionId: String, sessionType: SessionTypeEnum, file: File, enablePush: Boolean) {
        send(withPush(MessageBuilder.createImageMessage(sessionId, sessionType, file), enablePush))
    }

    fun sentFile(sessionId: String, sessionType: SessionTypeEnum, file: File, enablePush: Boolean) {
        send(withPush(MessageBuilder.createFileMessage(sessionId, sessionType, file), enablePush))
    }

    private fun withPush(message: IMMessage, enablePush: Boolean): IMMessage {
        // Keeps any existing config and changes only its push flag; a new config is made only when
        // the message has none.
        message.config = (message.config ?: CustomMessageConfig()).apply { this.enablePush = enablePush }
        return message
    }

    private fun send(message: IMMessage) {
        message.fromAccount = getVoipAccount()
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
        // The result of sendMessage is not used, so SEND_MSG is broadcast whether or not the send
        // later succeeds.
        broadcast("SEND_MSG", message)
    }

    private val receiveObserver = Observer<List<IMMessage>> { list -> list.forEach { broadcast("RECEIVE_MSG", it) } }

    /** From now on each incoming message is told to the open chats (RECEIVE_MSG and the account). */
    fun observeReceive() {
        // Passes the one stored observer, so the same instance can later be given with false to
        // unregister it.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
    }

    /** Tells the app's open chats of a message: action [what] and the account, the message as DATA. */
    private fun broadcast(what: String, message: IMMessage) {
        val context = BaseApp.ins() ?: return
        // For account abc, a sent message goes out with action SEND_MSGabc, so receivers must
        // register for that joined string. setPackage keeps the broadcast inside this app, and
        // nothing is sent when BaseApp.ins() gives null.
        context.sendBroadcast(Intent(what + getVoipAccount()).setPackage(context.packageName).putExtra("DATA", message))
    }
}
