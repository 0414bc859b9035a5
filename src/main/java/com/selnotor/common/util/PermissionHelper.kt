package com.selnotor.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for the permission set of a request code (1102 voice call, [CAMERA_SCAN] 1103, [CALL] 1105, [STORAGE]
 * 1106). When all are held the callback runs at once; else the system asks, and the screen hands
 * the answer to [onRequestPermissionsResult].
 */
class PermissionHelper {
    companion object {
        const val CAMERA_SCAN = 1103
        const val CALL = 1105
        const val STORAGE = 1106

        private val pending = HashMap<Int, (Int, Boolean) -> Unit>()

        private fun activityOf(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

        private fun permissionsOf(code: Int): Array<String> = when (code) {
            1102 -> arrayOf(Manifest.permission.RECORD_AUDIO)
            CAMERA_SCAN -> arrayOf(Manifest.permission.CAMERA)
            CALL -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            else -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        /** [target] is an Activity, a Fragment or a Context inside an activity. */
        fun requestPermissions(target: Any?, code: Int, callback: ((Int, Boolean) -> Unit)?) {
            val context: Context = when (target) {
                is Fragment -> target.requireContext()
                is Context -> target
                else -> return
            }
            val permissions = permissionsOf(code)
            val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            if (missing.isEmpty()) {
                callback?.invoke(code, true)
                return
            }
            if (callback != null) pending[code] = callback
            when (target) {
                is Fragment -> target.requestPermissions(missing.toTypedArray(), code)
                is Activity -> ActivityCompat.requestPermissions(target, missing.toTypedArray(), code)
                else -> activityOf(context)?.let { ActivityCompat.requestPermissions(it, missing.toTypedArray(), code) }
                    ?: run { pending.remove(code); callback?.invoke(code, false) }
            }
        }

        /** Hands the system's answer to the callback waiting on [code]. */
        fun onRequestPermissionsResult(code: Int, grantResults: IntArray) {
            val callback = pending.remove(code) ?: return
            callback(code, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}
