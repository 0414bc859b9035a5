/*
 * Lets the user list, add, edit, reorder and send quick-reply phrases for an IM session. On start,
 * insertPhrase fetches the phrases from the server and fills a SortedListAdapter with one item per
 * phrase, keeping a copy in phrases. The save button first checks a per-user limit and then opens
 * showQuickReplyDialog in add mode; the same dialog also has an edit mode that takes an existing
 * item. replyClick checks the text and queues an add or edit request. With send set, it also posts
 * the text to the session described by the teamId, sessionType and enablePush extras that start
 * puts into the intent.
 */
package com.elrivia.sun.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.im.ImManager
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.SensitiveWordsUtils
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.vm.ItemTextInput2
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.base.SingleClickListener
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.util.NumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuickReplyControlActivity : BaseViewModelActivity<BaseViewModel>() {

    val rcList by lazy {
        findViewById<RecyclerView>(R.id.rc_list)
    }

    val tvSave by lazy {
        findViewById<TextView>(R.id.tvSave)
    }

    override fun getPageTitle() = "快捷回复管理"
    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_quick_reply

    /**
     * Created in initViews and null before then; callers fall back to a size of 0 or skip their
     * work.
     */
    private var adapter: SortedListAdapter<ViewDataBinding>? = null

    /**
     * Phrase count, set from the fetch response and read again from the adapter before each add.
     */
    private var phraseSize: Int = 0

    internal val api = ServiceFactory.of(ImModule::class.java)

    /**
     * Copy of the server's phrase list, rebuilt on every fetch; it stays null until the first
     * response arrives.
     */
    internal var phrases: ArrayList<Phrase>? = null

    override fun initViews() {
        adapter = SortedListAdapter<ViewDataBinding>()
        rcList.adapter = adapter
        rcList.layoutManager = LinearLayoutManager(this)

        adapter?.let {
            insertPhrase(it)
        }

        tvSave.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // A stored limit of 0 is treated as the default of 20. For example, a stored limit
                // of 5 with 5 items already in the adapter shows the limit toast and opens no
                // dialog.
                val phraseCount = PreferenceUtils.getInt("phrase_count", 20)
                val count = if (phraseCount == 0) 20 else phraseCount
                phraseSize = adapter?.size() ?: 0
                if (phraseSize >= count) {
                    ToastUtils.makeText(this@QuickReplyControlActivity, "快捷回复最多只能设置${count}个", Toast.LENGTH_SHORT).show()
                    return
                }
                showQuickReplyDialog(null, adapter)

            }
        }))
    }

    internal fun insertPhrase(adapter: SortedListAdapter<ViewDataBinding>) {
        api.getPhraseList().enqueue(object : ApiCallback<List<Phrase>>() {
            override fun handleResponse(response: List<Phrase>?) {

                // The copy is cleared rather than appended to, so a repeated fetch doesn't
                // duplicate entries in phrases; the adapter itself is only ever inserted into
                // here.
                if (phrases == null) {
                    phrases = ArrayList()
                } else {
                    phrases?.clear()
                }
                response?.forEach {
                    phrases?.add(it)
                }
                // Each item gets a position equal to its index in the response and carries the
                // phrase id as a string. The edit and exchange requests later convert that string
                // back to a number.
                if (response?.isNotEmpty() == true) {
                    phraseSize = response.size
                    for (i in 0..response.size - 1) {
                        val phrase = response[i]
                        val item = ItemTextInput2(R.layout.item_quick_reply, phrase.value, "")
                        item.isClickable = true
                        item.position = NumberUtils.toLong(i)
                        item.itemId = phrase.id.toString()
                        item.setOnClickListener {

                        }

                        item.setClickCallBack(PhraseClickCallBack(this@QuickReplyControlActivity, adapter, item, phrase))
                        adapter.insert(item)
                    }
                }
            }
        })
    }

    internal fun showQuickReplyDialog(input: ItemTextInput2?, adapter: SortedListAdapter<ViewDataBinding>?) {
        if (adapter == null) return
        val dialog = Dialog(this, R.style.dialog_default_style)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_add_quick_reply, null)
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        DialogHelper.setWindowDegree(dialog, this, 0.8, -1.0)
        dialog.show()
        // phrase stays null in add mode. In edit mode it is rebuilt from the item, so replyClick
        // can detect an unchanged edit and send the id.
        var phrase: Phrase? = null
        val text = contentView.findViewById<EditText>(R.id.et_input)
        val save = contentView.findViewById<View>(R.id.save)
        val title = contentView.findViewById<TextView>(R.id.tv_title)
        if (input != null) {
            title.text = "编辑快捷回复"
            text.setText(input.title)
            phrase = Phrase()
            phrase.id = NumberUtils.toInt(input.itemId)
            phrase.value = input.title
        }

        // Save goes through SaveClickListener, while save-and-send calls replyClick directly with
        // send set to true.
        save.setOnClickListener(DotOnclickListener.getDotOnclickListener(SaveClickListener(this, phrase, text, adapter, dialog)))

        val saveSend = contentView.findViewById<View>(R.id.save_send)
        saveSend.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                replyClick(phrase, text, adapter, dialog, true)
            }
        }))

        val close = contentView.findViewById<View>(R.id.close)
        close.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // hideKeyBoard re-sets the list's adapter before the dialog is dismissed.
                hideKeyBoard()
                dialog.dismiss()
            }
        }))
    }

    internal fun replyClick(phrase: Phrase?, editText: EditText, adapter: SortedListAdapter<ViewDataBinding>, dialog: Dialog, send: Boolean) {
        val trim = editText.text.toString()
        // The checks run in order: unchanged edit, blank text, sensitive words. The first one that
        // fails shows a toast, and nothing is saved or sent. The unchanged check compares the raw
        // text, while the blank check uses the trimmed text.
        if (phrase != null && phrase.value == trim) {
            ToastUtils.makeText(this, "该快捷回复未修改！", Toast.LENGTH_SHORT).show()
            return
        }
        if (trim.trim().isEmpty()) {
            ToastUtils.makeText(this, "请输入快捷回复内容！！", Toast.LENGTH_SHORT).show()
            return
        }
        if (SensitiveWordsUtils.contains(trim)) {
            ToastUtils.makeText(this, "您输入的内容带有敏感词，请修改后再发送", Toast.LENGTH_LONG).show()
            return
        }
        // No phrase means add mode, which sends only the value. Otherwise a new Phrase with the
        // old id and the new value goes to editPhrase, and its callback also receives the old
        // phrase and the new text.
        if (phrase == null) {
            val map = hashMapOf("value" to trim)
            api.addPhrase(map).enqueue(AddPhraseCallback(dialog, this, adapter))
        } else {
            val phrase1 = Phrase()
            phrase1.value = trim
            phrase1.id = phrase.id

            api.editPhrase(phrase1).enqueue(EditPhraseCallback(dialog, this, adapter, phrase, trim))
        }

        // The message is sent right after the request is queued, without waiting for its callback.
        if (send) {
            sendReply(editText.text.toString())
        }
    }

    private fun sendReply(msg: String) {
        ImManager.getInstance().sentTextMsg(teamId, sessionType, msg, enablePush)

        // The activity closes one second later, on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            finish()
        }
    }

    internal fun hideKeyBoard() {
        // Assigning the current adapter again makes the RecyclerView rebind its rows.
        adapter?.apply {
            rcList.adapter = this
        }
    }

    internal fun changeItemIndex(adapter: SortedListAdapter<ViewDataBinding>, item: ItemTextInput2, isUp: Boolean) {
        val indexOfImpl = adapter.indexOfImpl(item)
        // Moving the first item up or the last item down does nothing. With three items, moving
        // index 1 down picks the neighbour at index 2.
        if (isUp && indexOfImpl <= 0 || !isUp && indexOfImpl >= adapter.size() - 1) {
            return
        }
        val index = if (isUp) indexOfImpl - 1 else indexOfImpl + 1
        val adapterItem = adapter[index] as ItemTextInput2
        // from and to are the stored positions of the two items, not their adapter indices; both
        // the indices and the positions are passed to PhraseExchangeCallback.
        val from = item.position
        val to = adapterItem.position

        // The server swap is keyed by the two phrase ids, converted back from the items' id
        // strings.
        val map = hashMapOf<String, Any>("from_id" to NumberUtils.toLong(item.itemId),
                "to_id" to NumberUtils.toLong(adapterItem.itemId))

        // The loading dialog is shown before the request and is not dismissed in this method.
        LoadingDialogUtils.showSunLoading(this)
        api.getPhraseExchange(map).enqueue(PhraseExchangeCallback(adapter, indexOfImpl, to, index, from, this))
    }

    companion object {
        const val ACTION_PHRASE_CHANGED: String = "com.elrivia.sun.PHRASE_CHANGED"

        @JvmStatic
        fun start(context: Context, teamId: String, sessionTypeEnum: SessionTypeEnum, enablePush: Boolean) {
            val intent = Intent(context, QuickReplyControlActivity::class.java)
            intent.putExtra("teamId", teamId)
            intent.putExtra("sessionType", sessionTypeEnum)
            intent.putExtra("enablePush", enablePush)
            context.startActivity(intent)
        }
    }

    /**
     * If an extra is missing, teamId falls back to an empty string, sessionType to a Team session
     * and enablePush to true.
     */
    val teamId: String by lazy {
        intent?.getStringExtra("teamId").orEmpty()
    }

    val sessionType: SessionTypeEnum by lazy {
        intent?.getSerializableExtra("sessionType") as? SessionTypeEnum ?: SessionTypeEnum.Team
    }

    val enablePush: Boolean by lazy {
        intent?.getBooleanExtra("enablePush", true) ?: true
    }

}
