/*
 * Builds JSON request bodies for event-centre calls, sends each one through the inherited
 * mApiService and addSubscription, and hands the results to an IEventCenterView. Every public
 * method follows the same path: it fills a new requestJson, wraps it as a UTF-8 JSON RequestBody
 * and subscribes. Results from onNext go to a view callback, and failures go to mView.onError. The
 * two list queries share one pair of view callbacks and choose between them with isLoadMore. The
 * two count queries both report through onEventCenternubmer. requestJson and requestBody are
 * shared fields that each call replaces, so they only ever describe the most recent request.
 */
package app.presenter;

import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.view.IEventCenterView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

public class EventCenterPresenter extends BasePresenter<IEventCenterView> {

    /**
     * Each request method assigns a new object here before filling it, so after a call it holds
     * the last JSON payload built.
     */
    public JSONObject requestJson = null;

    /**
     * Replaced on every call with the body just built.
     */
    public RequestBody requestBody = null;

    /**
     * The view is passed to BasePresenter, and the callbacks below report through the inherited
     * mView.
     */
    public EventCenterPresenter(IEventCenterView view) {
        super(view);
    }

    /**
     * ********************************************************************************
     * ############################################# 更新事件接收人 ##############################
     */
    public void getEecipientUserId(String recipientUserId ,String eventId) {
        // A fresh object per call keeps keys from an earlier request out of this body. With
        // org.json, putting a null value removes the key, so a null eventId is simply absent from
        // the JSON rather than sent as null.
        requestJson = new JSONObject();
        try {
            requestJson.put("recipientUserId", recipientUserId);
            requestJson.put("eventId", eventId);

        } catch (JSONException e) {
            // A JSONException is only logged, and the request is still sent with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }

        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());
        // The result is parsed as EventCenterNubmerBean, the same bean type the two count queries
        // use. onCompleted stays empty because each outcome is handled in onNext or onError.
        addSubscription(mApiService.getUpdateeecipientuserid(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getMessage() can return null for some throwables, and in that case the view
                // receives null.
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onUpdateEecipientUserId(bean);
            }
        });
    }


    /**
     * *********************************************************************************
     * ############################################# 查询事件列表 ##############################
     */
    public void getEventManagement(final boolean isLoadMore,String userId, String deleted, String pageSize,
                                   String pageNum, String province,String city,String area,String physicalClasses) {
        // All paging and filter values are sent as the strings given. For example, pageSize "10"
        // and pageNum "2" go out as "pageSize":"10","pageNum":"2" and are not converted to numbers
        // here.
        requestJson = new JSONObject();
        try {
            requestJson.put("userId", userId);
            requestJson.put("deleted", deleted);
            requestJson.put("pageSize", pageSize);
            requestJson.put("pageNum", pageNum);
            requestJson.put("province", province);
            requestJson.put("city", city);
            requestJson.put("area", area);
            requestJson.put("physicalClasses", physicalClasses);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // The response is an EventCenterBean, the same type getSelectEventJXS delivers, so the
        // view handles both lists with one pair of callbacks.
        addSubscription(mApiService.getSelecteventcentre(requestBody), new ApiSubscriber<EventCenterBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterBean bean) {
                // isLoadMore is final so the anonymous subscriber can read it. When it is true the
                // page goes to onEventCenterSuccessisLoadMore, and when it is false the page goes
                // to onEventCenterSuccess.
                if (isLoadMore) {
                    mView.onEventCenterSuccessisLoadMore(bean);
                } else {
                    mView.onEventCenterSuccess(bean);

                }

            }
        });
    }

    /**
     * *********************************************************************************
     * ############################################# 查询事件数量 ##############################
     */
    public void getEventManagementNubmer(String province) {
        // The count query sends only the province key. A null province leaves the body as an empty
        // JSON object.
        requestJson = new JSONObject();
        try {
            requestJson.put("province", province);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // The result goes to onEventCenternubmer, the same callback getselectJXS uses, so the view
        // receives both counts through one method.
        addSubscription(mApiService.getEventNubmer(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onEventCenternubmer(bean);
            }
        });
    }

    /**
     * *********************************************************************************
     * ############################################# 查询JXS事件列表 ##############################
     */
    public void getSelectEventJXS(final boolean isLoadMore, String userId, String status, String pageSize,
                                  String pageNum, String province,String city,String area,String physicalClasses) {
        // The body has the same shape as getEventManagement, except that status is sent where that
        // method sends deleted.
        requestJson = new JSONObject();
        try {
            requestJson.put("userId", userId);
            requestJson.put("status", status);
            requestJson.put("pageSize", pageSize);
            requestJson.put("pageNum", pageNum);
            requestJson.put("province", province);
            requestJson.put("city", city);
            requestJson.put("area", area);
            requestJson.put("physicalClasses", physicalClasses);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // This uses getSelectEventJXSTask but the same EventCenterBean type and the same view
        // callbacks as the other list query.
        addSubscription(mApiService.getSelectEventJXSTask(requestBody), new ApiSubscriber<EventCenterBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterBean bean) {
                // The same isLoadMore routing as the other list query: true calls the load-more
                // callback and false calls the first-page callback.
                if (isLoadMore) {
                    mView.onEventCenterSuccessisLoadMore(bean);
                } else {
                    mView.onEventCenterSuccess(bean);

                }

            }
        });
    }

    /**
     * *********************************************************************************
     * ############################################# 查询JXS ##############################
     */
    public void getselectJXS(String province) {
        // The body holds only province, just like getEventManagementNubmer, but the request goes
        // to a different service method.
        requestJson = new JSONObject();
        try {
            requestJson.put("province", province);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // The response bean type and the view callback are the same as the event-count query.
        addSubscription(mApiService.getselectJXSCountEvent(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onEventCenternubmer(bean);
            }
        });
    }

}
