/*
 * Tag record read from JSON by id and name; unknown fields are skipped and the selected flag is
 * kept out of JSON as local UI state.
 */
package com.selnotor.main.doctor.tag.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EntityTags (
    @param:JsonProperty("id")
    var id: Long = 0,

    @param:JsonProperty("name")
    var name: String? = "") {
    @field:JsonIgnore
    var selected: Boolean = false
}
