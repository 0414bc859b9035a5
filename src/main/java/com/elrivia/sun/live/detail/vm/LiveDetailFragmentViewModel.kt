package com.elrivia.sun.live.detail.vm

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.live.LiveRoomActivity
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.detail.ui.LiveSubscribeSuccessDialog
import com.elrivia.sun.live.pull.ui.LiveShareDialog
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.push.ui.LivePushActivity
import com.elrivia.sun.model.live.entity.LiveShareData
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestNet
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.ActivityStack
import kotlin.math.abs

/**
 * The live detail page of the newest [LiveDetailActivity]: the room's head ([commonViewModel]),
 * the live's introduction with the viewer's subscription ([liveIntroduceViewModel]), the entry to
 * its question report ([questionReportViewModel]), the lecturer's way into the room and sharing.
 */
class LiveDetailFragmentViewModel : BaseViewModel() {
    private val activity = ActivityStack.getActivity(LiveDetailActivity::class.java) as? ComponentActivity
    val liveId: Long = (activity as? LiveRoomActivity)?.liveId ?: 0L
    val commonViewModel: LiveCommonViewModel =
        activity?.let { ViewModelProvider(it).get(LiveCommonViewModel::class.java) } ?: LiveCommonViewModel()
    val liveIntroduceViewModel = LiveIntroduceViewModel(this)
    val questionReportViewModel = LiveQuestionReportViewModel(this)

    /** Whether the viewer is the live's lecturer, who may go into the room to host it. */
    val showButtonAnchor = ObservableBoolean()

    override fun onCreate() {
        liveIntroduceViewModel.load()
        commonViewModel.loadRoomTop(liveId) {
            val lecturer = commonViewModel.roomTop?.live_user_identity_enum == "LECTURER"
            showButtonAnchor.set(lecturer)
            liveIntroduceViewModel.showFollow.set(!lecturer)
        }
    }

    /** The lecturer goes into the room to host the live. */
    fun toAnchor(view: View) {
        view.context.startActivity(Intent(view.context, LivePushActivity::class.java).putExtra(LiveRoomActivity.LIVE_ID, liveId))
    }

    /** Shares the live: its share is fetched, then the share dialog shows it. */
    fun share(view: View?) {
        val context = view?.context ?: activity ?: return
        requestGetMap(SHARE, hashMapOf("live_id" to liveId), {
            LiveShareDialog().setData(JSON.parseObject(it, LiveShareData::class.java)).show(context)
        }, { ToastUtils.showMessage(it.message) })
    }

    companion object {
        const val DETAIL = "java/live/client/detail"
        const val SHARE = "java/live/client/get_share"
        const val SUBSCRIBE = "java/live/client/subscribe"
        const val CANCEL_SUBSCRIBE = "java/live/client/cancel_subscribe"
        const val QUESTION_REPORT = "java/live/client/question_report"
    }
}

/** The live's title, anchor and start, and the viewer's subscription to it. */
class LiveIntroduceViewModel(private val parent: LiveDetailFragmentViewModel) {
    val title = ObservableField<String>()
    val doctor = ObservableField<String>()
    val startTime = ObservableField<String>()
    val subscribed = ObservableBoolean()

    /** Whether the anchor's card shows (to a viewer, not to the lecturer himself). */
    val showFollow = ObservableBoolean()

    fun load() {
        parent.requestGetMap(LiveDetailFragmentViewModel.DETAIL, hashMapOf("live_id" to parent.liveId), {
            val live = JSON.parseObject(it)
            title.set(live.getString("title"))
            doctor.set(listOfNotNull(live.getString("doctor_name"), live.getString("hospital")).joinToString(" "))
            startTime.set(live.getString("start_time"))
            subscribed.set(live.getBooleanValue("subscribe"))
        }, { ToastUtils.showMessage(it.message) })
    }

    /** Subscribes to the live, or cancels the subscription; a new one is confirmed by a dialog. */
    fun subscribe(view: View) {
        val subscribe = !subscribed.get()
        val path = if (subscribe) LiveDetailFragmentViewModel.SUBSCRIBE else LiveDetailFragmentViewModel.CANCEL_SUBSCRIBE
        apiService.postBody(path, mapOf("live_id" to parent.liveId)).requestNet({
            subscribed.set(subscribe)
            if (subscribe && !LiveSubscribeSuccessDialogViewModel.noLongerChosen()) {
                LiveSubscribeSuccessDialog().show(view.context)
            }
        }, { ToastUtils.showMessage(it.message) })
    }
}

/** What the question-report entry shows: the newest question asked in the live. */
class LiveQuestionReportInfo {
    var question_id: String? = null
    var content: String? = null
}

/**
 * The floating entry to the live's question report: it can be dragged, and a tap (a touch that
 * did not move) asks the page to open the report.
 */
class LiveQuestionReportViewModel(private val parent: LiveDetailFragmentViewModel) {
    var questionReportInfo: LiveQuestionReportInfo? = null
    val content = ObservableField<String>()
    val showQuestionReport = ObservableBoolean()
    val showQuestionReportEvent = MutableLiveData<Boolean>()
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var moved = false

    fun refreshQuestionReportItemInfo() {
        parent.requestGetMap(LiveDetailFragmentViewModel.QUESTION_REPORT, hashMapOf("live_id" to parent.liveId), {
            val info = JSON.parseObject(it, LiveQuestionReportInfo::class.java)
            questionReportInfo = info?.takeIf { i -> i.question_id != null }
            content.set(questionReportInfo?.content)
            showQuestionReport.set(questionReportInfo != null)
        })
    }

    /** Drags [view] with the touch; a tap runs [onClick] and asks for the report. */
    fun questionReoprtClickHandle(view: View, event: MotionEvent, onClick: (() -> Unit)?) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                startY = event.rawY
                downX = startX - view.translationX
                downY = startY - view.translationY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                if (abs(event.rawX - startX) > slop || abs(event.rawY - startY) > slop) {
                    moved = true
                }
                if (moved) {
                    view.translationX = event.rawX - downX
                    view.translationY = event.rawY - downY
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) {
                onClick?.invoke()
                showQuestionReportEvent.value = true
            }
        }
    }
}
