package com.elrivia.sun.live.detail.vm

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.live.LiveRoomActivity
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.pull.ui.LiveShareDialog
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel
import com.elrivia.sun.live.pull.vm.LiveQuestionReportViewModel
import com.elrivia.sun.live.push.ui.LivePushActivity
import com.elrivia.sun.model.live.entity.LiveShareData
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.util.GeneUrls
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.ActivityStack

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

    /** A paid live's price, from its detail (null for a free live), as the pay bar shows it. */
    val resourcePrice = ObservableField<String>()

    /** The pay bar's button: the page that confirms buying the live. */
    fun showResourceBuyWeb() = View.OnClickListener {
        CommonWebActivity.start(it.context, GeneUrls.getResourcePayWebConfirmation(liveId, "live"))
    }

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
