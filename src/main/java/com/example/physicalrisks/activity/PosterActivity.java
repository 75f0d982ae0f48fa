/*
 * Poster screen that records the first launch as done, sets up a translucent status bar, and sends
 * the user to LoginActivity when the jump text is tapped.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.physicalrisks.R;

import common.base.BaseActivity;

import app.presenter2.BasePresenter;

import com.example.physicalrisks.StatusBarUtils;

/**
 * 海报类
 */
public class PosterActivity extends BaseActivity{

    @BindView(R.id.tv_jump)
    public TextView tv_jump;

    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_poster;

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /*
     * 生命周期
     * */
    @Override
    public void initView() {
        super.initView();
        //首次进入
        SharedPreferences sp = getSharedPreferences("first_pref", Context.MODE_PRIVATE);
        // Writes isFirstIn as false to first_pref every time this screen opens; commit saves it
        // synchronously.
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstIn", false);
        editor.commit();

        //实现沉浸式
        StatusBarUtils.setRootViewFitsSystemWindows(this,true);
        StatusBarUtils.setTranslucentStatus(this);
        // If dark status-bar text is not supported, falls back to a semi-transparent black bar.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);

        }
    }

    @Override
    public void initListener() {
        super.initListener();

        //跳转页面
        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PosterActivity.this,LoginActivity.class);
                startActivity(intent);
                // Finishing removes the poster from the back stack, so Back from the login screen
                // does not return here.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
