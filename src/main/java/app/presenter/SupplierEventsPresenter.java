/*
 * Loads supplier event lists for an ISupplierEventsView. Both requests post the same one-key
 * userId JSON body, but to different endpoints. Both parse a SupplierEventsBean, and each delivers
 * it to a different view method, so the view can tell the to-be-confirmed list from the
 * completed-maintenance list. Errors from either request reach onError as the exception message.
 */
package app.presenter;

import com.example.physicalrisks.bean.SupplierEventsBean;
import com.example.physicalrisks.view.ISupplierEventsView;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierEventsPresenter extends BasePresenter<ISupplierEventsView> {


    /**
     * Both requests share these fields and replace them on each call, so they hold only the last
     * payload sent.
     */
    public JSONObject requestJson = null;
    public RequestBody requestBody = null;

    public SupplierEventsPresenter(ISupplierEventsView view) {
        super(view);
    }

    /**
     * The reply goes to SupplierEvents. A null userId drops the key, leaving the body as {}.
     */
    public void getselectToBeConfirmed(String userId) {
        requestJson = new JSONObject();
        try {
            requestJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getselectToBeConfirmed(requestBody), new ApiSubscriber<SupplierEventsBean>() {
            @Override
            public void onNext(SupplierEventsBean supplierEventsBean) {
                mView.SupplierEvents(supplierEventsBean);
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
     * Sends the same body as getselectToBeConfirmed. Only the endpoint and the view callback,
     * onselectCompleteMaintenance, differ.
     */
    public void getselectCompleteMaintenance(String userId) {
        requestJson = new JSONObject();
        try {
            requestJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getselectCompleteMaintenance(requestBody), new ApiSubscriber<SupplierEventsBean>() {
            @Override
            public void onNext(SupplierEventsBean supplierEventsBean) {
                mView.onselectCompleteMaintenance(supplierEventsBean);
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
