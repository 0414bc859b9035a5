/*
 * Offers a patient several ways to receive a doctor's treatment plan: save its QR image to the
 * gallery, copy a link, send an SMS invite, or open a WeChat mini-program share. showDialog stores
 * the appointment id and the DrugSuggestShare payload before showing, and buildContentLayout reads
 * that payload to draw the QR code and wire each button. The SMS and WeChat paths call the server
 * through ApiRequestManager scoped to lifecycleScope. Their callbacks hide the loading indicator
 * and decide whether the dialog closes. A download-complete receiver is registered in
 * onViewCreated and unregistered in onDestroy.
 */
package com.selnotor.prescription

import android.app.Dialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.base.net.ApiRequestManager
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.constans.InvitationType
import com.elrivia.sun.ui.camera.PictureSaver
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.FileUtils
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.imageWithBorder
import com.selnotor.common.base.getTAG
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.PermissionHelper
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.showToast
import com.selnotor.im.call.floatingx.util.RomUtils
import com.selnotor.medicalRecord.baseItem.DrugSuggestShare
import com.selnotor.util.DataReporter
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.util.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Its state comes only from showDialog; if the dialog is shown another way, appointmentId stays 0
 * and drugSuggestShare stays null, so the QR image is blank and the share buttons do nothing.
 */
class ShareDrugSuggestDialog : BaseFragmentDialog() {
    private var appointmentId: Long = 0
    private var patientId: Long = 0

    /**
     * Records the invite for appointmentId on the server. On success it hides the loading
     * indicator, toasts only for SMS, and always dismisses. On failure SMS keeps the dialog open
     * with a toast warning against repeated taps, while any other type just dismisses.
     */
    private fun changeAppointmentInviteType(type: String) {
        //改变复诊邀请类型
        ApiRequestManager.request(
            IPrescriptionApiService::class.java, {
            // Inside this lambda, `this` is the IPrescriptionApiService proxy, so the call goes to
            // the service, not to the dialog.
            this.updateAppointmentSendMessage(appointmentId)
        }, {
            LoadingDialogUtils.hideMaterLoading()
            if (type == InvitationType.SMS.name) {
                showToast("发送成功")
            }
            dismiss()
        }, { _, _ ->
            LoadingDialogUtils.hideMaterLoading()
            if (type == InvitationType.SMS.name) {
                showToast("已成功发送短信，请勿频繁点击")
            } else {
                dismiss()
            }
        }, lifecycleScope)
    }

    /**
     * The download id is not checked, so every download-complete broadcast this receiver gets
     * shows the success toast.
     */
    private val broadcast = object : BroadcastReceiver() {

        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            KLog.d("DrugSuggestActivity receive action:" + intent?.action)
            if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                onSavePicSuccess()
            }
        }
    }


    /**
     * Both branches only show a toast; the second text is used if showing the first throws
     * ActivityNotFoundException.
     */
    private fun onSavePicSuccess() {
        try {
            ToastUtils.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show()
        } catch (e: ActivityNotFoundException) {
            ToastUtils.makeText(context, "图片已经保存成功，请安装查看图片的软件来打开图片", Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * A null img returns at once. Permission is requested with request code 1106. Once granted,
     * the bitmap is loaded on the IO dispatcher, and saving and toasts then happen on the main
     * thread. On Android Q and above, FileUtils.saveBitmap2Gallery does the work; below Q,
     * PictureSaver writes "<current millis>.png" and the media scanner is told about it.
     */
    private fun saveByImg(context: Context, img: String?) {
        img ?: return
        PermissionHelper.requestPermissions(context, 1106) { _, granted ->
            if (granted) {
                // GlobalScope is not tied to the dialog, so the save and its toasts still run
                // after dismissal; they use the context argument instead of the fragment's.
                GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
                    try {
                        // If loading fails, the outer catch only logs it and the user sees no
                        // toast.
                        val bmp = BitmapUtils.getbitmap(img)
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (FileUtils.saveBitmap2Gallery(bmp, true)) {
                                        ToastUtils.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show()
                                    } else {
                                        ToastUtils.makeText(context, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    // A null file from PictureSaver shows the failure toast and
                                    // ends this main coroutine through return@launch.
                                    val f =
                                        PictureSaver.savePicture(
                                            bmp,
                                            System.currentTimeMillis().toString() + ".png",
                                            true
                                        ) ?: return@launch ToastUtils.makeText(context, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show()

                                    // The scan broadcast makes the newly written file show up in
                                    // the gallery on pre-Q devices.
                                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.data = Uri.fromFile(f)
                                    context.sendBroadcast(intent)

                                    try {
                                        ToastUtils.makeText(context, "保存图片成功", Toast.LENGTH_SHORT)
                                                .show()
                                    } catch (e: ActivityNotFoundException) {
                                        e.printStackTrace()
                                        ToastUtils.makeText(
                                            context,
                                            "图片已经保存成功，请安装查看图片的软件来打开图片",
                                            Toast.LENGTH_SHORT
                                        )
                                                .show()
                                    }
                                }
                            } catch (e: Exception) {
                                // Exceptions thrown while saving are only logged, so the user gets
                                // no message.
                                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                            }
                        }
                    } catch (e: Exception) {
                        ZyLog.e("workOnIO error! " + e.message)
                    }
                    // the IO result needs no further handling on the main thread
                    GlobalScope.launch(Dispatchers.Main) { }
                }
            } else {
                // Denied permission shows a toast and nothing is saved.
                ToastTips.show("需要存储权限才能下载哦~")
            }
        }
    }

    /**
     * The loading indicator shown here is hidden by changeAppointmentInviteType's callbacks. The
     * analytics report is sent right away without waiting for the request.
     */
    private fun shareBySms() {
        //短信分享
        LoadingDialogUtils.showMaterLoading(context, "分享中...")
        changeAppointmentInviteType(InvitationType.SMS.name)
        // hashMapOf infers HashMap<String, String>; the cast is unchecked and succeeds at runtime
        // through erasure.
        DataReporter.dataReport(
            requireContext(), "Mc07", hashMapOf(
                "短信邀请" to ""
            ) as HashMap<String, Any>
        )
    }

    /**
     * A null url returns without copying, yet the calling click handler still dismisses the
     * dialog.
     */
    private fun shareByUrl(context: Context, url: String?) {
        //复制链接
        url ?: return
        try {
            val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
            val clip = ClipData.newPlainText("Label", url)
            clipboard?.setPrimaryClip(clip)
            showToast("复制成功")
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }


    /**
     * Fetches the share data for appointmentId first. On success it records the WECHAT invite,
     * which hides loading and dismisses on either outcome, then shares it.data to the mini
     * program. On failure it shows the server message, hides loading, and leaves the dialog open.
     */
    private fun shareByWechat() {
        //微信分享
        LoadingDialogUtils.showMaterLoading(context, "分享中...")

        ApiRequestManager.request(IPrescriptionApiService::class.java, {
            shareInviteByWechat(appointmentId)
        }, {
            changeAppointmentInviteType(InvitationType.WECHAT.name)
            shareToMini(it.data)

        }, { _, message ->
            showToast(message)
            LoadingDialogUtils.hideMaterLoading()
        }, lifecycleScope)
        DataReporter.dataReport(
            requireContext(), "Mc07", hashMapOf(
                "微信邀请" to ""
            ) as HashMap<String, Any>
        )
    }

    /**
     * A blank url is logged and ignored. The share also does nothing when drugSuggestShare or its
     * mini_program_url is null, because the let block is skipped.
     */
    private fun shareToMini(url: String?) {
        if (url.isNullOrBlank()) {
            ZyLog.e("shareToMini error! url is empty")
            return
        }
        try {
            drugSuggestShare?.mini_program_url?.let {
                // The title puts the current doctor's profile name in front of a fixed phrase.
                val title = RoleHelper.getDoctorProfile().name + "医生为您填写了治疗方案"
                val bmp = BitmapFactory.decodeResource(
                    BaseApplication.sInstance.resources,
                    R.drawable.image_share_invite
                )
                SettingHandler().shareWechatMini(
                    bmp,
                    context,
                    url,
                    title,
                    "",
                    "YOUR_MINI_PROGRAM_ID",
                    it
                )
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }


    /**
     * Null until showDialog runs; every use goes through `?.let`, so a missing payload turns the
     * actions into no-ops.
     */
    private var drugSuggestShare: DrugSuggestShare? = null

    override fun outsideCancelable(): Boolean {
        return true
    }

    override fun cancelable(): Boolean {
        return true
    }

    override fun configParam(dialog: Dialog?) {
        super.configParam(dialog)
    }

    override fun buildContentLayout(parent: FrameLayout) {
        // Passing parent inflates the layout directly into the frame and returns that root.
        val root = View.inflate(parent.context, R.layout.dialog_share_drug_suggest, parent)
        drugSuggestShare?.let {
            val img = root.findViewById<ImageView>(R.id.imQrCode)
            // The displayed QR uses mini_code_link, while saving uses save_mini_code_link, a
            // separate field.
            img.imageWithBorder(it.mini_code_link, false, getDp(5f), Color.parseColor("#26BFBF"), getDp(10))
        }

        //华为底栏沉浸式
        val bottomContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.clBottom)
        // Bottom padding equals the navigation bar height only on Huawei ROMs; on every other ROM
        // it is 0.
        val activity: FragmentActivity? = if (RomUtils.isHuawei()) this.activity else null
        val navigationBarHeight =
            if (activity == null) 0 else RomUtils.getNavigationBarHeight(activity)
        bottomContainer.setPadding(0, 0, 0, navigationBarHeight)

        root.findViewById<View>(R.id.tvCancel).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }

        })
        root.findViewById<View>(R.id.tvSaveShare).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                drugSuggestShare?.let {
                    saveByImg(requireActivity(), it.save_mini_code_link)
                }
            }

        })
        root.findViewById<View>(R.id.tvUrlShare).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                drugSuggestShare?.let {
                    shareByUrl(v.context, it.share_url)
                }
                // Dismisses whether or not the copy succeeded.
                dismiss()
            }

        })
        root.findViewById<View>(R.id.tvSmsShare).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Stays open while the SMS request runs; its own callbacks then call dismiss or
                // show a toast.
                shareBySms()
            }

        })
        // Unlike shareByWechat, this passes the cached share_url straight to shareToMini without
        // server calls, then dismisses immediately.
        root.findViewById<View>(R.id.tvMiniShare).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                //跳转到小程序，调起分享
                drugSuggestShare?.let {
                    shareToMini(it.share_url)
                }
                dismiss()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        context?.unregisterReceiver(broadcast)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once the view exists, so the receiver lives until onDestroy.
        context?.registerReceiver(broadcast, IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        })

    }

    /**
     * The fields are assigned before show(fm) so buildContentLayout and the click handlers see
     * them once the dialog builds its content.
     */
    fun showDialog(
        fm: FragmentManager,
        appointmentId: Long,
        patientId: Long,
        drugSuggestShare: DrugSuggestShare
    ) {
        this.appointmentId = appointmentId
        this.patientId = patientId
        this.drugSuggestShare = drugSuggestShare
        show(fm)
        ZyLog.d(getTAG(this), "showDialog id=$appointmentId pId=$patientId drugSuggestShare= $drugSuggestShare")
    }
}
