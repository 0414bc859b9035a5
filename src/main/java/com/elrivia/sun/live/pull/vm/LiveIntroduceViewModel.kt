package com.elrivia.sun.live.pull.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.elrivia.sun.live.detail.ui.LiveSubscribeSuccessDialog
import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel
import com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestNet
import com.elrivia.sun.util.ToastUtils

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
            parent.resourcePrice.set(live.getString("price"))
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
