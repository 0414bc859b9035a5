package com.base.net

import retrofit2.Call
import retrofit2.Callback

/**
 * A request that failed to reach the server, kept so that the retry bar can send it again: either
 * a Retrofit call with its callback (the call is cloned), or a custom action run as a coroutine.
 */
class RetryRequest<T>(
    val call: Call<Any?>?,
    val callback: Callback<Any?>?,
    val failureReason: String?,
    val customRetryAction: (suspend () -> Unit)?
)
