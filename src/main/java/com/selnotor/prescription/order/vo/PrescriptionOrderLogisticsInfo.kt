/*
 * Holds the logistics details of a prescription order as parsed by Gson. SerializedName binds each
 * property to its snake_case JSON key, so Kotlin names can change freely but the annotation
 * strings cannot. Every property has a default, which gives the class a no-arg constructor. Keys
 * missing from the JSON therefore leave the id at 0, the flags at false and the strings null.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class PrescriptionOrderLogisticsInfo : IProguardKeep{
    @SerializedName("address_id")
    var addressId: Long = 0
    @SerializedName("consignee_address")
    var consigneeAddress: String? = null
    @SerializedName("consignee_contact")
    var consigneeContact: String? = null
    @SerializedName("consignee_mobile")
    var consigneeMobile: String? = null
    @SerializedName("consignee_time")
    var consigneeTime: String? = null
    @SerializedName("delivery_method")
    var deliveryMethod: String? = null
    /**
     * This is false when the key is absent; absence and an explicit false look the same.
     */
    @SerializedName("gat_address")
    var gatAddress: Boolean = false
    @SerializedName("logistics_choose")
    var logisticsChoose: Boolean = false
    @SerializedName("logistics_company")
    var logisticsCompany: String? = null
    @SerializedName("logistics_company_str")
    var logisticsCompanyStr: String? = null
    @SerializedName("logistics_text")
    var logisticsText: String? = null
    @SerializedName("post_id")
    var postId: String? = null
    @SerializedName("promise_time_type_str")
    var promiseTimeTypeStr: String? = null
    /**
     * This is parsed as the same type, so the self-pickup address carries the full set of
     * logistics fields and may nest further.
     */
    @SerializedName("self_pickup_address")
    var selfPickupAddress: PrescriptionOrderLogisticsInfo? = null
}
