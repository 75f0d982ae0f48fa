/*
 * Opens a page whose address and title come from the launching intent, in a WebView created in
 * code and placed inside a FrameLayout. initView styles the status bar, creates the WebView and
 * calls updateContentState. That method either shows an empty placeholder or shows the WebView and
 * calls loadWebPage. Tapping the placeholder runs updateContentState again through reload.
 * loadWebPage picks the cache mode by network state, keeps links inside the view and moves a
 * progress bar as the page loads. onDestroy detaches and destroys the WebView.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.physicalrisks.R;

import common.app.BaseApp;
import common.base.BaseActivity;

import app.presenter2.BasePresenter;
import com.example.physicalrisks.StatusBarUtils;
import ui.dialog.Md5Utils;
import ui.dialog.NetworkUtils;

public class WebViewPublicActivity extends BaseActivity {
    @BindView(R.id.webview_title)
    public TextView webviewTitle;
    @BindView(R.id.webview_return)
    public ImageView webviewReturn;
    @BindView(R.id.webview_lin)
    public FrameLayout webviewLin;
    @BindView(R.id.webview_empty)
    public RelativeLayout webviewEmpty;
    @BindView(R.id.webview_progressBar)
    public ProgressBar webviewProgressBar;
    @BindView(R.id.webview_rel)
    public RelativeLayout webviewRel;
    /**
     * Replaced in initView by the "webView" intent extra, which may be null.
     */
    public String url = "";
    /**
     * Created in initView rather than bound from the layout, so it exists only after initView, and
     * onDestroy checks it for null.
     */
    public WebView webView = null;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_webview_public;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);//需要位于setStatusBarColor()方法之前
        StatusBarUtils.setTranslucentStatus(this);//设置全透明状态栏
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {//设置状态栏字体是灰色还是白色，并判断当前设备是否可行
            //判断是否成功，如果不成功的话置为半透明
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        // The status bar color is then set to white whatever the dark-theme call returned, which
        // replaces the translucent color set above.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        //获取web地址
        url = getIntent().getStringExtra("webView");
        //获取web页面title
        webviewTitle.setText(Md5Utils.setString(getIntent().getStringExtra("title"), "新闻"));
        //初始化webview控件
        webView = new WebView(this);
        //向父容器中添加webview
        webviewLin.addView(webView);
        // updateContentState needs webView to be in place, so it runs only after the view has been
        // added.
        updateContentState();
    }

    public final void updateContentState() {

        // When Md5Utils.isString returns true for url, the placeholder is shown and nothing loads.
        // Otherwise the WebView and progress bar are shown and the page loads.
        if (Md5Utils.isString(url)) {
            webviewEmpty.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            webviewProgressBar.setVisibility(View.GONE);
        } else {
            webviewEmpty.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webviewProgressBar.setVisibility(View.VISIBLE);
            loadWebPage();
        }
    }


    /**
     * Static entry point used by the placeholder's click listener. It repeats the same check
     * against url.
     */
    public static void reload(WebViewPublicActivity activity) {
        activity.updateContentState();
    }

    @Override
    public void initListener() {
        super.initListener();
        webviewReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty placeholder works as the retry control.
        webviewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload(WebViewPublicActivity.this);
            }
        });
    }

    /**
     * 初始化 WebView
     */
    public final void loadWebPage() {
        //获取WebView的设置
        WebSettings webSettings = webView.getSettings();
        //设置与用于支持 JavaScript 的Web 内容的 WebView运行
        webSettings.setJavaScriptEnabled(true);
        // 判断是否有网络，然后设置WebSettings的缓存模式
        if (NetworkUtils.isNetworkAvailable()) {
            // With a network, the cache is cleared, disk files included, so the page is fetched
            // fresh. Without one, LOAD_CACHE_ELSE_NETWORK lets cached copies load offline.
            webView.clearCache(true);
            // 根据cache-control决定是否从网络上取数据
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 没网，则从本地获取，即离线加载
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Each call to loadWebPage installs new clients. Returning true after loadUrl keeps
        // navigation inside this view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden. Any lower value, such as 40, shows the bar and sets it
                // to that value.
                if (progress == 100) {
                    webviewProgressBar.setVisibility(View.GONE);
                } else {
                    webviewProgressBar.setVisibility(View.VISIBLE);
                    webviewProgressBar.setProgress(progress);//设置应用进度
                }

                super.onProgressChanged(view, progress);
            }
        });
        // Loading starts only after both clients are set, so progress from the first page already
        // reaches the bar.
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent first. Then loading stops, JavaScript is
            // turned off and history and content are cleared. destroy comes last, before the
            // superclass onDestroy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
