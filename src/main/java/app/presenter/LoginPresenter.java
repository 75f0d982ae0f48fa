/*
 * Handles account actions for an ILoginView: login, registration, password reset,
 * verification-code requests and an app update check. The first four build a new JSON body from
 * their arguments, wrap it as UTF-8 JSON and subscribe through the inherited addSubscription. The
 * update check instead passes a fixed address to mApiService.getUpdate. Each success goes to its
 * own view callback. Login, registration and reset errors share mView.onError, while the code and
 * update requests report through onCodeError and onUpdateError. requestJson and requestBody are
 * shared fields overwritten by each call.
 */
package app.presenter;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.LoginBean;
import com.example.physicalrisks.bean.LoginResiBean;
import com.example.physicalrisks.bean.RegisterBean;
import com.example.physicalrisks.bean.UpdateEntity;
import com.example.physicalrisks.view.ILoginView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * Each JSON-body method assigns a fresh object here. getUpdateSuccess does not touch it.
     */
    public JSONObject requestJson = null;

    public RequestBody requestBody = null;

    /**
     * The view is passed to BasePresenter, and all callbacks below reach it through the inherited
     * mView.
     */
    public LoginPresenter(ILoginView view) {
        super(view);
    }

    /************************************************************************************
     ################################################# 登录 ###############################
     */

    public void getLoginSuccess(String telnum, String password, String product, String version) {
        // The login body carries telnum and password under exactly those keys.
        requestJson = new JSONObject();
        try {

            requestJson.put("telnum", telnum);
            requestJson.put("password", password);

        } catch (JSONException e) {
            // The exception is only logged, and the request still goes out with whatever keys were
            // set.
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());


        // The LoginBean is passed to onLoginSuccess unchanged, and no check on its contents
        // happens here.
        addSubscription(mApiService.getLogin(requestBody), new ApiSubscriber<LoginBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(LoginBean loginBean) {
                mView.onLoginSuccess(loginBean);
            }
        });
    }


    /************************************************************************************
     ################################################# 注册 ###############################
     */

    public void getRegisterSuccess(String telenum, String password, String verification, String authorization, String idEntity) {
        requestJson = new JSONObject();
        try {
            // The phone key here is telenum, while login uses telnum, so renaming either one
            // changes what the server receives.
            requestJson.put("telenum", telenum);
            requestJson.put("verification", verification);
            requestJson.put("password", password);
            requestJson.put("authorization", authorization);
            requestJson.put("idEntity", idEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // Registration results arrive as RegisterBean and are reported through onGetSuccess.
        addSubscription(mApiService.getRegister(requestBody), new ApiSubscriber<RegisterBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(RegisterBean registerBean) {
                mView.onGetSuccess(registerBean);
            }
        });
    }

    /************************************************************************************
     ################################################# 忘记密码 ###############################
     */

    public void getFindpasswordSuccess(String phone, String sms_code, String newpwd) {
        // The reset body uses the keys phone, sms_code and newpwd. A null argument drops its key,
        // because org.json put removes the key for null values.
        requestJson = new JSONObject();
        try {
            requestJson.put("phone", phone);
            requestJson.put("sms_code", sms_code);
            requestJson.put("newpwd", newpwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // The reset response is parsed as LoginResiBean and delivered to onGetResigSuccess.
        addSubscription(mApiService.getFindpassword(requestBody), new ApiSubscriber<LoginResiBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(LoginResiBean loginResiBean) {
                mView.onGetResigSuccess(loginResiBean);
            }
        });
    }

    /************************************************************************************
     ################################################# 获取验证码 ###############################
     */


    public void getLoginCodeSuccess(final String usertype, String accout) {
        requestJson = new JSONObject();
        try {
            // The accout parameter is sent under the key account, together with usertype.
            requestJson.put("account", accout);
            requestJson.put("usertype",usertype);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        addSubscription(mApiService.getLoginCode(requestBody), new ApiSubscriber<CodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures go to onCodeError rather than onError, so the view can handle a failed
                // code request apart from other errors.
                mView.onCodeError(e.getMessage());
            }

            @Override
            public void onNext(CodeBean codeBean) {
                mView.onGetLoginCodeSuccess(codeBean);
            }
        });
    }

    /************************************************************************************
     ################################################# 更新 ###############################
     */

    public void getUpdateSuccess() {

        // The update check sends no body and no key. It passes a fixed address to getUpdate and
        // delivers an UpdateEntity.
        addSubscription(mApiService.getUpdate("https://app.example/common/app/ver"), new ApiSubscriber<UpdateEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Update failures have their own callback, onUpdateError, separate from the login
                // and code errors.
                mView.onUpdateError(e.getMessage());
            }

            @Override
            public void onNext(UpdateEntity updateEntity) {
                mView.onUpdateSuccess(updateEntity);
            }
        });
    }
}
