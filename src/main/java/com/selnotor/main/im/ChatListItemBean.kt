/*
 * Holds one row of the chat record list and lets it travel through an Android Parcel. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * uses that constructor to rebuild instances. The optional search result list goes last, as a
 * count followed by each message written as Serializable. Any new field must sit at the same
 * position in both methods.
 */
package com.selnotor.main.im

import android.os.Parcel
import android.os.Parcelable
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.selnotor.common.base.IProguardKeep

/**
 * @description: 聊天记录列表页数据
 */
data class ChatListItemBean(
        val tid : String ="",                       // 团队id
        var avatar:String = "",                     // 头像
        var userName:String = "",                   // 名称
        var recordName:String = "",
        var unReadCount:Int = 0 ,                   // 未读消息数量
        var lastMsgTime:Long = 0L,                  // 接收时间
        var msgContent:String = "",                 // 消息内容
        var type:String = "",                       // 消息类型
        var insuranced :Boolean = false ,                // 是否被保险
        var itemOtherType : Int = 0      ,               // 除文本消息外其他消息类型
        var haveMore : Boolean = false,
        var searchIMMessageList:List<IMMessage>?=null       //消息关键字搜索结果
): IProguardKeep,Parcelable {
    /**
     * Passes null for searchIMMessageList first, then the body fills it from the trailing count.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            null
    ) {
        val messageListSize = parcel.readInt()
        // A count of -1 leaves the list null, while 0 gives an empty list, so null and empty stay
        // distinct after a round trip.
        if (messageListSize >= 0) {
            val tmpMessageList = ArrayList<IMMessage>(messageListSize)
            for (index in 0 until messageListSize) {
                val item = parcel.readSerializable()
                // Items that do not come back as IMMessage are dropped, so the list can be shorter
                // than the count: a count of 3 with one other object yields 2 entries.
                if (item is IMMessage) {
                    tmpMessageList.add(item)
                }
            }
            searchIMMessageList = tmpMessageList
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tid)
        parcel.writeString(avatar)
        parcel.writeString(userName)
        parcel.writeString(recordName)
        parcel.writeInt(unReadCount)
        parcel.writeLong(lastMsgTime)
        parcel.writeString(msgContent)
        parcel.writeString(type)
        // Booleans are stored as one byte; the reader treats any non-zero byte as true.
        parcel.writeByte(if (insuranced) 1 else 0)
        parcel.writeInt(itemOtherType)
        parcel.writeByte(if (haveMore) 1 else 0)
        if (searchIMMessageList == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(searchIMMessageList!!.size)
            for (item in searchIMMessageList!!) {
                // Each message must be serializable at runtime for this write to succeed.
                parcel.writeSerializable(item)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up the factory through this CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<ChatListItemBean> {
        override fun createFromParcel(parcel: Parcel): ChatListItemBean {
            return ChatListItemBean(parcel)
        }
        override fun newArray(size: Int): Array<ChatListItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
