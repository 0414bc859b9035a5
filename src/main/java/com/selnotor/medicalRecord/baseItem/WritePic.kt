/*
 * A list item for a picture path plus read, make-time and cancel flags; isCancelRead picks the
 * layout, and refresh re-notifies bound views.
 */
package com.selnotor.medicalRecord.baseItem

import android.text.TextUtils
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.BaseItem

class WritePic : BaseItem() {
    var picPath = ""
    var isRead = false

    var makeTime = ""
    var isCancelRead = false

    /**
     * True when makeTime is empty.
     */
    fun isEmptyMakeTime(): Boolean {
        return TextUtils.isEmpty(makeTime)
    }

    override fun getItemLayoutId(): Int {
        return if (isCancelRead) R.layout.layout_baseitem_writepic_cancel else R.layout.layout_baseitem_writepic
    }

    fun refresh() {
        notifyChange()
    }
}
