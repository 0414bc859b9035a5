/*
 * Shows one team chat session and keeps it current. On open it clears the session's unread count,
 * queries up to 100 stored messages and fetches the session's consultation info, which fills the
 * title, the patient tags and the bottom tab view. Every message that reaches the list goes
 * through onMessages: the first query, the status observer and the receive observer all call it,
 * and it scrolls to the last row whenever a row was added. The two observers are registered in
 * onCreate and must be removed in onDestroy. Quick-reply phrases are reloaded on each onResume,
 * and pictures or videos picked elsewhere return through onActivityResult and are sent into the
 * session.
 */
package com.elrivia.sun.ui.activity.doctor

import com.elrivia.sun.entity.JConsulting
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.sun.databinding.ActivityChattingBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.ui.adapter.MessageAdapter
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.im.ImManager
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.ui.activity.QuickReplyControlActivity
import com.elrivia.sun.ui.adapter.SimpleAdapter
import com.elrivia.sun.vm.BaseMenu
import com.elrivia.sun.vm.ChattingViewModel
import com.elrivia.sun.vm.InputLayoutViewModel
import com.elrivia.sun.vm.RecordAudioViewModel
import com.elrivia.sun.vm.StickerViewModel
import com.elrivia.sun.ui.widget.PickImageDialog
import com.elrivia.sun.web.CommonWebActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.selnotor.util.GeneUrls

/**
 * 与患者的群聊会话（activity_chatting）：打开时把该会话的未读消息记为已读，读取会话信息（患者、预约、
 * 底部功能格），按消息类型以 MessageAdapter 的各 msg_* 行列出消息，底部输入栏发送文字和按住说话录的语音，收到的消息随到随显。
 * 由聊天列表、搜索结果、历史记录和各业务页通过 makeIntent 打开。
 */
class ChattingActivity : AppCompatActivity() {

    /**
     * Keys of the intent extras that the makeIntent overloads write and onCreate reads back.
     */
    companion object {
        const val EXTRA_TID = "tid"
        const val EXTRA_SCROLL_BOTTOM = "scroll_bottom"
        const val EXTRA_ANCHOR = "anchor"
        const val EXTRA_SEARCH_TEXT = "search_text"

        /**
         * Opens the session with scrollBottom set to true. Despite the name, every makeIntent
         * overload starts the screen itself and returns nothing.
         */
        @JvmStatic
        fun makeIntent(context: Context, tid: String?) {
            makeIntent(context, tid, true)
        }

        @JvmStatic
        fun makeIntent(context: Context, tid: String?, scrollBottom: Boolean) {
            start(context, Intent(context, ChattingActivity::class.java)
                .putExtra(EXTRA_TID, tid)
                .putExtra(EXTRA_SCROLL_BOTTOM, scrollBottom))
        }

        /** Opens the chat of a consultation. */
        @JvmStatic
        fun makeIntent(context: Context, consulting: JConsulting) {
            makeIntent(context, consulting.tid)
        }

        /**
         * 从搜索结果打开：定位到 anchor 这条消息，并高亮 searchText。
         */
        @JvmStatic
        fun makeIntent(context: Context, tid: String?, anchor: IMMessage?, searchText: String) {
            // The anchor goes in as a serializable extra. onCreate reads it back with
            // getSerializableExtra and scrolls to it only once the first message query has filled
            // the list.
            start(context, Intent(context, ChattingActivity::class.java)
                .putExtra(EXTRA_TID, tid)
                .putExtra(EXTRA_ANCHOR, anchor)
                .putExtra(EXTRA_SEARCH_TEXT, searchText))
        }

        /**
         * Shared by all the makeIntent overloads. FLAG_ACTIVITY_NEW_TASK is added only when the
         * context is not an Activity, because Android refuses to start an activity from such a
         * context without it.
         */
        private fun start(context: Context, intent: Intent) {
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * When the extra is missing this is an empty string, and that value is then passed as the
     * session id to every SDK call and view model.
     */
    val tid: String by lazy { intent.getStringExtra(EXTRA_TID) ?: "" }

    lateinit var binding: ActivityChattingBinding
    val adapter = MessageAdapter()
    /**
     * Built lazily because it needs the activity itself.
     */
    private val viewModel by lazy { ChattingViewModel(this) }

    /** 本会话的消息（发出的或收到的）一到就加进列表；收到的即记为已读。 */
    private val statusObserver = Observer<IMMessage> { onMessages(listOf(it)) }
    /**
     * The unread count is cleared only when onMessages reports that at least one row was added for
     * this tid. A batch that adds nothing leaves the count as it is.
     */
    private val receiveObserver = Observer<List<IMMessage>> {
        if (onMessages(it)) {
            NIMClient.getService(MsgService::class.java).clearUnreadCount(tid, SessionTypeEnum.Team)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val msgService = NIMClient.getService(MsgService::class.java)
        // Cleared before anything is shown, so opening the chat marks its pending messages as
        // read.
        msgService.clearUnreadCount(tid, SessionTypeEnum.Team)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chatting)
        binding.header.toolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.header.toolBar.setNavigationOnClickListener { onBackPressed() }
        // The same InputLayoutViewModel instance goes to the binding and to the view model. The
        // quick-reply back button later sets keyboardType on this shared object.
        val inputLayout = InputLayoutViewModel(tid)
        binding.inputLayout = inputLayout
        binding.input.setAudioVM(RecordAudioViewModel(this, tid))
        viewModel.setTid(tid)
        viewModel.setInputLayout(inputLayout)
        binding.chatBottomTabView.viewModel = viewModel
        binding.customAction.layoutManager = GridLayoutManager(this, 4)
        binding.customAction.adapter = viewModel.simpleAdapter
        binding.sticker.data = StickerViewModel(this, binding.sticker)
        setupQuickReply()
        // When the screen was not opened from a search there is no extra, and the keyword is an
        // empty string.
        adapter.keyword = intent.getStringExtra(EXTRA_SEARCH_TEXT) ?: ""
        // stackFromEnd keeps a short conversation at the bottom of the screen, next to the input
        // bar.
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh is switched off, so the query below is the only load of earlier
        // messages.
        binding.refreshLayout.isEnabled = false
        // The query asks for at most 100 messages of this team session.
        msgService.queryMessageList(tid, SessionTypeEnum.Team, 0, 100)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    // A failed query with a null result adds no rows. The returned list is
                    // reversed before it is added.
                    onMessages(result.orEmpty().reversed())
                    // 从搜索结果打开：列表排好后定位到 anchor 这条消息，而不是最新一条
                    val anchor = adapter.indexOf((intent.getSerializableExtra(EXTRA_ANCHOR) as? IMMessage)?.uuid)
                    // post defers the scroll until after the scroll to the last row that
                    // onMessages has just made, so the anchored message ends up in view. An index
                    // below zero, meaning the anchor was not found, leaves the list at its newest
                    // row.
                    if (anchor >= 0) binding.recyclerView.post { binding.recyclerView.scrollToPosition(anchor) }
                }
            })
        // Both observers feed onMessages. They are registered with true here and unregistered with
        // false in onDestroy.
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
        // A null answer is ignored. The bottom tab view is made visible only here, once the
        // session info has arrived.
        ServiceFactory.of(AppointmentModule::class.java).getPatientAllChatInfo(tid)
            .enqueue(object : ApiCallback<JConsulting>() {
                override fun handleResponse(data: JConsulting?) {
                    data ?: return
                    binding.data = data
                    adapter.setSession(data)
                    viewModel.setSession(data)
                    binding.header.tbTitle.text = data.patient?.name
                    binding.chatBottomTabView.visibility = android.view.View.VISIBLE
                    binding.chatBottomTabView.bindData(data.bottomTabs)
                    binding.chatTopTagView.setTags(data.patientTags)
                }
            })
    }

    /** 相册或相机取回的图片（功能格、更多面板的「图片」）和功能格「拍视频」拍下的视频发进本会话。 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The video branch compares the raw requestCode, while the image branch maps it through
        // PickImageDialog.getRequestCode first. The video is sent with zero for all three numeric
        // arguments and the file name as its display name.
        if (resultCode == RESULT_OK && requestCode == ChattingViewModel.REQUEST_CAMERA_VIDEO) {
            val video = PickImageDialog.handleGalleryRequest(this, data) ?: return
            NIMClient.getService(MsgService::class.java)
                .sendMessage(MessageBuilder.createVideoMessage(tid, SessionTypeEnum.Team, video, 0, 0, 0, video.name), false)
            return
        }
        // A cancelled result, or one for any other request, is ignored.
        if (resultCode != RESULT_OK || PickImageDialog.getRequestCode(requestCode) != ChattingViewModel.REQUEST_PICK_IMAGE) return
        // When no picture can be read from the result, nothing is sent.
        val picture = PickImageDialog.handleRequest(this, data, requestCode) ?: return
        NIMClient.getService(MsgService::class.java)
            .sendMessage(MessageBuilder.createImageMessage(tid, SessionTypeEnum.Team, picture), false)
    }

    /**
     * Holds the quick-reply rows. It starts empty and is filled in onResume.
     */
    private val phrases = SimpleAdapter<BaseMenu, ViewDataBinding>()

    /** 快捷回复面板：医生的常用语（快捷回复管理页所存），点一条即发进本会话；「管理」「添加」打开管理页。 */
    private fun setupQuickReply() {
        val panel = binding.quickReply
        panel.replyRecyclerview.layoutManager = LinearLayoutManager(this)
        panel.replyRecyclerview.adapter = phrases
        // The manage button and the add button both open the same management page for this
        // session.
        val manage = View.OnClickListener { QuickReplyControlActivity.start(this, tid, SessionTypeEnum.Team, true) }
        panel.replyManage.setOnClickListener(manage)
        panel.replyAdd.setOnClickListener(manage)
        // Sets keyboardType back to 0 on the shared input layout, which closes the quick-reply
        // panel.
        panel.replyBack.setOnClickListener { binding.inputLayout?.keyboardType = 0 }
    }

    /** 回到会话时重读常用语（管理页可能改过）。 */
    override fun onResume() {
        super.onResume()
        // Runs on every resume. The list is cleared before the new phrases are added, so rows
        // never pile up. A null response leaves the list empty.
        ServiceFactory.of(ImModule::class.java).phraseList.enqueue(object : ApiCallback<List<Phrase>>() {
            override fun handleResponse(response: List<Phrase>?) {
                phrases.clear()
                phrases.addAll(response.orEmpty().map { phrase ->
                    BaseMenu(R.layout.item_chat_menu_reply, 0, phrase.value, View.OnClickListener {
                        // A tap sends the phrase's text into this session as a text message.
                        ImManager.getInstance().sentTextMsg(tid, SessionTypeEnum.Team, phrase.value, true)
                    })
                })
            }
        })
    }

    override fun onDestroy() {
        // The observers are removed before super.onDestroy, so no message callback reaches an
        // activity that is being torn down.
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        super.onDestroy()
    }

    /** Adds the rows of the session's new messages and shows the newest; true when any was added. */
    private fun onMessages(list: List<IMMessage>): Boolean {
        // When adapter.addMessages adds nothing, the list is not scrolled and false is returned.
        if (!adapter.addMessages(tid, list)) return false
        // addMessages returned true, so the adapter holds at least one row and itemCount - 1 is a
        // valid index.
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        return true
    }

    /** 功能格「增值服务」：本版本没有增值服务页。 */
    fun onClickAddService() {
        lowVersion()
    }

    /** 功能格「基因检测」：推荐基因检测的网页。 */
    fun onClickGeneCheck() {
        // Passes 0, "chat" and this session's tid to build the URL of the page.
        CommonWebActivity.start(this, GeneUrls.geneRecommendListUrlHTML(0, "chat", tid))
    }

    /** 功能格「赠送消息」：本版本没有赠送消息的页面。 */
    fun clickGiveMsg() {
        lowVersion()
    }

    /** 功能格「转诊」：从订单（AppointmentHandler）转诊，会话里没有转诊页。 */
    fun onClickReferral() {
        lowVersion()
    }

    /** 功能格「量表」：量表套餐的网页。 */
    fun onClickScale() {
        CommonWebActivity.start(this, GeneUrls.scalePaclageUrlHTML())
    }

    /**
     * The three menu entries that have no page here all show this same toast.
     */
    private fun lowVersion() {
        Toast.makeText(this, "当前App版本较低，请前往商店升级!", Toast.LENGTH_SHORT).show()
    }
}
