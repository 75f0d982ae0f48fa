/*
 * Drives event reporting through the inherited API service: it loads the supplier's own company,
 * submits, edits and deletes offers, uploads photos, files the event report, sets the recipient
 * user, and fetches saved report and offer data. The JSON calls share one pattern. A fresh
 * JSONObject of string fields is stored in the public jsonBody, wrapped as a UTF-8
 * application/json RequestBody in requestBody, and passed with an ApiSubscriber to
 * addSubscription. The upload instead builds multipart parts from content Uris. Each subscriber
 * forwards its bean to a view callback and errors to onError as a message. Several requests share
 * one callback, so the callback alone does not tell the view which request answered.
 */
package app.presenter;

import android.content.Context;
import android.net.Uri;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.EventOfferBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.view.InformationReportingView;

import app.util.FileUtils;
import ui.dialog.ListUtils;
import app.presenter2.BasePresenter;
import api.ApiSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息上报Presenter层
 */

public class InformationReportingPresenter extends BasePresenter<InformationReportingView> {
    /**
     * Overwritten at the start of every JSON request method, so it holds only the last body built;
     * getURL does not touch it or requestBody.
     */
    public JSONObject jsonBody = null;
    public RequestBody requestBody = null;


    public InformationReportingPresenter(InformationReportingView view) {
        super(view);
    }

    /**
     * 事件上报获取自己供应商信息
     *
     * @param userId
     */
    public void getselectComByCompanyId(String userId) {
        jsonBody = new JSONObject();
        try {
            // Only the user id is sent; the supplier's company data comes back as
            // ComByCompanyIdBean through onselectComByCompanyId.
            jsonBody.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getSelectcombyuserid(requestBody), new ApiSubscriber<ComByCompanyIdBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(ComByCompanyIdBean bean) {
                mView.onselectComByCompanyId(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 供应商提交报价
     */
    public void getinsertOffer(String userId, String eventId, String status, String supplier, String deliveryTime, String offerPay, String offerImg) {
        jsonBody = new JSONObject();
        try {
            // All seven values go in as JSON strings, so an offerPay of "150" is sent as the
            // quoted text "150", not as a number. A null argument drops its key.
            jsonBody.put("userId", userId);
            jsonBody.put("eventId", eventId);
            jsonBody.put("status", status);
            jsonBody.put("supplier", supplier);
            jsonBody.put("deliveryTime", deliveryTime);
            jsonBody.put("offerPay", offerPay);
            jsonBody.put("offerImg", offerImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        // Success is reported through onInsertOffer, the same callback getUpdateofferpay uses.
        addSubscription(mApiService.getinsertOffer(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onInsertOffer(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 供应商删除报价
     */
    public void getdeleteOfferPay(String offerId) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("offerId", offerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getdeleteOfferPayRequestBody(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                // Reports through onUpdateEecipientUserId, shared with getEecipientUserId, rather
                // than through an offer-specific callback.
                mView.onUpdateEecipientUserId(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    /**
     * 修改报价
     */
    public void getUpdateofferpay(String offerId, String offerPay, String deliveryTime, String offerImg) {
        jsonBody = new JSONObject();
        try {
            // Unlike getinsertOffer, this body identifies the offer by offerId alone, with no
            // userId or eventId. Only price, delivery time and image are resent.
            jsonBody.put("offerId", offerId);
            jsonBody.put("offerPay", offerPay);
            jsonBody.put("deliveryTime", deliveryTime);
            jsonBody.put("offerImg", offerImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());

        addSubscription(mApiService.getUpdateofferpay(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                // Reuses onInsertOffer, so the view handles a new offer and an edited offer in the
                // same method.
                mView.onInsertOffer(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    /***
     * 上传图片
     * @param list
     */
    public void getURL(List<Uri> list, Context context, int position) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // When ListUtils.isEmpty reports the list as empty, the loop is skipped. The upload call
        // below still runs, with an empty part list.
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; list.size() > i; i++) {
                // Each Uri is turned into text and parsed again, then FileUtils.getRealFilePath
                // resolves it to a file path from which the File is made.
                File file = new File(FileUtils.getRealFilePath(Uri.parse(list.get(i).toString()), context));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the same form field "files". Three Uris therefore give three
                // parts all named files, each carrying its own file name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                parts.add(body);
            }
        }
        addSubscription(mApiService.getURLMultipleSuccessBody(parts), new ApiSubscriber<UrlBean>() {

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(UrlBean bean) {
                // position is handed back unchanged, so the view can match the returned URLs to
                // the slot that started this upload. Because the anonymous subscriber captures it,
                // it must stay effectively final in this method.
                mView.onUrlBeanSuccess(bean, position);

            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /***
     * 供应商事件上报
     * @param eventId             事件id
     * @param type                事件名称
     * @param salesman            供应商名
     * @param salesmanName        供应商业务员名字
     * @param textExplain         事件描述信息
     * @param damagedOffer        物品总价
     * @param autoNegotiatePrice  报价
     * @param otherCosts          其他费用
     * @param paySeparately       是否单宾客付款
     * @param whetherNeed         报价是否需要上传图片
     * @param multiple            商品数量
     */
    public void getupdateEventReported(String eventId, String type, String salesman, String salesmanName, String textExplain,
                                       String damagedOffer, String autoNegotiatePrice, String otherCosts, String paySeparately,
                                       String whetherNeed, String multiple, String sceneimg, String offerimg) {
        jsonBody = new JSONObject();
        try {
            // Thirteen fields, all sent as strings, including amounts and counts such as
            // damagedOffer, otherCosts and multiple. The keys sceneimg and offerimg are lower
            // case, unlike offerImg in the offer methods, and the server receives them exactly as
            // spelled.
            jsonBody.put("eventId", eventId);
            jsonBody.put("type", type);
            jsonBody.put("salesman", salesman);
            jsonBody.put("salesmanName", salesmanName);
            jsonBody.put("textExplain", textExplain);
            jsonBody.put("damagedOffer", damagedOffer);
            jsonBody.put("autoNegotiatePrice", autoNegotiatePrice);
            jsonBody.put("otherCosts", otherCosts);
            jsonBody.put("paySeparately", paySeparately);
            jsonBody.put("whetherNeed", whetherNeed);
            jsonBody.put("multiple", multiple);
            jsonBody.put("sceneimg", sceneimg);
            jsonBody.put("offerimg", offerimg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());

        // The result is a CodeBean delivered to onInformationSuccess, not the
        // EventCenterNubmerBean returned by the offer calls.
        addSubscription(mApiService.getInformationSuccessBody(requestBody), new ApiSubscriber<CodeBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(CodeBean bean) {
                mView.onInformationSuccess(bean);

            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /***
     * 更新recipientUserId
     * @param recipientUserId
     * @param eventId
     */
    public void getEecipientUserId(String recipientUserId, String eventId) {
        jsonBody = new JSONObject();
        try {
            // recipientUserId is sent under the key recipientUserId, together with the event it applies to.
            jsonBody.put("recipientUserId", recipientUserId);
            jsonBody.put("eventId", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getUpdateeecipientuserid(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                // Shares onUpdateEecipientUserId with getdeleteOfferPay, so the view treats a
                // recipient change and an offer deletion alike.
                mView.onUpdateEecipientUserId(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 供应商信息回显
     *
     * @param eventId
     */
    public void getInformationReporting(String eventId) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("eventId", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        // The saved report comes back as InformationReportinBean and goes to
        // onInformationReportinBeanSuccess.
        addSubscription(mApiService.getInformationReportingBody(requestBody), new ApiSubscriber<InformationReportinBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(InformationReportinBean bean) {
                mView.onInformationReportinBeanSuccess(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    /***
     * 查询供应商报价详情
     * @param userId               供应商id
     * @param eventId            eventId
     */
    public void getselectOfferDg(String userId, String eventId) {
        jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", userId);
            // Both ids are sent, so the lookup targets one supplier's offer on one event; the
            // result arrives as EventOfferBean through onselectOfferDgSuccess.
            jsonBody.put("eventId", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        addSubscription(mApiService.getselectOfferDgBody(requestBody), new ApiSubscriber<EventOfferBean>() {
            @Override
            public void onError(Throwable e) {
                // As in the other subscribers, only the possibly null message reaches the view.
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventOfferBean bean) {
                mView.onselectOfferDgSuccess(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }


}
