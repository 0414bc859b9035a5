package com.elrivia.sun.live.detail.vm

import android.app.Application
import androidx.databinding.ObservableInt
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.doctor.R
import com.selnotor.common.util.SpUtils

/**
 * The notice after subscribing to a live: "don't show again" ticks or unticks ([noLongerIcon]),
 * and "know" closes it, keeping that choice for the next subscriptions.
 */
class LiveSubscribeSuccessDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val noLongerIcon = ObservableInt()

    fun noLonger() {
        noLongerIcon.set(if (noLongerIcon.get() == R.drawable.ic_address_y) R.drawable.ic_address_n else R.drawable.ic_address_y)
    }

    fun know() {
        SpUtils.putSpBool(NO_LONGER, noLongerIcon.get() == R.drawable.ic_address_y)
        close()
    }

    companion object {
        private const val NO_LONGER = "live_subscribe_success_no_longer"

        fun noLongerChosen(): Boolean = SpUtils.getSpBool(NO_LONGER)
    }
}
