/*
 * Callback contract for an event list. First-page and load-more results share EventCenterBean but
 * arrive through separate methods. Recipient updates, number results and event completion each
 * have their own callback.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.IncidentEventBean;

public interface IEventCenterView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onEventCenterSuccess(EventCenterBean eventCenterBean);//一系列请求回来后成功

    /**
     * Takes the same bean as onEventCenterSuccess but is a separate method, so appended pages can
     * be handled apart from the first load.
     */
    public void onEventCenterSuccessisLoadMore(EventCenterBean eventCenterBean);//一系列请求回来后成功

    public void onUpdateEecipientUserId(EventCenterNubmerBean eventCenterNubmerBean);

    public void onEventCenternubmer(EventCenterNubmerBean eventCenterNubmerBean);

    public void onIncidentEvent(IncidentEventBean incidentEventBean);//事件完成
}
