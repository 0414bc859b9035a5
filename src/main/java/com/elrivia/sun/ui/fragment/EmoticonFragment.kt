/*
 * A paged emoji picker: it shows a seven-column grid of emoji split into sections by full-width
 * header rows. Tapping an emoji, the delete button or the send button acts on a target text field
 * that is looked up again on every click. A full-screen input dialog, when one is showing, takes
 * priority over the host activity's own input. The fragment registers on the Otto bus in initViews
 * and unregisters in onDestroy, and each refresh event rebuilds the whole list.
 */
package com.elrivia.sun.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.databinding.ItemEmojiBinding
import com.elrivia.sun.databinding.ItemEmojiLineBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.emoji.EmojiItem
import com.elrivia.sun.emoticon.EmoticonHelper
import com.elrivia.sun.ui.activity.doctor.AutoReplyActivity
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.ConsultEndRemarkActivity
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.dialog.FullEditTextFragmentDialog
import com.elrivia.sun.vm.EmoticonFragmentViewModel
import com.elrivia.sun.vm.InputLayoutViewModel
import com.squareup.otto.Subscribe
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.mine.agent.ChattingAgentActivity
import io.ganguo.library.event.bus.BusProvider

class EmoticonFragment : BaseViewModelFragment<EmoticonFragmentViewModel>() {

    /**
     * Lazy lookups through mRootView!! throw if first touched before the root view exists, so they
     * are only used from initViews onward.
     */
    private val recyclerView by lazy {
        mRootView!!.findViewById<RecyclerView>(R.id.recycler_view)
    }

    private val adapter by lazy {
        EmoticonAdapter()
    }

    companion object {
        /**
         * The page index is stored in the arguments under the key "POSITION".
         */
        fun newInstance(page: Int): EmoticonFragment {

            val fragment = EmoticonFragment()
            val bundle = Bundle()
            bundle.putInt("POSITION", page)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.layout_emoticon_fragment

    override fun getViewModelClass() = EmoticonFragmentViewModel::class.java

    override fun initViews() {

        // This guard keeps the layout manager, adapter and click listener from being set up again
        // if initViews runs twice on the same root view.
        if (recyclerView.adapter == null) {
            // The seven columns pair with getCustomSpanSize: an emoji takes one cell and a header
            // takes all seven, so each header fills a whole row.
            recyclerView.layoutManager = GridLayoutManager(context, 7, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<EmojiItem> {
                // The target is resolved on each click because the showing dialog can change. When
                // no text view is found, the tap does nothing.
                override fun onItemClick(view: View, model: EmojiItem, position: Int) {
                    (view.context as Activity).getTextView()?.let { EmoticonHelper.input(it, model) }
                }
            }
        }

        // The commonly used entries are refreshed before initData reads the used emoticons.
        EmoticonHelper.initCommonlyUsedEntries()
        initData()

        BusProvider.register(this)


        tvDelete.setOnClickListener wrapper@{
            val activity = it.context as Activity;
            val textView = activity.getTextView() ?: return@wrapper
            // Only an ACTION_DOWN DEL key event is sent, so what gets deleted is left to the
            // target view's own key handling.
            textView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }

        tvSend.setOnClickListener {
            (it.context as Activity).sendMessage()
        }

        // Visibility is read only once here, so a dialog opened or closed later does not change it
        // until initViews runs again.
        tvSend.visibility = if (showSendBtn) View.VISIBLE else View.GONE

        // The empty listener makes the bottom bar clickable, so taps on it are taken here and not
        // passed to views behind it.
        llBottomControl.setOnClickListener {
            //占位区域
        }

    }

    /**
     * With 3 used and 100 total emoji the list has 106 items: header, 3 used, header, 100 all, and
     * a blank trailer. With no used emoji there is no first section, which gives 102 items.
     */
    fun initData() {
        val data = ArrayList<EmojiItem>()
        val userdEmotions = EmoticonHelper.getAllUsedEmoticons()
        //添加最近使用的表情
        if (!userdEmotions.isNullOrEmpty()) {
            val item = EmojiItem(R.layout.item_emoji_line)
            item.desc = "最近使用"
            data.add(item)
            data.addAll(userdEmotions)
        }
        val line = EmojiItem(R.layout.item_emoji_line)
        line.desc = "所有表情"
        data.add(line)
        //添加所有的表情
        data.addAll(EmoticonHelper.getAllEmoticons())
        val bottomLine = EmojiItem(R.layout.item_emoji_line)
        // A single space gives a full-width row with an empty-looking title, which pads the end of
        // the grid.
        bottomLine.desc = " "
        data.add(bottomLine)
        adapter.setNewData(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.unregister(this)
    }

    /**
     * Any posted RefreshEmoticonEvent reloads the commonly used entries and replaces all adapter
     * data.
     */
    @Subscribe
    fun onRefreshEmoticonEvent(event: RefreshEmoticonEvent?) {
        EmoticonHelper.initCommonlyUsedEntries()
        initData()
    }

    override fun onVisible(firstVisible: Boolean) {

    }

    private val llBottomControl by lazy { mRootView!!.findViewById<LinearLayout>(R.id.ll_bottom_control) }

    private val tvDelete by lazy { mRootView!!.findViewById<TextView>(R.id.tv_delete) }
    private val tvSend by lazy { mRootView!!.findViewById<TextView>(R.id.tv_send) }

    /**
     * This is true only when the showing input dialog is a FullEditTextFragmentDialog whose full
     * text view is not null.
     */
    private val showSendBtn: Boolean
        get() {
            val inputDialog = InputLayoutViewModel.getWeakShowingInputTextDialog()
            return if (inputDialog != null && inputDialog.get() is FullEditTextFragmentDialog) {
                (inputDialog.get() as? FullEditTextFragmentDialog)?.getFullTextView() != null
            } else
                false
        }

    inner class EmoticonAdapter : BaseRecyclerAdapter<EmojiItem>() {

        init {
            // These type ids must match the ones checked in createContentViewHolder and
            // getCustomSpanSize.
            addItemType(100, R.layout.item_emoji)
            addItemType(101, R.layout.item_emoji_line)
        }

        inner class EmojiViewHolder(val binding: ViewDataBinding) : BaseRecyclerViewHolder<EmojiItem>(binding.root) {
            override fun bindData(position: Int, item: EmojiItem?) {
                super.bindData(position, item)
                (binding as? ItemEmojiBinding)?.data = item
            }
        }

        inner class EmojiLineViewHolder(val binding: ViewDataBinding) : BaseRecyclerViewHolder<EmojiItem>(binding.root) {

            val screenWidth: Int by lazy {
                itemView.context.resources.displayMetrics.widthPixels
            }

            override fun bindData(position: Int, item: EmojiItem?) {
                super.bindData(position, item)
                (binding as? ItemEmojiLineBinding)?.let {
                    // A null item or a null desc shows an empty title.
                    it.tvTitle.text = item?.desc ?: ""
                }

            }
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<EmojiItem> {
            return when (viewType) {
                // DataBindingUtil.bind returns null for a layout that is not a data-binding
                // layout, and the !! then throws.
                100 -> EmojiViewHolder(DataBindingUtil.bind(view)!!)
                101 -> EmojiLineViewHolder(DataBindingUtil.bind(view)!!)
                else -> BaseRecyclerViewHolder(view)
            }
        }

        /**
         * Any type other than 100, headers included, spans all seven columns.
         */
        override fun getCustomSpanSize(viewType: Int) = if (viewType == 100) 1 else 7

    }

    /**
     * The lookup order is the full-screen dialog's text view first, then the activity-specific
     * input. For a doctor in ChattingAgentActivity, evInput is used, and the shared input view
     * only when evInput is null. Any other activity gets the shared input view, which may be null.
     */
    private fun Activity.getTextView(): TextView? {
        val inputDialog = InputLayoutViewModel.getWeakShowingInputTextDialog()
        if (inputDialog != null && inputDialog.get() is FullEditTextFragmentDialog) {
            val fullEditTextFragmentDialog = inputDialog.get() as FullEditTextFragmentDialog?
            fullEditTextFragmentDialog!!.getFullTextView()?.let { return it }
        }
        return when (this) {
            is MedicineStoreActivity -> binding.input.inputText
            is ChattingActivity -> binding.input.inputText
            is AutoReplyActivity -> binding.etInput
            is ConsultEndRemarkActivity -> binding.etInput
            is ChattingAgentActivity -> if (RoleHelper.isDoctor()) {
                evInput ?: InputLayoutViewModel.getInputTextView()
            } else {
                InputLayoutViewModel.getInputTextView()
            }
            else -> InputLayoutViewModel.getInputTextView()
        }
    }

    /**
     * Only MedicineStoreActivity and ChattingActivity have an input layout view model here; every
     * other activity gets null.
     */
    private fun Activity.getTopInputLayoutViewModel(): InputLayoutViewModel? {
        return when (this) {
            is MedicineStoreActivity -> binding.inputLayout
            is ChattingActivity -> binding.inputLayout
            else -> null
        }
    }

    /**
     * A showing full-screen dialog sends its own message and the method returns. Otherwise only
     * MedicineStoreActivity and ChattingActivity send, through their input layout, and every other
     * activity does nothing.
     */
    private fun Activity.sendMessage() {
        val inputDialog = InputLayoutViewModel.getWeakShowingInputTextDialog()
        if (inputDialog != null && inputDialog.get() is FullEditTextFragmentDialog) {
            (inputDialog.get() as? FullEditTextFragmentDialog)?.let {
                it.sendMessage()
                return
            }

        }
        when (this) {
            is MedicineStoreActivity -> {
                binding.inputLayout?.sendMsg(this)
            }
            is ChattingActivity -> {
                binding.inputLayout?.sendMsg(this)
            }
        }
    }
}
