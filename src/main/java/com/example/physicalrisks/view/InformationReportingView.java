/*
 * Callback contract for information reporting that shares five signatures with
 * IProgressReportView: form feedback, the CodeBean result, the company lookup, offer insertion and
 * the recipient update. It adds a query of all offers, which returns an EventOfferBean.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.EventOfferBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.UrlBean;

public interface InformationReportingView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onInformationReportinBeanSuccess(InformationReportinBean informationReportinBean);//表单完成情况反馈

    public void onInformationSuccess(CodeBean codeBean);

    /**
     * Unlike the String tags on other views' upload callbacks, this one pairs the UrlBean with an
     * int isUrl.
     */
    public void onUrlBeanSuccess(UrlBean urlBean,int isUrl);

    public void onselectOfferDgSuccess(EventOfferBean eventOfferBean);//查询所有报价

    public void onselectComByCompanyId(ComByCompanyIdBean comByCompanyIdBean);

    public void onInsertOffer(EventCenterNubmerBean eventCenterNubmerBean);


    public void onUpdateEecipientUserId(EventCenterNubmerBean eventCenterNubmerBean);
}
