package com.selnotor.main.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.net.ApiRequestManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.selnotor.common.base.BaseViewModel
import com.selnotor.im.DoctorImInfo
import com.selnotor.im.IImApiService
import io.ganguo.library.dialog.LoadingDialogUtils

/**
 * 聊天列表：群聊会话（最近联系人）分页，补充服务端的患者信息。
 * pageState 0 全部、1 未读、2 搜索；emptyType 同 ChatListEmptyView.show 的 type。
 * 列表或空状态到达时关掉首次加载的 loading。
 */
class ChatListViewModel : BaseViewModel() {
    companion object {
        const val PAGE_SIZE = 20
    }

    private var pageState = 0
    private var hasMore = false
    private var loaded = 0
    private var listRequest = 0
    private val chatListData = MutableLiveData<Pair<Boolean, List<ChatListItemBean>>>()
    private val emptyType = MutableLiveData<Int>()

    /** 会话有新消息（收到或发出）时重读全部或未读列表；搜索结果不动。 */
    private val recentObserver = Observer<List<RecentContact>> {
        if (pageState != 2) getChatList()
    }

    init {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
    }

    override fun onCleared() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, false)
        super.onCleared()
    }

    fun getPageState(): Int = pageState

    fun setPageState(state: Int) {
        pageState = state
    }

    fun getHasMore(): Boolean = hasMore

    fun getChatListData(): LiveData<Pair<Boolean, List<ChatListItemBean>>> = chatListData

    fun getEmptyType(): LiveData<Int> = emptyType

    fun changeToAllTab() {
        pageState = 0
        getChatList()
    }

    fun changeToUnread(allData: List<ChatListItemBean>) {
        pageState = 1
        chatListData.value = Pair(false, allData.filter { it.unReadCount > 0 })
    }

    /**
     * 第一页或下一页会话；没有任何会话时 emptyType 为 1（暂无患者）。
     */
    fun getChatList(loadMore: Boolean = false) {
        val from = if (loadMore) loaded else 0
        val request = if (loadMore) listRequest else ++listRequest
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    val teams = result.orEmpty().filter { it.sessionType == SessionTypeEnum.Team }
                    if (teams.isEmpty() && !loadMore) {
                        LoadingDialogUtils.hideLoading()
                        hasMore = false
                        emptyType.value = if (code == 200) 1 else 0
                        return
                    }
                    val page = teams.drop(from).take(PAGE_SIZE)
                    hasMore = from + page.size < teams.size
                    loaded = from + page.size
                    requestInfo(hashMapOf("tid" to page.joinToString(",") { it.contactId })) { infos ->
                        // 较新的一次列表请求之后到达的旧结果丢弃
                        if (request != listRequest) return@requestInfo
                        val list = page.mapNotNull { contact ->
                            infos.firstOrNull { it.tid == contact.contactId }?.let { toBean(it, contact) }
                        }
                        // 未读页只留有未读消息的会话
                        chatListData.value = Pair(loadMore, if (pageState == 1) list.filter { it.unReadCount > 0 } else list)
                    }
                }
            })
    }

    /**
     * 按姓名搜索患者；空文本回到全部或未读列表。无结果时 emptyType 为 2。
     */
    fun search(text: String, unread: Boolean) {
        if (text.isBlank()) {
            pageState = if (unread) 1 else 0
            getChatList()
            return
        }
        pageState = 2
        val request = ++listRequest
        requestInfo(hashMapOf("name" to text)) { infos ->
            if (request != listRequest) return@requestInfo
            val service = NIMClient.getService(MsgService::class.java)
            val list = infos.map { toBean(it, service.queryRecentContact(it.tid, SessionTypeEnum.Team)) }
                .filter { !unread || it.unReadCount > 0 }
            chatListData.value = Pair(false, list)
            if (list.isEmpty()) {
                emptyType.value = 2
            }
        }
    }

    private fun requestInfo(params: HashMap<String, String>, onInfo: (List<DoctorImInfo>) -> Unit) {
        ApiRequestManager.request(IImApiService::class.java, { getDoctorImInfo(params) },
            {
                LoadingDialogUtils.hideLoading()
                onInfo(it.data.orEmpty())
            },
            { _, _ ->
                LoadingDialogUtils.hideLoading()
                emptyType.value = 0
            },
            viewModelScope)
    }

    private fun toBean(info: DoctorImInfo, contact: RecentContact?) = ChatListItemBean(
        info.tid, info.avatar, info.userName, info.recordName,
        unReadCount = contact?.unreadCount ?: 0,
        lastMsgTime = contact?.time ?: 0,
        // 自定义消息显示为系统消息
        msgContent = if (contact?.content == "[自定义消息]") "[系统消息]" else contact?.content ?: "",
        type = info.type,
        insuranced = info.insuranced
    )
}
