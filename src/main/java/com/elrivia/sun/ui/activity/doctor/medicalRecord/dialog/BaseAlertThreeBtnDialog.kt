/*
 * Builds a dialog with an optional title, a content area that subclasses fill, an optional
 * checkbox, an optional close icon and three stacked buttons. Callers set the public properties
 * before the dialog is created, because onCreate reads them once to fill the views. Changes made
 * afterwards do not reach the views. Each button runs its own listener if one is set and otherwise
 * dismisses the dialog. enableDismiss can block every dismissal.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.base.ui.extension.toDp
import com.base.ui.dialog.BaseDialog
import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotOnclickListener

abstract class BaseAlertThreeBtnDialog(context: Context) : BaseDialog(context) {

    /**
     * This is assigned in onCreate and stays null before that, so centerCheckBoxIsChecked returns
     * false until the dialog has been created.
     */
    private var cbNoReminder: CheckBox? = null

    var mTitle: String = ""

    var topBtnClickListener: ((View) -> Unit)? = null
    var centerBtnClickListener: ((View) -> Unit)? = null
    var bottomBtnClickListener: ((View) -> Unit)? = null

    var singleText: String = "确认"
    var topBtnText: String = "取消"
    var centerBtnText: String = "确认"
    var bottomBtnText: String = "确认"
    var centerCheckBoxText: String = "不再提醒"
    private val defaultTextColor = Color.parseColor("#323233")
    var topBtnTextColor = defaultTextColor
    var centerBtnTextColor = Color.parseColor("#26bfbf")
    var bottomBtnTextColor = Color.parseColor("#26bfbf")

    var enableDismiss = true //设置为false时dialog不会被dismiss

    var closeBtn = false

    /**
     * The checkbox is shown only when this is true. When it is false, the checkbox keeps whatever
     * visibility the layout gives it.
     */
    var hasCenterCheckBox = false

    /**
     * center CheckBox is checked
     */
    fun centerCheckBoxIsChecked(): Boolean {
        return cbNoReminder?.isChecked ?: false
    }

    /**
     * Every dismissal this class triggers goes through this override: the close icon and any
     * button without a listener. With enableDismiss false, none of them closes the dialog.
     */
    override fun dismiss() {
        if (enableDismiss) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val tvDialogTitle = findViewById<TextView>(R.id.tvDialogTitle)
        val layoutDialogContent = findViewById<FrameLayout>(R.id.layoutDialogContent)
        val tvTopBtn = findViewById<TextView>(R.id.tvTopBtn)
        val tvCenterBtn = findViewById<TextView>(R.id.tvCenterBtn)
        val tvBottomBtn = findViewById<TextView>(R.id.tvBottomBtn)
        cbNoReminder = findViewById(R.id.cbNoReminder)
        val ivClose = findViewById<ImageView>(R.id.ivClose)

        // isBlank treats a title of only whitespace as empty, so the title view is hidden for it
        // too.
        if (mTitle.isBlank()) {
            tvDialogTitle.visibility = View.GONE
        } else {
            tvDialogTitle.visibility = View.VISIBLE
            tvDialogTitle.text = mTitle
        }

        // Subclasses attach their view to this frame themselves. The view they return is not used
        // here.
        createContentView(layoutDialogContent)

        if (hasCenterCheckBox) {
            cbNoReminder?.visibility = View.VISIBLE
            cbNoReminder?.text = centerCheckBoxText
        }

        if (closeBtn) {
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })

            // With a title, the title is pushed down 30 dp to clear the close icon. Without one,
            // the content gets a 46 dp goneTopMargin, which ConstraintLayout applies only while
            // the view it is constrained to is GONE.
            if (tvDialogTitle.visibility == View.VISIBLE) {
                val layoutParams = tvDialogTitle.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 30.toDp
            } else {
                val layoutParams = layoutDialogContent.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.goneTopMargin = 46.toDp
            }
        }

        tvTopBtn.text = topBtnText
        tvTopBtn.setTextColor(topBtnTextColor)
        tvTopBtn.visibility = View.VISIBLE

        tvCenterBtn.text = centerBtnText
        tvCenterBtn.setTextColor(centerBtnTextColor)
        tvCenterBtn.visibility = View.VISIBLE

        tvBottomBtn.text = bottomBtnText
        tvBottomBtn.setTextColor(bottomBtnTextColor)
        tvBottomBtn.visibility = View.VISIBLE

        // A listener that is set replaces the default dismiss, so it must call dismiss itself if
        // the dialog should close.
        tvTopBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (topBtnClickListener == null) {
                dismiss()
            } else {
                topBtnClickListener?.invoke(it)
            }
        })
        tvCenterBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (centerBtnClickListener == null) {
                dismiss()
            } else {
                centerBtnClickListener?.invoke(it)
            }
        })
        tvBottomBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (bottomBtnClickListener == null) {
                dismiss()
            } else {
                bottomBtnClickListener?.invoke(it)
            }
        })
    }

    /**
     * Implementations must add their view to parent. The frame is otherwise left empty.
     */
    abstract fun createContentView(parent: ViewGroup): View

    /**
     * This layout must contain every id looked up in onCreate, because those lookups are used
     * without null checks.
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_base_alert_three_btn
    }
}
