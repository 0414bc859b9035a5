/*
 * Gson model for one item in a package; allow_view_result maps to isAllowViewResult, and only name
 * may be null.
 */
package com.selnotor.physicalPackage

import com.google.gson.annotations.SerializedName

data class PhysicalPackageItem(
        val id                                  : Int
        , val name                              : String?
        , val price                             : String
        , @SerializedName("allow_view_result") val isAllowViewResult    : Boolean
        , val type                              : String

)
