/*
 * Callback contract that delivers supplier events and completed-maintenance events; both come as
 * SupplierEventsBean and are told apart only by which method is called.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.SupplierEventsBean;

public interface ISupplierEventsView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void SupplierEvents(SupplierEventsBean supplierEventsBean);

    public void onselectCompleteMaintenance(SupplierEventsBean supplierEventsBean);//完成维修事件
}
