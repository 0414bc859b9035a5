/*
 * Decides whether to show an image popup on the main page and, if so, shows it over the current
 * top activity. showMainPageDialogIfRequired only enqueues a popup request with a PopInfoCallback.
 * onGetPicInfoList applies three checks before calling showDialog: a "do not show for N days"
 * window, a per-day show limit, and a rotating index into the list. All three are kept through the
 * getSp/putSp helpers in one store. showDialog reports the view and hands the entry to
 * MainPageBusinessDialog. That dialog's checkbox writes the not-show timestamp that
 * onGetPicInfoList reads on later calls.
 */
package com.selnotor.main

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.PopInfo
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.module.ToolModule
import com.elrivia.sun.ui.activity.doctor.helper.DoctorPointHelper
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.MD5
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.RoleHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tendcloud.dot.DotOnCheckedChangeListener
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.image
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.dateFormat
import com.selnotor.common.util.formatOnlyDay
import com.selnotor.common.util.getSpInt
import com.selnotor.common.util.getSpLong
import com.selnotor.common.util.putSpInt
import com.selnotor.common.util.putSpLong
import com.selnotor.util.DataReporter
import com.selnotor.util.WxApiManager

object MainPageActivityDialogManager {
    /**
     * Store name passed to every getSp/putSp call here; the keys below are used bare or prefixed
     * with a date (and a url hash) to make per-day entries.
     */
    private const val FILE_NAME = "main_page_dialog"
    private const val NOT_SHOW_TIME = "not_show_time"
    private const val SHOW_INDEX = "show_index"
    private const val SHOW_COUNT = "show_count"

    /**
     * 86,400,000 fits in an Int; callers multiply it by a Long day count, so e.g. 30 days
     * (2,592,000,000) does not overflow.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000

    /**
     * 根据图片url生成key
     */
    private fun getUrlKey(url: String): String {
        // The same url always gives the same digest, so it can serve as part of a stored key.
        return MD5.getMessageDigest(url.toByteArray())
    }

    /**
     * Per-picture variant: date/picHash/... keys give each picture its own suppression time and
     * its own daily counter, e.g. limit_times 2 lets one picture show twice on a given day.
     */
    private fun onGetPicInfo(popInfo: PopInfo) {
        val now = System.currentTimeMillis()
        val dateString = dateFormat(now, formatOnlyDay)
        val picKey = getUrlKey(popInfo.pic)
        val notShowTime = getSpLong("${dateString}/$picKey/$NOT_SHOW_TIME", 0L, FILE_NAME)

        if (popInfo.ignore_day > 0
                && notShowTime > 0L
                && (now - notShowTime) <= popInfo.ignore_day.toLong() * DAY_MILLIS) {
            ZyLog.d("main page dialog can not show because not allowed!")
            return
        }

        val showCountKey = "${dateString}/$picKey/$SHOW_COUNT"
        val showCount = getSpInt(showCountKey, 0, FILE_NAME)
        if (showCount < popInfo.limit_times) {
            showDialog(popInfo)
            putSpInt(showCountKey, showCount + 1, FILE_NAME)
        } else {
            ZyLog.d("main page dialog can not show because attach max times!")
        }
    }

    /**
     * 获取弹窗信息
     */
    fun onGetPicInfoList(popInfoList: List<PopInfo>) {
        // first() throws on an empty list; the first entry's ignore_day and limit_times govern
        // every entry in the list.
        val notShowInfo = popInfoList.first()
        val now = System.currentTimeMillis()
        val ignoreDay = notShowInfo.ignore_day
        val limitTimes = notShowInfo.limit_times

        // Bare key with no date, the same one the dialog checkbox writes, so suppression carries
        // across days.
        val notShowTime = getSpLong(NOT_SHOW_TIME, 0L, FILE_NAME)

        // Example: ignoreDay 3 with the box checked 2 days ago gives 172,800,000 ≤ 259,200,000, so
        // nothing shows; after 4 days it passes. ignoreDay 0 or a stored 0 skips this check.
        if (ignoreDay > 0
                && notShowTime > 0L
                && (now - notShowTime) <= ignoreDay.toLong() * DAY_MILLIS) {
            ZyLog.d("main page dialog can not show because not allowed!")
            return
        }

        val dateString = dateFormat(now, formatOnlyDay)
        // The count key carries today's date, so on a new day it is missing and reads as -1.
        val showCountKey = "$dateString/$SHOW_COUNT"
        var showCount: Int = getSpInt(showCountKey, -1, FILE_NAME)

        // No count yet today: SHOW_INDEX is reset so today's first pick is entry 0, and the limit
        // is not compared on this first call.
        if (showCount == -1) {
            // 第一次
            putSpInt(SHOW_INDEX, -1, FILE_NAME)
            showCount = 0
        } else if (showCount >= limitTimes) {
            ZyLog.d("main page dialog can not show because show count is over limit!")
            return
        }

        var showIndex = getSpInt(SHOW_INDEX, -1, FILE_NAME)
        // Moves one past the entry picked last time.
        showIndex += 1

        var showIndex1 = showIndex
        val size = popInfoList.size
        // Wraps around, e.g. size 3 with stored index 2 gives 3, which becomes 0, so entries
        // rotate 0,1,2,0.
        if (showIndex >= size || showIndex1 < 0) {
            showIndex1 = 0
        }

        val itemPopInfo = popInfoList[showIndex1]
        // Saves the index, and the count unchanged, so the next call moves on to the following entry.
        if (itemPopInfo.pic.isNullOrBlank()) {
            putSpInt(SHOW_INDEX, showIndex1, FILE_NAME)
            putSpInt(showCountKey, showCount, FILE_NAME)
            return
        }
        showDialog(itemPopInfo)
        // The count is saved only after a dialog was requested for this entry.
        putSpInt(SHOW_INDEX, showIndex1, FILE_NAME)
        putSpInt(showCountKey, showCount + 1, FILE_NAME)
    }

    private fun showDialog(popInfo: PopInfo) {
        // Returns without showing or reporting when there is no reference or its activity has been
        // collected.
        val weakActivity = AppStateManager.getTopActivityRef()
        val activity: Activity = if (weakActivity != null) {
            weakActivity.get() ?: return
        } else {
            return
        }

        // The cast requires the top activity to be a FragmentActivity.
        MainPageBusinessDialog().showDialog((activity as FragmentActivity).supportFragmentManager, popInfo)

        // Doctors report event Aa20 with the popup id; other roles report the id with channel
        // WINDOW.
        if (RoleHelper.isDoctor()) {
            val map: HashMap<String, Any> = HashMap()
            map["弹窗名"] = popInfo.id
            DataReporter.dataReport(activity, "Aa20", map)
        }

        if (!RoleHelper.isDoctor()) {
            val map: HashMap<String, String> = HashMap()
            map["id"] = "${popInfo.id}"
            map["channel"] = "WINDOW"
            DataReporter.dataReport("XL00008", "visit", "yhxd_002", map)
        }
    }

    // 现在固定弹这个id=5212 的页面信息
    fun showMainPageDialogIfRequired() {
        ServiceFactory.of(ToolModule::class.java).getPopup_v2("5212").enqueue(PopInfoCallback())
    }

    /**
     * Centered, transparent-window dialog with no show or dismiss animation, showing one popup
     * entry.
     */
    class MainPageBusinessDialog : BaseFragmentDialog() {
        /**
         * Set by showDialog before show, since buildContentLayout reads it.
         */
        private var popInfo: PopInfo? = null

        override fun getShowAnimation(): Animation? {
            return null
        }

        override fun getDismissAnimation(): Animation? {
            return null
        }

        override fun getGravity(): Int {
            return Gravity.CENTER
        }

        override fun isWindowTransparent(): Boolean {
            return true
        }

        override fun buildContentLayout(parent: FrameLayout) {
            val content: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_jump_page, parent, false)
            parent.addView(content)
            // The layout is added before this check, so without popInfo an empty layout is shown.
            val info = popInfo ?: return

            val mainIv = content.findViewById<ImageView>(R.id.main_iv)
            mainIv.image(info.pic, com.luck.picture.lib.R.drawable.picture_image_placeholder)
            // The dialog closes before the jump in onClickImage runs.
            mainIv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                    onClickImage(info)
                }
            }))

            val closeButton = content.findViewById<View>(R.id.close)
            closeButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }))

            val checkbox = content.findViewById<CheckBox>(com.mobile.auth.R.id.checkbox)
            // The checkbox is shown only when a suppression period exists.
            if (info.ignore_day > 0) {
                checkbox.visibility = View.VISIBLE
                checkbox.text = "${info.ignore_day}天内不再显示"
            } else {
                checkbox.visibility = View.GONE
            }
            checkbox.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener { buttonView, isChecked ->
                val now = System.currentTimeMillis()
                // Checking stores now; unchecking stores 0, which turns the window check in
                // onGetPicInfoList off because it needs a value above 0.
                putSpLong(NOT_SHOW_TIME, if (isChecked) now else 0, FILE_NAME)

                // Only the doctor role reports, and only when the box is checked.
                if (RoleHelper.isDoctor() && isChecked) {
                    DataReporter.dataReport(checkbox.context, "Aa21")
                }
            })
        }

        private fun onClickImage(info: PopInfo) {
            // Any other jump_type only closes the dialog.
            when (info.jump_type) {
                "WEB_VIEW" -> {
                    var needLogin = info.isNeedLogin

                    context?.let {
                        // The last argument is the inverse of isNeedLogin; nothing opens when
                        // context is null.
                        CommonWebActivity.start(it, info.jump_url, "", false, !needLogin)
                    }

                    if (RoleHelper.isDoctor()) {
                        DoctorPointHelper.addPointDJS00001(info.id.toString(), info.levelId)
                    } else {
                        DoctorPointHelper.addPatientPointDJS00074(info.id.toString())
                    }
                }
                "MINI" -> {
                    val api: IWXAPI = SettingHandler().getWxKey(context)
                    val req = WXLaunchMiniProgram.Req()
                    // Falls back to a fixed user name when gid is empty.
                    req.userName = if (TextUtils.isEmpty(info.gid)) "YOUR_MINI_PROGRAM_USER_NAME" else info.gid
                    req.path = info.mini_path
                    req.miniprogramType = WxApiManager.getMiniProgramType()
                    api.sendReq(req)
                }
            }
        }

        /**
         * Overrides the base hook to false; the close button and the image are the visible ways
         * out.
         */
        override fun outsideCancelable(): Boolean = false

        /**
         * Use this instead of show so popInfo is set first.
         */
        fun showDialog(fragmentManager: FragmentManager, popInfo: PopInfo) {
            this.popInfo = popInfo
            super.show(fragmentManager)
        }
    }
}
