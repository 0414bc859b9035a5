/*
 * Shows a drug suggestion's text and its order details in a footer, and folds suggestion text
 * longer than four lines behind an expand/collapse toggle. Construction inflates the layout before
 * any child view is looked up. bindFooterData fills the views and then, after layout, decides
 * whether the toggle is needed. The toggle lambda and the bind step share eventShowDetail, and
 * each rebind resets it.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.medicalRecord.baseItem.DrugSuggestInfo

class DrugSuggestFooterView constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * True while the suggestion text is expanded. showDetail flips it, and bindFooterData forces
     * it back to false whenever the text needs folding.
     */
    var eventShowDetail: Boolean = false

    /**
     * Each child lookup is lazy and resolves on first access, which must come after inflate in
     * init has added the layout's children.
     */
    val tvSuggestNotice: TextView by lazy { findViewById<TextView>(R.id.tvSuggestNotice) }

    val tvUnfold: TextView by lazy { findViewById<TextView>(R.id.tvUnfold) }

    val tvOrderNoContent: TextView by lazy { findViewById<TextView>(R.id.tvOrderNoContent) }

    val tvOrderCreateTimeContent: TextView by lazy { findViewById<TextView>(R.id.tvOrderCreateTimeContent) }

    val tvOrderPayTimeTitle: TextView by lazy { findViewById<TextView>(R.id.tvOrderPayTimeTitle) }

    val tvOrderPayTimeContent: TextView by lazy { findViewById<TextView>(R.id.tvOrderPayTimeContent) }

    val tvOrderFinishTimeTitle: TextView by lazy { findViewById<TextView>(R.id.tvOrderFinishTimeTitle) }

    val tvOrderFinishTimeContent: TextView by lazy { findViewById<TextView>(R.id.tvOrderFinishTimeContent) }

    val tvOrderCancelTimeTitle: TextView by lazy { findViewById<TextView>(R.id.tvOrderCancelTimeTitle) }

    val tvOrderCancelTimeContent: TextView by lazy { findViewById<TextView>(R.id.tvOrderCancelTimeContent) }

    val tvOrderCancelCauseTitle: TextView by lazy { findViewById<TextView>(R.id.tvOrderCancelCauseTitle) }

    val tvOrderCancelCauseContent: TextView by lazy { findViewById<TextView>(R.id.tvOrderCancelCauseContent) }

    init {
        // Makes the footer fill its parent's width and wrap its height when it is added without
        // params of its own.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_drug_suggest_foot, this)
        // Runs after inflate so that the lazy tvUnfold lookup finds its child.
        initListener()
    }

    fun initListener() {
        // The click on tvUnfold is the only path from the UI into showDetail.
        tvUnfold.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                showDetail()
            }
        }))
    }

    /**
     * The listener reads this property only when clicked, after construction has finished, so
     * declaring it below init does no harm. Expanding removes the line limit; collapsing restores
     * the same four-line, end-ellipsized limit that bindFooterData uses as its threshold.
     */
    val showDetail: () -> Unit = {
        eventShowDetail = !eventShowDetail
        if (eventShowDetail) {
            tvUnfold.text = "收起"
            tvSuggestNotice.maxLines = Int.MAX_VALUE
        } else {
            tvUnfold.text = "展开"
            tvSuggestNotice.ellipsize = TextUtils.TruncateAt.END
            tvSuggestNotice.maxLines = 4
        }
    }

    /**
     * A null info changes nothing, so the previous contents stay. Each of the four optional fields
     * shows its title and content only when non-empty; otherwise both become GONE, so no blank row
     * keeps its space.
     */
    fun bindFooterData(info: DrugSuggestInfo?) {
        info?.run {
            tvSuggestNotice.text = suggestion
            tvOrderNoContent.text = suggestion_code
            tvOrderCreateTimeContent.text = create_time
            if (BaseStringUtil.isNoEmptyString(pay_time)) {
                tvOrderPayTimeContent.text = pay_time
                tvOrderPayTimeTitle.visibility = View.VISIBLE
                tvOrderPayTimeContent.visibility = View.VISIBLE
            } else {
                tvOrderPayTimeTitle.visibility = View.GONE
                tvOrderPayTimeContent.visibility = View.GONE
            }
            if (BaseStringUtil.isNoEmptyString(canceled_time)) {
                tvOrderCancelTimeContent.text = canceled_time
                tvOrderCancelTimeTitle.visibility = View.VISIBLE
                tvOrderCancelTimeContent.visibility = View.VISIBLE
            } else {
                tvOrderCancelTimeTitle.visibility = View.GONE
                tvOrderCancelTimeContent.visibility = View.GONE
            }
            if (BaseStringUtil.isNoEmptyString(canceled_reason)) {
                tvOrderCancelCauseContent.text = canceled_reason
                tvOrderCancelCauseTitle.visibility = View.VISIBLE
                tvOrderCancelCauseContent.visibility = View.VISIBLE
            } else {
                tvOrderCancelCauseTitle.visibility = View.GONE
                tvOrderCancelCauseContent.visibility = View.GONE
            }
            if (BaseStringUtil.isNoEmptyString(finish_time)) {
                tvOrderFinishTimeContent.text = finish_time
                tvOrderFinishTimeTitle.visibility = View.VISIBLE
                tvOrderFinishTimeContent.visibility = View.VISIBLE
            } else {
                tvOrderFinishTimeTitle.visibility = View.GONE
                tvOrderFinishTimeContent.visibility = View.GONE
            }
            // Line count is only known after layout; collapse long text and show the toggle
            tvSuggestNotice.maxLines = Int.MAX_VALUE
            // The limit is lifted first so that lineCount reports the full text. For example, six
            // lines get folded to four with an ellipsis, and the toggle is shown with its
            // collapsed label. Three lines hide the toggle and leave the text unlimited.
            tvSuggestNotice.post {
                tvUnfold.visibility = if (tvSuggestNotice.lineCount > 4) {
                    eventShowDetail = false
                    tvUnfold.text = "展开"
                    tvSuggestNotice.ellipsize = TextUtils.TruncateAt.END
                    tvSuggestNotice.maxLines = 4
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
