/*
 * Callback contract for the settings screen: the logout result arrives as a LoginOutBean, plus two
 * string error callbacks.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.LoginOutBean;

public interface ISettingView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误

    public void onSettingLoginOut(LoginOutBean loginOutBean);
}
