package com.selnotor.common.route

/** The route handlers that components register, one per component key. */
object RouteRegistry {
    private val handlers = LinkedHashMap<String, Any>()

    fun registerHandler(key: String, handler: Any) {
        handlers[key] = handler
    }
}
