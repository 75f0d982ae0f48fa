/*
 * Shows a titled page that hosts a WebView, reading the title and a journalismId from the
 * launching intent. initView fills the title, sets up JavaScript and scrolling options, then loads
 * a page built from journalismId, or a fixed fallback page when that extra is missing. Views are
 * bound into the public fields by HomePageActivity_ViewBinding, which also routes taps on the
 * return row to OnClick, and that closes the screen.
 */
package com.example.physicalrisks.modelview.homepage.activity;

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

import common.base.BaseActivity;

import com.example.physicalrisks.R;

import app.presenter2.BasePresenter;
import app.util.CommonUtils;

public class HomePageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * Both hold intent extras read in initView and stay null until then, or when the extras are
     * absent.
     */
    public String title,journalismId;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_home_page;
    }

    @Override
    public void initView() {
        super.initView();

        CommonUtils.isShowActivity(this);

        // With no intent, neither the title nor the WebView is configured, so the page stays
        // blank.
        if(getIntent()!=null){
            title = getIntent().getStringExtra("title");
            tvTitle.setText(title);
            journalismId = getIntent().getStringExtra("journalismId");
            //启用js功能
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            //仅在可调试构建中开启WebView调试
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            //隐藏垂直滚动条
            webview.setVerticalScrollBarEnabled(false);
            //WebView提供的响应JavaScript的效果，设置JavaScript能够打开Windows窗口。
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            //加载的hmtl页面
            String url = "https://risks.example/risks/banner/html?journalismId="+journalismId;
            // A missing journalismId would otherwise produce a query ending in the text "null", so
            // the fallback page is loaded instead.
            if (journalismId==null){
                webview.loadUrl("https://www.baidu.com/");
            }else {
                webview.loadUrl(url);
            }


            // Returning true after loading the link in the same view keeps navigation inside this
            // WebView instead of handing links to another app.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }


    }

    /**
     * Only the return row is wired here, and tapping it simply finishes the activity.
     */
    @OnClick({R.id.ll_return})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                this.finish();
                break;
        }
    }
}
