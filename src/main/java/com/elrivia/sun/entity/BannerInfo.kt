package com.elrivia.sun.entity

import com.selnotor.common.base.IProguardKeep

/**
 * A banner of the home page: its picture, what a click opens (type VIDEO, LIVE or ARTICLE by
 * media_id, WEB_VIEW by jump_url, MINI the mini program mini_id at jump_url) and, for a web page,
 * how that page may be shared.
 */
data class BannerInfo(
    val id: String = "",
    val levelId: String? = null,
    val type: String? = null,
    val title: String? = null,
    val pic_url: String? = null,
    val media_id: Long = 0,
    val jump_url: String? = null,
    val mini_id: String? = null,
    val share_dialog_title: String? = null,
    val share_channel: List<String>? = null,
    val share_title: String? = null,
    val share_desc: String? = null,
    val share_icon: String? = null,
    val share_url: String? = null,
    val share_image: String? = null,
    val share_mini_id: String? = null,
    val share_mini_page: String? = null,
) : IProguardKeep
