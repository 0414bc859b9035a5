/*
 * Displays a QR code image and its expiry text passed in by toGreenDrugShareActivity, and lets the
 * user save or share a snapshot of the content layout. The two values travel as intent extras and
 * are read lazily. Both buttons render clShareContent to an image: saving hands the view to
 * ShareManager, while sharing first writes a bitmap to a file and passes its path to the share
 * dialog.
 */
package com.selnotor.green

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.image
import com.selnotor.share.ShareManager
import com.selnotor.share.ShareParams
import io.ganguo.library.util.BitmapUtils

class GreenDrugShareActivity : BaseFragmentActivity2() {

    private val ivQrcode: ImageView by lazy { findViewById(R.id.ivQrcode) }
    private val tvTimeLimit: TextView by lazy { findViewById(R.id.tvTimeLimit) }
    private val btnSaveLocal: Button by lazy { findViewById(R.id.btnSaveLocal) }
    private val btnShare: Button by lazy { findViewById(R.id.btnShare) }
    private val clShareContent: ConstraintLayout by lazy { findViewById(R.id.clShareContent) }
    private val ivTips: ImageView by lazy { findViewById(R.id.ivTips) }

    companion object {
        fun toGreenDrugShareActivity(activity: Context, qrCode: String, timeLimit: String) {
            val intent = Intent(activity, GreenDrugShareActivity::class.java)
            intent.putExtra("qrCode", qrCode)
            intent.putExtra("timeLimit", timeLimit)
            activity.startActivity(intent)
        }
    }

    /**
     * Read on first access in onCreate, once the intent is set; a missing extra or a missing
     * extras bundle both yield an empty string.
     */
    val qrCode by lazy { intent.extras?.getString("qrCode", "") ?: "" }
    val timeLimit by lazy { intent.extras?.getString("timeLimit", "") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any lazy view is touched, since each findViewById runs on
        // first access.
        setContentView(R.layout.activity_green_drug_share)
        ivQrcode.image(qrCode)
        tvTimeLimit.text = "二维码有效期至 $timeLimit"
        btnSaveLocal.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                ShareManager.saveImageByView(this@GreenDrugShareActivity, clShareContent, "开药记录二维码")
            }
        })
        btnShare.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val bitmap: Bitmap = (BitmapUtils.getBitmapFromView(clShareContent))
                // If the file cannot be written, a toast is shown and the handler returns without
                // opening the share dialog.
                val file = BitmapUtils.savePicture(bitmap, "开药记录二维码") ?: return ToastUtils.showMessage("保存失败")
                ShareManager.showZyCommBaseShareDialog(this@GreenDrugShareActivity, ShareParams().apply {
                    // The share carries only the local file path, typed as an image; no title or
                    // link is set, and the other two arguments are null.
                    imageUrl = file.absolutePath
                    shareType = ShareManager.ShareContentType.IMAGE
                }, null, null)
            }
        })
    }

    override fun getMidTitleString(): String = "分享给患者"
}
