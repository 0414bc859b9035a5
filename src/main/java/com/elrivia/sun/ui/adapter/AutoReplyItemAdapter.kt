/*
 * Shows a mixed list of auto-reply and AI-reply choices (doctors, orders, an online
 * customer-service entry) and reports which row's select control was tapped. Each model carries
 * its own itemType, which picks both the registered layout and the view holder. Every holder binds
 * fields from the model and installs a click listener that forwards itemType, position and model
 * to clickCallBack. The two AI-reply types share one layout and one holder, which tells them apart
 * only by the button label it sets. clickCallBack is read at click time, so it can be assigned
 * before or after binding.
 */
package com.elrivia.sun.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AutoReplyItemModel
import com.elrivia.sun.ui.widget.BezelImageView
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class AutoReplyItemAdapter : BaseRecyclerAdapter<AutoReplyItemModel>() {

    companion object {
        const val TYPE_AUTO_REPLY_DOCTOR = 0//自动回复选择医生
        const val TYPE_AUTO_REPLY_ORDER = 1//自动回复选择订单
        const val TYPE_AUTO_REPLY_CUSTOMER_SERVICE = 2//自动回复选择在线客服


        const val TYPE_AI_REPLY_LOGISTICS_ORDER = 3//AI回复选择订单
        const val TYPE_AI_REPLY_CHAGE_ADDR_ORDER = 4//AI回复修改物流地址

        /**
         * 自定义方法用于翻译订单状态
         */
        fun formatOrderStatus(status: String?): String {
            when (status) {
                "INIT" -> {
                    return "待支付"
                }
                "WAIT_POST", "WAIT_DISPENSING" -> {
                    return "已支付"
                }
                "WAIT_RECEIVED" -> {
                    return "已寄出"
                }
                "RECEIVED" -> {
                    return "已签收"
                }
                "DRAWBACK_INIT", "WAIT_DRAWBACK" -> {
                    return "退款中"
                }
                "DRAWBACK" -> {
                    return "已退款"
                }
                "NONE" -> {
                    return "处理中"
                }
                else -> {
                    return ""
                }
            }
        }
    }

    /**
     * Registers a layout for each item type; both AI-reply types point at the same layout, so
     * their rows differ only in what the shared holder binds.
     */
    init {
        addItemType(TYPE_AUTO_REPLY_DOCTOR, R.layout.item_auto_reply_doctor)
        addItemType(TYPE_AUTO_REPLY_ORDER, R.layout.item_auto_reply_order)
        addItemType(TYPE_AUTO_REPLY_CUSTOMER_SERVICE, R.layout.item_auto_reply_doctor_customer_service)


        addItemType(TYPE_AI_REPLY_LOGISTICS_ORDER, R.layout.item_mag_receive_agent_drug_post_info)
        addItemType(TYPE_AI_REPLY_CHAGE_ADDR_ORDER, R.layout.item_mag_receive_agent_drug_post_info)
    }


    /**
     * The view type comes straight from the model, so a model whose itemType was not registered
     * above reaches the else branch of createContentViewHolder.
     */
    override fun getContentItemType(realPosition: Int, item: AutoReplyItemModel): Int = item.itemType

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<AutoReplyItemModel> {
        // A type with no dedicated holder gets a plain BaseRecyclerViewHolder, which does no
        // binding or click wiring of its own.
        return when (viewType) {
            TYPE_AUTO_REPLY_DOCTOR -> AutoReplyDoctorItemViewHolder(view)
            TYPE_AUTO_REPLY_ORDER -> AutoReplyOrderItemViewHolder(view)
            TYPE_AUTO_REPLY_CUSTOMER_SERVICE -> AutoReplyCustomerServiceItemViewHolder(view)

            TYPE_AI_REPLY_LOGISTICS_ORDER, TYPE_AI_REPLY_CHAGE_ADDR_ORDER -> AIReplyLogostocsOrderItemViewHolder(view)

            else -> BaseRecyclerViewHolder(view)
        }
    }


    inner class AutoReplyDoctorItemViewHolder(view: View) : BaseRecyclerViewHolder<AutoReplyItemModel>(view) {
        /**
         * Each view is looked up lazily on first access and then cached for the life of this
         * holder, so the lookups run once per holder rather than on every bind.
         */
        private val avatar: BezelImageView by lazy { view.findViewById<BezelImageView>(R.id.avatar) }
        private val tvDoctorName: TextView by lazy { view.findViewById<TextView>(R.id.tvDoctorName) }
        private val tvDoctorJobTitle: TextView by lazy { view.findViewById<TextView>(R.id.tvDoctorJobTitle) }
        private val tvDoctorProfession: TextView by lazy { view.findViewById<TextView>(R.id.tvDoctorProfession) }
        private val tvDoctorEmploymentHospital: TextView by lazy { view.findViewById<TextView>(R.id.tvDoctorEmploymentHospital) }
        private val tvSelect: TextView by lazy { view.findViewById<TextView>(R.id.tvSelect) }

        override fun bindData(position: Int, data: AutoReplyItemModel?) {
            super.bindData(position, data)
            // A null model skips all binding, leaving the views with whatever they last held.
            data?.let {
                avatar.image(it.doctorInfo.avatar, R.drawable.default_avatar, roundingDp = 8.dp)
                tvDoctorName.text = it.doctorInfo.name
                tvDoctorJobTitle.text = it.doctorInfo.display_title
                tvDoctorProfession.text = it.doctorInfo.department_name
                tvDoctorEmploymentHospital.text = it.doctorInfo.hospital_name

                // The listener captures the position and model of this bind; a null clickCallBack
                // makes the tap do nothing.
                tvSelect.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { _ ->
                    clickCallBack?.invoke(it.itemType, position, it)
                }))
            }
        }
    }

    inner class AutoReplyOrderItemViewHolder(view: View) : BaseRecyclerViewHolder<AutoReplyItemModel>(view) {
        private val avatar: BezelImageView by lazy { view.findViewById<BezelImageView>(R.id.avatar) }
        private val tvTitle: TextView by lazy { view.findViewById<TextView>(R.id.tvTitle) }
        private val tvOrderUserName: TextView by lazy { view.findViewById<TextView>(R.id.tvOrderUserName) }
        private val tvOrderDesc: TextView by lazy { view.findViewById<TextView>(R.id.tvOrderDesc) }
        private val tvOrderPrice: TextView by lazy { view.findViewById<TextView>(R.id.tvOrderPrice) }
        private val tvSelect: TextView by lazy { view.findViewById<TextView>(R.id.tvSelect) }

        override fun bindData(position: Int, data: AutoReplyItemModel?) {
            super.bindData(position, data)
            data?.let {
                avatar.image(it.orderInfo.cover, R.drawable.male_doctor_avatar, roundingDp = 8.dp)
                tvTitle.text = it.orderInfo.businessTitle
                // The name line depends on businessType: for "INCREMENT" it shows the doctor's
                // name, for any other value (including null) it shows the record name.
                tvOrderUserName.text = (if (it.orderInfo.businessType == "INCREMENT") "医生：" + it.orderInfo.doctorName else "患者：" + it.orderInfo.recordName)
                tvOrderDesc.text = it.orderInfo.businessContext

                // A null, empty or blank payment falls back to "0"; for example realityPay "  "
                // makes the row read 实付：￥0 instead of showing just the currency sign.
                val price = if (it.orderInfo.realityPay.isNullOrBlank()) "0" else it.orderInfo.realityPay
                tvOrderPrice.text = "实付：" + "￥" + price

                tvSelect.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { _ ->
                    clickCallBack?.invoke(it.itemType, position, it)
                }))
            }
        }
    }

    inner class AutoReplyCustomerServiceItemViewHolder(view: View) : BaseRecyclerViewHolder<AutoReplyItemModel>(view) {
        /**
         * Only the whole tip container is clickable here; this row binds no text from the model.
         */
        private val llTipSelect: LinearLayout by lazy { view.findViewById<LinearLayout>(R.id.llTipSelect) }

        override fun bindData(position: Int, data: AutoReplyItemModel?) {
            super.bindData(position, data)
            data?.let {
                // Only the itemType, position and model are reported, so the callback must branch
                // on itemType to know this row was the customer-service choice.
                llTipSelect.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { _ ->
                    clickCallBack?.invoke(it.itemType, position, it)
                }))
            }
        }
    }


    inner class AIReplyLogostocsOrderItemViewHolder(view: View) : BaseRecyclerViewHolder<AutoReplyItemModel>(view) {
        private val title: TextView by lazy { view.findViewById<TextView>(R.id.tv_msg_title) }
        private val tv_msg_status: TextView by lazy { view.findViewById<TextView>(R.id.tv_msg_status) }
        private val iv_drug_img: ImageView by lazy { view.findViewById<ImageView>(R.id.iv_drug_img) }
        private val tv_u_name: TextView by lazy { view.findViewById<TextView>(R.id.tv_u_name) }
        private val tv_drug_text: TextView by lazy { view.findViewById<TextView>(R.id.tv_drug_text) }
        private val tv_msg_price: TextView by lazy { view.findViewById<TextView>(R.id.tv_msg_price) }
        private val tv_msg_time: TextView by lazy { view.findViewById<TextView>(R.id.tv_msg_time) }
        private val tv_btn_click: TextView by lazy { view.findViewById<TextView>(R.id.tv_btn_click) }

        override fun bindData(position: Int, data: AutoReplyItemModel?) {
            super.bindData(position, data)
            data?.let { model ->
                val orderInfo = model.orderInfo
                // A model without orderInfo leaves the row unbound and without a new click
                // listener.
                orderInfo?.let {
                    title.text = "订单号：" + it.no

                    tv_msg_status.text = it.statusContext

                    // Only status "INIT" gets the first color pair and every other value gets the
                    // second; both branches set text and background so a recycled row never keeps
                    // colors from a different order.
                    if (it.orderStatus == "INIT") {
                        tv_msg_status.setBackgroundColor(tv_msg_status.resources.getColor(R.color.color_FFDDD3))
                        tv_msg_status.setTextColor(tv_msg_status.resources.getColor(R.color.color_FA4614))
                    } else {
                        tv_msg_status.setTextColor(tv_msg_status.resources.getColor(R.color.color_6E7F98))
                        tv_msg_status.setBackgroundColor(tv_msg_status.resources.getColor(R.color.color_E5E6EB))
                    }

                    iv_drug_img.image(it.cover, R.drawable.male_doctor_avatar, roundingDp = 8.dp)

                    tv_u_name.text = "患者：" + it.recordName
                    tv_drug_text.text = it.businessContext
                    // Unlike the order holder, there is no blank fallback here, so a null or empty
                    // realityPay is concatenated as it is.
                    tv_msg_price.text = "￥" + it.realityPay
                    tv_msg_time.text = it.businessTime

                    // The label is reset to the default on every bind before the type check, so it
                    // never depends on what the row showed before; only
                    // TYPE_AI_REPLY_CHAGE_ADDR_ORDER switches it to the edit wording.
                    tv_btn_click.setText("选择")
                    if (model.itemType == TYPE_AI_REPLY_CHAGE_ADDR_ORDER) {
                        tv_btn_click.setText("修改")
                    }
                    // Reports the model's own itemType, which is how the caller distinguishes the
                    // two AI-reply types that share this holder.
                    tv_btn_click.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { _ ->
                        clickCallBack?.invoke(model.itemType, position, model)
                    }))
                }
            }
        }
    }

    /**
     * Shared by all holders, which are inner classes and read it when a tap happens; it receives
     * the tapped model's itemType, the adapter position captured at bind time, and the model
     * itself.
     */
    var clickCallBack: ((itemType: Int, position: Int, data: AutoReplyItemModel) -> Unit)? = null


}
