/*
 * Callback contract for identification: submission returns an EventCenterNubmerBean and the user
 * lookup returns a SelectUserInfoByWodBean, alongside two string error callbacks.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.SelectUserInfoByWodBean;

public interface IdentificationView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onIdentification(EventCenterNubmerBean eventCenterNubmerBean);//消息


    public void onselectUserInfoByWodBean(SelectUserInfoByWodBean selectUserInfoByWodBean);

}
