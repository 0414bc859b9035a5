/*
 * Builds the body of an alert dialog that shows a tab label, a title and a detail text, plus an
 * optional callback that can add its own views to the content container. createContentView copies
 * tabTitle, contentTitle and detailMsg into the text views only when it runs, so they must be set
 * before then. The scroll area is pinned to 240 dp, so longer content scrolls inside it.
 */
package com.elrivia.sun.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.base.ui.dialog.AbstractAlertDialog
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.getDp

class QaDetailDialog(context: Context, val custom: ((LinearLayout) -> Unit)? = null) : AbstractAlertDialog(context) {

    var tvDetail: TextView? = null
    var tvTitle: TextView? = null
    var tvTab: TextView? = null
    var llContent: LinearLayout? = null
    var localScroller: NestedScrollView? = null

    var tabTitle: String = ""

    var contentTitle: String = ""

    var detailMsg: String = ""

    // Fixes the scroll view's height to the given value in dp.
    private fun NestedScrollView.setScrollViewFixedHeight(height: Int) {
        val params = layoutParams
        params.height = height.getDp()
        layoutParams = params
    }

    override fun createContentView(parent: ViewGroup): View {
        val view = View.inflate(context, R.layout.dialog_doctor_home_qa_detail, parent)
        localScroller = view.findViewById(R.id.scroller)
        llContent = view.findViewById(R.id.ll_content)
        tvTab = view.findViewById(R.id.tv_tab)
        tvTitle = view.findViewById(R.id.tv_title)
        tvDetail = view.findViewById(R.id.tv_detail)

        tvTab?.text = tabTitle
        tvTitle?.text = contentTitle
        tvDetail?.text = detailMsg
        llContent?.let {
            // The callback runs after the texts are filled in; when custom is null, nothing extra
            // is added.
            custom?.invoke(it)
        }
        localScroller?.let {
            it.setScrollViewFixedHeight(240)
        }
        return view
    }
}
