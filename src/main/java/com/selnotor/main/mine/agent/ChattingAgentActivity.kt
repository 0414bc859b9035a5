/*
 * Runs a team chat screen for the session whose id arrives in the "tid" intent extra. History
 * comes from the activity view model's imListLiveData into a MessageAdapter, and a broadcast
 * receiver then keeps the list current with send, receive, delete and revoke-to-edit events whose
 * action names end with the account's voip id. Below the input, keyboardType picks the soft
 * keyboard, the sticker panel or the custom-action row, and KeyboardWatcher callbacks reset it. A
 * multi-select mode started by broadcast flags each TextMsg row and slides in a copy and delete
 * bar. The receiver is registered in setupSubscribers and unregistered in onDestroy, and it drops
 * any message whose sessionId differs from tid.
 */
package com.selnotor.main.mine.agent

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.AccountConfig
import com.elrivia.sun.databinding.IncludeStickerBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.im.ImMsgContentManager
import com.elrivia.sun.entity.im.MsgHandler
import com.elrivia.sun.entity.im.TextMsg
import com.elrivia.sun.entity.im.TextMsgFactory
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.im.ImManager
import com.elrivia.sun.input.KeyboardWatcher
import com.elrivia.sun.ui.adapter.MessageAdapter
import com.elrivia.sun.ui.dialog.FullEditTextFragmentDialog
import com.elrivia.sun.ui.fragment.RefreshEmoticonEvent
import com.elrivia.sun.ui.widget.ExtendedEditText
import com.elrivia.sun.util.SensitiveWordsUtils
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.ChatItem
import com.elrivia.sun.vm.ChattingViewModel
import com.elrivia.sun.vm.InputLayoutViewModel
import com.elrivia.sun.vm.StickerViewModel
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.tendcloud.dot.DotOnclickListener.getDotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getTAG
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast

import io.ganguo.library.ActivityStack
import io.ganguo.library.event.bus.BusProvider
import io.ganguo.library.util.Systems

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 专属医生助理 - 聊天
 */
class ChattingAgentActivity : ZyCustomViewModelActivity<ChatAgentViewModel>(),
    ExtendedEditText.OnKeyboardEventListener,
    KeyboardWatcher.Listener {

    /**聊天列表刷新*/
    private val refreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.refreshLayout) }

    /**
     * Lays out in reverse (see initViews), so adapter index 0 is drawn at the bottom.
     */
    private val chatRecyclerView by lazy { findViewById<RecyclerView>(R.id.chatRecyclerView) }

    /**
     * Horizontal row of custom actions, visible only while keyboardType is TYPE_CUSTOM_ACTION.
     */
    private val toolsRecyclerView by lazy { findViewById<RecyclerView>(R.id.toolsRecyclerView) }

    /**
     * Holds the sticker layout, which onClickShowEmoji inflates into it on first use; childCount 0
     * means it has not been inflated yet.
     */
    private val chatEmojiLayout by lazy { findViewById<FrameLayout>(R.id.chatEmojiLayout) }

    val evInput: ExtendedEditText by lazy { findViewById<ExtendedEditText>(R.id.evInput) }

    private val tvCustomAction: TextView by lazy { findViewById<TextView>(R.id.tvCustomAction) }

    private val sendBtn: Button by lazy { findViewById<Button>(R.id.sendBtn) }

    private val tvCancel: TextView by lazy { findViewById<TextView>(R.id.tvCancel) }

    private val llMultipleSelection: View by lazy { findViewById<View>(R.id.llMultipleSelection) }

    /**
     * Stays null until the emoji panel is first opened, and is unbound in onDestroy.
     */
    private var emojiLayoutBinding: IncludeStickerBinding? = null

    private val tvEmotion: TextView by lazy { findViewById<TextView>(R.id.tvEmotion) }

    /**键盘内容类型 [TYPE_EMOTICON] [TYPE_CUSTOM_ACTION]*/
    private var keyboardType = 0


    /**多选模式*/
    private var multiSelectMode = false

    /**键盘监听器*/
    private val keyboardWatcher by lazy { KeyboardWatcher(this) }

    /**
     * Opens the full-screen editor; checkAndChangeFullTextViewShowStatus decides its visibility
     * from the current input text.
     */
    private val ivFullText by lazy { findViewById<ImageView>(R.id.iv_full_text) }

    /**
     * Stores the new type, updates the emoji icon, then shows at most one panel: TYPE_EMOTICON
     * shows the sticker panel, TYPE_CUSTOM_ACTION shows the tools row, and 0 or any other value
     * hides both. Only the two panel cases clear input focus; type 0 does not bring the keyboard
     * back.
     */
    private fun changeKeyboardType(type: Int) {
        this.keyboardType = type
        changeTvEmotionShowBG()
        when (type) {
            TYPE_EMOTICON -> {
                evInput.clearFocus()
                toolsRecyclerView.visibility = View.GONE
                chatEmojiLayout.visibility = View.VISIBLE
                // Posted each time the sticker panel opens, not only when it is first inflated.
                BusProvider.post(RefreshEmoticonEvent())
            }
            TYPE_CUSTOM_ACTION -> {
                evInput.clearFocus()
                toolsRecyclerView.visibility = View.VISIBLE
                chatEmojiLayout.visibility = View.GONE
            }
            else -> {
                toolsRecyclerView.visibility = View.GONE
                chatEmojiLayout.visibility = View.GONE
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun changeMode(multiMode: Boolean) {
        // Returns early when the mode is unchanged, so a repeated multi-select broadcast does not
        // wipe the current selection.
        if (multiMode == multiSelectMode) return
        multiSelectMode = multiMode
        // Only TextMsg rows get the checkbox flag, and every selection is cleared on both entering
        // and leaving the mode.
        chatAdapter.data.forEach {
            if (it is TextMsg) {
                it.apply {
                    isMultipleSelection = multiMode
                    isUserSelected = false
                }
            }
        }
        // A full refresh is used because every visible row can change its checkbox state.
        chatAdapter.notifyDataSetChanged()
        if (multiMode) {
            showMultipleSelection()
        } else {
            hideMultipleSelection()
        }
    }

    /**
     * The button shows the keyboard drawable while the sticker panel is open and the emotion
     * drawable otherwise.
     */
    private fun changeTvEmotionShowBG() {
        if (keyboardType == TYPE_EMOTICON)
            tvEmotion.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_chat_keyboard, null)
        else
            tvEmotion.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.nim_message_input_emotion,
                null
            )
    }

    /**
     * Slides the bar down by its own height over 500 ms, so a 120 px bar moves from 0 to 120. The
     * bar is set GONE only when the animation ends, so it stays drawn while it slides out.
     */
    private fun hideMultipleSelection() {
        tvCancel.visibility = View.GONE
        val height = llMultipleSelection.height
        val animation = TranslateAnimation(0f, 0f, 0f, height.toFloat())
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                llMultipleSelection.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        animation.duration = 500
        llMultipleSelection.startAnimation(animation)
    }

    /**
     * Collects selected TextMsg rows in adapter order. New rows are inserted at index 0, so recent
     * messages sit first, and the reverse puts the copied text in older-to-newer order.
     */
    private fun onClickBottomCopy() {
        val msgList = mutableListOf<ChatItem>()
        chatAdapter.data.forEach {
            if (it is TextMsg && it.isUserSelected) msgList.add(it)
        }
        if (msgList.isEmpty()) {
            showToast("请选择需要复制的消息")
            return
        }
        msgList.reverse()
        try {
            val clipData = ClipData.newPlainText(
                "Label",
                ImMsgContentManager.getMsgContentByList(msgList).toString()
            )
            // If the service is not a ClipboardManager, the method returns quietly with no toast
            // and stays in multi-select mode.
            val clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            clipboardManager.setPrimaryClip(clipData)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            return
        }
        changeMode(false)
        showToast("复制成功")
    }

    /**
     * Gathers the msgIds of selected rows and deletes them only after the dialog's right button is
     * pressed. Rows are not removed here; onReceiveMsgDelete removes a row when its DELETE_MSG
     * broadcast arrives.
     */
    private fun onClickBottomDelete() {
        val msgList = mutableListOf<String>()
        chatAdapter.data.forEach {
            if (it is TextMsg && it.isUserSelected) msgList.add(it.msgId)
        }
        if (msgList.isEmpty()) {
            showToast("请选择需要删除的消息")
            return
        }
        CommonDialog(this).run {
            setContent("确定要删除吗？")
            setLeftBtnText("取消")
            setRightBtnText("删除")
            setRightBtnClickListener {
                dismiss()
                MsgHandler.deleteMessages(msgList)
                changeMode(false)
            }
            show()
        }
    }

    /**
     * Toggles the tools row. When opening it, the soft keyboard is hidden first and the panel is
     * shown 300 ms later on the main thread, giving the keyboard time to close before the row
     * takes its place.
     */
    private fun onClickShowCustomAction() {
        if (keyboardType == TYPE_CUSTOM_ACTION) {
            changeKeyboardType(0)
        } else {
            Systems.hideKeyboard(this)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                changeKeyboardType(TYPE_CUSTOM_ACTION)
            }
        }
    }

    /**
     * Pressed while the sticker panel is open, it refocuses the input, shows the keyboard and
     * resets the type to 0. Otherwise it inflates the sticker layout once, attached to
     * chatEmojiLayout, and then uses the same hide-then-delay step as the tools row.
     */
    private fun onClickShowEmoji() {
        if (keyboardType == TYPE_EMOTICON) {
            evInput?.let {
                it.requestFocus()
                Systems.showKeyboard(it)
            }
            changeKeyboardType(0)
        } else {
            if (chatEmojiLayout.childCount == 0) {
                emojiLayoutBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.include_sticker,
                        chatEmojiLayout,
                        true
                    )
                emojiLayoutBinding?.apply {
                    rootVisibility = true
                    data = StickerViewModel(this@ChattingAgentActivity, emojiLayoutBinding)
                }
            }
            Systems.hideKeyboard(this)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                changeKeyboardType(TYPE_EMOTICON)
            }
        }
    }

    /**
     * Supplies the adapter for the custom-action row.
     */
    private val customActionViewModel by lazy { ChattingViewModel(this) }

    /**
     * Expects a serializable IMMessage under "DATA" and ignores other sessions and messages that
     * MsgHandler rejects. A message whose msgId is already listed replaces that row in place. Any
     * other message is inserted at index 0, the bottom of the reversed list, and scrolled to after
     * a short delay.
     */
    private fun onReceiveMsg(isReceive: Boolean, intent: Intent) {
        val message = intent.getSerializableExtra("DATA") as? IMMessage ?: return
        if (message.sessionId != tid) return
        val msg = TextMsgFactory.fromYXMessage(message)
        if (!MsgHandler.isValid(msg)) return
        // Stays -1 when nothing matches. The scan covers the whole list, so with duplicate ids the
        // last matching index wins.
        var replacePos = -1
        chatAdapter.data.forEachIndexed { index, data ->
            if (data is TextMsg && data.msgId == msg.msgId) replacePos = index
        }
        if (replacePos >= 0) {
            chatAdapter.update(replacePos, msg)
            chatAdapter.notifyItemChanged(replacePos)
        } else {
            chatAdapter.add(0, msg)
            chatAdapter.notifyItemInserted(0)
            // The 200 ms delay lets the insertion settle before scrolling; any exception is only
            // logged.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(200)
                try {
                    chatRecyclerView?.scrollToPosition(0)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
        // Only incoming messages (isReceive true) mark the session read; the user's own sends do
        // not.
        if (isReceive) {
            activityViewModel?.readAllMsg()
        }
    }

    /**
     * Matches the message uuid against each row's msgId and removes only the last match; nothing
     * happens if no row matches.
     */
    private fun onReceiveMsgDelete(intent: Intent) {
        val message = intent.getSerializableExtra("DATA") as? IMMessage ?: return
        if (message.sessionId != tid) return
        var pos = -1
        chatAdapter.data.forEachIndexed { index, data ->
            if (data is TextMsg && data.msgId == message.uuid) pos = index
        }
        if (pos >= 0) {
            chatAdapter.data.removeAt(pos)
            chatAdapter.notifyItemRemoved(pos)
        }
    }

    /**
     * Empty until initByIntentData runs; the receiver compares every incoming sessionId against
     * it.
     */
    private var tid: String = ""
    private var name: String = ""

    override fun getViewModelClass(): Class<ChatAgentViewModel> {
        return ChatAgentViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chatting_agent
    }

    /**
     * A blank tid makes this return false before the name is read, skipping super and leaving the
     * view model's tid unset. A blank name falls back to the default assistant title.
     */
    override fun initByIntentData(): Boolean {
        tid = intent?.getStringExtra("tid") ?: ""
        if (tid.isBlank()) return false
        name = intent?.getStringExtra("name") ?: ""
        if (name.isBlank()) name = "我的专属医生助理"
        activityViewModel?.tid = tid
        ZyLog.d(getTAG(this), "initByIntentData tid=$tid, name=$name")
        return super.initByIntentData()
    }

    override fun getPageTitle(): String {
        return name
    }

    /**
     * Flag passed as true; its meaning lies inside MessageAdapter.
     */
    private val chatAdapter by lazy { MessageAdapter(true) }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        keyboardWatcher.setListener(this)

        tvCustomAction.setOnClickListener(getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onClickShowCustomAction()
            }
        }))
        //聊天列表
        chatRecyclerView.apply {
            // reverseLayout is true, so index 0 sits at the bottom and scrollToPosition(0) shows
            // the newest inserted message.
            layoutManager = LinearLayoutManager(
                this@ChattingAgentActivity,
                LinearLayoutManager.VERTICAL,
                true
            )
            adapter = chatAdapter
            // Returning isRefreshing consumes touches while a refresh runs, which blocks
            // scrolling; otherwise the list handles touches normally.
            setOnTouchListener { _, _ -> refreshLayout.isRefreshing }
            setOnClickListener(getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    Systems.hideKeyboard(this@ChattingAgentActivity)
                    if (keyboardType != 0) {
                        changeKeyboardType(0)
                    }
                }
            }))
        }

        toolsRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@ChattingAgentActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            adapter = customActionViewModel.getSimpleAdapter()
        }
        //发送
        sendBtn.setOnClickListener(getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The text is trimmed here, and sendMsg then rejects blank input.
                sendMsg(evInput.text.toString().trim())
            }
        }))
        //输入框监听
        evInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The send button is visible only while the text is non-blank; the full-text icon is
            // re-evaluated on every edit.
            override fun afterTextChanged(s: Editable?) {
                sendBtn.visibility =
                    if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                FullEditTextFragmentDialog.checkAndChangeFullTextViewShowStatus(
                    evInput,
                    ivFullText,
                    (evInput.text ?: "").toString()
                )
            }
        })
        //表情
        tvEmotion?.setOnClickListener(getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onClickShowEmoji()
            }
        }))
        //删除
        findViewById<TextView>(R.id.tvChattingDelete).setOnClickListener(
            getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    onClickBottomDelete()
                }
            })
        )
        //复制
        findViewById<TextView>(R.id.tvChattingCopy).setOnClickListener(
            getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    onClickBottomCopy()
                }
            })
        )
        //取消
        tvCancel.setOnClickListener(getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                changeMode(false)
            }
        }))
        //刷新
        refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true; the spinner is turned off in the imListLiveData
            // observer.
            activityViewModel?.getIMList(true)
        }

        ivFullText.setOnClickListener(getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {

                Systems.hideKeyboard(this@ChattingAgentActivity)
                // The editor starts with the current input. Its enter callback writes the edited
                // text back and moves the cursor to the end, and its send callback sends directly.
                val dialog = FullEditTextFragmentDialog().apply {
                    setBaseTextInfo(evInput.text.toString())
                }
                dialog.setEnterCallBack { editable ->
                    editable?.let {
                        evInput.setText(editable)
                        evInput.setSelection(evInput.text?.length ?: 0)
                    }
                }
                dialog.setSendCallBack { editableText -> sendMsg(editableText) }
                // Registered weakly so the keyboard callbacks below can forward events to this
                // dialog while it is showing.
                InputLayoutViewModel.setWeakShowingInputTextDialog(WeakReference(dialog))
                dialog.show(supportFragmentManager)
            }
        }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are forwarded to the view model.
        if (resultCode == RESULT_OK) {
            activityViewModel?.onActivityResult(this, requestCode, data)
        }
    }


    /**
     * Back closes an open panel first, then leaves multi-select, and only then does the default
     * back action.
     */
    override fun onBackPressed() {
        if (keyboardType != 0) {
            changeKeyboardType(0)
        } else if (multiSelectMode) changeMode(false)
        else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        emojiLayoutBinding?.unbind()
        keyboardWatcher.destroy()
        // unregisterReceiver throws if the receiver is not registered, so any exception is only
        // logged.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    /**
     * Forwards the event to the full-text dialog only if the weak reference still holds one.
     */
    override fun onKeyboardClosed() {
        InputLayoutViewModel.getWeakShowingInputTextDialog()?.get()
            .let { it as? FullEditTextFragmentDialog }?.keyboardClosed()
    }

    /**
     * Closes any open panel when the keyboard is dismissed.
     */
    override fun onKeyboardDismiss() {
        if (keyboardType != 0) {
            changeKeyboardType(0)
            Systems.hideKeyboard(this)
        }
    }

    override fun onKeyboardShown(keyboardSize: Int) {
        // Resets panels whenever the keyboard appears, so a panel and the soft keyboard are not
        // shown together.
        changeKeyboardType(0)
        InputLayoutViewModel.getWeakShowingInputTextDialog()?.get()
            .let { it as? FullEditTextFragmentDialog }?.keyboardShown(keyboardSize)
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared input registration while paused; onResume sets it back, so it points
        // only at the resumed screen's input.
        InputLayoutViewModel.setInputTextView(null)
        Systems.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        InputLayoutViewModel.setInputTextView(evInput)
    }

    /**
     * Action names must match those added in setupSubscribers, and each one except multi-select
     * carries the current voip account suffix.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "SEND_MSG${AccountConfig.getVoipAccount()}" -> onReceiveMsg(false, intent)

                "RECEIVE_MSG${AccountConfig.getVoipAccount()}" -> onReceiveMsg(true, intent)

                "multiple_selectionChatting" -> {
                    Systems.hideKeyboard(this@ChattingAgentActivity)
                    changeKeyboardType(0)
                    changeMode(true)
                }

                //删除
                "DELETE_MSG" + AccountConfig.getVoipAccount() -> onReceiveMsgDelete(intent)

                "REVOKE_MESSAGE_TO_EDIT${AccountConfig.getVoipAccount()}" -> {
                    // Revoke-to-edit runs only while this activity is on top. It appends the
                    // revoked text to the current input, moves the cursor to the end and refreshes
                    // the full-text icon.
                    val topActivity = ActivityStack.getTopActivity()
                    if (topActivity !is ChattingAgentActivity) {
                        return
                    }
                    val data = intent.getStringExtra("DATA")
                    if (StringUtil.isNoEmpty(data)) {
                        data?.let { editableText ->
                            evInput.setText(evInput.text.toString() + editableText)
                            evInput.setSelection(evInput.text?.length ?: 0)
                            FullEditTextFragmentDialog.checkAndChangeFullTextViewShowStatus(
                                evInput,
                                ivFullText,
                                (evInput.text ?: "").toString()
                            )
                        }
                    } else {
                        ZyLog.d(
                            getTAG(this),
                            "REVOKE_MESSAGE_TO_EDIT editText is null"
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupSubscribers() {
        super.setupSubscribers()
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(receiver, IntentFilter().apply {
            addAction("SEND_MSG${AccountConfig.getVoipAccount()}")
            addAction("RECEIVE_MSG${AccountConfig.getVoipAccount()}")
            addAction("DELETE_MSG${AccountConfig.getVoipAccount()}")
            addAction("multiple_selectionChatting")
            addAction("REVOKE_MESSAGE_TO_EDIT${AccountConfig.getVoipAccount()}")
        }, Context.RECEIVER_NOT_EXPORTED)
        // Each emission stops the refresh spinner and appends the list to the adapter, followed by
        // a full refresh.
        activityViewModel?.imListLiveData?.observe(this) { list ->
            refreshLayout.isRefreshing = false
            chatAdapter.addAll(list)
            chatAdapter.notifyDataSetChanged()
        }
        // Marks the session read, then requests the first page without the refresh flag.
        activityViewModel?.readAllMsg()
        activityViewModel?.getIMList()
    }

    /**
     * A blank message or one with a sensitive word only shows a toast and keeps the input text.
     * Otherwise the text goes to the tid team session and the input is cleared, which also hides
     * the send button through the watcher.
     */
    private fun sendMsg(msg: String?) {
        when {
            msg.isNullOrBlank() -> showToast("不能发送空消息")
            SensitiveWordsUtils.contains(msg) -> showToast("您输入的内容带有敏感词，请修改后再发送")
            else -> {
                ImManager.getInstance().sentTextMsg(
                    tid,
                    SessionTypeEnum.Team, msg, true
                )
                evInput.setText("")
            }
        }
    }

    /**
     * The bar is set INVISIBLE first so it gets measured without being drawn. The posted block
     * runs after layout, when height is real, and slides the bar up from that height to 0 over 500
     * ms.
     */
    private fun showMultipleSelection() {
        tvCancel.visibility = View.VISIBLE
        llMultipleSelection.visibility = View.INVISIBLE
        llMultipleSelection.post {
            llMultipleSelection.visibility = View.VISIBLE
            val height = llMultipleSelection.height
            val animation = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
            animation.duration = 500
            llMultipleSelection.startAnimation(animation)
        }
    }

    companion object {

        /**
         * Puts the tid and name extras that initByIntentData reads; a blank tid makes that method
         * return false.
         */
        @JvmStatic
        fun start(context: Context, tid: String, name: String) {
            context.startActivity(Intent(context, ChattingAgentActivity::class.java)
                .putExtra("tid", tid).putExtra("name", name))
        }

        /**表情*/
        private const val TYPE_EMOTICON = 1

        /**自定义*/
        private const val TYPE_CUSTOM_ACTION = 2

    }

}
