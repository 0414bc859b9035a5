package com.elrivia.sun.entity.tutorial

import com.google.gson.annotations.SerializedName

/** One tutorial of a tab: its title and the page that shows it. */
data class TutorialItem(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("url")
    var url: String? = ""
)
