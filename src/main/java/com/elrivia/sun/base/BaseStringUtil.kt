package com.elrivia.sun.base

object BaseStringUtil {
    /** True for a non-empty text; anything else (null, other types) is false. */
    @JvmStatic
    fun isNoEmptyString(value: Any?): Boolean = value is CharSequence && value.isNotEmpty()
}
