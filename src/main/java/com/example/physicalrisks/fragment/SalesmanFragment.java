/*
 * Runs a salesman registration form with a phone number, SMS code, password and authorisation
 * code, bound to the fields below by ButterKnife. Taps go through OnClick, which reads and checks
 * the fields, shows loadingDialog and hands the request to LoginPresenter. The presenter answers
 * through the ILoginView callbacks, which dismiss the dialog and then either report success or
 * re-enable the controls. A code request answered with 1000 starts a 60-second CountDownTimer on
 * the send-code button, which onDestroyView cancels. Text watchers insert spaces after the third
 * and seventh phone digits and reset the red error underlines as the user types.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.AreaEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ILoginView, but only the code, register and error callbacks do work here; the login,
 * update, resig and visibility callbacks have empty bodies.
 */
public class SalesmanFragment extends BaseFragment<LoginPresenter> implements ILoginView {
    @BindView(R.id.tv_login_salesman)
    public TextView tvLoginSalesman;
    @BindView(R.id.register_txt_phone_salesman)
    public EditText registerTxtPhoneSalesman;
    @BindView(R.id.register_img_clean_salesman)
    public ImageView registerImgCleanSalesman;
    @BindView(R.id.register_phone_view)
    public View registerPhoneView;
    @BindView(R.id.register_txt_code_salesman)
    public EditText registerTxtCodeSalesman;
    @BindView(R.id.register_btn_code_salesman)
    public TextView registerBtnCodeSalesman;
    @BindView(R.id.register_code_view)
    public View registerCodeView;
    @BindView(R.id.register_txt_pass_salesman)
    public EditText registerTxtPassSalesman;
    @BindView(R.id.register_img_code_salesman)
    public ImageView registerImgCodeSalesman;
    @BindView(R.id.register_pass_view)
    public View registerPassView;
    @BindView(R.id.register_txt_agent_salesman)
    public EditText registerTxtAgentSalesman;
    @BindView(R.id.register_btn_salesman)
    public TextView registerBtnSalesman;
    @BindView(R.id.register_checkbox_salesman)
    public CheckBox registerCheckboxSalesman;
    @BindView(R.id.register_register)
    public TextView registerRegister;
    @BindView(R.id.register_btn_agreement_salesman)
    public TextView registerBtnAgreementSalesman;
    @BindView(R.id.register_linear_salesman)
    public LinearLayout registerLinearSalesman;
    /**
     * Created in initView and reused for every request; OnClick and the presenter callbacks call
     * it without a null check, so they rely on initView having run first.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * phone, code, password and agentCode hold the trimmed values OnClick last read, with spaces
     * stripped from phone; these are the values passed to the presenter.
     */
    public String phone = "";
    public String code = "";
    public String password = "";
    public String agentCode = "";
    /**
     * OnClick reads this flag before flipping it: true shows plain text with the open icon, false
     * masks the text with the closed icon.
     */
    public boolean passwordVisible = false;
    /**
     * Countdown started in startCountDown, cancelled when the view is destroyed.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    public int provideContentViewId() {
        return R.layout.salesman_login_fragment;
    }


    @OnClick({R.id.tv_login_salesman, R.id.register_btn_code_salesman, R.id.register_btn_salesman, R.id.register_img_code_salesman, R.id.register_btn_agreement_salesman, R.id.register_img_clean_salesman})
    public void OnClick(View view) {
        // When CommonUtils.singleClick returns true, the tap is dropped before any field is read.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login_salesman:
                // Posts the plain string "finish" on the default EventBus, the same event a
                // successful registration posts.
                EventBus.getDefault().post("finish");
                break;
            case R.id.register_img_clean_salesman:
                registerTxtPhoneSalesman.setText("");
                break;
            case R.id.register_btn_agreement_salesman:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "用户注册服务协议");
                startActivity(intent);
                break;
            case R.id.register_btn_code_salesman:
                // The phone watcher inserts spaces, so they are stripped before validation; "123
                // 4567 8901" becomes "12345678901".
                phone = registerTxtPhoneSalesman.getText().toString().trim();
                phone = phone.replace(" ", "");
                // When Md5Utils.isString returns true, the field counts as empty: a toast asks for
                // the number and the underline turns red until the watcher resets it.
                if (Md5Utils.isString(phone)) {
                    ToastUtils.showToast("请输入手机号！");
                    registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.red));
                    return;
                }
                if (!Md5Utils.isMobileNO(phone)) {
                    ToastUtils.showToast("请输入正确的手机号！");
                    registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.red));
                    return;
                }
                // The dialog text is set before show; the dialog stays up until
                // onGetLoginCodeSuccess, onError or onCodeError dismisses it.
                loadingDialog.LoadDialog("发送中...");
                loadingDialog.show();
                mPresenter.getLoginCodeSuccess("1", phone);
                break;
            case R.id.register_img_code_salesman:
                // passwordVisible starts false, so the first tap takes the masking branch and sets
                // the flag to true; the second tap reveals the text.
                if (passwordVisible) {
                    registerImgCodeSalesman.setImageResource(R.drawable.login_pwd_open);
                    registerTxtPassSalesman.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    registerImgCodeSalesman.setImageResource(R.drawable.login_pwd_close);
                    registerTxtPassSalesman.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the caret, so it is put back at the
                // end of the current text.
                registerTxtPassSalesman.setSelection(registerTxtPassSalesman.getText().toString().length());
                passwordVisible = !passwordVisible;
                break;
            case R.id.register_btn_salesman:
                phone = registerTxtPhoneSalesman.getText().toString().trim();
                phone = phone.replace(" ", "");
                // Checks run in the order phone, code, password, agent code, agreement box; the
                // first failure toasts and returns, so each tap reports only one problem.
                if (Md5Utils.isString(phone)) {
                    ToastUtils.showToast("请输入手机号！");
                    registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.red));
                    return;
                }
                if (!Md5Utils.isMobileNO(phone)) {
                    ToastUtils.showToast("请输入正确的手机号！");
                    registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.red));
                    return;
                }
                code = registerTxtCodeSalesman.getText().toString().trim();
                if (Md5Utils.isString(code)) {
                    ToastUtils.showToast("请输入验证码！");
                    registerCodeView.setBackgroundColor(ToastUtils.getColor(R.color.red));
                    return;
                }
                password = registerTxtPassSalesman.getText().toString().trim();
                if (Md5Utils.isString(password)) {
                    ToastUtils.showToast("请输入密码！");
                    registerPassView.setBackgroundColor(ToastUtils.getColor(R.color.red));
                    return;
                }
                agentCode = registerTxtAgentSalesman.getText().toString().trim();
                // Unlike the other fields, an empty agent code gets only a toast, because there is
                // no underline to turn red.
                if (Md5Utils.isString(agentCode)) {
                    ToastUtils.showToast("请输入正确的内部授权码！");
                    return;
                }
                if (!registerCheckboxSalesman.isChecked()) {
                    ToastUtils.showToast("尚未同意《用户注册服务协议》");
                    return;
                }
                // Disabled so a second tap cannot send another registration while one is pending;
                // onError and a non-1000 reply in onGetSuccess enable it again, but success leaves
                // it disabled.
                registerBtnSalesman.setEnabled(false);
                registerBtnSalesman.setFocusable(false);
                loadingDialog.LoadDialog("注册中...");
                loadingDialog.show();
                // The presenter takes the arguments in the order phone, password, code, agentCode,
                // which differs from the order the fields are read.
                mPresenter.getRegisterSuccess(phone, password, code, agentCode, "1");
                break;
            default:
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Sets the host activity's window to pan rather than resize when the keyboard opens, so it
        // affects the whole window, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The null check keeps a single dialog if initView runs again on the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
    }

    /**
     * Called from onGetLoginCodeSuccess after the button is disabled; the button stays disabled
     * until onFinish, so a second timer is not started from here while one is ticking.
     */
    public final void startCountDown() {
        // total milliseconds, interval milliseconds
        CountDownTimer time = new CountDownTimer(60000, 1000) {
            @SuppressLint("NewApi")
            @Override
            public void onFinish() {
                // Undoes the disabled state, text and styling that onGetLoginCodeSuccess applied;
                // it calls getActivity(), so it must not fire after the view is gone, which the
                // cancel in onDestroyView prevents.
                registerBtnCodeSalesman.setEnabled(true);
                registerBtnCodeSalesman.setFocusable(true);
                registerBtnCodeSalesman.setText(ToastUtils.getResource().getString(R.string.phone_code_send));
                registerBtnCodeSalesman.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_login_selector));
                registerBtnCodeSalesman.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 42,500 ms left shows as 42.
                registerBtnCodeSalesman.setText(millisUntilFinished / 1000 + "秒后重发");
            }
        };
        // Kept in the field so onDestroyView can cancel it.
        countDownTimer = time;
        time.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops later onTick and onFinish calls, which would otherwise write to the
        // button after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initListener() {
        super.initListener();
        registerTxtPhoneSalesman.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the red underline left by a failed phone check.
                registerPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.colorGray));
                String str = s.toString();

                int length = str.length();
                // Only lengths 4 and 9 are rewritten: typing "1234" gives "123 4", and deleting
                // back to "123 " drops the trailing space to give "123". At 9, "123 45678" becomes
                // "123 4567 8". Text that reaches any other length, such as a pasted 11-digit
                // number, is left without spaces.
                switch (length) {
                    case 4: {
                        // 拼接的数字为 xxx xxxx xxxx
                        if(!str.substring(3).equals(new String(" "))) {
                            str = str.substring(0, 3) + " " + str.substring(3);
                        } else {
                            str = str.substring(0, 3);
                        }
                        break;
                    }
                    case 9: {
                        if(!str.substring(8).equals(new String(" "))) {
                            str = str.substring(0, 8) + " " + str.substring(8);
                        } else {
                            str = str.substring(0, 8);
                        }
                        break;
                    }
                    default: {
                        // 其他长度时，直接返回
                        return;
                    }
                }
                // setText fires this watcher again, but the new text has length 3, 5, 8 or 10,
                // which falls into the default branch, so the re-entry stops after one pass.
                registerTxtPhoneSalesman.setText(str);
                // 得到格式化后的文本后，将光标定位到末尾
                registerTxtPhoneSalesman.setSelection(str.length());
            }
        });
        registerTxtCodeSalesman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the code field's red underline as soon as an edit starts.
                registerCodeView.setBackgroundColor(ToastUtils.getColor(R.color.colorGray));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        registerTxtPassSalesman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The same reset, here for the password underline.
                registerPassView.setBackgroundColor(ToastUtils.getColor(R.color.colorGray));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Receives sticky AreaEvents on the posting thread; the body is empty, so they have no effect
     * here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(AreaEvent event) {

    }

    @Override
    public void onError(String message) {
        // Serves failures of either request: closes the dialog and re-enables the register button,
        // which a code request never disabled.
        loadingDialog.dismiss();
        registerBtnSalesman.setEnabled(true);
        registerBtnSalesman.setFocusable(true);
        HttpErrorHandler.showHttpError(message);
    }

    @Override
    public void onGetLoginCodeSuccess(CodeBean message) {
        loadingDialog.dismiss();
        // Only code 1000 counts as sent; the button is then disabled and restyled, and
        // startCountDown restores it after 60 seconds. Any other code shows the bean's message and
        // leaves the button usable.
        if (message.getCode() == 1000) {
            ToastUtils.show(getActivity(), "发送成功");
            registerBtnCodeSalesman.setEnabled(false);
            registerBtnCodeSalesman.setFocusable(false);
            registerBtnCodeSalesman.setBackground(ToastUtils.getResource().getDrawable(R.drawable.btn_code_selector));
            registerBtnCodeSalesman.setTextColor(ToastUtils.getResource().getColor(R.color.textColorCode));
            startCountDown();
        } else {
            ToastUtils.show(getActivity(), message.getMessage());
        }
    }

    @Override
    public void onGetResigSuccess(LoginResiBean message) {

    }

    @Override
    public void onGetSuccess(RegisterBean message) {
        loadingDialog.dismiss();
        // On any other code, the button is enabled again for a retry and gets the
        // btn_enabled drawable.
        if (message.getCode() == 1000) {
            // On success the register button stays disabled and "finish" is posted, as the login
            // link does.
            ToastUtils.show(getActivity(), "注册成功");
            EventBus.getDefault().post("finish");
        } else {
            registerBtnSalesman.setEnabled(true);
            registerBtnSalesman.setFocusable(true);
            registerBtnSalesman.setBackground(ToastUtils.getResource().getDrawable(R.drawable.btn_enabled));
            ToastUtils.show(getActivity(), message.getMessage());
        }
    }

    @Override
    public void onLoginSuccess(LoginBean message) {

    }

    @Override
    public void onUpdateSuccess(UpdateEntity message) {

    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public void onCodeError(String errorMessage) {
        // Only dismisses the dialog and shows the text; unlike onError, it leaves the register
        // button as it is.
        loadingDialog.dismiss();
        ToastUtils.show(getActivity(), errorMessage);
    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {

    }
}
