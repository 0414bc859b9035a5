/*
 * Shows a bottom-sheet share menu for a web page and passes the chosen channel and share details
 * to SettingHandler.LinkShare. Callers must open it through showDialog or showOldRuleDialog, which
 * store the page Intent and URL before the view is built. The banner and title are then read from
 * that Intent's extras whenever they are needed. In old-rule mode the banner can also replace the
 * sheet title and limit which channels are shown. Each channel tap shares first and then dismisses
 * the sheet.
 */
package com.elrivia.sun.web

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.BannerInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener

class ShareDialog : NoneScroolVpBottomSheetDialogFragment() {

    private lateinit var settingHandler: SettingHandler

    /**
     * Stays null until one of the show methods runs; until then banner is null and webTitle is "".
     */
    private var intent: Intent? = null

    /**
     * Set only by showOldRuleDialog and never reset, so a reused instance keeps old-rule
     * behaviour.
     */
    private var isOldArticleWebRule = false

    /**
     * Fallback share link, used whenever the banner is absent or has an empty share_url.
     */
    private var originalUrl = ""

    /**
     * Picks the share title and description in shareClick: the page title and short name when
     * true, otherwise the fixed app texts.
     */
    var isShareMenu = false

    /**
     * Runs instead of a normal share when FRIEND is tapped and the banner carries both
     * share_mini_id and share_mini_page.
     */
    var callHtmlListener: (() -> Unit)? = null

    init {
        settingHandler = SettingHandler()
    }

    /**
     * Every access re-reads BANNER_DATA and parses it again; a missing or empty extra gives null.
     */
    private val banner: BannerInfo?
        get() {
            val banner_data = intent?.getStringExtra("BANNER_DATA") ?: ""
            return if (!TextUtils.isEmpty(banner_data)) {
                JacksonUtils.fromJson(banner_data, BannerInfo::class.java)
            } else null
        }

    private val webTitle: String
        get() {
            return intent?.getStringExtra("TITLE") ?: ""
        }

    /**
     * Every button is wrapped in SingleClickListener and DotOnclickListener.
     */
    private fun initView(view: View) {

        val btnCancel = view.findViewById<View>(R.id.tv_cancel)
        btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        val tvWechat = view.findViewById<View>(R.id.tv_wechat)
        tvWechat.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                shareByWechat()
                dismiss()
            }
        }))

        val tvFriend = view.findViewById<View>(R.id.tv_friend)
        tvFriend.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                shareByFriend()
                dismiss()
            }
        }))

        val tvQQ = view.findViewById<View>(R.id.tv_qq)
        tvQQ.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                shareByQQ()
                dismiss()
            }
        }))

        // The banner may override the dialog title and restrict which share channels are shown
        if (isOldArticleWebRule && banner != null) {
            val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
            val tv_wechat = view.findViewById<TextView>(R.id.tv_wechat)
            val tv_friend = view.findViewById<TextView>(R.id.tv_friend)
            val tv_qq = view.findViewById<TextView>(R.id.tv_qq)
            if (!banner?.share_dialog_title.isNullOrBlank()) {
                dialogTitle.text = banner?.share_dialog_title
            }
            // Example: share_channel ["QQ"] hides all three, then the loop shows only QQ. A null
            // or empty list leaves all three visible. Unknown names make nothing visible.
            if (banner?.share_channel != null && banner?.share_channel?.size != 0) {
                tv_wechat.visibility = View.GONE
                tv_friend.visibility = View.GONE
                tv_qq.visibility = View.GONE
            }
            (banner?.share_channel ?: arrayListOf()).forEach {
                when (it) {
                    "WECHAT" -> tv_wechat.visibility = View.VISIBLE
                    "FRIEND" -> tv_friend.visibility = View.VISIBLE
                    "QQ" -> tv_qq.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Without WeChat installed this only shows a toast and shares nothing.
     */
    private fun shareByFriend() {
        val api = settingHandler.getWxKey(context)
        KLog.d("[Share Action] User has installed wechat:" + api.isWXAppInstalled)
        if (!api.isWXAppInstalled) {
            ToastTips.show("未安装微信，暂无法使用该功能");
            return
        }

        // When a mini id and page are both set, the share is handed to callHtmlListener and
        // shareClick is skipped.
        if (banner != null) {
            if (!TextUtils.isEmpty(banner?.share_mini_id) && !TextUtils.isEmpty(banner?.share_mini_page)) {
                callHtmlListener?.invoke()
            } else {
                shareClick("FRIEND")
            }
        } else {
            shareClick("FRIEND")
        }
    }

    private fun shareByQQ() {
        shareClick("QQ")
    }

    private fun shareByWechat() {
        val api = settingHandler.getWxKey(context)
        KLog.d("[Share Action] User has installed wechat:" + api.isWXAppInstalled)
        if (!api.isWXAppInstalled) {
            ToastTips.show("未安装微信，暂无法使用该功能");
            return
        }
        // A banner with both mini fields uses WECHAT_MINI. Otherwise, with or without a banner,
        // the plain WECHAT type is used.
        if (banner != null) {
            if (!TextUtils.isEmpty(banner?.share_mini_id) && !TextUtils.isEmpty(banner?.share_mini_page)) {
                shareClick("WECHAT_MINI")
            } else {
                shareClick("WECHAT")
            }
        } else {
            shareClick("WECHAT")
        }
    }

    /**
     * Starts from default values, then lets banner fields override them. Title, URL and image
     * change only when non-empty. Description and icon are always copied, even when they are null.
     */
    private fun shareClick(type: String) {
        val title = if (isShareMenu) webTitle else "【示例平台】一个专业的心理/精神科咨询平台"
        var description: String? = if (isShareMenu) "示例平台" else "这是一个能让咨询者与心理/精神科医生轻松交流的App"
        var sharedUrl: String? = originalUrl
        var userImage: String? = ""
        var userMiniId = ""
        var userMiniPath =""
        // Example: with a banner whose share_title is empty, the label stays webTitle or the fixed
        // app title.
        var thumb_title = title
        var thumb=""
        banner?.let {
            if (!TextUtils.isEmpty(it.share_title)) {
                thumb_title = (it.share_title!!)
            }
            description = it.share_desc
            userImage = it.share_icon
            if (!TextUtils.isEmpty(it.share_url)) {
                sharedUrl = it.share_url
            }
            // Mini id and path are filled only as a pair; if either field is empty, both stay "".
            if (!TextUtils.isEmpty(it.share_mini_page)) {
                if (!TextUtils.isEmpty(it.share_mini_id)) {
                    userMiniId = it.share_mini_id!!
                    userMiniPath=it.share_mini_page!!
                }
            }
            if (!TextUtils.isEmpty(it.share_image)){
                thumb= it.share_image!!
            }
        }
        settingHandler.LinkShare(context, sharedUrl, thumb_title, description, userImage, type, userMiniId,userMiniPath,thumb)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_web_share, container, true)
        initView(view)
        return view
    }

    /**
     * Use this instead of show() so intent and originalUrl exist before onCreateView calls
     * initView.
     */
    fun showDialog(fm: FragmentManager, intent: Intent, originalUrl: String) {
        this.originalUrl = originalUrl
        this.intent = intent
        super.show(fm, "ShareDialog")
    }

    /**
     * Same as showDialog, but also turns on the banner's title and channel rules in initView.
     */
    fun showOldRuleDialog(fm: FragmentManager, intent: Intent, originalUrl: String) {
        this.originalUrl = originalUrl
        this.intent = intent
        isOldArticleWebRule = true
        super.show(fm, "showOldRuleDialog")
    }


}
