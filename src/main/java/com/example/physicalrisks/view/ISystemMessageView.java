/*
 * Callback contract for system messages. A first load and paged loads share SystemMessageBean. Two
 * count callbacks each deliver a YwyIsReadBean, the same pair IUserView declares.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.SystemMessageBean;
import com.example.physicalrisks.bean.YwyIsReadBean;

public interface ISystemMessageView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onSystemMessage(SystemMessageBean systemMessageBean);//消息

    public void onSystemMessagePage(SystemMessageBean systemMessageBean);//分页消息
    public void onJxsCount(YwyIsReadBean ywyIsReadBean);

    public void onYwyIsReadCount(YwyIsReadBean ywyIsReadBean);
}
