package com.selnotor.main.mine.agent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.im.MsgHandler
import com.elrivia.sun.entity.im.TextMsg
import com.elrivia.sun.im.ImManager as IMManager
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.module.PushModule
import com.elrivia.sun.ui.widget.PickImageDialog
import com.elrivia.sun.util.QRCodeUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.getTAG
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import io.ganguo.library.util.BitmapUtils

/**
 * Loads team history for tid: local pages of 100 first, then server pages once the local store
 * runs short.
 */
class ChatAgentViewModel : BaseViewModel() {
    var imListLiveData = MutableLiveData<List<TextMsg>>()
    var tid = ""
    private var offset: Long = 0
    private var hasLocal = true
    private var lastRemoteTime: Long = 0
    var loadMore = false

    // 转换消息列表，并记录最后一条消息的时间
    private fun onGetImList(imMessages: List<IMMessage>?) {
        // Observers get the same empty list for no messages and for any failure.
        if (imMessages.isNullOrEmpty()) {
            imListLiveData.postValue(listOf())
        } else {
            val saveHistoryMsgList = MsgHandler.saveHistoryMsgList(imMessages, null)
            if (!saveHistoryMsgList.isNullOrEmpty()) {
                // The last message's time becomes the anchor for the next server pull, so each
                // remote page continues where the previous one ended.
                lastRemoteTime = saveHistoryMsgList[saveHistoryMsgList.size -1].time
            }
            imListLiveData.postValue(saveHistoryMsgList)
        }
    }

    fun getIMList(loadMore: Boolean = false) {
        this.loadMore = loadMore
        // After local history has run out, every call goes to the server, a refresh with loadMore
        // false included; offset is not reset.
        if (!hasLocal) {
            getRemoteMsgList()
            return
        }
        // Successive load-more calls read at 0, 100, 200 and so on; a refresh starts again at 0.
        offset = if (loadMore) {
            offset + 100
        } else {
            0
        }

        ZyLog.d("ChatAgentViewModel getIMList start offset=$offset")
        // 获取本地聊天记录
        NIMClient.getService(MsgService::class.java)
            .queryMessageList(tid, SessionTypeEnum.Team, offset, 100)
            .setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onFailed(code: Int) {
                    imListLiveData.postValue(listOf())
                }

                override fun onSuccess(imMessages: List<IMMessage>) {
                    ZyLog.d("ChatAgentViewModel getIMList size=" + imMessages.size)
                    onGetImList(imMessages)
                    // A page of 1 to 99 means the local store ends here, so loading switches to
                    // the server. A full page of 100, or an empty page, keeps reading locally.
                    if (imMessages.size in 1..99) {
                        hasLocal = false
                        getRemoteMsgList()
                    } else {
                        hasLocal = true
                    }
                }

                override fun onException(throwable: Throwable) {
                    imListLiveData.postValue(listOf())
                }

            })
    }

    /**
     * 获取服务器端记录
     */
    fun getRemoteMsgList() {
        // 0 means no message has been seen yet, so the pull starts from the current time.
        if (lastRemoteTime == 0L) {
            lastRemoteTime = System.currentTimeMillis()
        }

        ZyLog.d("ChatAgentViewModel getRemoteMsgList start lastRemoteTime=$lastRemoteTime")
        NIMClient.getService(MsgService::class.java)
            .pullMessageHistory(
                MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team, lastRemoteTime),
                100, true
            ).setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onFailed(code: Int) {
                    imListLiveData.postValue(listOf())
                }

                override fun onSuccess(imMessages: List<IMMessage>?) {
                    ZyLog.d("ChatAgentViewModel pullMessageHistory size=" + imMessages?.size)
                    onGetImList(imMessages)
                }

                override fun onException(throwable: Throwable) {
                    imListLiveData.postValue(listOf())
                }

            })

    }

    fun onActivityResult(context: Context, requestCode: Int, data: Intent?) {
        when (PickImageDialog.getRequestCode(requestCode)) {
            100 -> {
                val mCurrentPhotoFile =
                    PickImageDialog.handleRequest(context, data, requestCode) ?: return
                // Nothing is sent when no file comes back or the bitmap cannot be decoded.
                val smallBitmap = BitmapUtils.getSmallBitmap(mCurrentPhotoFile.path) ?: return
                if (PickImageDialog.isVideoFileType(mCurrentPhotoFile.path)) {
                    // 不支持视频发送
                    showToast("只支持发送图片或文字哦")
                } else if (PickImageDialog.isImageFileType(mCurrentPhotoFile.path)
                    || TextUtils.isEmpty(PickImageDialog.getFileType(mCurrentPhotoFile.path))
                ) {
                    // Only a result carrying ISCUT true is checked and sent. Anything else goes to
                    // the clip screen with the same requestCode, so its result comes back here.
                    if (data != null && data.getBooleanExtra("ISCUT", false)) {
                        // 检查是否是二维码
                        val stringFromQRCode = QRCodeUtils.getStringFromQRCode(smallBitmap)
                        // The bitmap is recycled here and must not be used after this line.
                        smallBitmap.recycle()
                        ZyLog.d(
                            getTAG(), "检测图片是否是二维码=$stringFromQRCode"
                        )
                        // An image that decodes to any QR text is refused rather than sent.
                        if (stringFromQRCode.isNullOrBlank()) {
                            IMManager.getInstance().sentImage(
                                tid, SessionTypeEnum.Team,
                                mCurrentPhotoFile, true
                            )
                        } else {
                            showToast("发送失败，选取的图片含有敏感信息")
                        }

                    } else {
                        PickImageDialog.gotoClipActivity(
                            context,
                            Uri.fromFile(mCurrentPhotoFile),
                            requestCode,
                            3
                        )
                    }
                } else {
                    // 其他文件类型
                    IMManager.getInstance().sentFile(
                        tid, SessionTypeEnum.Team,
                        mCurrentPhotoFile, true
                    )
                }
            }
        }
    }



    /**
     * 清除未读消息
     */
    fun readAllMsg() {
        val service = NIMClient.getService(MsgService::class.java)
        service.clearUnreadCount(tid, SessionTypeEnum.Team)
        val recent = service.queryRecentContact(tid, SessionTypeEnum.Team);
        // When there is no recent contact, an empty message id is sent.
        ServiceFactory.of(PushModule::class.java).readMessage(tid, if (recent == null) "" else recent.recentMessageId)
            .enqueue(ReadMessageCallback())
    }

}
