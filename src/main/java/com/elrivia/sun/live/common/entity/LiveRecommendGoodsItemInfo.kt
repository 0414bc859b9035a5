package com.elrivia.sun.live.common.entity

/**
 * A test package recommended in a live room, as its goods rows show it: its name, what it suits,
 * how many people took it, its price, and whether the viewer has put it in the cart (kept on the
 * device only).
 */
class LiveRecommendGoodsItemInfo {
    var name: String? = null
    var suit_range: String? = null
    var test_num: Int = 0
    var price: Double = 0.0
    var localSelectStatus: Boolean = false
}
