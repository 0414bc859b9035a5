/*
 * Shows a centered dialog listing private-doctor package services, each row with its remaining and
 * total counts, and lets the user close it, continue adding service or send a reminder.
 * onCreateView inflates a transparent-backed layout, onStart sizes the window, and onViewCreated
 * wires the buttons and a RecyclerView whose adapter binds each entry of `data`. A row's remind
 * button builds a message from that entry, hands it to `remindCall` and dismisses. The continue
 * button calls `continueAddServiceCall` and then dismisses. Lifecycle and visibility-hint changes
 * are reported to DotFragmentManager.
 */
package com.selnotor.personalDoctor

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.PatientPrivateDoctorInfo
import com.elrivia.sun.entity.im.MsgHandler
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.log.ZyLog
import kotlin.math.roundToInt

class IncrementRemindDialog(
    val data: List<PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList>
) : DialogFragment() {

    /**
     * View references stay null until onViewCreated finds them, so the safe calls skip any use
     * before then.
     */
    private var ivClose: ImageView? = null
    private var tvContinue: TextView? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Receives the reminder text built by remind; when unset, the remind button only dismisses the
     * dialog.
     */
    var remindCall: ((String) -> Unit)? = null
    var continueAddServiceCall: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background means the inflated layout's own drawing shows instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_increment_remind, container, false)
    }

    /**
     * Sizing runs in onStart, once the dialog and its window exist, and is reapplied every time
     * the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        configParam(dialog)
    }

    private fun configParam(dialog: Dialog?) {
        // With no dialog or no window there is nothing to size, so the method returns early.
        val window = dialog?.window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.height = getDp(578)
        // The width leaves 32 dp of screen width unused, for example 1080 px minus the pixel value
        // of 32 dp, while the height is fixed at 578 dp whatever the list length.
        params.width = ScreenUtils.widthPixels(window.context) - getDp(32)
        // A failure while applying the attributes is logged and otherwise ignored, leaving the
        // window at its previous size.
        try {
            window.attributes = params
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        ivClose = view.findViewById(R.id.ivClose)
        tvContinue = view.findViewById(R.id.tvContinue)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = PrivateDoctorAdapter()

        ivClose?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        // The callback runs before dismiss, so the caller's handler runs while the dialog is still
        // shown.
        tvContinue?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                continueAddServiceCall?.invoke()
                dismiss()
            }
        }))
    }

    /**
     * The parameter shadows the class's `data` list. The message embeds the item's remaining count
     * and type description, for example "…还有2次…服务未使用…" when two uses remain.
     */
    internal fun remind(data: PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList) {
        val message = "您的私人医生套餐还有" + data.surplus_count + "次" +
                data.type_desc + "服务未使用,建议您在本次咨询结束后再次进行预约"
        remindCall?.invoke(message)
    }


    /**
     * The holder is inner so its click handler can reach remind and dismiss on the dialog.
     */
    inner class PrivateDoctorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up on first access and then cached for this holder, which is reused
         * across positions.
         */
        private val ivIcon by lazy { itemView.findViewById<ImageView>(R.id.ivIcon) }
        private val tvName by lazy { itemView.findViewById<TextView>(R.id.tvName) }
        private val tvCount by lazy { itemView.findViewById<TextView>(R.id.tvCount) }
        private val tvMsgNum by lazy { itemView.findViewById<TextView>(R.id.tvMsgNum) }
        private val tvTime by lazy { itemView.findViewById<TextView>(R.id.tvTime) }
        private val tvCost by lazy { itemView.findViewById<TextView>(R.id.tvCost) }
        private val tvRemind by lazy { itemView.findViewById<TextView>(R.id.tvRemind) }
        private val tvText3 by lazy { itemView.findViewById<TextView>(R.id.tvText3) }
        private val tvText2 by lazy { itemView.findViewById<TextView>(R.id.tvText2) }
        private val tvText1 by lazy { itemView.findViewById<TextView>(R.id.tvText1) }


        @SuppressLint("SetTextI18n")
        fun bindData(data: PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList) {
            // Count text reads remaining over total, for example surplus 2 and service 5 give
            // "2/5次".
            tvName.text = data.type_desc
            tvCount.text = data.surplus_count.toString() + "/" + data.service_count.toString() + "次"
            // With zero uses left the remind button is disabled.
            tvRemind.isEnabled = data.surplus_count > 0
            ivIcon.setImageResource(MsgHandler.getAppointmentIcon(data.appointment_type))
            // Both branches set every visibility, label and margin they depend on, so a recycled
            // row never keeps the other layout's state.
            if ("IMAGE_TEXT" == data.appointment_type) {
                timeLayout(data)
            } else {
                durationLayout(data)
            }
            tvRemind.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    remind(data)
                    dismiss()
                }
            }))

        }

        @SuppressLint("SetTextI18n")
        private fun durationLayout(data: PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList) {
            tvText3.visibility = View.GONE
            tvCost.visibility = View.GONE
            tvText2.visibility = View.VISIBLE
            tvTime.visibility = View.VISIBLE
            tvText1.text = "时长:"
            tvText2.text = "单次费用:"


            // Whole prices are shown without a decimal part
            val cost = if (data.original_unit_price.roundToInt().toDouble() == data.original_unit_price) {
                data.original_unit_price.toInt().toString()
            } else {
                data.original_unit_price.toString()
            }
            tvTime.text = cost + "元"
            tvMsgNum.text = data.service_duration.toString() + "分钟"
            // A zero duration collapses the row to a single fee line. With a unit price of 50.0
            // the first value reads "50元" and the time fields are hidden.
            if (data.service_duration == 0) {
                tvText1.text = "单次费用:"
                tvText2.visibility = View.GONE
                tvTime.visibility = View.GONE
                tvMsgNum.text = cost + "元"
            }
            val params = tvRemind.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = getDp(8)
            tvRemind.layoutParams = params
        }

        @SuppressLint("SetTextI18n")
        private fun timeLayout(data: PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList) {
            tvText3.visibility = View.VISIBLE
            tvCost.visibility = View.VISIBLE
            tvText2.visibility = View.VISIBLE
            tvTime.visibility = View.VISIBLE
            tvText2.text = "服务时效:"
            tvText1.text = "条数:"
            val cost = if (data.original_unit_price.roundToInt().toDouble() == data.original_unit_price) {
                data.original_unit_price.toInt().toString()
            } else {
                data.original_unit_price.toString()
            }
            // Integer division drops the remainder, so a duration of 90 shows "1小时".
            tvTime.text = (data.service_duration / 60).toString() + "小时"
            // Any chat_num below 1, zero or negative, is shown as unlimited.
            if (data.chat_num < 1) {
                tvMsgNum.text = "无限条"
            } else {
                tvMsgNum.text = data.chat_num.toString() + "条"
            }
            tvCost.text = cost + "元"
            val params = tvRemind.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = getDp(36)
            tvRemind.layoutParams = params
        }
    }

    inner class PrivateDoctorAdapter : RecyclerView.Adapter<PrivateDoctorViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivateDoctorViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_private_doctor_remind, parent, false)
            return PrivateDoctorViewHolder(view)
        }

        override fun getItemCount(): Int {
            // An empty list yields no rows, leaving only the buttons.
            return data.size
        }

        override fun onBindViewHolder(holder: PrivateDoctorViewHolder, position: Int) {
            holder.bindData(data[position])
        }
    }

    override fun onPause() {
        super.onPause()
        // Visibility is reported from onPause and onResume only while the hint says the user can
        // see the fragment.
        if(userVisibleHint){
            DotFragmentManager.onVisibilityChangedToUser(this,false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if(userVisibleHint){
            DotFragmentManager.onVisibilityChangedToUser(this,true, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint change is reported only while resumed. Otherwise the next onResume reports it
        // through the lifecycle path instead.
        if(isResumed){
            DotFragmentManager.onVisibilityChangedToUser(this,isVisibleToUser, true)
        }
    }


}
