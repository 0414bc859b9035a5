package com.selnotor.common.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ThreadPools {
    /** Dispatcher for disk and network work. */
    val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
}
