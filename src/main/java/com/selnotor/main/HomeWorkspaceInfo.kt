/*
 * Gson model for the doctor workbench summary: four order counts by state plus the URL of the full
 * order list page, with JSON names set by SerializedName.
 */
package com.selnotor.main

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

data class HomeWorkspaceInfo(
    @SerializedName("wait_to_start_count")
    val waiteStateCount: Int,
    @SerializedName("wait_to_pending_count")
    val waiteProcessStateCount: Int,
    @SerializedName("wait_to_finish_count")
    val waiteFinishStateCount: Int,
    @SerializedName("ongoing_count")
    val processingStateCount: Int,
    @SerializedName("all_order_url")
    val h5Url: String,
):IProguardKeep
