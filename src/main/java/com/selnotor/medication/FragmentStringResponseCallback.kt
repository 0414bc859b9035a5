package com.selnotor.medication

import com.elrivia.sun.http.callback.ApiCallback

/**
 * Used for calls whose String body is discarded.
 */
class FragmentStringResponseCallback : ApiCallback<String>() {
    override fun handleResponse(data: String?) {
        // The response is not used.
    }
}
