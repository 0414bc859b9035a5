/*
 * Same confirmation flow as the fragment listener, but after posting both events it finishes the
 * given SelectDrugActivity; cancelling does nothing.
 */
package com.selnotor.medication

import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.event.TemplateConfirmedEvent
import com.elrivia.sun.event.TemplateIdEvent
import com.elrivia.sun.ui.activity.doctor.serPrescription.helper.PrescriptionHelper
import com.selnotor.common.log.ZyLog

import io.ganguo.library.event.bus.BusProvider

class PrescriptionConfirmListener(private val info: SeTempInfo, private val activity: SelectDrugActivity) : PrescriptionHelper.OnConfirmListener {
    override fun onConfirm() {
        try {
            BusProvider.post(TemplateIdEvent(info.id, 0))
            BusProvider.post(TemplateConfirmedEvent())
            // Reached only if both posts succeed; on an exception the activity stays open.
            activity.finish()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
    }

    override fun onCancel() {
    }

}
