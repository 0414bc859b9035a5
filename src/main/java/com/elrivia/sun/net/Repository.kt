package com.elrivia.sun.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.elrivia.sun.http.ServiceFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.await

val apiService: ApiService
    get() = ServiceFactory.of(ApiService::class.java)

/**
 * Sends the call in scope and hands the envelope's data, as JSON text, to success on the main
 * thread; a server error (as ApiException) or a failed connection goes to error.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun Call<ResponseBody>.requestNet(
    success: (String) -> Unit,
    error: (Throwable) -> Unit = {},
    scope: CoroutineScope = GlobalScope
) {
    val call = this
    scope.launch(Dispatchers.Main) {
        val envelope = try {
            JSON.parseObject(call.await().string())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error(e)
            return@launch
        }
        val code = envelope.getIntValue("code")
        if (code == 0) {
            success(envelope.getString("data") ?: "")
        } else {
            error(ApiException(code, envelope.getString("msg")))
        }
    }
}

/** A GET by path with query parameters, tied to the view model's scope. */
fun ViewModel.requestGetMap(
    path: String,
    params: Map<String, Any>,
    success: (String) -> Unit,
    error: (Throwable) -> Unit = {}
) {
    apiService.getMap(path, params).requestNet(success, error, viewModelScope)
}
