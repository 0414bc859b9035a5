/*
 * Turns one live-broadcast entity into display state for a list row. The init block maps the
 * status string to a tag label, a tag background drawable and a set of visibility flags, using
 * item.stick and item.playback where they apply. Two lambdas react to the row: one opens a live
 * screen chosen by status, the other opens the operation dialog. Both do nothing for mock entries.
 * The companion wraps the entity mock list into row view models.
 */
package com.elrivia.sun.vm.doctor

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elrivia.sun.base.BaseObservableViewModel
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorPersonLiveEntity
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeOperationDialog
import com.elrivia.sun.util.Utils

class DoctorPersonHomeLiveItemViewModel(val item: DoctorPersonLiveEntity) : BaseObservableViewModel() {
    /**
     * Corner radius in pixels, resolved from the dp_6 dimension once for each row.
     */
    val imageRadius = Utils.getApplication().resources.getDimensionPixelSize(R.dimen.dp_6)
    val tagText = ObservableField<String>()
    val timeText = ObservableField<String>()
    val tagBackground = ObservableInt()

    val showWatch = ObservableBoolean()
    val showStick = ObservableBoolean()
    val showLiveTag = ObservableBoolean()
    val showStatusTag = ObservableBoolean()
    val showStatusBackground = ObservableBoolean()

    init {
        timeText.set("直播时间：${item.live_time}")
        // A status that matches no branch leaves the text null, the background 0 and every flag
        // false.
        when (item.status) {
            "WILL" -> {
                tagText.set("预告")
                tagBackground.set(R.drawable.doctor_person_home_live_will_tag_background)
                showStick.set(item.stick)
                showLiveTag.set(false)
                showStatusTag.set(true)
                showStatusBackground.set(false)
                showWatch.set(false)
            }
            "LIVING" -> {
                tagText.set("直播中")
                tagBackground.set(R.drawable.doctor_person_home_live_living_tag_background)
                showStick.set(item.stick)
                showLiveTag.set(true)
                showStatusTag.set(true)
                showStatusBackground.set(false)
                showWatch.set(true)
            }
            "PENDING" -> {
                tagText.set("审核中")
                tagBackground.set(R.drawable.doctor_person_home_article_examine)
                showStick.set(false)
                showLiveTag.set(false)
                showStatusTag.set(false)
                showStatusBackground.set(true)
                showWatch.set(false)
            }
            "FINISH" -> {
                // A finished broadcast reads as playback when item.playback is true and as ended
                // otherwise.
                tagText.set(if (item.playback) "回放" else "结束")
                tagBackground.set(R.drawable.doctor_person_home_live_finish_tag_background)
                showStick.set(item.stick)
                showLiveTag.set(false)
                showStatusTag.set(true)
                showStatusBackground.set(false)
                showWatch.set(true)
            }
            "CLOSE" -> {
                tagText.set("关闭")
                tagBackground.set(R.drawable.doctor_person_home_live_finish_tag_background)
                showStick.set(item.stick)
                showLiveTag.set(false)
                showStatusTag.set(true)
                showStatusBackground.set(false)
                showWatch.set(true)
            }
            "NOT_PASS" -> {
                tagText.set("审核不通过")
                tagBackground.set(R.drawable.doctor_person_home_article_fail)
                showStick.set(false)
                showLiveTag.set(false)
                showStatusTag.set(false)
                showStatusBackground.set(true)
                showWatch.set(false)
            }
        }
    }

    /**
     * Taps on mock placeholder rows are ignored.
     */
    val itemClick = click@{ view: View ->
        if (item.isMockData) {
            return@click
        }
        // Only FINISH opens LivePullActivity, which is called without a context. LIVING and every
        // other status open LiveDetailActivity with the view's context.
        when (item.status) {
            "LIVING" -> {
                LiveDetailActivity.start(view.context, item.live_id.toLong())
            }
            "FINISH" -> {
                LivePullActivity.start(item.live_id.toLong())
            }
            else -> {
                LiveDetailActivity.start(view.context, item.live_id.toLong())
            }
        }
    }

    val operation = operation@{
        if (item.isMockData) {
            return@operation
        }
        // Only WILL, LIVING and FINISH count as passed; PENDING, NOT_PASS, CLOSE and any unknown
        // status give false.
        val isOperationPass = when (item.status) {
            "WILL",
            "LIVING",
            "FINISH" -> {
                true
            }
            else -> {
                false
            }
        }
        // Type 0 is the value this live row passes, together with the live id, the current pin
        // state and the pass flag.
        DoctorPersonHomeOperationDialog()
            .setOperationType(0)
            .setOperationId(item.live_id)
            .setOperationStick(item.stick)
            .setOperationPass(isOperationPass)
            .show()

    }

    companion object {

        /**
         * Wraps each mock entity in its own row view model, keeping the order of the mock list.
         */
        @JvmStatic
        fun mockItemVModels(): List<DoctorPersonHomeLiveItemViewModel> {
            val list = mutableListOf<DoctorPersonHomeLiveItemViewModel>()
            DoctorPersonLiveEntity.mockList().forEach {
                list.add(DoctorPersonHomeLiveItemViewModel(it))
            }
            return list
        }
    }
}
