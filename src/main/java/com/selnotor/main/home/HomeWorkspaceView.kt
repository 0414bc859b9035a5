/*
 * Shows four order-state counts in an inflated layout and opens an order-list web page when one of
 * its tap areas is pressed. bindData fills the counts and sets h5Url, which every tap then uses to
 * build the page URL, so a tap before any bindData call builds a URL from the query string alone.
 * A tap proceeds only when ForbidDoctorHandler.showForbidDoctorDialog returns false; it then
 * starts CommonWebActivity and reports an event through DataReporter.
 */
package com.selnotor.main.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.handler.ForbidDoctorHandler
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.SingleClickListener
import com.selnotor.main.HomeWorkspaceInfo
import com.selnotor.manager.ConsultManager
import com.selnotor.util.DataReporter
import com.selnotor.util.GeneUrls

class HomeWorkspaceView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    /**
     * Each view is looked up on first use, which comes after init has inflated the layout into
     * this view; tvProcessingCount reads the tvProcessingStateCount id.
     */
    private val tvWaitStateCount by lazy { findViewById<TextView>(R.id.tvWaitStateCount) }
    private val tvWaitProcessCount by lazy { findViewById<TextView>(R.id.tvWaitProcessCount) }
    private val tvProcessingCount by lazy { findViewById<TextView>(R.id.tvProcessingStateCount) }
    private val tvWillFinishStateCount by lazy { findViewById<TextView>(R.id.tvWillFinishStateCount) }
    /**
     * Stays empty until bindData sets it from info.h5Url or, when info is null, from
     * GeneUrls.getDoctorHomeOrderUrl().
     */
    private var h5Url = ""

    init {
        // Passing this as the parent attaches the layout's views as children, so later
        // findViewById calls on this view find them.
        val inflate = ViewGroup.inflate(context, R.layout.view_home_workspace, this)
        inflate.apply {
            // This entry uses the default tab 0, while the three state layouts below pass 1, 2 and
            // 3 as firstTabIndex.
            findViewById<TextView>(R.id.tvAllOrderEntry).apply {
                setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        gotoH5Page()
                    }
                })
            }

            findViewById<View>(R.id.waitStateLayout).apply {
                setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        gotoH5Page(1)
                    }
                })
            }

            findViewById<View>(R.id.processingStateLayout).apply {
                setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        gotoH5Page(2)
                    }
                })
            }

            findViewById<View>(R.id.willFinishStateLayout).apply {
                setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        gotoH5Page(3)
                    }
                })
            }
        }
    }

    /**
     * With tab 2 and ConsultManager.isConsult() true, the URL is h5Url followed by
     * "?firstTabIndex=2&verity=1&h5Id=100"; the route is passed separately as path.
     */
    private fun gotoH5Page(tab: Int = 0) {
        if (!ForbidDoctorHandler.showForbidDoctorDialog(
                context,
                true
            )
        ) {
            CommonWebActivity.start(
                context,
                h5Url + "?firstTabIndex=$tab&verity=${if (ConsultManager.isConsult()) 1 else 0}&h5Id=100",
                fixTitle = true,
                path = "#/order/pages/orderList/index"
            )
            // The event name is "Ag0" followed by tab + 4, so tab 0 reports "Ag04" and tab 3
            // reports "Ag07"; nothing is reported when the forbid check stops the tap.
            DataReporter.dataReport(context, "Ag0${(tab + 4)}")
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(info: HomeWorkspaceInfo?) {
        // With null info, the three counts read 0, the needs-processing label is hidden, and taps
        // fall back to the default order URL.
        info ?: run {
            tvWaitStateCount.text = "0"
            tvProcessingCount.text = "0"
            tvWillFinishStateCount.text = "0"
            tvWaitProcessCount.visibility = View.GONE
            h5Url = GeneUrls.getDoctorHomeOrderUrl()
            return
        }
        h5Url = info.h5Url
        tvWaitStateCount.text = "${info.waiteStateCount}"
        tvProcessingCount.text = "${info.processingStateCount}"
        tvWillFinishStateCount.text = "${info.waiteFinishStateCount}"
        // The label appears only for a count above zero, so zero or negative values hide it.
        if (info.waiteProcessStateCount > 0) {
            tvWaitProcessCount.visibility = View.VISIBLE
            tvWaitProcessCount.text = "需处理:${info.waiteProcessStateCount}"
        } else {
            tvWaitProcessCount.visibility = View.GONE
        }
    }


}
