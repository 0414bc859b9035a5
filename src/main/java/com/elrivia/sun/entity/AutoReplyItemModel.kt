package com.elrivia.sun.entity

import com.elrivia.sun.ui.adapter.AutoReplyItemAdapter
import com.selnotor.main.OrderInfo

/**
 * One row of the auto-reply choice dialog: a doctor, an order or the online customer service.
 * [itemType] is one of the AutoReplyItemAdapter types and picks the row's layout.
 */
class AutoReplyItemModel {
    @JvmField
    var itemType: Int = AutoReplyItemAdapter.TYPE_AUTO_REPLY_DOCTOR
    lateinit var doctorInfo: PItemDoctor
    lateinit var orderInfo: OrderInfo

    fun createDoctorInfoAutoReplyItemModel(doctor: PItemDoctor) {
        itemType = AutoReplyItemAdapter.TYPE_AUTO_REPLY_DOCTOR
        doctorInfo = doctor
    }

    fun createOrderInfoAutoReplyItemModel(order: OrderInfo) {
        itemType = AutoReplyItemAdapter.TYPE_AUTO_REPLY_ORDER
        orderInfo = order
    }

    fun createOrderInfoCustomerServiceItemModel() {
        itemType = AutoReplyItemAdapter.TYPE_AUTO_REPLY_CUSTOMER_SERVICE
    }
}
