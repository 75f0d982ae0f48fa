/*
 * Runs the phone-and-password login screen. It prefills the fields from stored values, groups the
 * phone digits 3-4-4 as the user types, checks the input, and passes it to LoginPresenter, which
 * reports back through the ILoginView callbacks. On result code 1000 it queues a JPush alias,
 * records that the first launch is over, saves the returned user details through
 * SecurePreferenceUtils, opens MainActivity and closes itself. The alias goes through the handler
 * as message 1001, and mAliasCallback posts that message again after 60 seconds when JPush returns
 * 6002. initView creates loadingDialog, and onLoginSuccess and onError dismiss it without a null
 * check, so initView has to run before any request completes.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.LoginBean;
import com.example.physicalrisks.bean.LoginResiBean;
import com.example.physicalrisks.bean.RegisterBean;
import com.example.physicalrisks.bean.UpdateEntity;
import com.example.physicalrisks.view.ILoginView;

import common.app.BaseApp;
import common.base.BaseActivity;

import app.util.ToastUtils;
import app.presenter.LoginPresenter;
import com.example.physicalrisks.StatusBarUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import ui.dialog.LoadingDialog;
import ui.dialog.PrefsUtils;
import ui.dialog.ScreenUtils;
import ui.dialog.Md5Utils;

import ui.keyboard.KeyboardStatusWatcher;

import tool.log.Logger;

import java.util.Set;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView{

    public final String tag = LoginActivity.class.getSimpleName();

    /**
     * The bound fields are public so that LoginActivity_ViewBinding can assign them directly, and
     * its unbind sets each one back to null.
     */
    @BindView(R.id.login_txt_phone)
    public EditText loginTxtPhone; //用户名
    @BindView(R.id.login_img_clean)
    public ImageView loginImgClean; //清空
    @BindView(R.id.login_phone_view)
    public View loginPhoneView;
    @BindView(R.id.login_txt_pass)
    public EditText loginTxtPass; //密码
    @BindView(R.id.login_img_off)
    public ImageView loginImgOff; //显示隐藏
    @BindView(R.id.login_pass_view)
    public View loginPassView;
    @BindView(R.id.login_btn)
    public TextView loginBtn; //登录
    @BindView(R.id.login_rigister)
    public TextView loginRigister; //注册
    @BindView(R.id.login_forget)
    public TextView loginForget;
    @BindView(R.id.login_linear)
    public LinearLayout loginLinear; //输入

    /**
     * Created once in initView, shown by login, and dismissed by onLoginSuccess or onError.
     */
    public LoadingDialog loadingDialog = null; //dialog控制类
    /**
     * Shared scratch values: initData and onResume fill them from stored data, and the login click
     * overwrites them with the field contents, with the spaces removed from the phone.
     */
    public String phone = "";
    public String password = "";
    /**
     * True means the next eye click reveals the password; each click flips it.
     */
    public boolean showPasswordFlag = true; //显示隐藏控制密码真是显示，还是隐藏
    public KeyboardStatusWatcher keyboardWatcher;
    /**
     * Screen height minus the bottom edge of the input block; it is filled in once the first
     * layout pass has run.
     */
    public int screenOffset;


    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public int provideContentViewId(){
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();

        // Started here and stopped in onDestroy, so the watcher lives exactly as long as this
        // screen.
        keyboardWatcher = new KeyboardStatusWatcher(this);
        keyboardWatcher.onCreate();

        //获取屏幕高度
        ScreenUtils screenUtils = new ScreenUtils();
        // Posted so that getBottom is read after layout, because before layout the view has no
        // measured position.
        loginLinear.post(new Runnable() {
            @Override
            public void run() {
                screenOffset = screenUtils.getScreenSize("height") - loginLinear.getBottom();
            }
        });

        //免登陆
        phone = Md5Utils.getUserDataXX("user_phone");
        password = Md5Utils.getUserDataXX("login_password");
        // Only a value that Md5Utils.isString rejects and that is at least 11 characters long is
        // shown, split 3-4-4: "12345678901" becomes "123 4567 8901", and anything past the
        // eleventh character is dropped. The password is filled in only in this case.
        if (!Md5Utils.isString(phone)) {
            if (phone.length() >= 11) {
                String p1 = phone.substring(0, 3);
                String p2 = phone.substring(3, 7);
                String p3 = phone.substring(7, 11);
                String phones = p1 + " " + p2 + " " + p3;
                loginTxtPhone.setText(phones);
                loginTxtPass.setText(password);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        loginTxtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int b, int count) {
                // Any edit restores the normal underline colour that login may have switched to
                // the error colour.
                loginPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.color_login_line));
                String str=charSequence.toString();
                int lengths = str.length();
                // This inserts or removes a space at the group boundaries. Typing to "1234" gives
                // "123 4", while "123 " (a trailing space at position 4) is trimmed to "123". At
                // length 9, "123 45678" becomes "123 4567 8". setText fires this watcher again,
                // but the new lengths (5, 3, 10 or 8) match neither branch, so it does not loop.
                if (lengths == 4) {
                    String first = "";
                    if (!str.substring(3).equals(new String(" "))) {
                        first = str.substring(0, 3) + " " + str.substring(3);
                        loginTxtPhone.setText(first);
                    } else {
                        first = str.substring(0, 3);
                        loginTxtPhone.setText(first);
                    }
                    // setText resets the cursor, so it is moved to the end; an edit in the middle
                    // of the number therefore leaves the cursor at the end.
                    loginTxtPhone.setSelection(first.length());
                } else if (lengths == 9) {
                    String first = "";
                    if (!str.substring(8).equals(new String(" "))) {
                        first = str.substring(0, 8) + " " + str.substring(8);
                        loginTxtPhone.setText(first);
                    } else {
                        first = str.substring(0, 8);
                        loginTxtPhone.setText(first);
                    }
                    loginTxtPhone.setSelection(first.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        loginTxtPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Restores the normal underline colour as soon as the password starts changing,
                // undoing the error colour set in login.
                loginPassView.setBackgroundColor(ToastUtils.getColor(R.color.color_login_line));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        //软键盘弹出时平移内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 进行沉浸式状态栏布局配置
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        // 设置状态栏透明
        StatusBarUtils.setTranslucentStatus(this);
        // 一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        // 所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            // 如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            // 这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        // The guard keeps one dialog instance if initView runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the watcher that initData started.
        keyboardWatcher.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so both fields are refilled from the PrefsUtils
        // keys "phoneStr" and "passwordStr" each time, passed through Md5Utils.convertMD5 before
        // display.
        phone = PrefsUtils.getString("phoneStr", "");
        password = PrefsUtils.getString("passwordStr", "");
        loginTxtPhone.setText(Md5Utils.convertMD5(phone));
        loginTxtPass.setText(Md5Utils.convertMD5(password));
    }

    /**
     用户模块
     用户登录，成功，失败
     */
    @Override
    public void onGetSuccess(RegisterBean registerBean) {

    }

    /**
     * Like the other register, code and update callbacks, this is left empty: the screen reacts
     * only to login results and errors.
     */
    @Override
    public void onGetLoginCodeSuccess(CodeBean codeBean) {

    }

    @Override
    public void onCodeError(String error) {

    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // The dialog is dismissed first so it closes for both the success code and failure codes.
        loadingDialog.dismiss();
        // Only code 1000 counts as success; any other code shows the server's message and leaves
        // the user on this screen.
        switch (loginBean.getCode()){
            case 1000:
                // Sends the user id through the handler as the alias instead of calling JPush
                // directly, so the timeout retry in mAliasCallback reuses the same message path.
                setJpush(loginBean.getData().getUserId()); //设置极光推送
                // 获取editor
                SharedPreferences setting =getSharedPreferences("first_pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = setting.edit();
                // isFirstIn in "first_pref" becomes false after the first successful login; commit
                // writes it synchronously before MainActivity is started.
                editor.putBoolean("isFirstIn", false);
                editor.commit();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                JPushInterface.getRegistrationID(BaseApp.getContext());
                // Each value gets its own synchronous commit, taken as-is from
                // loginBean.getData(), including the password the server returned.
                SecurePreferenceUtils.getSecurePreference().edit().putString("userId",loginBean.getData().getUserId()).commit();
                SecurePreferenceUtils.getSecurePreference().edit().putString("telnum",loginBean.getData().getTelnum()).commit();
                SecurePreferenceUtils.getSecurePreference().edit().putString("password",loginBean.getData().getPassword()).commit();
                SecurePreferenceUtils.getSecurePreference().edit().putString("idEntity",loginBean.getData().getIdEntity()).commit();
                SecurePreferenceUtils.getSecurePreference().edit().putString("userName",loginBean.getData().getUserName()).commit();
                // Closing this activity means Back from MainActivity does not return to the login
                // screen.
                finish();
                break;
            default:
                app.util.ToastUtils.show(LoginActivity.this,loginBean.getMessage());
                break;
        }
    }

    @Override
    public void onGetResigSuccess(LoginResiBean loginBean) {

    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void onUpdateSuccess(UpdateEntity updateEntity) {

    }

    @Override
    public void onError(String message) {
        // On a request failure, this closes the dialog that login opened and lets HttpErrorHandler
        // present the message.
        loadingDialog.dismiss();
        HttpErrorHandler.showHttpError(message);
    }

    @OnClick({R.id.login_btn, R.id.login_rigister, R.id.login_forget, R.id.login_img_off, R.id.login_img_clean})
    public void onViewClicked(View view) {
        // One handler serves all five ids in @OnClick; LoginActivity_ViewBinding attaches each of
        // those views to this method.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.login_btn: //登录
                //获取输入的手机号和密码
                phone = loginTxtPhone.getText().toString().trim();
                // Strips the grouping spaces added by the phone watcher, so "123 4567 8901" is
                // sent as "12345678901".
                phone = phone.replace(" ", "");
                password = loginTxtPass.getText().toString().trim();
                login(phone, password);
                break;
            case R.id.login_rigister: //立即注册
                intent = new Intent(mContext, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.login_forget: //忘记密码
                intent = new Intent(mContext, ForgetActivity.class);
                intent.putExtra("name", "forget");
                startActivity(intent);
                break;
            case R.id.login_img_off: //显示隐藏眼睛
                // HideReturnsTransformationMethod displays the password as plain text and
                // PasswordTransformationMethod masks it again.
                if (showPasswordFlag) {
                    loginImgOff.setImageResource(R.mipmap.login_pwd_shown);
                    loginTxtPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    loginImgOff.setImageResource(R.mipmap.login_pwd_hidden);
                    loginTxtPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the password.
                loginTxtPass.setSelection(loginTxtPass.getText().toString().length());
                showPasswordFlag = !showPasswordFlag;
                break;
            case R.id.login_img_clean: //清空
                // Only the phone field is cleared; the password stays.
                loginTxtPhone.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 登录接口
     */
    public final void login(String phone, String password) {
        // The checks run in order and stop at the first failure, setting the matching underline to
        // the error colour: the phone against Md5Utils.isString, then against isMobileNO, then the
        // password against isString, then the password length. "12345" fails the length check and
        // "123456" passes.
        if (Md5Utils.isString(phone)) {
            ToastUtils.showToast("请输入手机号！");
            loginPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.color_login_error));
            return;
        }else if (!Md5Utils.isMobileNO(phone)){
            ToastUtils.showToast("请输入正确的手机号！");
            loginPhoneView.setBackgroundColor(ToastUtils.getColor(R.color.color_login_error));
            return ;
        }
        if (Md5Utils.isString(password)) {
            ToastUtils.showToast("密码不能为空！");
            loginPassView.setBackgroundColor(ToastUtils.getColor(R.color.color_login_error));
            return ;
        }
        if (password.length()<6){
            ToastUtils.showToast("密码不能小于6位！");
            loginPassView.setBackgroundColor(ToastUtils.getColor(R.color.color_login_error));
            return ;
        }
        // Reached only when every check passes; the dialog stays up until onLoginSuccess or
        // onError dismisses it.
        loadingDialog.LoadDialog("登录中...");
        loadingDialog.show();
        JPushInterface.resumePush(BaseApp.getContext());
        // The stored deviceToken and the fixed "1" are sent with the credentials to
        // LoginPresenter.getLoginSuccess.
        String deviceToken = PrefsUtils.getString("deviceToken","");
        mPresenter.getLoginSuccess(phone,password,deviceToken,"1");
    }
    public void setJpush(String alias) {
        // Message 1001 carries the alias in obj; handleMessage turns it into a JPush
        // setAliasAndTags call.
        Message msg = handler.obtainMessage();
        msg.what = 1001;
        msg.obj = alias;
        handler.sendMessage(msg);
    }
    /**
     * The no-argument Handler constructor ties it to the looper of the thread that creates this
     * activity. Only what 1001 is acted on, and any other message is ignored.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // Tags are passed as null, and the result comes back in mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext()
                            , (String) msg.obj , null, mAliasCallback
                    );
                    break;
            }
        }
    };
    /**
     * Code 0 logs and toasts success. For 6002, which its log text reports as a timeout, it posts
     * message 1001 with the same alias again after 1000 * 60 = 60000 ms, so the retry goes through
     * the handler and repeats for as long as 6002 returns. Any other code is only logged.
     */
    public final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Logger.i("Set tag and alias success");
                    ToastUtils.showToast("Set tag and alias success", getApplicationContext());
                    break;
                case 6002:
                    Logger.e("Failed to set alias and tags due to timeout. Try again after 60s.");
                    handler.sendMessageDelayed(handler.obtainMessage(1001, alias),1000 * 60 );
                    break;
                default:
                    Logger.e("Failed with errorCode = " + code);
            }
        }
    };

}
