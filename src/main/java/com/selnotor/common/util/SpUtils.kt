package com.selnotor.common.util

import android.content.Context
import android.content.SharedPreferences
import com.selnotor.common.base.BaseApplication

/**
 * Key-value store in named SharedPreferences files; an empty file name means the default file.
 * The top-level functions below are the same calls for Kotlin callers.
 */
object SpUtils {
    private const val DEFAULT_FILE = "sp_default"

    private fun sp(fileName: String): SharedPreferences =
        BaseApplication.sInstance.getSharedPreferences(fileName.ifEmpty { DEFAULT_FILE }, Context.MODE_PRIVATE)

    @JvmStatic @JvmOverloads
    fun getSpString(key: String, def: String = "", fileName: String = ""): String = sp(fileName).getString(key, def) ?: def

    @JvmStatic @JvmOverloads
    fun putSpString(key: String, value: String?, fileName: String = "") = sp(fileName).edit().putString(key, value).apply()

    @JvmStatic @JvmOverloads
    fun getSpBool(key: String, def: Boolean = false, fileName: String = ""): Boolean = sp(fileName).getBoolean(key, def)

    @JvmStatic @JvmOverloads
    fun putSpBool(key: String, value: Boolean, fileName: String = "") = sp(fileName).edit().putBoolean(key, value).apply()

    @JvmStatic @JvmOverloads
    fun getSpInt(key: String, def: Int = 0, fileName: String = ""): Int = sp(fileName).getInt(key, def)

    @JvmStatic @JvmOverloads
    fun putSpInt(key: String, value: Int, fileName: String = "") = sp(fileName).edit().putInt(key, value).apply()

    @JvmStatic @JvmOverloads
    fun getSpLong(key: String, def: Long = 0L, fileName: String = ""): Long = sp(fileName).getLong(key, def)

    @JvmStatic @JvmOverloads
    fun putSpLong(key: String, value: Long, fileName: String = "") = sp(fileName).edit().putLong(key, value).apply()
}

fun getSpString(key: String, def: String = "", fileName: String = ""): String = SpUtils.getSpString(key, def, fileName)
fun putSpBool(key: String, value: Boolean, fileName: String = "") = SpUtils.putSpBool(key, value, fileName)
fun getSpInt(key: String, def: Int = 0, fileName: String = ""): Int = SpUtils.getSpInt(key, def, fileName)
fun putSpInt(key: String, value: Int, fileName: String = "") = SpUtils.putSpInt(key, value, fileName)
fun getSpLong(key: String, def: Long = 0L, fileName: String = ""): Long = SpUtils.getSpLong(key, def, fileName)
fun putSpLong(key: String, value: Long, fileName: String = "") = SpUtils.putSpLong(key, value, fileName)
