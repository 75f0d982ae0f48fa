/*
 * Sends the user's id and new nickname to the server as a JSON body, using BasePresenter's
 * jsonBody and addSubscription. The reply goes to the view's onupdatenickName, and a failure's
 * message goes to onError. Since addSubscription observes on the main thread, both callbacks may
 * touch views directly.
 */
package app.presenter;

import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.view.IChangePwdView;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

/**
 * Presenter behind IChangePwdView: saves the user's nickname.
 */
public class ChangePwdPresenter extends BasePresenter<IChangePwdView> {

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
        // The keys are matched by the server, so "userId" and "nickName" must keep this exact
        // spelling.
        addSubscription(mApiService.getUpdatenickname(jsonBody("userId", userId, "nickName", nickName)), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onupdatenickName(bean);
            }

            // Nothing to do on completion, because the single reply was already handled in onNext.
            @Override
            public void onCompleted() {
            }
        });
    }
}
