/*
 * Fetches a user's system messages and unread counts for an ISystemMessageView. Each method builds
 * a JSON body in the shared requestJson and requestBody fields and posts it through mApiService
 * via addSubscription. It passes the parsed bean to its own view callback and sends any error
 * message to onError. The two message-list methods reach the same endpoint with the same body and
 * differ only in callback, so the view can handle a first load and a later page separately. The
 * two count methods reach different endpoints, yet both return a YwyIsReadBean.
 */
package app.presenter;

import com.example.physicalrisks.bean.SystemMessageBean;
import com.example.physicalrisks.bean.YwyIsReadBean;
import com.example.physicalrisks.view.ISystemMessageView;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessagePresenter extends BasePresenter<ISystemMessageView> {
    /**
     * Every call replaces these fields, so when requests overlap they reflect only the last one
     * built.
     */
    public JSONObject requestJson = null;
    public RequestBody requestBody = null;

    public SystemMessagePresenter(ISystemMessageView view) {
        super(view);
    }

    //获取消息信息
    public void getSystemMessage(String receiverId, String pageSize, String pageNum) {
        // pageSize and pageNum go out as strings: "20" and "1" become
        // "pageSize":"20","pageNum":"1". The parsed list goes to onSystemMessage.
        requestJson = new JSONObject();
        try {
            requestJson.put("receiverId", receiverId);
            requestJson.put("pageSize", pageSize);
            requestJson.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getSystemMessage(requestBody), new ApiSubscriber<SystemMessageBean>() {
            @Override
            public void onNext(SystemMessageBean systemMessageBean) {
                mView.onSystemMessage(systemMessageBean);
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }
            @Override
            public void onCompleted() {

            }
        });
    }
    //获取消息信息是否已读
    public void getywyIsReadCount(String userId) {
        // Sends only userId; a null userId drops the key and posts {}. The count arrives on
        // onYwyIsReadCount.
        requestJson = new JSONObject();
        try {
            requestJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getywyIsReadCount(requestBody), new ApiSubscriber<YwyIsReadBean>() {
            @Override
            public void onNext(YwyIsReadBean ywyIsReadBean) {
                mView.onYwyIsReadCount(ywyIsReadBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //数据分页加载
    public void getSystemMessagePage(String receiverId, String pageSize, String pageNum) {
        // Builds exactly the same request as getSystemMessage. The one difference is that the
        // result arrives on onSystemMessagePage instead of onSystemMessage.
        requestJson = new JSONObject();
        try {
            requestJson.put("receiverId", receiverId);
            requestJson.put("pageSize", pageSize);
            requestJson.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getSystemMessage(requestBody), new ApiSubscriber<SystemMessageBean>() {
            @Override
            public void onNext(SystemMessageBean systemMessageBean) {
                mView.onSystemMessagePage(systemMessageBean);
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Uses a different endpoint from getywyIsReadCount but returns the same YwyIsReadBean type,
     * delivered on onJxsCount. The body holds only userId.
     */
    public void getjxsCount(String userId) {
        requestJson = new JSONObject();
        try {
            requestJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getJxscount(requestBody), new ApiSubscriber<YwyIsReadBean>() {
            @Override
            public void onNext(YwyIsReadBean ywyIsReadBean) {
                mView.onJxsCount(ywyIsReadBean);
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }
            @Override
            public void onCompleted() {

            }
        });
    }





}
