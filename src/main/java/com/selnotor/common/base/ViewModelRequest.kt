package com.selnotor.common.base

import androidx.lifecycle.viewModelScope
import com.base.net.ApiRequestManager
import com.selnotor.common.net.ApiResponse

/** Runs one call of a coroutine service for this view model, in its scope (see [ApiRequestManager.request]). */
fun <S, T> BaseViewModel.req(
    target: Class<S>,
    action: suspend S.() -> ApiResponse<T>?,
    success: (ApiResponse<T>) -> Unit,
    error: (Int, String) -> Unit = { _, _ -> }
) = ApiRequestManager.request(target, action, success, error, viewModelScope)
