package com.elrivia.sun.base

object BaseStringUtil {
    /** True for a non-empty text, or any other value that is there (an entity that was set); false for null. */
    @JvmStatic
    fun isNoEmptyString(value: Any?): Boolean = value != null && (value !is CharSequence || value.isNotEmpty())

    /** True for null, or for an empty text, list or map. */
    @JvmStatic
    fun isEmptyString(value: Any?): Boolean = when (value) {
        null -> true
        is CharSequence -> value.isEmpty()
        is Collection<*> -> value.isEmpty()
        is Map<*, *> -> value.isEmpty()
        else -> false
    }
}
