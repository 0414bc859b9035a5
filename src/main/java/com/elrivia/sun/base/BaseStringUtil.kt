package com.elrivia.sun.base

object BaseStringUtil {
    /** True for a non-empty text, or any other value that is there (an entity that was set); false for null. */
    @JvmStatic
    fun isNoEmptyString(value: Any?): Boolean = value != null && (value !is CharSequence || value.isNotEmpty())
}
