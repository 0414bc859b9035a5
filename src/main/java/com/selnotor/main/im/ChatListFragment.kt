package com.selnotor.main.im

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.blankj.utilcode.util.NotificationUtils
import com.elrivia.sun.AppContext
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.handler.ForbidDoctorHandler
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.gyf.immersionbar.ktx.statusBarHeight
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.SessionAckInfo
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.toSystemSettingView
import com.selnotor.main.im.search.SearchIMInfoActivity
import com.selnotor.util.GeneUrls
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.util.Systems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatListFragment : BaseViewModelFragment<ChatListViewModel>() {
    private val mAdapter: ChatListAdapter by lazy { ChatListAdapter() }

    private val chatListEmptyView by lazy { mRootView!!.findViewById<ChatListEmptyView>(R.id.chatListEmptyView) }
    private val tipsNotificationView by lazy { mRootView!!.findViewById<View>(R.id.tipsNotificationLayout) }
    private val evChatSearch by lazy { mRootView!!.findViewById<EditText>(R.id.evChatSearch) }
    private val vChatSearchActionClick by lazy { mRootView!!.findViewById<View>(R.id.vChatSearchActionClick) }
    private val ivClearSearch by lazy { mRootView!!.findViewById<ImageView>(R.id.ivClearSearch) }
    private val tvAllMsgBtn by lazy { mRootView!!.findViewById<TextView>(R.id.tvAllMsgBtn) }
    private val tvUnreadMsgBtn by lazy { mRootView!!.findViewById<TextView>(R.id.tvUnreadMsgBtn) }
    private val tvReadAllBtn by lazy { mRootView!!.findViewById<TextView>(R.id.tvReadAllBtn) }
    private val buttonBarGroup by lazy { mRootView!!.findViewById<Group>(R.id.buttonBarGroup) }

    override fun getLayoutId(): Int = R.layout.fragment_chat_list

    override fun getViewModelClass(): Class<ChatListViewModel> = ChatListViewModel::class.java

    private fun clearAllUnreadMsg() {
        NIMSDK.getMsgService().clearUnreadCount(SessionTypeEnum.Team)
            .setCallback(object : RequestCallback<List<SessionAckInfo>> {
                override fun onSuccess(result: List<SessionAckInfo>?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            if (tvUnreadMsgBtn.isSelected) {
                                onClickUnreadMsgBtn()
                            }
                            val intent = Intent("REFRESH_BADGE")
                            AppContext.getInstance().sendBroadcast(intent)
                            ToastUtils.showMessageWithCenter("已将所有消息标记为已读")
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                        }
                    }
                }

                override fun onFailed(code: Int) {
                    ZyLog.e("imInfoLogTag", "clearUnreadCount fail : $code")
                }

                override fun onException(exception: Throwable?) {
                    ZyLog.e("imInfoLogTag", "clearUnreadCount onException : $exception")
                }
            })
    }

    private fun onClickAllMsgBtn() {
        tvAllMsgBtn.isSelected = true
        tvUnreadMsgBtn.isSelected = false
        if (mFragmentViewModel?.getPageState() == 2) {
            mFragmentViewModel?.setPageState(0)
            Systems.hideKeyboard(context)
            evChatSearch.setText("")
        } else {
            mFragmentViewModel?.changeToAllTab()
        }
    }

    private fun onClickUnreadMsgBtn() {
        tvAllMsgBtn.isSelected = false
        tvUnreadMsgBtn.isSelected = true
        if (mFragmentViewModel?.getPageState() == 2) {
            Systems.hideKeyboard(context)
            evChatSearch.setText("")
        } else {
            val allData = mAdapter.allData
            if (allData.isNotEmpty()) {
                mFragmentViewModel?.changeToUnread(allData)
            }
        }
    }

    private fun onGetList(isLoadMore: Boolean, list: List<ChatListItemBean>?) {
        ZyLog.d("chatList/fragment onGetList size=${list?.size ?: 0} loadMore=$isLoadMore pageState=${mFragmentViewModel?.getPageState()}")
        val fragmentViewModel = mFragmentViewModel ?: return
        val pageState = fragmentViewModel.getPageState()
        when {
            pageState == 2 -> {
                mAdapter.setEnableLoadMore(false)
                if (list.isNullOrEmpty()) {
                    mAdapter.clear()
                    // 搜索结果为空
                    chatListEmptyView.show()
                } else {
                    buttonBarGroup.visibility = View.VISIBLE
                    chatListEmptyView.visibility = View.GONE
                    mAdapter.setNewData(list)
                }
            }
            pageState == 1 -> {
                mAdapter.setEnableLoadMore(false)
                if (list.isNullOrEmpty()) {
                    mAdapter.clear()
                    // 未读消息为空
                    chatListEmptyView.show(isUnread = fragmentViewModel.getPageState() == 1)
                } else {
                    chatListEmptyView.visibility = View.GONE
                    mAdapter.setNewData(list)
                }
            }
            isLoadMore -> {
                mAdapter.setEnableLoadMore(fragmentViewModel.getHasMore())
                if (!list.isNullOrEmpty()) {
                    mAdapter.addData(list)
                }
            }
            else -> {
                buttonBarGroup.visibility = View.VISIBLE
                mAdapter.setEnableLoadMore(false)
                chatListEmptyView.visibility = View.GONE
                if (list.isNullOrEmpty()) {
                    if (mAdapter.itemCount == 0) {
                        mAdapter.clear()
                        chatListEmptyView.show(isUnread = fragmentViewModel.getPageState() == 1)
                    }
                } else {
                    mAdapter.setNewData(list)
                    mAdapter.setEnableLoadMore(true)
                }
            }
        }
    }

    private fun showNotificationTipsIfNotOpened() {
        if (NotificationUtils.areNotificationsEnabled()) {
            tipsNotificationView.visibility = View.GONE
        } else {
            tipsNotificationView.visibility = View.VISIBLE
            tipsNotificationView.findViewById<View>(R.id.tvOpenNotificationEntry)
                .setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                    override fun onSingleClick(view: View) {
                        requireActivity().toSystemSettingView()
                    }
                }))
        }
    }

    override fun initViews() {
        val rootView = mRootView ?: return

        val ivMyPatientEntry = rootView.findViewById<ImageView>(R.id.ivMyPatientEntry)
        ivMyPatientEntry.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                if (ForbidDoctorHandler.showForbidDoctorDialog(context)) return
                CommonWebActivity.start(requireContext(), GeneUrls.getDoctorHomeMyPatientUrl())
            }
        }))

        ivClearSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                evChatSearch.setText("")
            }
        }))
        evChatSearch.addTextChangedListener(ScheduledTextWatcher(
            500, // 500ms的输入停留后进行搜索
            { s -> ivClearSearch.isVisible = s.isNotBlank() },
            { s -> mFragmentViewModel?.search(s, tvUnreadMsgBtn.isSelected) })
        )
        tvAllMsgBtn.isSelected = true

        tvAllMsgBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                onClickAllMsgBtn()
            }
        }))
        tvUnreadMsgBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                onClickUnreadMsgBtn()
            }
        }))
        tvReadAllBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                if (NIMSDK.getMsgService().getUnreadCountBySessionType(SessionTypeEnum.Team) > 0) {
                    val context = view.context
                    val commonDialog = CommonDialog(context)
                    commonDialog.setContent("所有未读消息将被标记为已读，重要信息可能会被忽略。请确认是否继续？")
                    commonDialog.setLeftBtnText("取消")
                    commonDialog.setRightBtnText("确认")
                    commonDialog.rightBtnClickListener = {
                        clearAllUnreadMsg()
                        commonDialog.dismiss()
                    }
                    commonDialog.show()
                } else {
                    ToastUtils.showMessageWithCenter("当前无未读消息")
                }
            }
        }))

        vChatSearchActionClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                SearchIMInfoActivity.start(context)
            }
        }))

        val chatListRecyclerView = rootView.findViewById<RecyclerView>(R.id.chatListRecyclerView)
        chatListRecyclerView.layoutManager = LinearLayoutManager(chatListRecyclerView.context)
        chatListRecyclerView.adapter = mAdapter

        mAdapter.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                mFragmentViewModel?.getChatList(true)
            }
        })
        mAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ChatListItemBean> {
            override fun onItemClick(view: View, model: ChatListItemBean, position: Int) {
                if (model.type == "DOCTOR_DOCTOR") {
                    AppointmentHandler.chatDoctor(model.tid, context)
                } else {
                    ChattingActivity.makeIntent(view.context, model.tid, false)
                }
            }
        })
        chatListEmptyView.refreshAction = {
            mFragmentViewModel?.getChatList() //refresh按钮，刷新
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.run {
            findViewById<View>(R.id.topStatusBar).layoutParams.height = this@ChatListFragment.statusBarHeight
        }
        return view
    }

    override fun onStop() {
        super.onStop()
        Systems.hideKeyboard(context)
    }

    override fun onVisible(firstVisible: Boolean) {
        if (mFragmentViewModel?.getPageState() == 2) {
            evChatSearch?.setText("")
        } else {
            if (firstVisible || mAdapter.itemCount <= 0) {
                if (firstVisible && mAdapter.itemCount == 0) {
                    LoadingDialogUtils.showSunLoading(context)
                }
                mFragmentViewModel?.getChatList()
            }
            showNotificationTipsIfNotOpened()
        }
    }


    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.setPageState(0)
        mFragmentViewModel?.getChatListData()?.observe(this) {
            onGetList(it.first, it.second)
        }
        mFragmentViewModel?.getEmptyType()?.observe(this) {
            ZyLog.d("chatList/show empty! state=${it}, count=${mAdapter.itemCount}")
            //在列表空的时候，隐藏掉功能选择器(全部/未读)
            buttonBarGroup.visibility = if (it != 1) View.VISIBLE else View.GONE
            if (mFragmentViewModel?.getPageState() == 0) {
                if (mAdapter.itemCount == 0) {
                    mAdapter.clear()
                    // 首次加载空
                    chatListEmptyView?.show(it, false)
                }
            } else {
                mAdapter.clear()
                chatListEmptyView?.show(it, mFragmentViewModel?.getPageState() == 1)
            }
        }
    }
}
