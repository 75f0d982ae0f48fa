/*
 * Lets the user edit a nickname. initView fills the text field from the launching Intent's
 * "UserName" extra. A tap on submit sends the stored user id and the trimmed text through
 * ChangePwdPresenter, and onupdatenickName handles the server reply. On reply code 1000 the
 * trimmed text goes back to the caller as result 103 under "nameid" and the screen closes. The
 * generated binding injects the views before initView reads them.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.view.IChangePwdView;

import common.base.BaseActivity;

import app.presenter.ChangePwdPresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import app.util.ToastUtils;

import com.blankj.utilcode.util.KeyboardUtils;

public class NicknameModificationActivity extends BaseActivity<ChangePwdPresenter> implements IChangePwdView {
    @BindView(R.id.et_Nickname_modification)
    public EditText etNicknameModification;
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_submit_modification)
    public TextView tvSubmitModification;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    /**
     * The back area and the submit text both call this method, and the clicked view's id picks the
     * branch.
     */
    @OnClick({R.id.tv_submit_modification, R.id.ll_return})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_submit_modification:
                KeyboardUtils.hideSoftInput(NicknameModificationActivity.this);
                // The user id comes from secure preferences and falls back to an empty string when
                // none is stored. Whitespace-only input is sent as an empty string after trim,
                // because nothing here checks the text first.
                mPresenter.getupdatenickName(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), etNicknameModification.getText().toString().trim());
                break;

        }
    }

    @Override
    public ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_nickname_modification;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowActivity(this);
        tvTitle.setText("昵称修改");
        if (getIntent() != null) {
            etNicknameModification.setText(getIntent().getStringExtra("UserName"));
        }
    }

    /**
     * This callback and onUpdateError have empty bodies, so a password-change reply or an update
     * error reaching this screen has no visible effect.
     */
    @Override
    public void onChangePwd(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void onupdatenickName(EventCenterNubmerBean eventCenterNubmerBean) {
        // Only code 1000 returns the edited name and closes the screen. The toast below runs for
        // every reply, so the server's message is shown on success and on failure alike.
        if (eventCenterNubmerBean.getCode() == 1000) {
            Intent intent = new Intent();
            intent.putExtra("nameid", etNicknameModification.getText().toString().trim());
            setResult(103, intent);
            finish();
        }
        ToastUtils.showToast(eventCenterNubmerBean.getMessage());
    }

    @Override
    public void onError(String str) {
        HttpErrorHandler.showHttpError(str);
    }
}
