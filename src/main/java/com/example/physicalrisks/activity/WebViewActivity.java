/*
 * Shows a page in an embedded WebView below a title bar, with a return row that finishes the
 * activity. initView reads the title from the launching intent, turns on JavaScript, loads a fixed
 * page and keeps followed links inside the same WebView.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;

import common.base.BaseActivity;

import app.presenter2.BasePresenter;
import app.util.CommonUtils;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgReturn)
    public ImageView imgReturn;
    @BindView(R.id.llReturn)
    public LinearLayout llReturn;
    @BindView(R.id.rlTitle)
    public RelativeLayout rlTitle;
    @BindView(R.id.webview)
    public WebView webview;

    public String title;
    @Override
    public int provideContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowActivity(this);
        if (getIntent()!=null){
            // getStringExtra returns null when the extra is missing, and TextView shows null as
            // empty text.
            title =getIntent().getStringExtra("title");
            tvTitle.setText(title);
            //获取WebView的设置
            WebSettings webSettings = webview.getSettings();
            //设置与用于支持 JavaScript 的Web 内容的 WebView运行
            webSettings.setJavaScriptEnabled(true);
            // Remote debugging of page contents is turned on only on API 19 or later, and only in
            // debuggable builds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            // 禁用垂直滚动条，简单说就是隐藏（无论是否发生了滚动）
            webview.setVerticalScrollBarEnabled(false);
            //设置允许JS弹窗
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webview.loadUrl("https://share.company.example/propertyInsurance/signUp.html");
            // Loading the URL in the same view and returning true keeps clicked links inside this
            // WebView instead of handing them to another app.
            webview.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }

    }

    @OnClick(R.id.llReturn)
    public void OnClick(View view){
        // Only the return row is bound to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.llReturn:
                finish();
                break;
        }
    }
}
