package com.selnotor.common.net

/**
 * The server's reply envelope for the coroutine services: code (0 for success), msg and data.
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?) {
    val isSuccess: Boolean get() = code == 0
}
