package com.elrivia.sun.vm.doctor

import android.view.View
import com.elrivia.sun.base.BaseObservableViewModel
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeOperationDialog
import com.elrivia.sun.web.CommonWebActivity

/**
 * Row for one article or video: a tap opens its page, the operation button the pin, edit and delete dialog of
 * [operationType] (pinning only once approved); the tag tells under review, not passed, or pinned. Sample rows
 * ignore both taps.
 */
abstract class DoctorPersonHomeEntryItemViewModel(
    private val mock: Boolean, private val operationType: Int, private val id: Int, private val stick: Boolean,
    private val status: String?, private val detailUrl: String?, private val url: String?,
    pending: Boolean, notPass: Boolean, pinned: Boolean
) : BaseObservableViewModel() {
    val tagText = when {
        pending -> "审核中"
        notPass -> "审核不通过"
        pinned -> "置顶"
        else -> null
    }

    val itemClick: (View) -> Unit = {
        if (!mock) {
            CommonWebActivity.start(it.context, detailUrl)
        }
    }

    val operation: () -> Unit = {
        if (!mock) {
            DoctorPersonHomeOperationDialog().setOperationType(operationType).setOperationId(id)
                .setOperationStick(stick).setOperationPass(status == "APPROVE")
                .setOperationUrl(url).show()
        }
    }
}
