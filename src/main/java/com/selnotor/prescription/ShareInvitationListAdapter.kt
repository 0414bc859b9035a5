/*
 * Shows a list of appointment orders where each row lists the patient, the payment status, the
 * amount and any cancel details, along with share, cancel and logistics actions. Each view holder
 * attaches its click listeners once, when it is created. It then fills the row again in bindData
 * every time it is recycled. Each item's handler object supplies the derived texts and performs
 * the actions. Some clicks go to the adapter's itemClickListener instead of the handler.
 */
package com.selnotor.prescription

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderList
import com.elrivia.sun.entity.constans.InvitationType
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.getShow
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class ShareInvitationListAdapter : BaseRecyclerAdapter<AppointmentOrderList>() {

    init {
        // Every row inflates this one layout, and createContentViewHolder ignores viewType.
        addDefaultItemType(R.layout.item_share_invitation)
    }

    var fragmentManager: FragmentManager? = null

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<AppointmentOrderList> {
        return ShareInvitationViewHolder(view)
    }

    /**
     * Inner, so the holder can read the adapter's itemClickListener and allData.
     */
    inner class ShareInvitationViewHolder(view: View) : BaseRecyclerViewHolder<AppointmentOrderList>(view) {

        /**
         * Each view is looked up on its first access. The listeners in init therefore resolve
         * their views when the holder is built.
         */
        val llParent by lazy { view.findViewById<LinearLayout>(R.id.llParent) }
        val clInvite by lazy { view.findViewById<ConstraintLayout>(R.id.clInvite) }
        val clCancel by lazy { view.findViewById<ConstraintLayout>(R.id.clCancel) }
        val rlOperation by lazy { view.findViewById<RelativeLayout>(R.id.rlOperation) }
        val tvRecordName by lazy { view.findViewById<TextView>(R.id.tvRecordName) }  //患者名称
        val tvGenderAndAge by lazy { view.findViewById<TextView>(R.id.tvGenderAndAge) } //性别和年龄
        val tvPayStatus by lazy { view.findViewById<TextView>(R.id.tvPayStatus) }  //支付状态
        val tvTime by lazy { view.findViewById<TextView>(R.id.tvTime) }  //下单时间
        val tvInvitationType by lazy { view.findViewById<TextView>(R.id.tvInvitationType) }  //邀请类别
        val tvMoney by lazy { view.findViewById<TextView>(R.id.tvMoney) }  //支付金额
        val tvMedicalStatusDisplay by lazy { view.findViewById<TextView>(R.id.tvMedicalStatusDisplay) }  //处方
        val vDividerLine by lazy { view.findViewById<View>(R.id.vDividerLine) }
        val tvReason by lazy { view.findViewById<TextView>(R.id.tvReason) } //申请开药原因
        val tvCancelReason by lazy { view.findViewById<TextView>(R.id.tvCancelReason) }  //取消原因
        val tvCancelTime by lazy { view.findViewById<TextView>(R.id.tvCancelTime) }  //取消时间
        val tvDrugLogistics by lazy { view.findViewById<TextView>(R.id.tvDrugLogistics) }  //查看已分享记录
        val tvShareOrder by lazy { view.findViewById<TextView>(R.id.tvShareOrder) } //分享订单
        val tvCancelOrder by lazy { view.findViewById<TextView>(R.id.tvCancelOrder) }  //取消订单
        val tvRecord by lazy { view.findViewById<TextView>(R.id.tvRecord) }

        /**
         * The listeners are set only once per holder and read `data` when clicked, so they act on
         * whichever item was bound last. If `data` is null, a click does nothing.
         */
        init {
            clInvite.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    data?.run {
                        // New-data items and invitation-code items open the drug suggestion
                        // detail. All other items go to the adapter's item listener with the
                        // current position.
                        if (new_data_flag || invite_type == InvitationType.INVITATION_CODE.name) {
                            handler.toDrugSuggestDetail(context)
                        } else{
                            itemClickListener?.onItemClick(v, this, pos)
                        }
                    }

                }
            })

            tvDrugLogistics.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    data?.run {
                        handler.getInvitePatientRecord(context)
                    }
                }
            })

            tvShareOrder.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    data?.run {
                        // For PAID or FINISH orders, the click is passed on to the listener that
                        // the handler returns, with this button as the view. Otherwise, new-data
                        // items go to the item listener and the rest are shared through the
                        // handler.
                        if (TextUtils.equals("PAID", suggestion_order_status) || TextUtils.equals("FINISH", suggestion_order_status)) {
                            handler.logisticsInfo().onClick(tvShareOrder)
                        } else if (new_data_flag) {
                            itemClickListener?.onItemClick(v, this, pos)
                        }else{
                            handler.shareOrder(context)
                        }
                    }
                }
            })

            tvCancelOrder.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    data?.run {
                        handler.cancelDialog(context)
                    }
                }
            })
        }

        /**
         * Fills the texts first, then works out the payment label and colour from the status, then
         * sets which buttons show, and last sets the row's bottom margin.
         */
        override fun bindData(position: Int, data: AppointmentOrderList?) {
            super.bindData(position, data)
            data?.run {
                tvRecordName.text = record.record_name
                tvGenderAndAge.text = handler.genderAndAge
                tvTime.text = time
                tvInvitationType.text = handler.getInvitationType()
                tvMoney.text = handler.money
                tvMedicalStatusDisplay.text = "寄药单：￥$medical_status_display"
                tvReason.text = handler.reason
                tvCancelReason.text = "取消原因:$cancel_reason"
                tvCancelTime.text = "取消时间:$cancel_time"

                var showShareBtn = false
                var showCancelBtn = false

                // The label is cleared first so that a null or unmatched status leaves it blank.
                // Without this, a recycled holder would keep the previous row's label.
                tvPayStatus.text = ""
                suggestion_order_status?.run {
                    // Only WAIT_AUDIT and UN_PAY turn on the cancel button. They also turn on
                    // sharing unless the invite type is an invitation code. For example, an UN_PAY
                    // item with an invitation code shows cancel but hides share.
                    when (this) {
                        "WAIT_AUDIT" -> {
                            tvPayStatus.text = "待审核"
                            tvPayStatus.setTextColor(Color.parseColor("#FAAB0C"))
                            showCancelBtn = true
                            showShareBtn = invite_type != InvitationType.INVITATION_CODE.name
                        }

                        "UN_PAY" -> {
                            tvPayStatus.text = "未支付"
                            tvPayStatus.setTextColor(Color.parseColor("#EB3636"))
                            showCancelBtn = true
                            showShareBtn = invite_type != InvitationType.INVITATION_CODE.name
                        }


                        "PAID" -> {
                            tvPayStatus.text = "已支付"
                            tvPayStatus.setTextColor(Color.parseColor("#FAAB0C"))
                        }

                        "CANCELED" -> {
                            tvPayStatus.text = "已取消"
                            tvPayStatus.setTextColor(Color.parseColor("#999999"))
                        }

                        "FINISH" -> {
                            tvPayStatus.text = "已完成"
                            tvPayStatus.setTextColor(Color.parseColor("#07C160"))
                        }
                    }
                }

                //已取消订单的UI
                clCancel.visibility = View.GONE
                // The cancel reason line follows the item's flag alone, whatever the status.
                tvCancelReason.visibility = if (isShow_cancel_reason) View.VISIBLE else View.GONE

                if (showShareBtn) {
                    tvShareOrder.visibility = View.VISIBLE
                    tvShareOrder.text = "分享开药"
                } else {
                    // The handler's text is assigned even though the button is hidden. It stays in
                    // place if the logistics check below makes the button visible again.
                    tvShareOrder.text = handler.shareBtnText
                    tvShareOrder.visibility = View.GONE
                }

                tvCancelOrder.visibility = showCancelBtn.getShow()

                // This check runs after the share and cancel decisions, so it can override them.
                // When it passes, the share button is shown with the logistics label, even for
                // statuses that hid it above.
                if (handler.showLogisticsBtn()) {
                    tvShareOrder.visibility = View.VISIBLE
                    tvShareOrder.text = "药单物流"
                }


                val params = llParent.layoutParams as LinearLayout.LayoutParams
                // Only the last row gets a 15dp bottom margin. For example, with five items,
                // position 4 gets 15dp and positions 0–3 get 0. Both branches set the value
                // because a recycled holder keeps its old margin.
                if (position == allData.size - 1) {
                    params.bottomMargin = 15.getDp()
                } else {
                    params.bottomMargin = 0.getDp()
                }
                // The params are assigned back so that the changed margin is applied to the view.
                llParent.layoutParams = params
            }
        }


    }

}
