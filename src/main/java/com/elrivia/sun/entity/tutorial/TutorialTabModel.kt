package com.elrivia.sun.entity.tutorial

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/** One tab of the forum's tutorials. */
data class TutorialTabModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = ""
) : Serializable
