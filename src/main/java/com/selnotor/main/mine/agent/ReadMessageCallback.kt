/*
 * Accepts an Int response and discards it, because its handler is empty.
 */
package com.selnotor.main.mine.agent

import com.elrivia.sun.http.callback.BaseResponseCallback

class ReadMessageCallback internal constructor() : BaseResponseCallback<Int?>() {
    override fun handleResponse(integer: Int?) {

    }
}
