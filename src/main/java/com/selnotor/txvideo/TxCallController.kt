/*
 * Runs the signalling side of one audio or video call. It sends an invitation whose extension
 * carries appointment and room details as JSON, and it cancels, rejects, accepts or hangs up
 * invitations through CallSignalingManager or the NIM SignallingService. The caller sets the
 * channel_id, active_id, request_id and call_type fields before these methods run, and each
 * request builds its parameters from them. SDK results arrive on callbacks that log a signalling
 * point and pass a status code to the caller's lambda. The invoke…Work lambdas let the call screen
 * react on the main thread, and closeSessions ends the session once, forwarding a record message
 * when the call was not received.
 */
package com.selnotor.txvideo

import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.elrivia.sun.avchat.activity.AVChatExitCodes
import com.elrivia.sun.avchat.constant.CallStateEnum
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AVChatExtentMessage
import com.elrivia.sun.entity.im.MsgHandler
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.yunxin.nertc.nertcvideocall.bean.CustomInfo
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SpUtils
import com.selnotor.common.util.showToast
import com.selnotor.txvideo.signalling.CallSignalingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TxCallController {

    val TAG = "TxCallController"

    /**
     * Used only by rejectNotice and acceptInviteNotice; the resume variants take their channel id
     * as a parameter instead.
     */
    var channel_id: String? = null
    /**
     * active_id and request_id go into every InviteParamBuilder here and into the outgoing call()
     * request.
     */
    var active_id: String? = null
    var appointmentId: Long = 0
    var record_id: Long = 0
    /**
     * Compared with ChannelType.VIDEO.value to pick callingState, converted with
     * ChannelType.retrieveType for the invite, and forwarded with record messages in
     * closeSessions.
     */
    var call_type: Int = 0
    /**
     * When true, closeSessions forwards no Rejected, Missed or Canceled message.
     */
    var call_received: Boolean = false
    var request_id: String? = null // 通讯请求id

    //音视频时长
    var duration: Int = 0

    /**
     * Stays INVALID until sendInvitationNotice sets it to VIDEO or AUDIO.
     */
    var callingState = CallStateEnum.INVALID

    // What the call screen does when the invite is sent, its channel is joined, joining fails or
    // sending throws; each runs on the main thread.
    var invokeSendInvitationWork: (Context) -> Unit = {}
    var invokeJoinChannelWork: () -> Unit = {}
    var invokeJoinFailWork: (String?) -> Unit = {}
    var invokeSendInvitationExceptionWork: () -> Unit = {}

    /**
     * Values for the invitation's sup_type field; sendInvitationNotice defaults to
     * SUP_TYPE_TENCENT.
     */
    companion object {
        const val SUP_TYPE_AGORA = "agora"
        const val SUP_TYPE_TENCENT = "tencent"
    }

    /**
    发起邀请
     */
    fun sendInvitationNotice(context: Context, duration: Int, appointmentId: Long, record_id: Long, session_id: String?, roomId: String, supType: String = SUP_TYPE_TENCENT) {
        // The duration argument goes into the extension's minute field.
        KLog.d(TAG, " outGoingCalling: appointmentId=" + appointmentId + ",record_id=" + record_id + ",session_id=" + session_id + ",duration=" + duration + ",call_type:" + call_type)
        // Queued on the main thread before anything is sent, so the screen reacts whether sending
        // later succeeds, fails or throws.
        GlobalScope.launch(Dispatchers.Main) {
            invokeSendInvitationWork(context)
        }
        val avChatExtentMessage = AVChatExtentMessage()
        avChatExtentMessage.appointment_id = appointmentId
        avChatExtentMessage.minute = duration
        avChatExtentMessage.record_id = record_id
        avChatExtentMessage.session_id = session_id
        avChatExtentMessage.sup_type = supType
        avChatExtentMessage.room_id = roomId
        // If call_type equals the VIDEO value, the state becomes VIDEO; any other value, including
        // the default 0 unless it is that value, gives AUDIO.
        callingState = if (call_type == ChannelType.VIDEO.value) CallStateEnum.VIDEO else CallStateEnum.AUDIO
        try {
            // Serialising with fastjson sits inside the try, so a serialisation error takes the
            // same exception path as a failing call().
            val params = JSON.toJSONString(avChatExtentMessage)
            CallSignalingManager.sharedInstance().call(
                    request_id,
                    active_id,
                    ChannelType.retrieveType(call_type),
                    params,
                    object : JoinChannelCallBack {
                        override fun onJoinChannel(channelFullInfo: ChannelFullInfo?) {
                            GlobalScope.launch(Dispatchers.Main) {
                                invokeJoinChannelWork()
                            }
                            CallKitPointHelper.onSignalling("signalling call scuess")
                            // A non-null channel id is saved under "TxCallChannelId" in the
                            // "config_data" preferences; when it is null, the earlier saved value
                            // is left in place.
                            if (channelFullInfo?.channelId != null) {
                                SpUtils.putSpString("TxCallChannelId", channelFullInfo.channelId, "config_data")
                            }
                        }

                        override fun onJoinFail(msg: String?, code: Int) {
                            KLog.d(TAG, "avChat call failed code->" + code)
                            CallKitPointHelper.onSignalling("signalling call failed code->" + code)
                            GlobalScope.launch(Dispatchers.Main) {
                                invokeJoinFailWork(msg)
                            }
                        }
                    })
        } catch (e: Exception) {
            KLog.d(TAG, "avChat call exception: " + e.message)
            CallKitPointHelper.onSignalling("signalling call exception: " + e.message)
            GlobalScope.launch(Dispatchers.Main) {
                invokeSendInvitationExceptionWork()
            }
        }
    }


    /**
     * Hangs up with a null first argument; HangUpCallback reports 200 or 201 to unit.
     */
    fun hangUpNotice(unit: (code: Int) -> Unit) {
        CallSignalingManager.sharedInstance().hangup(null, HangUpCallback(unit))
    }

    /**
     * Goes straight to the NIM SignallingService, not through CallSignalingManager, and only logs
     * the outcome; the caller gets no result.
     */
    fun desToResumeCancelNotice(channelId: String?) {
        val inviteParamBuilder = InviteParamBuilder(channelId, active_id, request_id)
        val cancelInviteFuture = NIMClient.getService(SignallingService::class.java)
            .cancelInvite(inviteParamBuilder)
        cancelInviteFuture.setCallback(CancelInviteCallback())
    }

    /**
     * Uses the given channelId rather than the channel_id field, and only logs the outcome.
     */
    fun desToResumeRejectNotice(channelId: String?) {
        val inviteParamBuilder = InviteParamBuilder(channelId, active_id, request_id)
        CallSignalingManager.sharedInstance().reject(inviteParamBuilder, RejectInviteCallback())
    }

    fun cancelNotice(unit: (code: Int) -> Unit) {
        CallSignalingManager.sharedInstance().cancel(object : RequestCallbackWrapper<Void>() {
            // 10410：用户已经接受，直接挂断
            override fun onFailed(code: Int) {
                if (code == 10410) {
                    KLog.d("hangup code = " + code + ",result=" + "用户已经接受")
                    CallKitPointHelper.onSignalling("signalling cancel failed result=用户已经接受")
                    hangUpNotice { }
                } else {
                    onResult(code, null, null)
                }
            }

            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                KLog.d("hangup code = " + code + ",result=" + result)
                // Success gives unit(200). Any other code gives unit(201) and a toast, so the
                // caller never sees the raw code, unlike with RejectCallback.
                when (code) {
                    200 -> {
                        CallKitPointHelper.onSignalling("signalling cancel success")
                        unit.invoke(200)
                    }
                    else -> {
                        CallKitPointHelper.onSignalling("signalling cancel failed code = " + code)
                        unit.invoke(201)
                        try {
                            // result is typed Void, so it is null here and the fixed failure text
                            // is what appears.
                            if (result == null || result.toString().isBlank()) {
                                if (code != 10410) {
                                    showToast("取消失败")
                                }
                            } else {
                                if (code != 10410) {
                                    showToast(result.toString())
                                }
                            }
                        } catch (e: Exception) {
                            // Errors raised while showing the toast are logged at verbose level,
                            // so they never reach the SDK callback.
                            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                        }
                    }
                }
            }
        })
    }

    fun rejectNotice(unit: (code: Int) -> Unit) {
        val inviteParamBuilder =
            InviteParamBuilder(channel_id, active_id, request_id)
        // The outcome goes to unit through RejectCallback: 200 on success, otherwise the SDK's own
        // code.
        CallSignalingManager.sharedInstance().reject(inviteParamBuilder, RejectCallback(unit))
    }

    fun acceptInviteNotice(unit: (code: Int) -> Unit) {
        val inviteParamBuilder =
            InviteParamBuilder(channel_id, active_id, request_id)
        val customInfo = CustomInfo("1.5.4")
        // The custom info is sent as Gson JSON with the accept.
        inviteParamBuilder.customInfo(GsonUtils.toJson(customInfo))
        // 离线消息是否记录服务器开关
        inviteParamBuilder.offlineEnabled(true)
        // Accepts and joins in one request; AcceptInviteCallback passes 200 or the failure code to
        // unit.
        NIMClient.getService(SignallingService::class.java)
            .acceptInviteAndJoin(inviteParamBuilder, 0).setCallback(AcceptInviteCallback(unit))
    }

    fun closeSessions(exitCode: Int) {
        // close becomes true at the end of the first call. Any later call returns at once, with no
        // message and no toast, and nothing here resets it.
        if (close) {
            return
        }
        KLog.d(TAG, "close session -> " + AVChatExitCodes.getExitString(exitCode) + ",call type=" + call_type)
        // Only for a call that was not received: exit code 5 forwards "Rejected", 20 forwards
        // "Missed" and 19 forwards "Canceled", each with call_type, active_id and request_id. Any
        // other code forwards nothing.
        if (!call_received) {
            when (exitCode) {
                5 -> {
                    if (StringUtil.isNoEmpty("Rejected")) MsgHandler.forwardAVChatMsg(0, call_type, "Rejected", active_id, request_id)
                }
                20 -> {
                    if (StringUtil.isNoEmpty("Missed")) MsgHandler.forwardAVChatMsg(0, call_type, "Missed", active_id, request_id)
                }
                19 -> {
                    if (StringUtil.isNoEmpty("Canceled")) MsgHandler.forwardAVChatMsg(0, call_type, "Canceled", active_id, request_id)
                }
                else -> {
                }
            }
        }
        // Runs for every exit code, including ones that just forwarded a message; showQuitToast
        // alone decides whether a toast appears.
        showQuitToast(exitCode)
        close = true
    }

    /**
     * Set only by closeSessions, which reads it to make itself run once.
     */
    private var close: Boolean = false

    fun showQuitToast(code: Int) {
        // Example: codes 4, 8 and 10 all show the network-error text, while 5, 19 and 20 fall to
        // else and show nothing.
        when (code) {
            4, 8, 10 -> {
                showToast(R.string.avchat_net_error_then_quit)
            }
            6 -> {
                showToast(R.string.avchat_peer_busy)
            }
            12 -> {
                showToast(R.string.avchat_local_protocol_low_version)
            }
            13 -> {
                showToast(R.string.avchat_peer_protocol_low_version)
            }
            14 -> {
                showToast(R.string.avchat_invalid_channel_id)
            }
            21 -> {
                showToast(R.string.avchat_local_call_busy)
            }
            else -> {

            }
        }
    }

    /** The outcome of cancelling an invite on resume, logged only. */
    class CancelInviteCallback : RequestCallbackWrapper<Void>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            CallKitPointHelper.onSignalling("signalling cancel invite code = " + code)
        }
    }

    /** The outcome of rejecting an invite on resume, logged only. */
    class RejectInviteCallback : RequestCallbackWrapper<Void>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            CallKitPointHelper.onSignalling("signalling reject invite code = " + code)
        }
    }

    /**
     * 被呼人拒绝接收通话
     *
     */
    class RejectCallback(private val unit: ((code: Int) -> Unit)?) : RequestCallbackWrapper<Void>() {
        /**
         * On failure the raw code reaches unit rather than 201 as in HangUpCallback, so callers
         * must treat any code other than 200 as failure.
         */
        override fun onResult(code: Int, result: Void?, e: Throwable?) {
            KLog.d("hangup code = " + code + ",result=" + result)
            when (code) {
                200 -> {
                    CallKitPointHelper.onSignalling("signalling reject success")
                    unit?.invoke(200)

                }
                else -> {
                    CallKitPointHelper.onSignalling("signalling reject failed code = " + code)
                    unit?.invoke(code)
                    try {
                        // result is always null for Void, so the fixed rejection-failure text is
                        // shown.
                        if (result == null || result.toString().isBlank()) {
                            showToast("拒绝失败")
                        } else {
                            showToast(result.toString())

                        }
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                    }
                }
            }
        }
    }

    /**
     * 挂断回调
     */
    class HangUpCallback(private val unit: ((code: Int) -> Unit)?) : RequestCallbackWrapper<Void>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            KLog.d("hangup code = " + code + ",result=" + result)
            // Code 200, code 20005 and any exception all count as finished and report 200. Only
            // other codes report 201 and show a toast.
            if (code == 200 || code == 20005 || exception != null) {
                CallKitPointHelper.onSignalling("signalling hangup finished code = " + code + ", exception = " + exception?.message)
                unit?.invoke(200)

            } else {
                CallKitPointHelper.onSignalling("signalling hangup failed code = " + code)
                unit?.invoke(201)
                try {
                    if (result == null || result.toString().isBlank()) {
                        showToast("挂断失败")
                    } else {
                        showToast(result.toString())

                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                }
            }

        }
    }

    /**
     * 被呼人接受通话请求
     *
     */
    class AcceptInviteCallback(private val unit: ((code: Int) -> Unit)?) : RequestCallbackWrapper<ChannelFullInfo>() {
        override fun onResult(code: Int, info: ChannelFullInfo?, e: Throwable?) {
            // Like RejectCallback, a failure passes its own code to unit instead of a fixed one.
            when (code) {
                200 -> {
                    CallKitPointHelper.onSignalling("signalling acceptInviteAndJoin success")
                    unit?.invoke(200)

                }
                else -> {
                    CallKitPointHelper.onSignalling("signalling acceptInviteAndJoin failed code = " + code)
                    unit?.invoke(code)
                    try {
                        // On failure, a non-null, non-blank ChannelFullInfo is shown through its
                        // toString; otherwise the fixed answer-failure text is shown.
                        if (info == null || info.toString().isBlank()) {
                            showToast("接听失败")

                        } else {
                            showToast(info.toString())
                        }
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                    }
                }
            }
        }
    }
}
