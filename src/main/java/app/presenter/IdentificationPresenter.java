/*
 * Sends two JSON requests through the inherited API service for a view implementing
 * IdentificationView. The first is a real-name check built from user id, phone, name and ID-card
 * number; the second looks up a user by recipient id. Each method rebuilds the shared public
 * jsonBody and requestBody fields, then hands the service call and an ApiSubscriber to
 * addSubscription. The subscriber forwards the response bean to its own view callback, or the
 * error message to onError.
 */
package app.presenter;

import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.SelectUserInfoByWodBean;
import com.example.physicalrisks.view.IdentificationView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

public class IdentificationPresenter extends BasePresenter<IdentificationView> {
    /**
     * Replaced on every call, so it only ever holds the body of the most recent request.
     */
    public JSONObject jsonBody = null;
    public RequestBody requestBody = null;

    public IdentificationPresenter(IdentificationView view) {
        super(view);
    }


    /**
     * 供应商实名认证
     *
     * @param userId
     * @param telnum      供应商手机号
     * @param userName    供应商姓名
     * @param idCardnum   供应商身份证号
     */
    public void getUserInfoSMRZ(String userId, String telnum, String userName, String idCardnum) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", userId);
            jsonBody.put("telnum", telnum);
            jsonBody.put("userName", userName);
            // A null argument leaves its key out of the body, because org.json put removes the
            // mapping when the value is null.
            jsonBody.put("idCardnum", idCardnum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built after the catch, so the request is still sent if a put failed,
        // carrying whatever fields were added. The charset=utf-8 parameter makes OkHttp encode the
        // text, including Chinese names, as UTF-8.
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getupdateUserInfoSMRZ(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                // Only the message reaches the view, and Throwable.getMessage may return null, so
                // onError must accept a null string.
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onIdentification(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /***
     * 按用户id查询用户信息
     * @param recipientUserId 用户id
     *
     */
    public void getselectUserInfoByWod(String recipientUserId) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("recipientUserId", recipientUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getselectUserInfoByWod(requestBody), new ApiSubscriber<SelectUserInfoByWodBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(SelectUserInfoByWodBean bean) {
                mView.onselectUserInfoByWodBean(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
