package com.base.net

import com.elrivia.sun.http.ServiceFactory
import com.selnotor.common.net.ApiResponse
import com.selnotor.common.net.GlobalErrorViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs one call of a coroutine service (a Retrofit interface of suspend functions answering
 * ApiResponse) in scope, on the main thread: a reply with code 0 goes to onSuccess, a server error
 * to onError with its code and message. A failed connection goes to onError with -1 and is queued
 * for the retry bar.
 */
object ApiRequestManager {

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <S, T> request(
        service: Class<S>,
        call: suspend S.() -> ApiResponse<T>?,
        onSuccess: (ApiResponse<T>) -> Unit,
        onError: (Int, String) -> Unit = { _, _ -> },
        scope: CoroutineScope = GlobalScope
    ) {
        scope.launch(Dispatchers.Main) {
            val response = try {
                ServiceFactory.of(service).call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                GlobalErrorViewModel.instance.addFailedRequest(RetryRequest<Unit>(null, null, e.message) {
                    request(service, call, onSuccess, onError, scope)
                })
                onError(-1, e.message ?: "")
                return@launch
            }
            when {
                response == null -> onError(-1, "")
                response.isSuccess -> onSuccess(response)
                else -> onError(response.code, response.msg ?: "")
            }
        }
    }
}
