/*
 * Shows a chat-screen header for a consulting record: an appointment summary (type, HTML status
 * text and a countdown) and a row of tappable buttons built from its topButtons. bindData is the
 * entry point. It first updates the appointment views, then clears the button row and adds one
 * inflated item per button, skipping any of type "APPOINTMENT_INFO". Tapping an item passes that
 * button's buttonType to itemClick. The child views are found lazily, so they resolve only after
 * init has inflated the layout into this view.
 */
package com.selnotor.im

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.ChatTopButtonInfo
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.ui.widget.CountDownTextView
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.toColor
import com.selnotor.common.log.ZyLog

class ChattingTopNavView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attributes, defStyle) {
    /**
     * Receives the tapped button's buttonType; while null, taps do nothing.
     */
    var itemClick: ((String) -> Unit)? = null
    private val tvAppointmentType: TextView by lazy { findViewById<TextView>(R.id.tvTopAppointmentType) }
    private val tvAppointmentState: TextView by lazy { findViewById<TextView>(R.id.tvTopAppointmentState) }
    private val tvAppointmentTime: CountDownTextView by lazy { findViewById<CountDownTextView>(R.id.tvAppointmentTime) }
    private val topNavContainer: LinearLayoutCompat by lazy { findViewById<LinearLayoutCompat>(R.id.topNavContainer) }
    private val appointmentGroup: Group by lazy { findViewById<Group>(R.id.appointmentGroup) }

    init {
        // Attaches the layout as children of this view, which every lazy findViewById lookup above
        // depends on.
        View.inflate(context, R.layout.view_chatting_top_nav, this)
    }

    /**
     * When isOneItem is true, the single button keeps its content width with a 16dp start margin;
     * otherwise each button gets weight 1 so the buttons share the row's spare width.
     */
    private fun makeAndAddItemView(info: ChatTopButtonInfo, isOneItem: Boolean) {
        // Inflated without a parent, so layoutParams must be set explicitly before the view is
        // added to the container.
        View.inflate(context, R.layout.item_chatting_top_nav, null).apply {
            // The icon is shown only for a non-blank icon value; otherwise ivIcon keeps the
            // visibility set in the item layout.
            info.icon?.takeIf { it.isNotBlank() }?.run {
                val iconView = findViewById<ImageView>(R.id.ivIcon)
                iconView.apply {
                    visibility = View.VISIBLE
                    image(this@run)
                }
            }
            findViewById<TextView>(R.id.tvContent)?.apply {
                text = info.content
                setTextColor(info.contentColor.toColor("#333333"))
            }
            // Every button is 44dp tall.
            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 44.dp).apply {
                if (isOneItem) {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = 16.dp
                } else {
                    gravity = Gravity.CENTER_VERTICAL
                    weight = 1f
                }
            }
            setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    itemClick?.invoke(info.buttonType)
                }
            })
            // Buttons are appended in list order.
            topNavContainer.addView(this)
        }
    }

    private fun setAppointmentView(consulting: JConsulting) {
        val appointment = consulting.appointment
        // Without an appointment, the status text and the countdown are hidden along with the
        // group.
        if (appointment == null) {
            appointmentGroup.visibility = View.GONE
            tvAppointmentState.visibility = View.GONE
            tvAppointmentTime.visibility = View.GONE
            return
        }
        appointmentGroup.visibility = View.VISIBLE
        tvAppointmentType.text = appointment.display_type
        try {
            // Parse failures are logged and leave the previous status text in place.
            tvAppointmentState.text = HtmlCompat.fromHtml(consulting.handler.appointmentStatus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
        val finishTime = consulting.handler.finishTime
        // A positive finishTime hides the status text; zero or a negative value shows it. The
        // value is passed to the countdown either way.
        tvAppointmentState.visibility = if (finishTime > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvAppointmentTime.setTime(finishTime)
    }

    fun bindData(consulting: JConsulting) {
        val data = consulting.topButtons
        setAppointmentView(consulting)
        // Old buttons are removed on every bind so repeated calls don't stack duplicates.
        topNavContainer.removeAllViews()
        // With null or empty topButtons, the whole header is hidden, even if an appointment was
        // just set.
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // True means exactly one button will be drawn. For example, [APPOINTMENT_INFO, X] has size
        // 2 and gives true, [X] gives true, and [X, Y] gives false. Only the first entry is
        // checked, so [X, APPOINTMENT_INFO] gives false.
        val btnSize = if (data[0].buttonType == "APPOINTMENT_INFO") {
            //第一个不显示，所以宽度由剩余的一个Item占满
            data.size == 2
        } else {
            data.size == 1
        }
        data.forEach {
            if (it.buttonType != "APPOINTMENT_INFO") {
                makeAndAddItemView(it, btnSize)
            }
        }
    }
}
