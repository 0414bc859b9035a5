/*
 * Records call-kit events through ZyLog, and in non-release builds also appends them to a debug
 * log file on a background thread. Each public on* method builds a prefixed message and hands it
 * to logToFile. It then logs verbosely under a tag when dev logging is on, or at debug level
 * otherwise. The shared state is the dev flag, the file reference (set on the first write) and one
 * lock around file access.
 */
package com.selnotor.callkit.helper

import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class CallKitPointHelper {

    companion object {

        // 非 release 环境开启调试日志
        private var LOGCAT_DEV = !AppConfig.isReleaseEnv()

        // 日志文件锁
        private val fileLock = Any()

        // 日志时间格式
        private val logDateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA)

        // 日志文件（按需初始化）
        @Volatile
        private var logFile: File? = null

        // 单线程日志写入线程池
        private val logExecutor = ThreadPoolExecutor(
            1, 1,
            0, TimeUnit.MILLISECONDS,
            ArrayBlockingQueue(512),
            { r -> Thread(r, "callkit-log-writer").apply { isDaemon = true } },
            ThreadPoolExecutor.DiscardPolicy()
        )

        /**
         * Does nothing in release builds. Writes go to a single worker thread, so lines keep their
         * submission order. Once 512 tasks are waiting, DiscardPolicy silently drops further
         * messages rather than blocking the caller.
         */
        private fun logToFile(msg: String) {
            if (!LOGCAT_DEV) return
            logExecutor.execute {
                try {
                    writeToFile(msg)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                }
            }
        }

        /**
         * If external storage is unavailable, the method returns without caching anything, so the
         * next write tries again. Two threads resolving the file at once would both get the same
         * path, so the unsynchronised assignment just repeats the same value.
         */
        private fun writeToFile(msg: String) {
            val file = logFile ?: run {
                val dir = BaseApplication.sInstance.getExternalFilesDir(null) ?: return
                val f = File(dir, "callkit_debug.log")
                logFile = f
                f
            }

            // The lock keeps the size check, the delete and the append together. It also covers
            // the shared SimpleDateFormat, which is not thread-safe.
            synchronized(fileLock) {
                // 超过 4MB 清空重写，不做备份
                if (file.length() > 4 * 1024 * 1024) {
                    // The threshold is 4,194,304 bytes, and it is checked before appending, so the
                    // file can exceed it by one line. appendText recreates the file after the
                    // delete.
                    file.delete()
                }

                // 直接追加
                file.appendText("${logDateFormat.format(Date())} $msg" + "\n")
            }
        }

        /**
         * 调用方堆栈
         */
        @JvmStatic
        fun callerStack(max: Int = 5): String {
            if (!LOGCAT_DEV) return ""
            return try {
                Throwable().stackTrace
                    .filter { e ->
                        val name = e.className
                        (name.startsWith("com.selnotor.") || name.startsWith("com.elrivia.sun.")) &&
                                !name.startsWith("com.selnotor.callkit.helper.CallKitPointHelper")
                    }
                    .take(max)
                    .joinToString(" <- ") { e ->
                        "${e.className.substringAfterLast('.')}.${e.methodName}:${e.lineNumber}"
                    }
            } catch (_: Exception) {
                ""
            }
        }

        /**
         * Lets callers skip building costly messages, such as callerStack output, when dev logging
         * is off.
         */
        @JvmStatic
        val isDevEnabled: Boolean
            get() = LOGCAT_DEV

        /**
         * A null state is logged as the text "null". Any exception is caught and logged, so
         * logging never reaches the caller's call flow.
         */
        @JvmStatic
        fun onButtonClick(state: String?) {
            try {
                val message = "TxRtc onButtonClick $state"
                logToFile(message)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", message)
                } else {
                    ZyLog.d(message)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }

        /**
         * Unlike the other on* methods, this message has no "TxRtc" prefix and uses the
         * "CallRestore" tag in dev mode.
         */
        @JvmStatic
        fun onCallRestore(state: String?) {
            try {
                val message = "CallRestore $state"
                logToFile(message)
                if (LOGCAT_DEV) {
                    ZyLog.v("CallRestore", message)
                } else {
                    ZyLog.d(message)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }

        /**
         * Same flow as onButtonClick, only with a different message prefix.
         */
        @JvmStatic
        fun onNetApi(state: String?) {
            try {
                val message = "TxRtc onNetApi $state"
                logToFile(message)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", message)
                } else {
                    ZyLog.d(message)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }

        @JvmStatic
        fun onSignalling(state: String?) {
            try {
                val message = "TxRtc onSignalling $state"
                logToFile(message)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", message)
                } else {
                    ZyLog.d(message)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }

        @JvmStatic
        fun onTencentCalling(state: String?) {
            try {
                val message = "TxRtc onTencentCalling $state"
                logToFile(message)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", message)
                } else {
                    ZyLog.d(message)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }

        @JvmStatic
        fun onTrtcState(state: String?) {
            try {
                val message = "TxRtc onTrtcState $state"
                logToFile(message)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", message)
                } else {
                    ZyLog.d(message)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }
    }
}
