/*
 * Fetches the newest question of the parent's live into observable fields that show or hide the
 * entry, and turns the entry's touch events into a drag or a tap. The drag fields are set on
 * ACTION_DOWN and read by the MOVE and UP events that follow, so each gesture depends on its DOWN.
 */
package com.elrivia.sun.live.pull.vm

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel
import com.elrivia.sun.net.requestGetMap
import kotlin.math.abs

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
            // A null parse or a reply with no question_id clears the info, which empties the text
            // and hides the entry.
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
                // Keeps the finger's offset from the view's translation so that the grab point
                // stays under the finger: raw 300 with translation 50 gives 250, and a move to 340
                // sets translationX to 90.
                downX = startX - view.translationX
                downY = startY - view.translationY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                // The travel is measured from the down point on each axis, and once it passes the
                // slop, moved stays true for the rest of the gesture. With a slop of 8 px, a 5 px
                // wobble still counts as a tap.
                if (abs(event.rawX - startX) > slop || abs(event.rawY - startY) > slop) {
                    moved = true
                }
                if (moved) {
                    view.translationX = event.rawX - downX
                    view.translationY = event.rawY - downY
                }
            }
            // Only a lift with no drag counts as a tap. onClick runs before the report event is
            // posted.
            MotionEvent.ACTION_UP -> if (!moved) {
                onClick?.invoke()
                showQuestionReportEvent.value = true
            }
        }
    }
}
