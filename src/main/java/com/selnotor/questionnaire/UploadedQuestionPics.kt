/*
 * Gson-mapped payload for uploaded question pictures; the pic_list and record_id JSON keys map to
 * camelCase properties, and every field defaults to null.
 */
package com.selnotor.questionnaire

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

data class UploadedQuestionPics(
        @SerializedName("pic_list") val picList: List<String>? = null,
        val date: String? = null,
        @SerializedName("record_id") val recordId: String? = null
) :IProguardKeep
