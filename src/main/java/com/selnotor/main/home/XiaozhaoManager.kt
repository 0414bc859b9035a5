/*
 * Keeps the xiaozhao entry flags, persisted through SpUtils, and tracks which xiaozhao pages are
 * open. refresh sends a request at most once per 5 seconds unless forced, gives it a fresh
 * requestSeq, and RefreshCallback passes the response to update. update writes to storage and
 * posts the LiveData only when a value has changed.
 */
package com.selnotor.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.entity.XiaozhaoEntry
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.module.AppointmentModule
import com.selnotor.common.util.SpUtils

object XiaozhaoManager {

    private const val KEY_SHOW_XIAOZHAO = "xiaozhao_show_entry"
    private const val KEY_HIT_STAGE = "xiaozhao_hit_stage"
    private const val KEY_HIT_STAGE_DESC = "xiaozhao_hit_stage_desc"

    /**
     * Both this and showXiaozhao read the same stored key at start-up, and update sets both, so
     * they stay in step; postValue lets update run off the main thread.
     */
    private val _showXiaozhao = MutableLiveData(SpUtils.getSpBool(KEY_SHOW_XIAOZHAO, false))
    val showXiaozhaoLiveData: LiveData<Boolean> = _showXiaozhao

    var showXiaozhao: Boolean = SpUtils.getSpBool(KEY_SHOW_XIAOZHAO, false)
        private set

    /**
     * An empty stored string is read back as null, so a stored "" and null give the same state.
     */
    var hitStage: String? = SpUtils.getSpString(KEY_HIT_STAGE, "").ifEmpty { null }
        private set

    var hitStageDesc: String? = SpUtils.getSpString(KEY_HIT_STAGE_DESC, "").ifEmpty { null }
        private set

    /**
     * Because this is a set, entering twice with the same token counts once, and a single exit
     * removes it.
     */
    private val aliveXiaozhaoPages = mutableSetOf<String>()
    private var isInXiaozhaoToOtherFlag = false
    internal var lastRefreshAt: Long = 0L
    private const val REFRESH_STALE_MS = 5_000L

    /**
     * 请求序号，每次发起请求时递增，用于丢弃过期请求的响应。
     */
    internal var requestSeq: Int = 0

    internal fun update(entry: XiaozhaoEntry?) {
        if (entry == null) return
        // For example, a stored true and an entry with false marks a change even when the stage
        // fields match.
        val xiaozhaoChanged = showXiaozhao != entry.isShow_xiaozhao
        val hitStageChanged = hitStage != entry.hit_stage || hitStageDesc != entry.hit_stage_desc
        if (!xiaozhaoChanged && !hitStageChanged) return
        showXiaozhao = entry.isShow_xiaozhao
        hitStage = entry.hit_stage
        hitStageDesc = entry.hit_stage_desc
        SpUtils.putSpBool(KEY_SHOW_XIAOZHAO, showXiaozhao)
        SpUtils.putSpString(KEY_HIT_STAGE, hitStage)
        SpUtils.putSpString(KEY_HIT_STAGE_DESC, hitStageDesc)
        _showXiaozhao.postValue(showXiaozhao)
    }

    fun enterXiaozhaoPage(pageToken: String) {
        aliveXiaozhaoPages.add(pageToken)
        isInXiaozhaoToOtherFlag = true
    }

    /**
     * The flag is cleared only once no tokens remain; resetFromHome clears it while tokens may
     * still be held.
     */
    fun exitXiaozhaoPage(pageToken: String) {
        aliveXiaozhaoPages.remove(pageToken)
        if (aliveXiaozhaoPages.isEmpty()) {
            isInXiaozhaoToOtherFlag = false
        }
    }

    val isInXiaozhaoToOther: Boolean
        get() = isInXiaozhaoToOtherFlag

    @JvmOverloads
    fun refresh(force: Boolean = false, onResult: ((XiaozhaoEntry) -> Unit)? = null) {
        // When not logged in, it returns without sending a request and onResult is never invoked.
        if (!RoleHelper.isLogin()) return

        val now = System.currentTimeMillis()
        // With lastRefreshAt at 10_000, a call at 13_000 is skipped because 3_000 < 5_000, while a
        // call at 15_000 goes ahead.
        if (!force && now - lastRefreshAt < REFRESH_STALE_MS) return

        // The time is stamped before the response arrives, so repeated calls in the window are
        // dropped even while a request is still in flight.
        lastRefreshAt = now
        val seq = ++requestSeq

        ServiceFactory.of(AppointmentModule::class.java).checkXiaozhaoEntry()
            .enqueue(RefreshCallback(seq, onResult))
    }

    fun resetFromHome() {
        isInXiaozhaoToOtherFlag = false
    }
}
