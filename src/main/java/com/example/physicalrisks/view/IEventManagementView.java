/*
 * Callback contract that delivers event-management data and the list of finished events; the
 * finished events come as a SupplierEventsBean, the same bean ISupplierEventsView uses.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.SupplierEventsBean;

public interface IEventManagementView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onEventManagementSuccess(EventManagementBean managementBean);

    public void onSelectFinishedEvent(SupplierEventsBean supplierEventsBean);//全部完成事件
}
