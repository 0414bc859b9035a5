package com.selnotor.common.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.net.RetryRequest

/**
 * Collects the requests that failed to reach the server, so that the current screen can offer one
 * retry bar for all of them (UMBaseFragmentActivity observes failedRequests).
 */
class GlobalErrorViewModel : ViewModel() {

    private val pending = ArrayList<RetryRequest<*>>()
    private val _failedRequests = MutableLiveData<Event<List<RetryRequest<*>>>?>()

    val failedRequests: LiveData<Event<List<RetryRequest<*>>>?> get() = _failedRequests

    fun addFailedRequest(request: RetryRequest<*>) {
        synchronized(pending) {
            pending.add(request)
            _failedRequests.postValue(Event(ArrayList(pending)))
        }
    }

    fun clearAllFailedRequests() {
        synchronized(pending) {
            pending.clear()
            _failedRequests.postValue(null)
        }
    }

    companion object {
        /** The one instance of the process; AppContext hands it out as its local view model. */
        @JvmStatic
        val instance: GlobalErrorViewModel by lazy { GlobalErrorViewModel() }
    }
}
