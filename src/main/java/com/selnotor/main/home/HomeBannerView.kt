/*
 * Hosts an auto-turning image banner and turns a tap on an item into navigation plus an analytics
 * report. bindData hides the view for a null or empty list. On the first non-empty list it sizes
 * the banner and attaches the indicator, adapter and click listener; after that it only replaces
 * the adapter's data. Taps go from the adapter listener to clickView, which picks a screen by the
 * item's type. setBannerHeight takes effect only if called before the first non-empty bindData.
 */
package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elrivia.sun.avchat.ScreenMetrics
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.BannerInfo
import com.elrivia.sun.entity.VideoForum
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.ui.activity.doctor.VodActivity
import com.elrivia.sun.ui.activity.doctor.helper.DoctorPointHelper
import com.elrivia.sun.web.CommonWebActivity
import com.mobile.auth.R as AuthR
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog
import com.selnotor.util.WxApiManager
import com.selnotor.util.DataReporter

class HomeBannerView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    private val homeBannerItemView: Banner by lazy {
        findViewById(R.id.homeBannerItemView)
    }

    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter()
    }

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, null)
    }

    /**
     * Fixed banner height in pixels; zero or less means the height is derived from the screen
     * width.
     */
    private var mBannerHeight = 0

    /**
     * Passed to Banner.setIndicator; it stays true unless the layout supplies its own
     * IndicatorView.
     */
    private var mIndicatorAttachRoot = true

    var mIndicatorView: IndicatorView? = null

    init {
        inflate(context, R.layout.view_home_banner, this)
        // Use an IndicatorView declared in the layout instead of attaching one to the banner root
        for (i in 0..childCount) {
            if (getChildAt(i) is IndicatorView) {
                mIndicatorView = getChildAt(i) as IndicatorView
                mIndicatorAttachRoot = false
            }
        }
        // When the layout has no indicator, a styled default is built here, so mIndicatorView is
        // non-null once init finishes.
        if (mIndicatorView == null) {
            mIndicatorView = getDefaultIndicatorView()
        }
    }

    private fun getDefaultIndicatorView(): IndicatorView {
        return IndicatorView(context)
            .setIndicatorColor(ContextCompat.getColor(context, R.color.gray_d9))
            .setIndicatorSelectorColor(
                ContextCompat.getColor(
                    context,
                    AuthR.color.colorPrimaryDark
                )
            )
            .setIndicatorSpacing(3F.dp)
    }

    fun bindData(list: List<BannerInfo>?) {
        if (list.isNullOrEmpty()) {
            isVisible = false
            return
        } else {
            isVisible = true

            // Setup runs only while the adapter holds no items, which is the first non-empty bind.
            // Later binds skip it and only swap the data.
            if (imageAdapter.itemCount == 0) {
                homeBannerItemView.layoutParams.apply {
                    // The derived height keeps a 93:346 ratio to the screen width minus 29dp. For
                    // example, with a 1080px screen and 29.dp equal to 87px, (1080 - 87) * 93 /
                    // 346 gives 266 after integer division.
                    height = if (mBannerHeight > 0) {
                        mBannerHeight
                    } else {
                        (ScreenMetrics.screenWidth - 29.dp) * 93 / 346
                    }
                }
                homeBannerItemView.setIndicator(
                    mIndicatorView ?: getDefaultIndicatorView(),
                    mIndicatorAttachRoot
                )


                homeBannerItemView.adapter = imageAdapter
                imageAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BannerInfo> {
                    override fun onItemClick(view: View, model: BannerInfo, position: Int) {
                        model.clickView()
                    }
                })
            }

            // Runs on every non-empty bind and replaces the items shown.
            imageAdapter.setNewData(list)
        }
    }

    /**
     * Declared as a member extension so it can use this view's context while reading the banner's
     * own fields; inside it, this refers to the BannerInfo.
     */
    fun BannerInfo.clickView() {
        when (type) {
            "VIDEO" -> {
                context.startActivity(VodActivity.makeIntent(context, media_id.toInt()))
            }
            "LIVE" -> {
                // A LIVE item without a positive media_id logs and returns before the report at
                // the end, so that tap is not reported.
                if (media_id <= 0) {
                    ZyLog.e("banner.getMedia_id() = " + media_id)
                    return
                }
                LiveDetailActivity.start(context, media_id)
            }
            "ARTICLE" -> {
                VideoForum.toArticleDetail(context, media_id, false, title, false)
            }

            "WEB_VIEW" -> {
                // True only when jump_url contains both a question mark and token; a null jump_url
                // yields false.
                val addTokenWeb =
                    (jump_url?.contains("?") == true && jump_url?.contains("token") == true)
                // URLs containing #/middleview use the start overload that takes an extra trailing
                // true. Both calls pass the banner item itself as well.
                if (jump_url?.contains("#/middleview") == true) {
                    CommonWebActivity.start(
                        context,
                        jump_url,
                        title,
                        false,
                        addTokenWeb,
                        this,
                        true
                    )
                } else {
                    CommonWebActivity.start(
                        context,
                        jump_url,
                        title,
                        false,
                        addTokenWeb,
                        this
                    )
                }
                DoctorPointHelper.addPointDJS00002(
                    id,
                    levelId
                )
            }
            "MINI" -> {
                // mini_id is passed to WxApiManager as a string app id, together with jump_url as
                // the path.
                val appId = mini_id.toString()
                WxApiManager.goMiniProgram(context, appId, jump_url)
            }
            else -> {
            }
        }
        // Every tap that gets this far is reported, including unknown types. Doctors send Ag02,
        // and other roles send DJ00012 carrying the banner id.
        if (RoleHelper.isDoctor()) {
            DataReporter.dataReport(context, "Ag02")
        } else {
            val data = hashMapOf<String, String>()
            data["banner_id"] = id
            DataReporter.dataReport("DJ00012","click","syym_001",data)
        }
    }

    fun pausePlay() {
        homeBannerItemView.stopTurning()
    }

    fun setBannerHeight(height: Int) {
        mBannerHeight = height
    }

    fun startPlay() {
        // Turning starts only once the adapter holds items, so calling this before bindData has no
        // effect.
        if (imageAdapter.itemCount > 0) {
            homeBannerItemView.startTurning()
        }
    }

    /**
     * Adapter with a single item layout; each of its holders is a BannerImageViewHolder.
     */
    inner class ImageAdapter() : BaseRecyclerAdapter<BannerInfo>() {
        init {
            addDefaultItemType(R.layout.item_home_banner)
        }

        override fun createContentViewHolder(
            view: View, viewType: Int
        ): BaseRecyclerViewHolder<BannerInfo> {
            return BannerImageViewHolder(view)
        }
    }

    inner class BannerImageViewHolder(view: View) : BaseRecyclerViewHolder<BannerInfo>(view) {

        private val imageView: ImageView by lazy {
            view.findViewById(R.id.ivAvatar)
        }

        override fun bindData(position: Int, data: BannerInfo?) {
            super.bindData(position, data)
            // A blank pic_url clears the ImageView and returns without loading.
            if (data?.pic_url.isNullOrBlank()) {
                imageView.setImageDrawable(null)
                return
            }

            // data is non-null here, because a null data gives a null pic_url and returns above.
            // R.drawable.patient_bg and a 6dp rounding are passed to the image extension along
            // with the URL.
            imageView.image(data!!.pic_url, R.drawable.patient_bg, rounding = 6.dp)
        }
    }
}
