/*
 * On confirm, posts a TemplateIdEvent for the template id with 0 and then a TemplateConfirmedEvent
 * to the bus; cancelling does nothing.
 */
package com.selnotor.medication

import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.event.TemplateConfirmedEvent
import com.elrivia.sun.event.TemplateIdEvent
import com.elrivia.sun.ui.activity.doctor.serPrescription.helper.PrescriptionHelper
import com.selnotor.common.log.ZyLog

import io.ganguo.library.event.bus.BusProvider

class FragmentPrescriptionConfirmListener(private val info: SeTempInfo) : PrescriptionHelper.OnConfirmListener {
    override fun onConfirm() {
        try {
            // If the first post throws, the second is skipped and the error is only logged.
            BusProvider.post(TemplateIdEvent(info.id, 0))
            BusProvider.post(TemplateConfirmedEvent())
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
    }

    override fun onCancel() {
    }

}
