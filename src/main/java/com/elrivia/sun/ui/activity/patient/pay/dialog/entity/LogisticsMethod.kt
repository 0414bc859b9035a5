package com.elrivia.sun.ui.activity.patient.pay.dialog.entity

/**
 * A delivery method of a company (key, name) with its postage: price under priceTitle, or "free
 * shipping"; hidePrice shows no postage; recommend marks the suggested one; selected: chosen.
 */
class LogisticsMethod(
    var key: String = "",
    var value: String = "",
    var price: Double = 0.0,
    var priceTitle: String = "",
    var freeShipping: Boolean = false,
    var hidePrice: Boolean = false,
    var recommend: Boolean = false,
    var selected: Boolean = false
)
