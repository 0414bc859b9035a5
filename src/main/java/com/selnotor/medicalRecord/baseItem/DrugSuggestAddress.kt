/*
 * Holds a recipient, phone and address as nullable strings, all empty by default.
 */
package com.selnotor.medicalRecord.baseItem

data class DrugSuggestAddress(var to: String? = "", var phone: String? = "", var province: String? = "", var city: String? = "",
                      var area: String? = "", var address: String? = "", var remark: String? = "", var area_code: String? = "")
