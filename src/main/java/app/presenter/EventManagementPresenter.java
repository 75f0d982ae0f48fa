/*
 * Sends event-management queries for an IEventManagementView. Each method packs its arguments into
 * a new requestJson, wraps it as a UTF-8 JSON RequestBody and subscribes through the inherited
 * addSubscription and mApiService. Successful results go to a view callback and failures go to
 * mView.onError. getselectFinishedEvent and getselectHandleEvent both deliver a SupplierEventsBean
 * through onSelectFinishedEvent. requestJson and requestBody are public fields replaced on every
 * call, so they describe only the latest request.
 */
package app.presenter;

import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.SupplierEventsBean;
import com.example.physicalrisks.view.IEventManagementView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

public class EventManagementPresenter extends BasePresenter<IEventManagementView> {
    /**
     * The view is handed to BasePresenter, and the callbacks below reach it as the inherited
     * mView.
     */
    public EventManagementPresenter(IEventManagementView view) {
        super(view);
    }

    /**
     * This holds the payload of the most recent call, because each method assigns a new object
     * before filling it.
     */
    public JSONObject requestJson = null;

    public RequestBody requestBody = null;

    /**
     * *********************************************************************************
     * ############################################# 事件管理 ##############################
     */
    public void getEventManagement(String recipientUserId, String status, String beingStatus, String eventAttribute, String startTime, String endTime) {
        // Six string filters are sent under the keys shown. With org.json a null argument removes
        // its key, so an unset startTime or endTime is left out of the body instead of being sent
        // as null.
        requestJson = new JSONObject();
        try {
            requestJson.put("recipientUserId", recipientUserId);
            requestJson.put("status", status);
            requestJson.put("beingStatus", beingStatus);
            requestJson.put("eventAttribute", eventAttribute);
            requestJson.put("startTime", startTime);
            requestJson.put("endTime", endTime);
        } catch (JSONException e) {
            // The exception is only logged, and the partly filled object is still sent.
            e.printStackTrace();
        }

        // The UTF-8 charset in the media type sets how OkHttp encodes the JSON text.
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // The response is parsed as EventManagementBean and passed unchanged to
        // onEventManagementSuccess.
        addSubscription(mApiService.getEventManagement(requestBody), new ApiSubscriber<EventManagementBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventManagementBean bean) {
                mView.onEventManagementSuccess(bean);
            }
        });
    }

    /**
     * *********************************************************************************
     * ############################################# 已办事件 ##############################
     */
    public void getselectFinishedEvent(String userId, String startTime, String endTime) {
        // The body holds userId and the time range, with each value passed as the caller's string.
        requestJson = new JSONObject();
        try {
            requestJson.put("userId", userId);
            requestJson.put("startTime", startTime);
            requestJson.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // Results arrive as SupplierEventsBean, the same type the in-progress query returns.
        addSubscription(mApiService.getselectFinishedEvent(requestBody), new ApiSubscriber<SupplierEventsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(SupplierEventsBean bean) {
                mView.onSelectFinishedEvent(bean);
            }
        });
    }

    /**
     * *********************************************************************************
     * ############################################# 正在处理的事件 ##############################
     */
    public void getselectHandleEvent(String userId) {
        // The body sends only userId, with no time range.
        requestJson = new JSONObject();
        try {
            requestJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // This uses a different service call from getselectFinishedEvent but the same bean type.
        addSubscription(mApiService.getselectHandleEvent(requestBody), new ApiSubscriber<SupplierEventsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(SupplierEventsBean bean) {
                // The result is delivered through onSelectFinishedEvent, the same callback as the
                // finished-events query.
                mView.onSelectFinishedEvent(bean);
            }
        });
    }


}
