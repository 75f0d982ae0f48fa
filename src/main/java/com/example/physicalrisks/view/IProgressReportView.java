/*
 * Callback contract for progress reporting that combines report data, form-completion feedback, a
 * company lookup and uploads. Recipient updates, progress submission and offer insertion all
 * return EventCenterNubmerBean through separate methods, so the method called, not the bean, tells
 * which request finished.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.ProgressReportBean;
import com.example.physicalrisks.bean.UrlBean;

public interface IProgressReportView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onProgressReportBean(ProgressReportBean progressReportBean);//进度汇报数据

    public void onUpdateEecipientUserId(EventCenterNubmerBean eventCenterNubmerBean);

    public void onaddTheProgressReport(EventCenterNubmerBean eventCenterNubmerBean);//成交进度提交

    public void onInformationReportinBeanSuccess(InformationReportinBean informationReportinBean);//表单完成情况反馈

    public void onInformationSuccess(CodeBean codeBean);

    public void onUrlBeanSuccess(UrlBean urlBean);

    /**
     * A variant of onUrlBeanSuccess that passes isType back with the UrlBean, so uploads of
     * different kinds can be handled apart.
     */
    public void onUrlBeanSuccessType(UrlBean urlBean,String isType);

    public void onselectComByCompanyId(ComByCompanyIdBean comByCompanyIdBean);

    public void onInsertOffer(EventCenterNubmerBean eventCenterNubmerBean);


}
