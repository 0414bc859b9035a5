/*
 * Backs a consultation-fee row in a medical-record form. The view binds to its flags and reads
 * several derived values: the layout to use, the background colour, which fee tip to show and
 * whether the fee can be edited. Text input writes the trimmed fee into the item's fields.
 * refresh() calls BaseItem's notifyChange().
 */
package com.selnotor.medicalRecord.baseItem

import android.content.Context
import android.text.Editable
import android.view.View
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity
import com.elrivia.sun.vm.BaseItem
import app.network.config.env.HostConfig

class ConsultationFee : BaseItem() {
    var isPeopleShow = true
    var feeText: String? = ""
    var patientName: String? = ""
    var isRead = false
    var isHead = true
    var isFeeShow = false
    var isBottomSpace = false
    var isWhiteBb = false
    /**
     * Evaluated once, when the item is built, so a later change to the doctor profile does not
     * update it.
     */
    val showFee = RoleHelper.getDoctorProfile().handler.isPractitioner
    var changeText: String? = ""
    var appointData: AppointmentOrderDetail? = null
    var isPrivate = false
    var isFollow = false
    var isNoRecordInviteShare = false



    fun afterInputChanged(
            newInputEditable: Editable,
            view: View?
    ) {
        // Both fields get the same trimmed text, so trailing spaces never reach either value.
        feeText = newInputEditable.toString().trim()
        changeText = newInputEditable.toString().trim()
    }

    fun getBackground(): Int {
        return if (isWhiteBb) R.color.white else R.color.gray_f8
    }

    fun getFeeTip(): Int {
        // The paying variant is used only when order data exists and pay_status equals "PAYING". A
        // null pay_status gives the standard tip.
        return if (appointData == null || "PAYING" != appointData!!.pay_status) R.string.fee_tip_questionnaire else R.string.fee_tip_questionnaire_paying
    }

    override fun getItemLayoutId(): Int {
        return if (isRead || isPrivate) {
            R.layout.layout_baseitem_consultation_fee_read
        } else {
            R.layout.layout_baseitem_consultation_fee
        }
    }

    fun isEditEnabled(): Boolean {
        // isNoRecordInviteShare always allows editing. Otherwise a missing appointData also counts
        // as editable, and only a loaded order can turn editing off.
        return if (isNoRecordInviteShare) {
            true
        } else appointData == null || appointData!!.isCan_edit_fee
    }

    val isHaveMedicine: Boolean
        get() = appointData != null && (appointData!!.isFollow || appointData!!.isMedicine || appointData!!.isPrescription)

    fun reeDescription(context: Context) {
        context.startActivity(NoticeOfReservationActivity.intentFor(context, HostConfig.baseHost + "tool/diagnostic-money-policy", "费用说明"))
    }

    fun refresh() {
        notifyChange()
    }
}
