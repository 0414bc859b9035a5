package com.elrivia.sun.entity

import com.selnotor.common.base.IProguardKeep

/**
 * 聊天页顶部的一个按钮：类型、图标、文字和文字颜色（如 "#333333"）。
 */
data class ChatTopButtonInfo(
    val buttonType: String = "",
    val icon: String? = null,
    val content: String? = null,
    val contentColor: String? = null
) : IProguardKeep
