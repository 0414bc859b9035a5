/*
 * Holds one doctor's profile, with each field bound to a JSON key through Jackson annotations,
 * plus a selected flag that has no explicit JSON name and starts false on each new instance.
 */
package com.selnotor.familyshop.model

import com.fasterxml.jackson.annotation.JsonProperty

class DoctorInfo {
    //医生id
    @field:JsonProperty("id")
    var id: Long? = 0

    //名字
    @field:JsonProperty("name")
    var name: String? = null

    //职称
    @field:JsonProperty("title")
    var title: String? = null

    //医院
    @field:JsonProperty("hospital")
    var hospital: String? = null

    //头像url
    @field:JsonProperty("avatar")
    var avatar: String? = null

    //问卷
    @field:JsonProperty("questionnaire")
    var questionnaire: String? = null

    /**
     * allDoctorVisitClose is initialised from this field's value at construction, which is false,
     * so later changes to medicine, including from JSON, do not carry over to it.
     */
    @JsonProperty("medicine")
    var medicine: Boolean? = false

    /**
     * 是否关闭问诊，true 表示不可问诊
     */
    @JsonProperty("all_doctor_visit_close")
    var allDoctorVisitClose: Boolean? = medicine

    @JsonProperty("auth_level")
    var authLevel: String? = null

    @JsonProperty("level")
    var level: String? = null
    var selected = false
}
