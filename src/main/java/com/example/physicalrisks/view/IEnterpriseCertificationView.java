/*
 * Callback contract for company certification. Both the certification submission and the recharge
 * report return EventCenterNubmerBean, so the method called, not the bean, tells which request
 * finished. Registration state, company lookups and audit information each come with their own
 * bean.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.CompanyRegisterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.FeedbackBean;
import com.example.physicalrisks.bean.SelectcompanyvoBean;
import com.example.physicalrisks.bean.UrlBean;

public interface IEnterpriseCertificationView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onEnterpriseCertification(EventCenterNubmerBean eventCenterNubmerBean);//认证提交

    public void onEnterprise(CompanyRegisterBean companyRegisterBean);//企业认证情况信息

    public void onaddRechargeReport(EventCenterNubmerBean eventCenterNubmerBean);//充值

    /**
     * fileColumn travels with the UrlBean, so a single callback can tell apart uploads that belong
     * to different fields.
     */
    public void onUrlBean(UrlBean urlBean, String fileColumn);//图片

    public void onSelectcompanyvo(SelectcompanyvoBean selectcompanyvoBean);

    public void onselectComByCompanyId(ComByCompanyIdBean comByCompanyIdBean);

    public void onselectCompanyAudit(FeedbackBean feedbackBean);//核实信息


}
