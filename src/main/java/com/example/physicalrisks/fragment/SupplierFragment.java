/*
 * Runs the supplier sign-up form: it spaces the phone number as it is typed, checks phone,
 * verification code, password, internal authorization code and the agreement checkbox, then passes
 * the values to LoginPresenter. A code request disables the code button, and a 60-second
 * CountDownTimer enables it again. A registration request disables the submit button until
 * onGetSuccess reports a non-1000 code or onError runs. Field underlines turn red when a check
 * fails and go back to the hint color on the next edit. A successful registration and the login
 * link both post the string "finish" on the default EventBus.
 */
package com.example.physicalrisks.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.activity.WebViewActivity;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.LoginBean;
import com.example.physicalrisks.bean.LoginResiBean;
import com.example.physicalrisks.bean.RegisterBean;
import com.example.physicalrisks.bean.UpdateEntity;
import com.example.physicalrisks.view.ILoginView;

import common.base.BaseFragment;

import app.presenter.LoginPresenter;
import app.util.HttpErrorHandler;
import app.util.CommonUtils;
import app.util.ToastUtils;

import ui.dialog.LoadingDialog;
import ui.dialog.Md5Utils;

import event.AreaEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商注册
 */
public class SupplierFragment extends BaseFragment<LoginPresenter> implements ILoginView {
    @BindView(R.id.tv_loginSupplier)
    public TextView tvLoginSupplier;
    @BindView(R.id.register_txtPhoneSupplier)
    public EditText registerTxtPhoneSupplier;
    @BindView(R.id.register_imgCleanSupplier)
    public ImageView registerImgCleanSupplier;
    @BindView(R.id.register_phoneView)
    public View registerPhoneView;
    @BindView(R.id.register_txtCodeSupplier)
    public EditText registerTxtCodeSupplier;
    @BindView(R.id.register_btnCodeSupplier)
    public TextView registerBtnCodeSupplier;
    @BindView(R.id.register_codeView)
    public View registerCodeView;
    @BindView(R.id.register_txtPassSupplier)
    public EditText registerTxtPassSupplier;
    @BindView(R.id.register_imgCodeSupplier)
    public ImageView registerImgCodeSupplier;
    @BindView(R.id.register_passView)
    public View registerPassView;
    @BindView(R.id.register_txtAgentSupplier)
    public EditText registerTxtAgentSupplier;
    @BindView(R.id.register_btnSupplier)
    public TextView registerBtnSupplier;
    @BindView(R.id.register_checkboxSupplier)
    public CheckBox registerCheckboxSupplier;
    @BindView(R.id.register_register)
    public TextView registerRegister;
    @BindView(R.id.register_btnAgreementSupplier)
    public TextView registerBtnAgreementSupplier;
    @BindView(R.id.register_linearSupplier)
    public LinearLayout registerLinearSupplier;
    /**
     * Created once in initView and shared by the code request and the registration request; the
     * result callbacks dismiss it.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * These four hold the values last read from the form in OnClick and are what the presenter
     * receives; phone has its spaces stripped.
     */
    public String phone = "";
    public String code = "";
    public String password = "";
    public String agentCode = "";
    /**
     * Holds the timer from the latest successful code request so that onDestroyView can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_sign_up_supplier;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // ADJUST_PAN pans the window instead of resizing the layout when the soft keyboard opens
        // over the fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The null check keeps a single dialog if initView runs again on the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void initListener() {
        super.initListener();

        //手机号的变化监听，在第3位和第7位数字后插入空格
        registerTxtPhoneSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit resets the underline from the red error color that OnClick sets when
                // a phone check fails.
                registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.hintText));
                String newStr = charSequence.toString();
                // Typing "1381" gives length 4 with a digit at index 3, so the text becomes "138
                // 1". Deleting back from "138 1" leaves "138 ", which has a space there, so it is
                // cut to "138".
                if (newStr.length() == 4) {
                    if (!newStr.substring(3).equals(
                            new String(" "))) {
                        newStr = newStr.substring(0, 3) + " "
                                + newStr.substring(3);
                    } else {
                        newStr = newStr.substring(0, 3);
                    }
                } else if (newStr.length() == 9) {
                    if (!newStr.substring(8).equals(
                            new String(" "))) {
                        newStr = newStr.substring(0, 8) + " "
                                + newStr.substring(8);
                    } else {
                        newStr = newStr.substring(0, 8);
                    }
                } else {
                    // All other lengths are left as typed. This also ends the recursion: setText
                    // below fires this listener again with length 5, 3, 10 or 8, and each of those
                    // comes here.
                    return;
                }
                registerTxtPhoneSupplier.setText(newStr);
                // setText moves the cursor, so it is put back at the end of the new text.
                registerTxtPhoneSupplier.setSelection(newStr.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //验证码的变化监听
        registerTxtCodeSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Resets the code underline after a failed empty-code check, just as the phone
                // watcher does.
                registerCodeView.setBackgroundColor(ToastUtils.getColor(R.color.hintText));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //密码的变化监听
        registerTxtPassSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Resets the password underline after a failed empty-password check.
                registerPassView.setBackgroundColor(ToastUtils.getColor(R.color.hintText));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Flipped on each tap of the eye icon. It starts false, so the first tap takes the masking
     * branch.
     */
    public boolean passwordVisible = false;

    @OnClick({R.id.tv_loginSupplier, R.id.register_btnCodeSupplier, R.id.register_btnSupplier,
            R.id.register_imgCodeSupplier, R.id.register_btnAgreementSupplier, R.id.register_imgCleanSupplier})
    public void OnClick(View view) {
        // Returns at once, handling nothing, when CommonUtils.singleClick reports true for this
        // view.
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_loginSupplier:
                // The fragment does not close itself; it only posts this string event for whatever
                // subscribes to it.
                EventBus.getDefault().post("finish");
                break;
            case R.id.register_btnCodeSupplier:
                phone = registerTxtPhoneSupplier.getText().toString().trim();
                // Removes the spaces added by the phone watcher before validation, so "138 1234
                // 5678" is checked as "13812345678".
                phone = phone.replace(" ", "");
                // When a check fails, a toast is shown, the underline turns red and the method
                // returns before any request is sent.
                if (Md5Utils.isString(phone)) {
                    ToastUtils.showToast("请输入手机号！");
                    registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.textRed));
                    return;
                }
                if (!Md5Utils.isMobileNO(phone)) {
                    ToastUtils.showToast("请输入正确的手机号！");
                    registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.textRed));
                    return;
                }
                // The dialog stays up until a result or error callback dismisses it.
                loadingDialog.LoadDialog("发送中...");
                loadingDialog.show();
                mPresenter.getLoginCodeSuccess("2", phone);
                break;
            case R.id.register_btnSupplier:
                // The same phone checks run here because registration can be tapped without first
                // requesting a code.
                phone = registerTxtPhoneSupplier.getText().toString().trim();
                phone = phone.replace(" ", "");
                if (Md5Utils.isString(phone)) {
                    ToastUtils.showToast("请输入手机号！");
                    registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.textRed));
                    return;
                }
                if (!Md5Utils.isMobileNO(phone)) {
                    ToastUtils.showToast("请输入正确的手机号！");
                    registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.textRed));
                    return;
                }
                // The code and password are only trimmed; inner spaces are kept and sent as typed.
                code = registerTxtCodeSupplier.getText().toString().trim();
                if (Md5Utils.isString(code)) {
                    ToastUtils.showToast("请输入验证码！");
                    registerCodeView.setBackgroundColor(ToastUtils.getColor(R.color.textRed));
                    return;
                }
                password = registerTxtPassSupplier.getText().toString().trim();
                if (Md5Utils.isString(password)) {
                    ToastUtils.showToast("请输入密码！");
                    registerPassView.setBackgroundColor(ToastUtils.getColor(R.color.textRed));
                    return;
                }
                agentCode = registerTxtAgentSupplier.getText().toString().trim();
                // The authorization code has no underline view, so a failure here only shows a
                // toast.
                if (Md5Utils.isString(agentCode)) {
                    ToastUtils.showToast("请输入正确的内部授权码！");
                    return;
                }

                // The agreement check runs last, so it only shows after every field has passed.
                if (!registerCheckboxSupplier.isChecked()) {
                    ToastUtils.showToast("尚未同意《用户注册服务协议》");
                    return;
                }
                // Disabled before the request so a second tap cannot submit twice. The failure
                // branch of onGetSuccess and onError enable it again.
                registerBtnSupplier.setEnabled(false);
                registerBtnSupplier.setFocusable(false);
                loadingDialog.LoadDialog("注册中...");
                loadingDialog.show();
                // The presenter receives phone, password, code and agentCode in that order, plus
                // the same "2" argument used for the code request.
                mPresenter.getRegisterSuccess(phone, password, code, agentCode, "2");
                break;
            case R.id.register_imgCleanSupplier:
                // The phone watcher sees length 0 and leaves the empty text alone.
                registerTxtPhoneSupplier.setText("");
                break;
            case R.id.register_imgCodeSupplier:
                // When the flag is true, the text is shown plain with the closed-eye icon;
                // otherwise it is masked with the open-eye icon.
                if (passwordVisible) {
                    //密码可见
                    registerImgCodeSupplier.setImageResource(R.mipmap.login_closed_eye_gray);
                    registerTxtPassSupplier.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //密码不可见
                    registerImgCodeSupplier.setImageResource(R.mipmap.login_opened_eye_blue);
                    registerTxtPassSupplier.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the password.
                registerTxtPassSupplier.setSelection(registerTxtPassSupplier.getText().toString().length());
                passwordVisible = !passwordVisible;
                break;
            case R.id.register_btnAgreementSupplier:
                // Opens WebViewActivity with only a "title" extra; the screen shows the agreement
                // page.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "用户注册服务协议");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(AreaEvent AreaEvent) {

    }

    public final void startCountdown() {
        // 60000 ms total with a 1000 ms tick, so the label counts down once per second.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 45900 ms left shows as "45".
                registerBtnCodeSupplier.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重发");
            }

            @SuppressLint("NewApi")
            @Override
            public void onFinish() {
                // Enables the code button again and restores the blue style that
                // onGetLoginCodeSuccess replaced with the gray one.
                registerBtnCodeSupplier.setEnabled(true);
                registerBtnCodeSupplier.setFocusable(true);
                registerBtnCodeSupplier.setText(ToastUtils.getResource().getString(R.string.sendedAgain));
                registerBtnCodeSupplier.setBackground(getActivity().getResources().getDrawable(R.drawable.semicircle_blue));
                registerBtnCodeSupplier.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
            }
        }.start();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before super.onDestroyView so that neither onTick nor onFinish
        // touches views after the view hierarchy is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCodeError(String error) {
        // Dismisses the dialog but does not enable the register button again, unlike onError.
        loadingDialog.dismiss();
        ToastUtils.show(getActivity(), error);
    }

    @Override
    public void onLoginSuccess(LoginBean response) {

    }

    @Override
    public void onGetResigSuccess(LoginResiBean response) {

    }

    @Override
    public void onUpdateSuccess(UpdateEntity response) {

    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void onError(String error) {
        // Undoes the disabling done before the registration request, so the user can submit again
        // after a transport error.
        loadingDialog.dismiss();
        registerBtnSupplier.setEnabled(true);
        registerBtnSupplier.setFocusable(true);
        HttpErrorHandler.showHttpError(error);
    }

    @Override
    public void onGetLoginCodeSuccess(CodeBean response) {
        loadingDialog.dismiss();
        // Only code 1000 locks the code button and starts the countdown; any other code just shows
        // the server message, and the button stays usable.
        if (response.getCode() == 1000) {
            registerBtnCodeSupplier.setEnabled(false);
            registerBtnCodeSupplier.setFocusable(false);
            registerBtnCodeSupplier.setBackground(ToastUtils.getResource().getDrawable(R.drawable.semicircle_gray));
            registerBtnCodeSupplier.setTextColor(ToastUtils.getResource().getColor(R.color.textHint));
            // The button is disabled before the timer starts, so onFinish is what enables it
            // again.
            startCountdown();
            ToastUtils.show(getActivity(), "发送成功");
        } else {
            ToastUtils.show(getActivity(), response.getMessage());
        }
    }

    @Override
    public void onGetSuccess(RegisterBean response) {
        loadingDialog.dismiss();
        // Code 1000 keeps the submit button disabled while "finish" is posted, so the form cannot
        // be sent again.
        if (response.getCode() == 1000) {
            ToastUtils.show(getActivity(), "注册成功");
            EventBus.getDefault().post("finish");
        } else {
            registerBtnSupplier.setEnabled(true);
            registerBtnSupplier.setFocusable(true);
            ToastUtils.show(getActivity(), response.getMessage());
            // Restores the submit button background after a failed registration.
            registerBtnSupplier.setBackground(ToastUtils.getResource().getDrawable(R.drawable.semicircle_button));
        }
    }
}
