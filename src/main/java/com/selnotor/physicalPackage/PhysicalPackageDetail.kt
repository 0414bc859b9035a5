/*
 * Gson model for a package's detail response; snake_case JSON keys map to camelCase fields, and
 * itemList defaults to null when the constructor is called without it.
 */
package com.selnotor.physicalPackage

import com.google.gson.annotations.SerializedName

data class PhysicalPackageDetail(
        val id                               : Int
        , @SerializedName("message_num") val messageNum         : Int
        , @SerializedName("total_price") val totalPrice         : Float
        , @SerializedName("total_price_str") val totalPriceStr  : String?
        , @SerializedName("sale_num") val saleNum               : Int
        , @SerializedName("item_list") val itemList             : List<PhysicalPackageItem>? = null
)
