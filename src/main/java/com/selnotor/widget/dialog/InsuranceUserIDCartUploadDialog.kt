/*
 * Shows a dialog where the user picks an identity-card image, uploads it and then submits the card
 * details for an order. A pick starts from the icon's click listener and comes back through
 * onActivityResult, which takes the first selected item, turns it into a local path and passes it
 * to updateImg. updateImg uploads the file, shows it in the icon and posts the returned URL with
 * orderId to the server. The pass flag decides what the single button does, and title, affirmText
 * and orderId should be set before the view is built, because buildContentLayout copies the texts
 * into views only once.
 */
package com.selnotor.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.PatientInsturanceIdCartUpload
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.ui.widget.PickImageDialog
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.MD5
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.util.UserIDCardUtil
import com.elrivia.sun.util.newupload.AppUploadFileHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.image
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.res.ResourceColorProvider
import io.ganguo.library.dialog.LoadingDialogUtils

import java.io.File
import java.util.HashMap

/**
 * 医保身份证上传弹窗
 */
class InsuranceUserIDCartUploadDialog : BaseFragmentDialog() {

    /**
     * In the shown code this is only cleared, on upload failure, where it also drives the single
     * button's enabled state; while false, clickAffirm shows a toast instead of submitting.
     */
    var pass = false // 认证状态
    var orderId = 0L
    /**
     * Every field is read with a fallback of "", so a null object still submits a request with
     * empty strings for name, card number, URL and address.
     */
    var mPatientInsturanceIdCartUpload: PatientInsturanceIdCartUpload? = null
    /**
     * Read once in buildContentLayout for the heading, and also used as the toast text in
     * clickAffirm when pass is false.
     */
    var title = "提示"
    var affirmText = "关闭"
    /**
     * Holds the URL returned by the latest successful upload.
     */
    private var photoUrl: String? = null

    /**
     * These views stay null until buildContentLayout runs, and the upload callbacks reach them
     * with ?. so updates arriving earlier are skipped.
     */
    private var ivIdentityIcon: ImageView? = null
    private var tvIdentityIconText: TextView? = null
    var tvErrorTips: TextView? = null
    /**
     * lateinit, so reading these before buildContentLayout throws.
     */
    private lateinit var llDialogSingleBtn: LinearLayout
    private lateinit var tvDialogTitle: TextView

    private var tvDialogSingleBtn: TextView? = null

    /**
     * Inside the class, a call written as clickClose() goes to the private function below and not
     * to this property, because Kotlin prefers a member function over invoking a property of
     * function type.
     */
    var clickClose: (() -> Unit)? = null
    /**
     * Invoked only from the success response of saveChronicIdCard; the dialog does not dismiss
     * itself there.
     */
    var affirm: (() -> Unit)? = null

    private fun clickAffirm() {
        if (!pass) {
            ToastUtils.showMessageWithCenter(title)
        } else {

            // order_id is sent as a Long, and the other four entries fall back to "" when the data
            // object or a field is null.
            val map = HashMap<String, Any>()
            map["name"] = mPatientInsturanceIdCartUpload?.name ?: ""
            map["id_card"] = mPatientInsturanceIdCartUpload?.id_card ?: ""
            map["id_card_url"] = mPatientInsturanceIdCartUpload?.id_card_url ?: ""
            map["address"] = mPatientInsturanceIdCartUpload?.id_card_address ?: ""
            map["order_id"] = orderId
            // The request is enqueued asynchronously, so clickAffirm returns at once and affirm
            // runs later from handleResponse.
            ServiceFactory.of(AppointmentModule::class.java).saveChronicIdCard(map = map).enqueue(object :
                ApiCallback<String?>() {
                override fun handleResponse(t: String?) {
                    affirm?.invoke()
                }
            })

        }

    }

    private fun clickClose() {
        dismiss()
    }

    override fun buildContentLayout(parent: FrameLayout) {
        // With a non-null parent, View.inflate attaches the layout and returns the parent, so
        // every findViewById below searches the parent's subtree.
        View.inflate(context, R.layout.dialog_insurance_id_card_upload, parent).apply {

            this.findViewById<TextView>(R.id.tvDialogTitle)
                .also {
                    it.text = title
                    tvDialogTitle = it
                }

            llDialogSingleBtn = findViewById(R.id.llDialogSingleBtn)

            this.findViewById<ImageView>(R.id.identity_icon)
                .also {
                    it.background = ResourceColorProvider.getDrawable(R.drawable.img_id_card_bg_new)
                    // The listener receives both the icon and this dialog.
                    it.setOnClickListener(DotOnclickListener.getDotOnclickListener(IdentityIconClickListener(it, this@InsuranceUserIDCartUploadDialog)))
                    ivIdentityIcon = it
                }
            tvIdentityIconText = this.findViewById(R.id.identity_icon_text)
            tvErrorTips = this.findViewById(R.id.error_tips)

//            关闭按钮
            findViewById<View>(R.id.tvDialogClose)
                .also {
                    // Both the close view and tvDialogSubmit end in dismiss(): this one directly,
                    // and the submit view through clickClose().
                    it.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            dismiss()
                        }
                    }))
                }
            findViewById<TextView>(R.id.tvDialogSubmit)
                .also {
                    it.text = affirmText
                    it.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            clickClose()
                        }
                    }))
                }

            findViewById<TextView>(R.id.tvDialogSingleBtn)
                .also {
                    // Only the single button submits, through clickAffirm.
                    it.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            clickAffirm()
                        }
                    }))
                    tvDialogSingleBtn = it
                }
        }
    }

    override fun configParam(dialog: Dialog?) {

        val window = dialog?.window
        window?.run {
            // Clearing the decor padding lets the width set below span the whole screen width.
            decorView.setPadding(0, 0, 0, 0)

            val displayWidth = cn.qqtheme.framework.util.ScreenUtils.widthPixels(getContext())
            val displayHeight = cn.qqtheme.framework.util.ScreenUtils.heightPixels(getContext())

            val lp = this.attributes
            lp.gravity = gravity
            lp.width = displayWidth
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            // If assigning the attributes throws, the error is only logged and the window keeps
            // its previous layout.
            try {
                attributes = lp
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    override fun changeWindowType(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            var mPhotoFilePath: String? = null
            var resultData: List<LocalMedia>? = null
            try {
                // Returns without handling the result when isActivityInActive() on the context is
                // false.
                if (context.isActivityInActive().not()) return
                resultData = PictureSelector.obtainMultipleResult(data)
                if (resultData != null && resultData.size > 0) {
                    // Only the first selected item is used: request code 188 goes through
                    // handleImageUrl and any other code through handleImageUrlRote, and a null
                    // result path skips the upload.
                    if (requestCode == 188) {
                        val fileurl = PicSelectDialog.handleImageUrl(context, Uri.parse(resultData[0].path))
                        mPhotoFilePath = fileurl?.path
                    } else {
                        val fileurl = PicSelectDialog.handleImageUrlRote(context, Uri.parse(resultData[0].path))
                        mPhotoFilePath = fileurl?.path
                    }
                    mPhotoFilePath?.let {
                        updateImg(it)
                    }
                }
            } catch (ex: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${ex.javaClass.simpleName}}：${ex.message}")
                KLog.e("LIVE_TAG", "onActivityResult图片回调异常：$ex")
            }
        }
    }

    fun showDialog(fm: FragmentManager) {
        // Shows the dialog with no tag.
        super.show(fm)
    }

    /**
     * Shows the loading indicator, uploads the file and, on success, both shows the image and
     * sends its URL with orderId.
     */
    fun updateImg(path: String, idCardType: String = "IDENTITY_CARD") {
        LoadingDialogUtils.showSunLoading(context)
        var fileName: String? = null
        val mPhotoFilePath = path
        val map = HashMap<String, Any>()
        map["id_card_type"] = idCardType
        // When isTypeByIdCard rejects the type, the name is built as "gat/" + current millis +
        // user id + 5 random characters; otherwise fileName stays null and the helper picks the
        // name.
        if (!UserIDCardUtil.isTypeByIdCard(idCardType)) {
            fileName =
                "gat/" + (System.currentTimeMillis().toString() + AppConfig.getUserId() + MD5.getRandomString(5))
        }

        val file = File(mPhotoFilePath)
        // 非图片文件不压缩
        val compressImageFile = if (AppUploadFileHelper.isImageFileType(file.path)) {
            PickImageDialog.compressImage(file)
        } else {
            null
        }
        // On success the hint text is set to "tap to upload again", the error is hidden and the
        // placeholder background is replaced by the uploaded image; this branch does not hide the
        // loading indicator itself. On error the loading is hidden, pass is cleared, the message
        // is shown and the single button is disabled.
        AppUploadFileHelper.uploadFile(
            localFile = file,
            compressImageFile = compressImageFile,
            fileName = fileName,
            bucketType = "USER",
            isSync = true,
            extraParams = map,
            success = {
                tvIdentityIconText?.visibility = View.VISIBLE
                tvErrorTips?.visibility = View.INVISIBLE
                tvIdentityIconText?.setText("点击重新上传")
                ivIdentityIcon?.background = null
                ivIdentityIcon?.image(it)
                photoUrl = it

                // 上传服务器
                val uploadMap = HashMap<String, Any>()
                uploadMap["id_card_url"] = it
                uploadMap["order_id"] = orderId
                ServiceFactory.of(AppointmentModule::class.java)
                    .uploadChronicIdCard(map = uploadMap)
                    .enqueue(ChronicIdCardUploadCallback(this@InsuranceUserIDCartUploadDialog))
            },
            error = {
                KLog.e(it)
                LoadingDialogUtils.hideMaterLoading()
                pass = false
                tvErrorTips?.visibility = View.VISIBLE
                tvErrorTips?.text = it
                tvDialogSingleBtn?.isEnabled = pass
            }
        )

    }
}
