package com.elrivia.sun.ui.activity.patient.pay.dialog.entity

/** A delivery company offered for an order (key, name), with its delivery methods; selected: chosen in the dialog. */
class LogisticsCompany(
    var key: String = "",
    var value: String = "",
    var selected: Boolean = false,
    var method_list: MutableList<LogisticsMethod> = mutableListOf()
)
