package com.selnotor.im.call

import android.content.Context
import android.widget.Toast
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo

/**
 * 当前通话的状态：通话页被系统回收后据此恢复（参数、麦克风、扬声器、摄像头、计时起点），
 * 其他页面据此判断是否正在通话。
 */
object CallStateManager {
    var isCalling = false
    var isCallingConnect = false
    var requestId: String? = null
    var channelId: String? = null
    var activeId: String? = null
    var callType = 0
    var callReceived = false
    var invitedInfo: InvitedInfo? = null
    var currentUserId: String? = null
    var oppositeId: String? = null
    var baseTime = 0L
    var micInMute = false
    var speakerOn = false
    var canSwitchCamera = false

    fun cacheCallParams(requestId: String?, channelId: String?, activeId: String?, callType: Int, callReceived: Boolean) {
        this.requestId = requestId
        this.channelId = channelId
        this.activeId = activeId
        this.callType = callType
        this.callReceived = callReceived
    }

    /**
     * 通话中时提示并返回 true，调用方不再打开新页面
     */
    fun showCallingToast(context: Context): Boolean {
        if (isCalling) {
            Toast.makeText(context, "正在通话中，请稍后再试", Toast.LENGTH_SHORT).show()
        }
        return isCalling
    }
}
