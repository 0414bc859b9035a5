/*
 * Holds one suggested drug entry as a mutable data class; every field has a default, so it can be
 * built with no arguments.
 */
package com.selnotor.medicalRecord.baseItem

/**
 * Counts, prices and days are nullable strings, so callers must parse them and handle null or
 * empty text.
 */
data class DrugSuggestDrug(
    var drug: String? = "",
    var price_and_num: String? = "",
    //参与合计的数量
    var drug_num: String? = "",
    //药品规格
    var specification: String? = "",
    var money: String? = "",
    //单价
    var price: String? = "",
    var img: String? = "",
    //是否为散装药
    var bulk: Boolean = false,
    var type: String? = "",
    //用法用量
    var dosage_instructions: String? = "",
    //用药天数
    var take_medicine_days: String? = "",
    //每日用药次数
    var show_frequency_unit: String? = "",
    //库存是否充足
    var sufficient_inventory_flag: Boolean = false
)
