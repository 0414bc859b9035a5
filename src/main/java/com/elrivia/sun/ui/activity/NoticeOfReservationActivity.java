/*
 * Shows a web page in a WebView under an optional title, with a confirm button that simply closes
 * the screen. Callers build the launching Intent with intentFor, which stores the URL, title and
 * optional button text as extras. onCreate inflates the layout and assigns webView, then
 * initWebView configures the settings and loads the "URI" extra, and only after that are the title
 * and button text applied. Navigations the WebViewClient intercepts are routed back through
 * loadUrl, so they stay in this WebView and pass through the same URL formatting. Every lifecycle
 * callback also forwards to DotActivityLifeCycleManager, and onDestroy tears the WebView down.
 */
package com.elrivia.sun.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.GeneUrls;
import com.selnotor.util.LocaleContextWrapper;

/**
 * 查看详情通用页面
 */
public class NoticeOfReservationActivity extends FragmentActivity {
    /**
     * Assigned in onCreate just before initWebView; loadUrl dereferences it without a check, so
     * nothing may call loadUrl before that assignment.
     */
    private WebView webView;

    /**
     * The extra keys "URI", "ACTIVITY_TITLE" and "btnText" must match the keys read in initWebView
     * and onCreate, or the values are silently lost.
     */
    public static Intent intentFor(Context context, String url, String title) {
        Intent intent = new Intent(context, NoticeOfReservationActivity.class);
        intent.putExtra("URI", url);
        intent.putExtra("ACTIVITY_TITLE", title);
        return intent;
    }

    /**
     * A null or empty btnText leaves the confirm button with its layout text, because onCreate
     * only overrides the text when it is non-empty.
     */
    public static Intent intentFor(Context context, String url, String title, String btnText) {
        Intent intent = new Intent(context, NoticeOfReservationActivity.class);
        intent.putExtra("URI", url);
        intent.putExtra("ACTIVITY_TITLE", title);
        intent.putExtra("btnText", btnText);
        return intent;
    }

    /**
     * A null or empty URL is ignored, so launching without a "URI" extra leaves the WebView blank
     * rather than failing.
     */
    private void loadUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        url = GeneUrls.formatOnlyUrlTextSizeSplicing(url);
        webView.loadUrl(url);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so resources resolved by this activity already go through the
        // wrapped context, here with a factor of 1.0f.
        super.attachBaseContext(LocaleContextWrapper.wrapContext(newBase, 1.0f));
    }

    @NonNull
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app handled the navigation; the page is
                // then loaded through loadUrl, so an empty target URL makes the click do nothing.
                loadUrl(url);
                return true;
            }
        };
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(createWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 启用js脚本
        // 启用缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);//显示网络图片
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // A text zoom of 95 renders page text at 95% of its normal size.
        webSettings.setTextZoom(95);
        String uri = getIntent().getStringExtra("URI");
        // Loading starts here, before the viewport and zoom settings below are applied.
        loadUrl(uri);
        webSettings.setUseWideViewPort(true);  // 这个很关键
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        setContentView(R.layout.activity_notice_of_reservation);
        webView = (WebView) findViewById(R.id.wv_content);
        initWebView();
        TextView confirm = findViewById(R.id.confirm);
        TextView tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra("ACTIVITY_TITLE");
        // A missing or empty title hides the title view entirely instead of leaving an empty bar.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }));
        String btnText = getIntent().getStringExtra("btnText");
        if (!TextUtils.isEmpty(btnText)) {
            confirm.setText(btnText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        // The WebView is stopped and stripped of child views first; destroy comes last because the
        // instance must not be used after it.
        if (webView != null) {
            webView.clearView();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
