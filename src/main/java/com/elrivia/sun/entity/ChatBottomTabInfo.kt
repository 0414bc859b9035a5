package com.elrivia.sun.entity

import com.selnotor.common.base.IProguardKeep

/**
 * 聊天页底部功能格的一项：功能类型、图标和文字；url 不为空时点击打开网页。
 */
data class ChatBottomTabInfo(
    val type: String? = null,
    val icon: String? = null,
    val desc: String? = null,
    val url: String? = null
) : IProguardKeep
