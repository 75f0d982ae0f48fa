/*
 * Callback contract for a user profile. User info arrives with an extra startData string, and
 * uploads come as a UrlBean. Supplier category, profile save and address upload each report their
 * own result. The two YwyIsReadBean count callbacks match those in ISystemMessageView.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.bean.UserDataBean;
import com.example.physicalrisks.bean.YwyIsReadBean;

public interface IUserView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onUser(UserDataBean userData,String startData);//人员信息

    public void onJxsCount(YwyIsReadBean ywyIsReadBean);

    public void onYwyIsReadCount(YwyIsReadBean ywyIsReadBean);

    public void onUrlBean(UrlBean urlBeanSuccess);//图片传输

    public void onupdateSupplierCategory(CodeBean codeBean);//供应商分类

    public void onupdateUserInfoProfile(EventCenterNubmerBean eventCenterNubmerBean);//保存基本信息

    public void onInsertywyaddress(EventCenterNubmerBean eventCenterNubmerBean);//业务员上传地址
}
