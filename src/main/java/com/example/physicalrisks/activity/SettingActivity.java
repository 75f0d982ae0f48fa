/*
 * Shows the settings screen with a back button and a logout button. Logout asks SettingPresenter
 * to call the server, and on success onSettingLoginOut wipes the stored login values. It then
 * opens LoginActivity in a fresh task, so the screens of the old session cannot be reached by
 * going back.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.LoginOutBean;
import com.example.physicalrisks.view.ISettingView;

import common.base.BaseActivity;

import app.presenter.SettingPresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

/**
 * Settings screen: logs out, clears what login stored and returns to the login screen.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView, View.OnClickListener {

    @Override
    public int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        findViewById(R.id.ll_return).setOnClickListener(this);
        findViewById(R.id.loginout_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only two views have this listener, so any click that is not logout comes from ll_return
        // and closes the screen.
        if (view.getId() == R.id.loginout_btn) {
            mPresenter.getlogout();
        } else {
            finish();
        }
    }

    @Override
    public void onSettingLoginOut(LoginOutBean loginOutBean) {
        SharedPreferences.Editor editor = SecurePreferenceUtils.getSecurePreference().edit();
        // These six keys are overwritten with empty strings rather than removed, so readers see ""
        // and not a missing value. Keys such as propertyCity are kept.
        for (String key : new String[]{"userId", "telnum", "password", "idEntity", "userName", "token"}) {
            editor.putString(key, "");
        }
        // commit() writes synchronously, so the cleared values are already stored when
        // LoginActivity starts and reads them.
        editor.commit();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so going back from
        // login cannot reach the logged-out screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onUpdateError(String error) {
    }

    @Override
    public void onError(String error) {
        HttpErrorHandler.showHttpError(error);
    }
}
