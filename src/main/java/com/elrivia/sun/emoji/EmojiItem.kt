package com.elrivia.sun.emoji

import com.elrivia.sun.doctor.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter

/**
 * One cell of an emoticon keyboard: an emoticon by its [tag] ("[微笑]"), a key drawn from
 * [drawableId], or a header row ([layoutId] item_emoji_line) titled [desc].
 */
class EmojiItem @JvmOverloads constructor(override val layoutId: Int = R.layout.item_emoji) : BaseRecyclerAdapter.LayoutItem {
    var tag: String? = null
    var drawableId: Int = 0
    var desc: String? = null
}
