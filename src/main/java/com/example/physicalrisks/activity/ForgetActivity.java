/*
 * Runs a password-reset screen: the user types a phone number, asks for an SMS verification code,
 * then enters a new password twice and submits it through the presenter. Click handling in
 * onViewClicked checks the inputs, shows the loading dialog and starts presenter requests, and the
 * view callbacks such as onGetLoginCodeSuccess and onGetResigSuccess close that dialog and update
 * the buttons. The submit button stays disabled while a reset request is pending and is turned
 * back on by any failure callback. A keyboard watcher moves the content up by the margin measured
 * in initData so the fields stay visible.
 */
package com.example.physicalrisks.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.LoginBean;
import com.example.physicalrisks.bean.LoginResiBean;
import com.example.physicalrisks.bean.RegisterBean;
import com.example.physicalrisks.bean.UpdateEntity;
import com.example.physicalrisks.view.ILoginView;

import common.base.BaseActivity;

import app.presenter.LoginPresenter;
import app.util.ToastUtils;
import app.util.HttpErrorHandler;
import com.example.physicalrisks.StatusBarUtils;

import ui.dialog.LoadingDialog;
import ui.dialog.Md5Utils;
import ui.dialog.ScreenUtils;
import ui.keyboard.KeyboardStatusWatcher;

public class ForgetActivity extends BaseActivity<LoginPresenter> implements ILoginView {


    @BindView(R.id.forget_return)
    public ImageView forgetReturn;
    @BindView(R.id.forget_txt_phone)
    public EditText forgetTxtPhone;
    @BindView(R.id.forget_img_clean)
    public ImageView forgetImgClean;
    @BindView(R.id.forget_txt_code)
    public EditText forgetTxtCode;
    @BindView(R.id.forget_btn_code)
    public TextView forgetBtnCode;
    @BindView(R.id.forget_txt_pass)
    public EditText forgetTxtPass;
    @BindView(R.id.forget_pass_off)
    public ImageView forgetPassOff;
    @BindView(R.id.forget_txt_next_pass)
    public EditText forgetTxtNextPass;
    @BindView(R.id.forget_next_off)
    public ImageView forgetNextOff;
    @BindView(R.id.forget_btn)
    public TextView forgetBtn;
    @BindView(R.id.tv_title_forget)
    public TextView tvTitleForget;
    @BindView(R.id.forget_linear)
    public LinearLayout forgetLinear;
    @BindView(R.id.forget_layout_content)
    public RelativeLayout forgetLayoutContent;
    @BindView(R.id.forget_phone_View)
    public View forgetPhoneView;
    @BindView(R.id.forget_code_View)
    public View forgetCodeView;
    @BindView(R.id.forget_pass_View)
    public View forgetPassView;
    @BindView(R.id.forget_next_pass_View)
    public View forgetNextPassView;

    /**
     * Distance from the bottom of forgetLinear to the screen bottom, measured once after layout;
     * stays 0 until the posted runnable in initData has run.
     */
    public int bottomHeight;

    public KeyboardStatusWatcher keyboardWatcher;

    public LoadingDialog loadingDialog = null;

    /**
     * Drives the 60-second resend lock on the code button; held so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    private DisplayMetrics dm = new DisplayMetrics();

    /**
     * Last phone number with its spaces removed; it is reread from the field on each button press.
     */
    public String phone = "";
    public String code = "";
    public String password = "";


    /**
     * Each flag means the next tap on its eye icon will reveal the password; every tap flips it.
     */
    public boolean nextPassVisible = true;
    public boolean passVisible = true;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_forget;
    }

    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();
        // Pan mode lets the keyboard cover the window instead of resizing it, which is why the
        // keyboard listener shifts the content margin by hand.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//输入法弹出时平移窗口
        StatusBarUtils.setRootViewFitsSystemWindows(ForgetActivity.this, false);
        StatusBarUtils.setTranslucentStatus(ForgetActivity.this);
        // A solid translucent status bar colour is set only when dark status-bar icons cannot be
        // applied.
        if (!StatusBarUtils.setStatusBarDarkTheme(ForgetActivity.this, true)) {
            StatusBarUtils.setStatusBarColor(ForgetActivity.this, 0x55000000);
        }

        if (getIntent() != null) {
            // The extra "name" equal to "forget" picks the forgot-password title, and any other
            // value or no extra picks the change-password title; the button label is set whenever
            // an intent exists.
            if ("forget".equals(getIntent().getStringExtra("name"))) {
                tvTitleForget.setText("忘记密码");
            } else {
                tvTitleForget.setText("修改密码");
            }
            forgetBtn.setText("修改");
        }

        // Created before any click, because the click handlers and every result callback call it
        // without a null check.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //键盘升起监听
        keyboardWatcher = new KeyboardStatusWatcher(this);
        keyboardWatcher.onCreate();
        keyboardWatcher.setOnKeyboardStatusChangeListener(keyboardListener);

        final ScreenUtils screenUtils = new ScreenUtils();
        //控件位置
        forgetLinear.post(new Runnable() {
            @Override
            public void run() {
                // 内容底部到屏幕底部的距离：屏幕总高度-内容底部位置
                bottomHeight = screenUtils.getScreenSize("height") - forgetLinear.getBottom();

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();


        forgetTxtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error tint that a failed check put on the phone underline.
                forgetPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.color_132_132_132));
                String originalText = s.toString();
                int originalTextLen = originalText.length();
                int addTextLen = 3;
                // Inserts spaces so the number reads 3-4-4, for example typing "1381" gives "138
                // 1" and "138 12345" gives "138 1234 5"; if the fourth or ninth character is a
                // space, meaning the user has just deleted back to it, the trailing space is
                // dropped instead, so "138 " becomes "138".
                if (originalTextLen == 4) {
                    String secondText = originalText.substring(addTextLen);
                    if (!secondText.equals(new String(" "))) {
                        originalText = originalText.substring(0, addTextLen) + " " + originalText.substring(addTextLen);
                    } else {
                        // 如果字符串末尾是空格，则去除最末尾的空格
                        originalText = originalText.substring(0, addTextLen);
                    }
                } else if (originalTextLen == 9) {
                    // 手机号按3-4-4的格式分段
                    addTextLen = 8;
                    String secondText = originalText.substring(addTextLen);
                    if (!secondText.equals(new String(" "))) {
                        originalText = originalText.substring(0, addTextLen) + " " + originalText.substring(addTextLen);
                    } else {
                        // 如果字符串末尾是空格，则去除最末尾的空格
                        originalText = originalText.substring(0, addTextLen);
                    }
                } else {
                    return;
                }
                // setText calls this watcher again, but the new length is 3, 5, 8 or 10, which
                // falls into the early return, so the rewrite does not loop.
                forgetTxtPhone.setText(originalText);
                // Puts the cursor at the end, since setText resets it.
                forgetTxtPhone.setSelection(originalText.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        forgetTxtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each remaining watcher clears its field's error tint as soon as editing starts.
                forgetCodeView.setBackgroundColor(ToastUtils.getColor(R.color.color_132_132_132));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        forgetTxtPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                forgetPassView.setBackgroundColor(ToastUtils.getColor(R.color.color_132_132_132));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        forgetTxtNextPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                forgetNextPassView.setBackgroundColor(ToastUtils.getColor(R.color.color_132_132_132));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @OnClick({R.id.forget_return,
            R.id.forget_btn_code, R.id.forget_btn, R.id.forget_pass_off,
            R.id.forget_next_off, R.id.forget_img_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_return:
                //返回
                finish();
                break;
            case R.id.forget_img_clean:
                //手机清空
                forgetTxtPhone.setText("");
                break;
            case R.id.forget_btn_code:
                //点击获取验证码
                phone = forgetTxtPhone.getText().toString().trim();
                phone = phone.replace(" ", "");
                if (Md5Utils.isString(phone)) {
                    ToastUtils.showToast("请输入手机号！");
                    forgetPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.masker_uncheck));
                    return;
                }
                if (!Md5Utils.isMobileNO(phone)) {
                    ToastUtils.showToast("请输入正确的手机号！");
                    forgetPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.masker_uncheck));
                    return;
                }
                loadingDialog.LoadDialog("发送中...");
                loadingDialog.show();
                // The presenter answers through onGetLoginCodeSuccess or onCodeError, and both
                // close the dialog shown above.
                mPresenter.getLoginCodeSuccess("3", phone);
                break;

            case R.id.forget_btn:
                //修改密码
                phone = forgetTxtPhone.getText().toString().trim();
                phone = phone.replace(" ", "");
                if (Md5Utils.isString(phone)) {
                    ToastUtils.showToast("请输入手机号！");
                    forgetPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.masker_uncheck));
                    return;
                }
                if (!Md5Utils.isMobileNO(phone)) {
                    ToastUtils.showToast("请输入正确的手机号！");
                    forgetPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.masker_uncheck));
                    return;
                }
                // Checks stop at the first failure in the order phone, code, password,
                // confirmation, and each one tints only its own underline.
                code = forgetTxtCode.getText().toString().trim();
                if (Md5Utils.isString(code)) {
                    ToastUtils.showToast("请输入验证码！");
                    forgetCodeView.setBackgroundColor(ToastUtils.getColor(R.color.masker_uncheck));
                    return;
                }
                password = forgetTxtPass.getText().toString().trim();

                if (Md5Utils.isString(password)) {
                    ToastUtils.showToast("请输入密码！");
                    forgetPassView.setBackgroundColor(ToastUtils.getColor(R.color.masker_uncheck));
                    return;
                }
                // The confirmation field is trimmed the same way as the password, so surrounding
                // spaces never cause a mismatch.
                if (!password.equals(forgetTxtNextPass.getText().toString().trim())) {
                    ToastUtils.showToast("两次输入的密码不一致！");
                    forgetNextPassView.setBackgroundColor(ToastUtils.getColor(R.color.masker_uncheck));
                    return;
                }

                // Blocks a second submit while the request is pending; onError and the non-success
                // branches of onGetResigSuccess enable it again.
                forgetBtn.setEnabled(false);
                forgetBtn.setFocusable(false);
                forgetBtn.setBackground(ToastUtils.getResource().getDrawable(R.drawable.login_btn_selector));

                loadingDialog.LoadDialog("加载中");
                loadingDialog.show();

                // The outcome arrives in onGetResigSuccess or onError.
                mPresenter.getFindpasswordSuccess(phone, code, password);

                break;

            case R.id.forget_pass_off:
                //第一个密码显示
                if (passVisible) {
                    forgetPassOff.setImageResource(R.mipmap.login_pwd_select);
                    forgetTxtPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    forgetPassOff.setImageResource(R.mipmap.login_pwd_unselect);
                    forgetTxtPass.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
                // Moves the cursor back to the end of the text after the transformation method
                // changes.
                forgetTxtPass.setSelection(forgetTxtPass.getText().toString().length());
                passVisible = !passVisible;
                break;

            case R.id.forget_next_off:
                //第二个密码显示
                if (nextPassVisible) {
                    forgetNextOff.setImageResource(R.mipmap.login_pwd_select);
                    forgetTxtNextPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    forgetNextOff.setImageResource(R.mipmap.login_pwd_unselect);
                    forgetTxtNextPass.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
                forgetTxtNextPass.setSelection(forgetTxtNextPass.getText().toString().length());
                nextPassVisible = !nextPassVisible;
                break;
            default:
                break;
        }
    }

    /**
     * Moves forgetLayoutContent up by setting a negative top margin when the keyboard opens and
     * puts it back to 0 when it closes.
     */
    public KeyboardStatusWatcher.KeyboardStatusListener keyboardListener = new KeyboardStatusWatcher.KeyboardStatusListener() {

        @Override
        public void onKeyboardPop(int keyboardHeight) {
            //键盘弹出
            // 根据内容底部与键盘的距离上移内容
            int offsetHeight = bottomHeight - keyboardHeight;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) forgetLayoutContent.getLayoutParams();
            // Heights of 10 or less are ignored and leave the margin as it is.
            if (keyboardHeight > 10) {
                lp.topMargin = offsetHeight - 10;
                forgetLayoutContent.setLayoutParams(lp);
            }

        }

        @Override
        public void onKeyboardClose(int keyboardHeight) {
            //键盘关闭
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) forgetLayoutContent.getLayoutParams();
            // Layout params are reapplied only when the margin was moved, which avoids a needless
            // relayout.
            if (lp.topMargin != 0) {
                lp.topMargin = 0;
                forgetLayoutContent.setLayoutParams(lp);

            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching the code button after the
        // screen is gone.
        keyboardWatcher.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onError(String error) {
        // Shared failure path for the reset request: closes the dialog, reports the error and
        // enables the submit button again.
        loadingDialog.dismiss();
        HttpErrorHandler.showHttpError(error);
        forgetBtn.setEnabled(true);
        forgetBtn.setFocusable(true);
        forgetBtn.setBackground(ToastUtils.getResource().getDrawable(R.drawable.login_get_selector));
    }


    /**
     * 获取到验证码数据
     */
    @Override
    public void onGetLoginCodeSuccess(CodeBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            bean.getCode();
            String str = "";
            // Only code 1000 counts as sent; then the code button is locked and the countdown
            // starts, and any other code shows the server message.
            if (bean.getCode() == 1000) {
                forgetBtnCode.setEnabled(false);
                forgetBtnCode.setFocusable(false);
                forgetBtnCode.setBackground(getResources().getDrawable(R.drawable.code_btn_disabled));
                forgetBtnCode.setTextColor(getResources().getColor(R.color.color_112_112_112));
                startCountDown();
                str = "发送成功";
            } else {
                str = bean.getMessage();
            }
            ToastUtils.show(ForgetActivity.this, str);
        } else {
            ToastUtils.showToast(ToastUtils.getString(R.string.net_fail));
        }
    }


    public final void startCountDown() {
        // Sixty seconds in one-second ticks; the label uses whole seconds by integer division, so
        // 59400 ms left shows "59秒后重发".
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                //设置一秒的变化
                forgetBtnCode.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @SuppressLint("NewApi")
            @Override
            public void onFinish() {
                // 60s后重新开启 获取验证码按钮
                forgetBtnCode.setEnabled(true);
                forgetBtnCode.setFocusable(true);
                forgetBtnCode.setText(ToastUtils.getResource().getString(R.string.verification));
                forgetBtnCode.setBackground(getResources().getDrawable(R.drawable.code_btn_enabled));
                forgetBtnCode.setTextColor(getResources().getColor(R.color.color_code_enabled));
            }
        }.start();
    }

    /**
     * 忘记密码修改密码结果
     */
    @Override
    public void onGetResigSuccess(LoginResiBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            // Success here is code 200, not the 1000 used for the code request; on success the
            // screen closes.
            if (bean.getCode() == 200) {
                ToastUtils.showToast("修改成功！");
                finish();
            } else {
                forgetBtn.setEnabled(true);
                forgetBtn.setFocusable(true);
                forgetBtn.setBackground(ToastUtils.getResource().getDrawable(R.drawable.login_get_selector));
                // Shows the server message, with the request-failure string passed as the second
                // argument to setString.
                ToastUtils.showToast(Md5Utils.setString(bean.getMessage(), ToastUtils.getString(R.string.request_fail)));
            }
        } else {
            ToastUtils.showToast(ToastUtils.getString(R.string.net_fail));
            forgetBtn.setEnabled(true);
            forgetBtn.setFocusable(true);
            forgetBtn.setBackground(ToastUtils.getResource().getDrawable(R.drawable.login_get_selector));
        }
    }

    /**
     * Empty body, so a login result that reaches this screen is ignored.
     */
    @Override
    public void onLoginSuccess(LoginBean bean) {

    }

    /**
     * Failure path for the code request; it does not touch the code button, which was never
     * locked, and it replaces a connection-failure message with a server check prompt.
     */
    @Override
    public void onCodeError(String error) {
        loadingDialog.dismiss();
        if (error.toLowerCase().contains("failed to connect to")) {
            ToastUtils.showToast("请检查服务器是否开启！");
        } else {
            ToastUtils.showToast(error);
        }

    }

    /**
     * The update and register callbacks also have empty bodies here.
     */
    @Override
    public void onUpdateSuccess(UpdateEntity bean) {

    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void onGetSuccess(RegisterBean bean) {

    }
}
