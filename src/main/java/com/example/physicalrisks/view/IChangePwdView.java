/*
 * Callback contract that delivers password-change and nickname-update results, both as
 * EventCenterNubmerBean, with separate string callbacks for update errors and general errors.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.EventCenterNubmerBean;

public interface IChangePwdView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onChangePwd(EventCenterNubmerBean  eventCenterNubmerBean);

    public void onupdatenickName(EventCenterNubmerBean eventCenterNubmerBean);//更改昵称

}
