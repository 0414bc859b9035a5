/*
 * Holds one drug suggestion order as a plain data holder: patient identity and verification,
 * delivery address, drug list, fee amounts, lifecycle timestamps, logistics number, sharing
 * details and cancel-related flags. Nested address, share and drug types carry their own parts of
 * the order.
 */
package com.selnotor.medicalRecord.baseItem

/**
 * Every property has a default, so it can be built with no arguments. Text fields start as empty
 * strings but accept null, while nested objects and lists start as null. Fee amounts are strings
 * and must be parsed before arithmetic. Generated equals and copy cover every property, including
 * the lists.
 */
data class DrugSuggestInfo(

    var id  :String? = "",
    var suggestion_code  :String? = "",               // 单据编号
    var suggestion_order_status  :String? = "",       // 单据状态
    var patient_name  :String? = "",                  // 患者姓名
    var patient_id  :String? = "",                    // 患者Id
    var age         :Int = 0,                         // 年龄
    var gender      :String? = "",                    // 性别
    var id_verify   :Boolean = false,                 // 实名状态(false:未实名认证  true:已实名认证)
    var prescription_suggestion_addresses  :DrugSuggestAddress? =null,   //收货地址

    var drugs            :List<DrugSuggestDrug> ?=null,      // 药品列表

    var drug_money_for_yuan       :String ?= "",         // 药费
    var mail_money                :String ?= "",         // 邮费
    var consultation_fee_for_yuan :String ?= "",         // 咨询费
    var total_need_pay            :String ?= "",         // 应付款

    var create_time         :String ?= "",               // 下单的时间
    var pay_time            :String ?= "",               // 付款时间
    var canceled_time       :String ?= "",               // 取消时间
    var canceled_reason     :String ?= "",               // 取消原因
    var suggestion          :String ?= "",                // 医嘱
    var finish_time         :String ?= "",                // 完成时间

    var no                  :String ?="",                  //物流信息查询的NO
    var prescription_suggestion_share:DrugSuggestShare?=null,

    var appointment_id    : Long    = 0L,

    var cancel_status: String? = "",
    var invite_type: String? = "",
    var forbid_cancel: Boolean = false,

    var order_ids: ArrayList<String>? = null,
    var all_stint_flag: Boolean = false
)
