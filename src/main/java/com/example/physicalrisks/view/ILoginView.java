/*
 * Callback contract for login and registration. Password login, registration, SMS-code request,
 * SMS-code registration and the update check each return their own bean. SMS-code failures have
 * their own onCodeError, separate from the general error callbacks.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.LoginBean;
import com.example.physicalrisks.bean.LoginResiBean;
import com.example.physicalrisks.bean.RegisterBean;
import com.example.physicalrisks.bean.UpdateEntity;

public interface ILoginView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onLoginSuccess(LoginBean loginBean);
    public void onGetSuccess(RegisterBean registerBean);  //注册
    public void onGetLoginCodeSuccess(CodeBean codeBean);  //获取短信验证码
    public void onCodeError(String error); //短信验证码错误
    public void onGetResigSuccess(LoginResiBean loginResiBean);  //短信验证码注册
    //检查更新
    void onUpdateSuccess(UpdateEntity updateEntity);
}
