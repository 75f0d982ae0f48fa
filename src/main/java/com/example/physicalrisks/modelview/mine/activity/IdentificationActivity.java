/*
 * Collects a user's phone number, name and ID number and submits them for identity verification.
 * initView asks the presenter for the stored user record under the saved userId, and
 * onselectUserInfoByWodBean pre-fills any non-empty values it returns. Submitting checks the
 * phone, then the name, then the ID, and stops at the first failure with a toast. When all three
 * pass, it shows a loading dialog and sends the trimmed values; onIdentification then closes the
 * dialog and, on success, posts a sticky clean event and finishes. A prove extra of "1" hides the
 * submit button.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.SelectUserInfoByWodBean;
import com.example.physicalrisks.view.IdentificationView;

import common.base.BaseActivity;

import app.presenter.IdentificationPresenter;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.Validator;
import app.util.ToastUtils;
import app.util.CommonUtils;

import ui.dialog.LoadingDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import tools.MessageNewEvent;

public class IdentificationActivity extends BaseActivity<IdentificationPresenter> implements IdentificationView {
    @BindView(R.id.status_bar)
    public View statusBar;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_right_title)
    public TextView tvRightTitle;

    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.ll_title)
    public LinearLayout llTitle;

    /**
     * Created once in initView and reused for every submit; onIdentification and onError dismiss
     * it.
     */
    public LoadingDialog loadingDialog = null;

    @BindView(R.id.et_phonenubmer)
    public EditText etPhonenubmer;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_id_number)
    public EditText etIdNumber;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * Launch extra; only "1" has an effect, which is to hide tvSubmit.
     */
    public String prove;

    @Override
    public int provideContentViewId() {
        return R.layout.fragemnt_identicationnewactivity;
    }

    @Override
    public IdentificationPresenter createPresenter() {
        return new IdentificationPresenter(this);
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    public final void initTitle() {
        tvTitle.setText("个人身份认证");
    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowActivity(this);
        initTitle();
        if (getIntent() != null) {
            prove = getIntent().getStringExtra("prove");
        }
        // Builds the dialog only when none exists, so a later initView keeps the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // userId is read from secure preferences with "" as the default, so a missing id is still
        // sent, as an empty string.
        mPresenter.getselectUserInfoByWod(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));

        // A null or any other prove value leaves the submit button visible.
        if ("1".equals(prove)) {
            tvSubmit.setVisibility(View.GONE);
        }
    }

    //验证身份证号
    public boolean isLegalId(String id) {
        // Accepts 18 digits, or 17 digits followed by a digit or X. For example,
        // "12345678901234567x" becomes "12345678901234567X" after upper-casing and matches, while
        // 17 digits alone fail.
        Pattern pattern = Pattern.compile("(^\\d{18}$)|(^\\d{17}([0-9]|X)$)");
        Matcher matcher = pattern.matcher(id.toUpperCase());; //不区分大小写
        if(matcher.matches()){
            return true;
        }else {
            // Shows its own toast on failure, so callers only need to branch on the result.
            ToastUtils.show(this, "输入的身份证号不合法");
            return false;
        }
    }

    //验证手机号
    public boolean isPhone(String number) {
        // Empty or null input is rejected with its own message before Validator is consulted.
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show(this, "手机号码不能为空");
            return false;
        }
        if (Validator.isPhone(number)) {
            return true;
        } else {
            ToastUtils.show(this, "请您输入正确的手机号码");
            return false;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_submit://提交
                // The checks run in the order phone, name, ID. The empty branches rely on isPhone
                // and isLegalId having already shown their toast, so each tap shows at most one
                // message.
                if(!isPhone(etPhonenubmer.getText().toString().trim())) {

                } else if(TextUtils.isEmpty(etName.getText().toString().trim())){
                    ToastUtils.show(this, "请输入名字");
                } else if(!isLegalId(etIdNumber.getText().toString().trim())){

                } else {
                    // The dialog is built and shown before the request, so that onIdentification
                    // or onError can dismiss it.
                    loadingDialog.LoadDialog("正在上传...");
                    loadingDialog.show();

                    // Sends the same trimmed text that passed validation, in the order userId,
                    // phone, name, ID.
                    mPresenter.getUserInfoSMRZ(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                            etPhonenubmer.getText().toString().trim(), etName.getText().toString().trim(), etIdNumber.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onIdentification(EventCenterNubmerBean bean) {
        // Dismissed first, so the dialog closes whatever the result code is.
        loadingDialog.dismiss();
        if (bean.getCode() == 1000) {
            //提交成功
            MessageNewEvent messageNewEvent = new MessageNewEvent();
            // Posted sticky, so a screen that registers after this one finishes still sees the
            // clean marker.
            messageNewEvent.setOffter("clean");
            EventBus.getDefault().postSticky(messageNewEvent);

            ToastUtils.show(this, bean.getMessage());
            finish();
        } else {
            ToastUtils.show(this, bean.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // The first request is sent before LoadDialog has built the dialog.
        if (loadingDialog.dialog != null) {
            loadingDialog.dismiss();
        }
        // The HTTP error is reported whether or not a dialog was showing.
        HttpErrorHandler.showHttpError(message);
    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public void onselectUserInfoByWodBean(SelectUserInfoByWodBean bean) {
        // Fills each field only when the server value is non-empty, so a blank server value leaves
        // the field's current text as it is. A code other than 1000 shows the message and fills
        // nothing.
        if (bean.getCode() == 1000) {
            if(!TextUtils.isEmpty(bean.getData().getTelnum())&&bean.getData().getTelnum()!= null) {
                etPhonenubmer.setText(bean.getData().getTelnum());
            }
            if(!TextUtils.isEmpty(bean.getData().getUserName()) && bean.getData().getUserName()!= null) {
                etName.setText(bean.getData().getUserName());
            }
            if(!TextUtils.isEmpty(bean.getData().getIdCardnum()) && bean.getData().getIdCardnum()!= null) {
                etIdNumber.setText(bean.getData().getIdCardnum());
            }
        }else {
            ToastUtils.showToast(bean.getMessage());
        }
    }
}
