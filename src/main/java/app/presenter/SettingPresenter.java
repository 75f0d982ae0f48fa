/*
 * Asks the server to log out on behalf of an ISettingView. The LoginOutBean reply goes to
 * onSettingLoginOut, and any error message goes to onError.
 */
package app.presenter;

import com.example.physicalrisks.bean.LoginOutBean;
import com.example.physicalrisks.view.ISettingView;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SettingPresenter extends BasePresenter<ISettingView> {

    /**
     * Each logout call overwrites these fields, so they keep only the latest request.
     */
    public JSONObject requestJson = null;
    public RequestBody requestBody= null;

    public SettingPresenter(ISettingView view) {
        super(view);
    }

    public void getlogout() {
        // No fields are added, so the posted body is the empty JSON object {}, still sent with a
        // JSON content type.
        requestJson = new JSONObject();
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getLogout(requestBody), new ApiSubscriber<LoginOutBean>() {
            @Override
            public void onNext(LoginOutBean loginOutBean) {
                mView.onSettingLoginOut(loginOutBean);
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
