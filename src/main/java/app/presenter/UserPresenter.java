/*
 * Sends profile-related requests through the inherited API service: a single image upload, a
 * supplier category change, an address update, a profile text update, two personal-center lookups
 * and two count queries. The JSON requests are built the same way each time. A new JSONObject of
 * string fields goes into the public jsonBody, becomes a UTF-8 application/json RequestBody in
 * requestBody, and is passed with an ApiSubscriber to addSubscription. The image upload sends a
 * multipart part instead. Every subscriber forwards its bean to one IUserView method and errors to
 * onError as a message.
 */
package app.presenter;

import android.annotation.SuppressLint;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.bean.UserDataBean;
import com.example.physicalrisks.bean.YwyIsReadBean;
import com.example.physicalrisks.view.IUserView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

public class UserPresenter extends BasePresenter<IUserView> {
    /**
     * Rebuilt by each JSON request method, so it holds only the latest body; getURL leaves both
     * fields as they were.
     */
    public JSONObject jsonBody = null;
    public RequestBody requestBody = null;

    public UserPresenter(IUserView view) {
        super(view);
    }

    /***
     * 用户端上传图片
     */
    public void getURL(File file) {
        // OkHttp reads the file's content when the request is written out, not at this line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sent under the form field "files" with the file's own name, the same field name the
        // multi-file upload in InformationReportingPresenter uses.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        addSubscription(mApiService.getURLSuccessBody(body), new ApiSubscriber<UrlBean>() {

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(UrlBean bean) {
                // Unlike the multi-file upload, no position is passed back; the view receives only
                // the bean.
                mView.onUrlBean(bean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 修改供应商身份
     *
     * @param userId
     * @param supplierCategory
     */
    public void getupdateSupplierCategory(String userId, String supplierCategory) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", userId);
            // supplierCategory goes as a string, and a null value drops the key from the body.
            jsonBody.put("supplierCategory", supplierCategory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getUpdateSupplierCategory(requestBody), new ApiSubscriber<CodeBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(CodeBean bean) {
                // This update answers with a CodeBean, while the address and profile updates
                // answer with EventCenterNubmerBean.
                mView.onupdateSupplierCategory(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 业务员添加/修改业务员所属地址
     *
     * @param userId
     * @param province 省
     * @param city     市
     * @param area     区
     */
    public void getInsertywyaddress(String userId, String province, String city, String area) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", userId);
            jsonBody.put("province", province);
            jsonBody.put("city", city);
            // Province, city and area are sent as three separate strings. The body carries no
            // address id, so adding and changing use the same request shape.
            jsonBody.put("area", area);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getInsertywyaddress(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onInsertywyaddress(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 供应商个人修改
     *
     * @param userId
     * @param profile 信息说明
     */
    public void getupdateUserInfoProfile(String userId, String profile) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", userId);
            jsonBody.put("profile", profile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getupdateUserInfoProfile(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onupdateUserInfoProfile(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 业务员个人中心
     *
     * @param recipientUserId 用户id
     * @param source 原样传给 onUser
     */
    public void getSelectywypersonalcenter(String recipientUserId, String source) {
        jsonBody = new JSONObject();
        try {
            // Only the recipient id is sent; source never enters the request body.
            jsonBody.put("recipientUserId", recipientUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getSelectywypersonalcenter(requestBody), new ApiSubscriber<UserDataBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(UserDataBean bean) {
                // The subscriber captures source and hands it back unchanged with the bean. This
                // lookup and getSelectgyspersonalcenter both report through onUser, so source is
                // what lets the view tell them apart.
                mView.onUser(bean, source);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /***
     * 供应商个人界面
     * @param recipientUserId 用户id
     * @param source 原样传给 onUser
     */
    @SuppressLint("TimberArgCount")
    public void getSelectgyspersonalcenter(String recipientUserId, final String source) {
        // Same body as getSelectywypersonalcenter; only the service method differs. source is
        // declared final here, while the other method relies on effectively final capture, and
        // both behave the same.
        jsonBody = new JSONObject();
        try {
            jsonBody.put("recipientUserId", recipientUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getSelectgyspersonalcenter(requestBody), new ApiSubscriber<UserDataBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(UserDataBean bean) {
                mView.onUser(bean, source);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 查询经销商数量
     *
     * @param userId 用户id
     */
    public void getjxsCount(String userId) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        // Returns a YwyIsReadBean, the same bean type as getywyIsReadCount. The result goes to
        // onJxsCount, which keeps the two answers apart.
        addSubscription(mApiService.getJxscount(requestBody), new ApiSubscriber<YwyIsReadBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(YwyIsReadBean bean) {
                mView.onJxsCount(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 查询业务员是否已读
     *
     * @param userId 用户id
     */
    public void getywyIsReadCount(String userId) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        // Same single-userId body as getjxsCount; only the endpoint and the onYwyIsReadCount
        // callback differ.
        addSubscription(mApiService.getywyIsReadCount(requestBody), new ApiSubscriber<YwyIsReadBean>() {
            @Override
            public void onError(Throwable e) {
                // Only the message reaches the view, and it may be null.
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(YwyIsReadBean bean) {
                mView.onYwyIsReadCount(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
