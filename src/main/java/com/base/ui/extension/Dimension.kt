package com.base.ui.extension

import com.selnotor.common.base.getDp

/** dp to pixels. */
val Int.toDp: Int
    get() = getDp(this)
