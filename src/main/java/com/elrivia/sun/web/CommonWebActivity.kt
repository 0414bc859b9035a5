package com.elrivia.sun.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.BannerInfo
import com.elrivia.sun.util.JacksonUtils

/**
 * Shows a web page (or a piece of HTML) that its caller names. The native title bar shows the
 * given title, or the page's own title unless the title is fixed; pages that draw their own
 * navigation bar (navigation = true) get no native bar. A path, such as "#/activity", is appended
 * to the URL. Back goes back in the page history before it leaves.
 */
class CommonWebActivity : AppCompatActivity() {

    private lateinit var webView: CommonWebView
    private lateinit var titleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web)
        webView = findViewById(R.id.web_view)
        titleView = findViewById(R.id.tv_title)
        findViewById<View>(R.id.tv_back).setOnClickListener { onBackPressed() }

        val title = intent.getStringExtra(TITLE).orEmpty()
        val fixTitle = intent.getBooleanExtra(FIX_TITLE, false)
        titleView.text = title
        findViewById<View>(R.id.header).visibility =
            if (intent.getBooleanExtra(NAVIGATION, false)) View.GONE else View.VISIBLE
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                if (title.isEmpty() && !fixTitle) {
                    titleView.text = pageTitle
                }
            }
        }

        val html = intent.getStringExtra(HTML)
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            webView.loadUrl(intent.getStringExtra(URL).orEmpty())
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val URL = "URL"
        const val TITLE = "TITLE"
        const val NAVIGATION = "NAVIGATION"
        const val FIX_TITLE = "FIX_TITLE"
        const val HTML = "HTML"
        const val BANNER_DATA = "BANNER_DATA"

        /** The url with path appended; a url that already holds a "#" route keeps it. */
        private fun pageUrl(url: String?, path: String): String {
            val base = url.orEmpty()
            return if (path.isEmpty() || base.contains("#")) base else base + path
        }

        @JvmStatic
        @JvmOverloads
        fun makeIntent(
            context: Context,
            url: String?,
            title: String? = "",
            navigation: Boolean = false,
            fixTitle: Boolean = false,
            flags: Int = 0,
            path: String = ""
        ): Intent = Intent(context, CommonWebActivity::class.java)
            .putExtra(URL, pageUrl(url, path))
            .putExtra(TITLE, title.orEmpty())
            .putExtra(NAVIGATION, navigation)
            .putExtra(FIX_TITLE, fixTitle)
            .addFlags(flags)

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            url: String?,
            title: String? = "",
            navigation: Boolean = false,
            fixTitle: Boolean = false,
            flags: Int = 0,
            path: String = ""
        ) {
            context ?: return
            context.startActivity(startable(context, makeIntent(context, url, title, navigation, fixTitle, flags, path)))
        }

        /**
         * A banner's page: the banner goes with it (BANNER_DATA), for its share settings. A
         * "#/middleview" page is opened the same way.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?, url: String?, title: String?, navigation: Boolean, fixTitle: Boolean,
            banner: BannerInfo?, middleView: Boolean = false
        ) {
            context ?: return
            val intent = makeIntent(context, url, title, navigation, fixTitle)
                .putExtra(BANNER_DATA, banner?.let { JacksonUtils.toJson(it) })
            context.startActivity(startable(context, intent))
        }

        /** Shows a piece of HTML instead of a URL. */
        @JvmStatic
        fun startByHtml(context: Context?, html: String?, title: String?, navigation: Boolean, fixTitle: Boolean) {
            context ?: return
            val intent = makeIntent(context, null, title, navigation, fixTitle).putExtra(HTML, html.orEmpty())
            context.startActivity(startable(context, intent))
        }

        /** A start from a context that is no activity needs a new task. */
        private fun startable(context: Context, intent: Intent): Intent =
            if (context is android.app.Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
