/*
 * Shows a web page inside the app under a toolbar. A caller starts it through toThisActivity,
 * which puts a title and a URL into the intent extras that initView reads back. initView sets the
 * toolbar title, then initWebView loads the URL with the stored login token sent as an
 * "authentication" request header and configures the WebView. When the caller's title is an empty
 * string, the page's own title replaces it once the page reports one. The toolbar's left button
 * closes the screen.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @description web view容器
 */
public class AWebViewActivity extends BaseActivity {

    /**
     * Extra keys shared by toThisActivity, which writes them, and initView, which reads them;
     * changing a value on one side alone breaks the handoff.
     */
    public final static String WEB_URL = "url";

    public final static String TITLE = "title";

    @BindView(R.id.wv_web_view)
    WebView wvWebView;

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    /**
     * Title passed in by the caller, kept so onReceivedTitle can tell whether the caller left it
     * empty.
     */
    private String system_title;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        system_title = getIntent().getStringExtra(TITLE);
        String url = getIntent().getStringExtra(WEB_URL);
        Log.i(WEB_URL, url);
        tlToolbar.setTitle(system_title);
        initWebView(url);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(v -> finish());
    }

    private void initWebView(String url) {
        Map<String, String> headerMap = new HashMap<>();
        // The token from UserSP goes out as an extra header on the loadUrl request below.
        headerMap.put("authentication", UserSP.get().getToken());
        wvWebView.loadUrl(url, headerMap);
        wvWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load whenever the certificate check fails, so
                // such a page is not shown.
                handler.cancel();
            }
        });
        wvWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = wvWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, a secure page may load some insecure content under the compatibility
            // rules instead of having all of it blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wvWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only an empty, non-null caller title is replaced; a null or non-empty one stays.
                // For example, toThisActivity(ctx, "", url) ends up showing the page's own title.
                if (title != null && system_title != null && system_title.length() == 0) {
                    tlToolbar.setTitle(title);
                }
            }
        });
        webSettings.setJavaScriptEnabled(true);
        // Every load skips the cache and goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置是否支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
    }

    /**
     * @param context 上下文
     * @param title   标题
     * @param url     链接地址
     */
    public static void toThisActivity(Activity context, String title, String url) {
        Intent intent = new Intent(context, AWebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(WEB_URL, url);
        context.startActivity(intent);
    }
}
