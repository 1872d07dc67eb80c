/*
 * Shows web content in a WebView with a title bar and progress bar, reached through route
 * /main/normal/view. initParam injects the intent extras. initData then configures the WebView,
 * sets the title, and either renders specification as inline HTML or loads url after attaching the
 * token cookie. Link clicks stay inside only for http links on url's host; anything else goes to
 * an outside app through ACTION_VIEW. isSameSite is the host check shared by these steps and by
 * WebViewActivity, and syncCookie uses it to limit the token to AppConfig.baseUrl's site.
 */
package com.daldaria.module_main.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.config.AppConfig;
import com.daldaria.module_comm.http.ApiClient;
import unnamed.AppContext;
import com.daldaria.module_main.BR;
import com.daldaria.module_main.R;
import com.daldaria.module_main.viewModel.NormalWebViewModel;

import java.net.URLEncoder;

import unnamed.HomeNormalWebViewBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WebJsBridge;

/**
 * H5页面
 */
@Route(path = "/main/normal/view")
public class NormalWebViewActivity extends BaseActivity<HomeNormalWebViewBinding, NormalWebViewModel> {

    /**
     * Inline HTML; when non-empty it is shown instead of url, with no cookie and none of the
     * clients that loadWeb sets.
     */
    @Autowired
    String specification;
    @Autowired
    public String title;
    /**
     * Page address, and also the reference for which links may load inside this WebView.
     */
    @Autowired
    public String url;
    @Autowired
    public String rightMsg;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_normal_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fields are injected here so they are set before initData reads them.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        setWebView();
        // With no title extra the bar keeps its default until onReceivedTitle supplies the page
        // title.
        if (title != null) {
            binding.titleBar.setTitle(title);
        }
        if (!TextUtils.isEmpty(specification)) {
            binding.webView.loadDataWithBaseURL(
                    null,
                    specification,
                    "text/html",
                    "utf-8",
                    null);
        } else {
            loadWeb();//加载web网页
        }
    }

    //加载web网页
    private void loadWeb() {
        // The cookie is set before loadUrl so the first request can carry it.
        syncCookie(url);
        binding.webView.loadUrl(url);
        // 覆写WebViewClient（用于处理webview唤起第三方APP和https重定向问题）
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar shows from page start until page finish or an error.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("http") && isSameSite(NormalWebViewActivity.this.url, url)) {
                    binding.webView.loadUrl(url);
                    return true;
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the link it is logged and dropped, and the current
                        // page stays.
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and drives the bar directly.
                binding.progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                // Reads the intent extra rather than the title field, so the page title is used
                // only when no non-empty title extra was passed.
                if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    binding.titleBar.setTitle(webTitle);
                }
            }
        });
    }

    /** Whether a link stays on the page's host, over https or the page's own scheme; WebViewActivity asks it too. */
    static boolean isSameSite(String page, String link) {
        // An empty or null page yields false, so with no url every link leaves the app.
        if (TextUtils.isEmpty(page)) {
            return false;
        }
        Uri origin = Uri.parse(page);
        Uri target = Uri.parse(link);
        return origin.getHost() != null && origin.getHost().equalsIgnoreCase(target.getHost())
                && ("https".equalsIgnoreCase(target.getScheme()) || String.valueOf(origin.getScheme()).equalsIgnoreCase(target.getScheme()));
    }

    /**
     * 设置WebView属性
     */
    private void setWebView() {

        // The bridge is exposed to page JavaScript as jsCallBack and is attached before any
        // content loads, inline HTML included.
        binding.webView.addJavascriptInterface(new WebJsBridge(this, binding), "jsCallBack");
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Every load goes to the network, never to the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Pages loaded from file URLs may not read other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void onDestroy() {
        try {
            // Teardown stops loading, detaches children and the client, stops cookie sync, then
            // destroys the view; any throwable is logged and super.onDestroy still runs in
            // finally.
            if (binding.webView != null) {
                binding.webView.stopLoading();
                binding.webView.removeAllViewsInLayout();
                binding.webView.removeAllViews();
                binding.webView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                binding.webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    public void syncCookie(String url) {
        // The token is URL-encoded into an x-token cookie; this string is built for every URL,
        // even when it is not set.
        String cookie = "x-token="+URLEncoder.encode(ApiClient.getInstance().getCookieToken());
        if (Build.VERSION.SDK_INT
                < Build.VERSION_CODES.LOLLIPOP
        ) {
            // Only below Lollipop is the sync manager created here.
            CookieSyncManager.createInstance(AppContext.getContext());
        }

        // The token goes only to the app's own server, not to a page of another host.
        if (isSameSite(AppConfig.baseUrl, url)) {
            CookieManager.getInstance().setCookie(url, cookie);
        }

    }
}
