/*
 * Drives the account screens end to end on Robolectric against the test server that AppTestBase
 * starts. Each test starts the app at its launcher, types into the real views and clicks. It then
 * waits on the main looper for the server's answer, seen as a toast, a finishing activity or the
 * next started activity. Results are read back from the secure preferences the app writes, such as
 * idEntity, telnum, userId and token. The register helper takes the form's view ids as one ordered
 * list, so the salesman and supplier forms share a single routine.
 */
package com.example.physicalrisks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.physicalrisks.activity.ForgetActivity;
import com.example.physicalrisks.activity.LoginActivity;
import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.activity.RegisterActivity;
import com.example.physicalrisks.activity.SettingActivity;
import com.example.physicalrisks.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.util.SecurePreferenceUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stub.server.RiskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, reset the password, read the agreement, log out. */
public class AccountTest extends AppTestBase {

    @Test
    public void loginStoresUserAndOpensMain() {
        login(SALESMAN);
        // The salesman account stores idEntity "1"; the supplier account registered in a later
        // test stores "2".
        assertEquals("1", SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""));
        assertEquals(SALESMAN, SecurePreferenceUtils.getSecurePreference().getString("telnum", ""));
    }

    @Test
    public void loginChecksThePhoneThenShowsTheServersRefusal() {
        LoginActivity login = startApp();
        // tap idles the main looper after clicking, so the debounced login button takes the
        // performClick below instead of dropping it.
        tap(login.findViewById(R.id.login_btn));
        assertEquals("请输入手机号！", lastToast());
        type(login, R.id.login_txt_phone, SALESMAN);
        type(login, R.id.login_txt_pass, "000000");
        login.findViewById(R.id.login_btn).performClick();
        // With a phone and password filled in, the request reaches the server, whose refusal comes
        // back as a toast on the main looper; the login screen stays open.
        waitToast("手机号或密码错误");
        assertFalse(login.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the code button and waits until the answer locks it for the 60 s countdown. */
    private static void requestCode(final TextView button) {
        button.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The button is locked only once the server has answered the code request, so
                // polling isEnabled waits on that network round trip.
                return !button.isEnabled();
            }
        });
        assertTrue(button.getText().toString().endsWith("秒后重发"));
    }

    private static String pref(String key) {
        return SecurePreferenceUtils.getSecurePreference().getString(key, "");
    }

    private static RegisterActivity openRegister(LoginActivity login) {
        login.findViewById(R.id.login_rigister).performClick();
        return next(login, RegisterActivity.class);
    }

    /** Fills and submits one register form: phone, SMS code, password, authorisation code and the agreement box. */
    private static void register(RegisterActivity register, String phone, String agent, int... ids) {
        // The ids come in this order: phone field, code button, code field, password field,
        // authorisation field, agreement box, submit button. The code is typed only after
        // requestCode, so RiskServer.lastCode returns the one just sent to this phone.
        type(register, ids[0], phone);
        requestCode((TextView) register.findViewById(ids[1]));
        type(register, ids[2], RiskServer.lastCode(phone));
        type(register, ids[3], PASSWORD);
        type(register, ids[4], agent);
        ((CheckBox) register.findViewById(ids[5])).setChecked(true);
        register.findViewById(ids[6]).performClick();
    }

    @Test
    public void registerSalesmanAndSupplierThenLogIn() {
        LoginActivity login = startApp();
        RegisterActivity register = openRegister(login);
        register(register, "13700000001", "YW2024", R.id.register_txt_phone_salesman, R.id.register_btn_code_salesman,
                R.id.register_txt_code_salesman, R.id.register_txt_pass_salesman, R.id.register_txt_agent_salesman,
                R.id.register_checkbox_salesman, R.id.register_btn_salesman);
        // Registering successfully finishes the register screen, so the wait ends only after the
        // server has accepted the form.
        waitFor(register::isFinishing);
        assertEquals("注册成功", lastToast());

        // The same login screen opens register again; its shadow hands back the newly started
        // RegisterActivity.
        register = openRegister(login);
        register.findViewById(R.id.rl_supplier).performClick();
        // Clicking rl_supplier switches to the supplier form, and idling lets the switch finish
        // before its fields are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        register(register, "13700000002", "GY2024", R.id.register_txtPhoneSupplier, R.id.register_btnCodeSupplier,
                R.id.register_txtCodeSupplier, R.id.register_txtPassSupplier, R.id.register_txtAgentSupplier,
                R.id.register_checkboxSupplier, R.id.register_btnSupplier);
        waitFor(register::isFinishing);

        // Logging in with the new supplier account shows that the registration was stored on the
        // server.
        login(login, "13700000002", PASSWORD);
        assertEquals("2", pref("idEntity"));
    }

    @Test
    public void registerRefusesOtherRolesCodeAndUncheckedAgreement() {
        RegisterActivity register = openRegister(startApp());
        // The salesman form is given the authorisation code used for suppliers, so the server must
        // refuse it. The screen stays open and its submit button is enabled again for another try.
        register(register, "13700000003", "GY2024", R.id.register_txt_phone_salesman, R.id.register_btn_code_salesman,
                R.id.register_txt_code_salesman, R.id.register_txt_pass_salesman, R.id.register_txt_agent_salesman,
                R.id.register_checkbox_salesman, R.id.register_btn_salesman);
        waitToast("内部授权码错误");
        assertFalse(register.isFinishing());
        assertTrue(register.findViewById(R.id.register_btn_salesman).isEnabled());

        register.findViewById(R.id.rl_supplier).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No code is requested here: the unticked agreement is refused locally before any request,
        // so the toast is read at once without waiting.
        type(register, R.id.register_txtPhoneSupplier, "13700000004");
        type(register, R.id.register_txtCodeSupplier, "123456");
        type(register, R.id.register_txtPassSupplier, PASSWORD);
        type(register, R.id.register_txtAgentSupplier, "GY2024");
        register.findViewById(R.id.register_btnSupplier).performClick();
        assertEquals("尚未同意《用户注册服务协议》", lastToast());
    }

    @Test
    public void forgetResetsPasswordWithTheRightCodeOnly() {
        LoginActivity login = startApp();
        login.findViewById(R.id.login_forget).performClick();
        ForgetActivity forget = next(login, ForgetActivity.class);
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_title_forget)).getText().toString());
        type(forget, R.id.forget_txt_phone, SALESMAN);
        requestCode(forget.forgetBtnCode);
        // The confirmation password is still empty, and the mismatch check runs locally first, so
        // its toast appears without a server call.
        type(forget, R.id.forget_txt_code, "000000");
        type(forget, R.id.forget_txt_pass, "654321");
        forget.findViewById(R.id.forget_btn).performClick();
        assertEquals("两次输入的密码不一致！", lastToast());
        // Idles so the debounced submit button accepts the next click.
        shadowOf(Looper.getMainLooper()).idle();
        type(forget, R.id.forget_txt_next_pass, "654321");
        forget.findViewById(R.id.forget_btn).performClick();
        // With both passwords matching, the wrong code now reaches the server and is refused.
        waitToast("验证码错误");
        // Types the code the server actually sent to this phone.
        type(forget, R.id.forget_txt_code, RiskServer.lastCode(SALESMAN));
        forget.findViewById(R.id.forget_btn).performClick();
        waitFor(forget::isFinishing);
        assertEquals("修改成功！", lastToast());
        // Logging in with the new password proves the reset was stored; the login helper fails the
        // test if MainActivity never starts.
        login(login, SALESMAN, "654321");
    }

    @Test
    public void forgetCodeRequestWithServerDownLeavesScreenUsable() {
        LoginActivity login = startApp();
        login.findViewById(R.id.login_forget).performClick();
        ForgetActivity forget = next(login, ForgetActivity.class);
        // Every request is sent to a local port where the request is expected to fail. The screen
        // must then toast and hide its loading dialog instead of staying blocked. AppTestBase sets
        // the domain again before each test, so this change does not carry over.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:1");
        type(forget, R.id.forget_txt_phone, SALESMAN);
        forget.forgetBtnCode.performClick();
        waitToast("请检查服务器是否开启！");
        assertFalse(forget.loadingDialog.dialog.isShowing());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        RegisterActivity register = openRegister(startApp());
        register.findViewById(R.id.register_btn_agreement_salesman).performClick();
        WebViewActivity page = next(register, WebViewActivity.class);
        assertEquals("用户注册服务协议", page.tvTitle.getText().toString());
        // The link's target is read from the WebView's shadow as the URL it last loaded.
        assertEquals("https://share.company.example/propertyInsurance/signUp.html", shadowOf(page.webview).getLastLoadedUrl());
    }

    @Test
    public void logoutClearsUserAndOpensLogin() {
        MainActivity main = login(SALESMAN);
        main.rb_user.performClick();
        // Idling lets the user tab's fragment be shown before ll_setting is looked up in main.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_setting).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        setting.findViewById(R.id.loginout_btn).performClick();
        // Logout starts the login screen asynchronously, so waitNext polls for it before the
        // cleared userId and token are checked.
        waitNext(setting, LoginActivity.class);
        assertEquals("", pref("userId"));
        assertEquals("", pref("token"));
    }

    @Test
    public void notLoggedInAnswerSendsUserToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        final MainActivity main = login(SALESMAN);
        // A token value the server does not accept makes the user tab's next request come back as
        // not logged in.
        SecurePreferenceUtils.getSecurePreference().edit().putString("token", "expired").commit();
        main.rb_user.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.isFinishing();
            }
        });
        // The login start is read from the application's shadow rather than from main.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", pref("userId"));
        assertTrue(app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", false));
    }
}
