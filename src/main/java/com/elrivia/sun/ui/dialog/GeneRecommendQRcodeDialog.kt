/*
 * Shows a gene-test QR code (title, image, expiry) in a full-screen dialog fragment and lets the
 * user save or share a picture of it. The model can arrive before or after the views exist:
 * setGeneRecommendModel writes to the views if they are already bound, and buildContentLayout
 * fills them from the stored field otherwise. Save and share both hide the expiry line and the
 * button bar, render clQrCodeInfoRoot into its drawing cache and write that bitmap to a PNG
 * through MyQrCodeActivity.savePicture. They then free the cache and show the hidden views again.
 * Save asks for permissions first and closes the dialog on success, while share hands the file to
 * SettingHandler.imageShare.
 */
package com.elrivia.sun.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.GeneRecommendQrcode
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.image
import com.selnotor.common.base.show
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GeneRecommendQRcodeDialog : BaseFragmentDialog() {

    /**
     * Kept only in this field and not written to the saved state, which is why onCreateDialog
     * dismisses a recreated dialog. It stays null until setGeneRecommendModel runs, and while it
     * is null the views keep the layout's own contents.
     */
    private var geneRecommendModel: GeneRecommendQrcode? = null

    private var tvTitle: TextView? = null

    /**
     * Root of the area captured as the picture, and the view whose drawing cache both save and
     * share build and destroy.
     */
    internal var clQrCodeInfoRoot: ConstraintLayout? = null

    private var tvQrCodeTitle: TextView? = null

    private var ivQrCode: ImageView? = null

    internal var tvExpireTime: TextView? = null

    private var btnSaveQrCode: Button? = null

    private var btnShareQrCode: Button? = null

    internal var llControlBottom: LinearLayout? = null

    override fun changeWindowType(): Boolean {
        return false
    }

    override fun isClickParentDismiss(): Boolean {
        return true
    }

    override fun buildContentLayout(parent: FrameLayout) {
        val layout = View.inflate(context, R.layout.dialog_gene_recommend_qrcode, parent)

        clQrCodeInfoRoot = layout.findViewById(R.id.cl_qr_code_info_root)

        tvTitle = layout.findViewById(R.id.tv_title)

        tvQrCodeTitle = layout.findViewById(R.id.tv_qr_code_title)

        ivQrCode = layout.findViewById(R.id.iv_qr_code)

        tvExpireTime = layout.findViewById(R.id.tv_expire_time)

        btnSaveQrCode = layout.findViewById(R.id.btn_save_qr_code)

        btnShareQrCode = layout.findViewById(R.id.btn_share_qr_code)

        llControlBottom = layout.findViewById(R.id.ll_control_bottom)

        // Covers the case where the model was set before the dialog was shown, when the view
        // fields were still null and setGeneRecommendModel could only store it.
        geneRecommendModel?.let {
            tvQrCodeTitle?.text = it.name
            ivQrCode?.image(it.url)
            tvExpireTime?.text = "有效期至 ${it.expire_time}"
        }

        //保存
        btnSaveQrCode?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                saveImage()
            }
        }))

        //分享
        btnShareQrCode?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The expiry line and the button bar are hidden so they are left out of the shared
                // image. They are shown again once the capture attempt has ended.
                tvExpireTime?.visibility = false.show
                llControlBottom?.visibility = false.show

                // The cache is built here, inside the click handler. Reading it, saving it and
                // freeing it are posted to the main thread through a coroutine, so they run after
                // this handler returns.
                clQrCodeInfoRoot?.isDrawingCacheEnabled = true
                clQrCodeInfoRoot?.buildDrawingCache()
                try {
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val bitmap = clQrCodeInfoRoot?.drawingCache
                            if (bitmap == null) {
                                ToastUtils.showMessage("图片获取失败")
                            } else {
                                val picFile = MyQrCodeActivity.savePicture(bitmap, "基因检测分享二维码.png")
                                // Once savePicture has returned, the bitmap is not read again
                                // here, so the cache is freed before the share starts.
                                clQrCodeInfoRoot?.destroyDrawingCache()
                                // A null result and a file that does not exist both count as
                                // failure, so the share is attempted only when the file is on
                                // disk.
                                if (picFile != null && picFile.exists()) {
                                    SettingHandler().imageShare(context, picFile,0)

                                    // Restoring the views and freeing the cache are posted again
                                    // after the share call returned.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        //用完释放图片
                                        clQrCodeInfoRoot?.destroyDrawingCache()

                                        tvExpireTime?.visibility = true.show

                                        llControlBottom?.visibility = true.show
                                    }
                                } else {
                                    ToastUtils.makeText(context, "图片获取失败", Toast.LENGTH_SHORT).show()
                                    ZyLog.e("save gene recommend qr pic failed!")
                                }
                            }
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                            ToastUtils.showMessage("图片获取失败")
                        } finally {
                            // Runs on each outcome inside the coroutine, including a null bitmap
                            // and a caught exception. On success this happens right after
                            // imageShare returns, ahead of the nested launch above.
                            clQrCodeInfoRoot?.destroyDrawingCache()
                            tvExpireTime?.visibility = true.show
                            llControlBottom?.visibility = true.show
                        }
                    }
                } catch (e: Exception) {
                    // Catches only failures in starting the coroutine, because exceptions inside
                    // it are handled by the inner try.
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                    ToastUtils.showMessage("图片获取失败")
                }
            }
        }))
    }

    override fun configParam(dialog: Dialog?) {
        super.configParam(dialog)

        // Stretches the window to fill the screen in both directions and lets it resize when the
        // soft keyboard opens.
        val myWindow = dialog?.window
        myWindow?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A non-null bundle means the fragment is being recreated. The model was not saved, so the
        // dialog closes itself instead of showing empty content, and super is still called so that
        // a Dialog is returned.
        if (savedInstanceState != null) {
            dismiss()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    fun saveImage() {
        context?.let {
            // The callback reports whether all requested permissions were granted. When they were
            // not, nothing is hidden or captured and the dialog stays as it is.
            PermissionHelper.requestPermissions(it, 1106) { _, isAllGranted ->
                if (isAllGranted) {
                    tvExpireTime?.visibility = false.show

                    llControlBottom?.visibility = false.show

                    clQrCodeInfoRoot?.isDrawingCacheEnabled = true
                    clQrCodeInfoRoot?.buildDrawingCache()

                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val bitmap = clQrCodeInfoRoot?.drawingCache
                            if (bitmap == null) {
                                ToastUtils.showMessage("图片获取失败")
                            } else {
                                val picFile = MyQrCodeActivity.savePicture(bitmap, "基因检测分享二维码.png")
                                clQrCodeInfoRoot?.destroyDrawingCache()
                                if (picFile != null && picFile.exists()) {
                                    ToastUtils.showMessage("保存成功")
                                    dismiss()
                                } else {
                                    ToastUtils.showMessage("保存失败")
                                }
                            }
                        } catch (e: Exception) {
                            // Unlike the share path, an exception here is only logged and no toast
                            // appears; the views are still restored below if the fragment is
                            // attached.
                            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                        }
                        // Once the fragment is detached, for example after the dismiss above has
                        // taken effect, the views are left untouched.
                        if (!isAdded) {
                            return@launch
                        }

                        //用完释放图片
                        clQrCodeInfoRoot?.destroyDrawingCache()

                        tvExpireTime?.visibility = true.show

                        llControlBottom?.visibility = true.show
                    }
                }
            }
        }
    }

    /**
     * Always stores the model, but updates the views only when they already exist; otherwise
     * buildContentLayout applies it later.
     */
    fun setGeneRecommendModel(mModel: GeneRecommendQrcode) {
        this.geneRecommendModel = mModel
        mModel?.let {
            tvQrCodeTitle?.text = mModel.name
            ivQrCode?.image(mModel.url)
            tvExpireTime?.text = "有效期至 ${mModel.expire_time}"
        }
    }

    fun showDialog(fm: FragmentManager) {
        // Delegates to the base class's show with the given FragmentManager.
        super.show(fm)
    }
}
