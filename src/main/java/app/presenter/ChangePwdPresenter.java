package app.presenter;

import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.view.IChangePwdView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

/**
 * Presenter behind IChangePwdView: saves the user's nickname.
 */
public class ChangePwdPresenter extends BasePresenter<IChangePwdView> {
    public JSONObject jsonBody = null;
    public RequestBody requestBody = null;

    public ChangePwdPresenter(IChangePwdView view) {
        super(view);
    }

    /**
     * 修改昵称
     *
     * @param userId
     * @param nickName 新昵称
     */
    public void getupdatenickName(String userId, String nickName) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", userId);
            jsonBody.put("nickName", nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getUpdatenickname(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onupdatenickName(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
