/*
 * Banner of Article items that loads each picture with a fallback drawable. A tap opens either a
 * web page or a live detail screen, and also sends a click report outside the doctor app type.
 */
package com.selnotor.main

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.Article
import com.elrivia.sun.AppType
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.image
import com.selnotor.util.DataReportUtil
import com.selnotor.widget.BaseBannerView

class ForumBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBannerView<Article>(context, attrs, defStyleAttr) {

    override fun loadImage(imageView: ImageView, data: Article) {
        imageView.image(data.pic_url, R.drawable.patient_bg)
    }

    override fun clickItem(data: Article) {
        // Only type WEB_VIEW opens the web page; any other type, including null, is treated as
        // live media and opened by media_id.
        if (data.type == "WEB_VIEW") {
            CommonWebActivity.start(context, data.jumpUrl, data.title ?: "", data.navigation, false)
        } else {
            LiveDetailActivity.start(context, data.media_id)
        }
        // Reporting runs after navigation has started and is tagged as a live click.
        if (!AppType.isDoctor()) {
            val map = hashMapOf<String, String>().apply {
                put("type", "live")
            }
            DataReportUtil.dataReport("DJ00039", "click", "mykt_001", map)
        }
    }
}
