package com.selnotor.pay

/**
 * Posted on EventBus once the server confirms that a resource (article, live, video) was bought.
 */
data class PayResourcesBuyResultEvent(
    val resourcesId: Long,
    val orderId: Long,
    val resources: String,
    val payStauts: Boolean
)
