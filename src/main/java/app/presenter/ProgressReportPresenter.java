/*
 * Sends repair-event requests to the server and passes each parsed reply to the
 * IProgressReportView given at construction. Each JSON method follows the same path. It builds a
 * fresh JSONObject from its String arguments and stores that object and its UTF-8 JSON RequestBody
 * in the shared public fields. It then hands the matching mApiService call and an ApiSubscriber to
 * addSubscription from BasePresenter. On success the reply goes to a view method named for the
 * call, and any failure goes to the common mView.onError with the exception message. The two
 * getURL overloads work differently: they upload local files as multipart parts and report the
 * returned UrlBean.
 */
package app.presenter;

import android.content.Context;
import android.net.Uri;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.ProgressReportBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.view.IProgressReportView;

import app.presenter2.BasePresenter;
import app.util.FileUtils;
import api.ApiSubscriber;
import ui.dialog.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressReportPresenter extends BasePresenter<IProgressReportView> {

    /**
     * Every JSON request reassigns these two fields at its start, so after several calls they hold
     * only the most recent payload. The upload methods build their bodies in locals and leave
     * these fields unchanged.
     */
    public JSONObject requestJson = null;
    public RequestBody requestBody = null;
    public ProgressReportPresenter(IProgressReportView view) {
        super(view);
    }

    /**
     * Paging values are sent as JSON strings, not numbers: pageSize "10" and pageNum "1" produce
     * "pageSize":"10","pageNum":"1" next to eventId. The parsed ProgressReportBean goes to
     * onProgressReportBean.
     */
    public void getywyLogList(String eventId, String pageSize, String pageNum) {
        requestJson = new JSONObject();
        try {
            requestJson.put("eventId", eventId);
            requestJson.put("pageSize", pageSize);
            requestJson.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getYwyLogList(requestBody), new ApiSubscriber<ProgressReportBean>() {
            @Override
            public void onNext(ProgressReportBean progressReportBean) {
                mView.onProgressReportBean(progressReportBean);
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
     * Each Uri is turned into a filesystem path through FileUtils and sent as one file part. The
     * result arrives on onUrlBeanSuccess and carries nothing that identifies which call it
     * answers.
     */
    public void getURL(List<Uri> uriList, Context context) {
        File file = null;
        RequestBody requestBody = null;
        MultipartBody.Part filePart = null;
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        // When ListUtils reports the list empty, the loop is skipped and the upload is still made,
        // with an empty list of parts.
        if (!ListUtils.isEmpty(uriList)) {
            for (int i = 0; uriList.size() > i; i++) {
                // The Uri is rebuilt from its own string form before the path lookup.
                file = new File(FileUtils.getRealFilePath(Uri.parse(uriList.get(i).toString()), context));
                // OkHttp reads the file's bytes only when the request is written, not at this
                // point.
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the form name "files" and carries the file's own name. Two Uris
                // therefore yield two "files" parts that differ only by file name.
                filePart = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                fileParts.add(filePart);
            }
        }
        // Both overloads call the same endpoint; they differ only in the success callback.
        addSubscription(mApiService.getURLMultipleSuccessBody(fileParts), new ApiSubscriber<UrlBean>() {
            @Override
            public void onNext(UrlBean urlBean) {
                mView.onUrlBeanSuccess(urlBean);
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
     * Performs the same upload as the two-argument getURL. The type string is handed back
     * unchanged with the UrlBean, so a view that starts several uploads can tell which one
     * finished.
     */
    public void getURL(List<Uri> uriList, Context context,String type) {
        File file = null;
        RequestBody requestBody = null;
        MultipartBody.Part filePart = null;
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        if (!ListUtils.isEmpty(uriList)) {
            for (int i = 0; uriList.size() > i; i++) {
                file = new File(FileUtils.getRealFilePath(Uri.parse(uriList.get(i).toString()), context));
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                filePart = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                fileParts.add(filePart);
            }
        }
        addSubscription(mApiService.getURLMultipleSuccessBody(fileParts), new ApiSubscriber<UrlBean>() {
            @Override
            public void onNext(UrlBean urlBean) {
                mView.onUrlBeanSuccessType(urlBean,type);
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
    //报修进度上报单据
    public void getaddTheProgressReport(String eventId,String physicalClasses,String theProgress,String document,String logSceneimg,String maintenanceReceiptImg,String invoiceImg){
        // The seven arguments map one-to-one onto keys of the same names. Image fields are sent as
        // whatever strings the caller passes, without any processing. The EventCenterNubmerBean
        // reply goes to onaddTheProgressReport.
        requestJson = new JSONObject();
        try {
            requestJson.put("eventId",eventId);
            requestJson.put("physicalClasses",physicalClasses);
            requestJson.put("theProgress",theProgress);
            requestJson.put("document",document);
            requestJson.put("logSceneimg",logSceneimg);
            requestJson.put("maintenanceReceiptImg",maintenanceReceiptImg);
            requestJson.put("invoiceImg",invoiceImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getaddTheProgressReport(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onNext(EventCenterNubmerBean eventCenterNubmerBean) {
                mView.onaddTheProgressReport(eventCenterNubmerBean);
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
    //供应商报价
    public void getinsertOffer(String userId,String eventId,String status,String supplier,String deliveryTime,String offerPay,String offerImg){
        // Follows the same pattern as the progress report: seven String arguments become seven
        // same-named keys, posted to getinsertOffer. The reply is delivered to onInsertOffer.
        requestJson = new JSONObject();
        try {
            requestJson.put("userId",userId);
            requestJson.put("eventId",eventId);
            requestJson.put("status",status);
            requestJson.put("supplier",supplier);
            requestJson.put("deliveryTime",deliveryTime);
            requestJson.put("offerPay",offerPay);
            requestJson.put("offerImg",offerImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getinsertOffer(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onNext(EventCenterNubmerBean eventCenterNubmerBean) {
                mView.onInsertOffer(eventCenterNubmerBean);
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
    //信息上报
    public void getupdateEventReported(String eventId,String type,String salesman,String salesmanName,String textExplain,String damagedOffer,String insuranceOffer,String otherCosts,String whetherNeed,String multiple,String sceneimg,String offerimg){
        // Builds twelve keys, whose names must match the server exactly. Note the casing here:
        // "sceneimg" and "offerimg", unlike "logSceneimg" and "offerImg" in the other calls. The
        // reply is a CodeBean, not the EventCenterNubmerBean returned by the report and offer
        // calls, and it goes to onInformationSuccess.
        requestJson = new JSONObject();
        try {
            requestJson.put("eventId",eventId);
            requestJson.put("type",type);
            requestJson.put("salesman",salesman);
            requestJson.put("salesmanName",salesmanName);
            requestJson.put("textExplain",textExplain);
            requestJson.put("damagedOffer",damagedOffer);
            requestJson.put("insuranceOffer",insuranceOffer);
            requestJson.put("otherCosts",otherCosts);
            requestJson.put("whetherNeed",whetherNeed);
            requestJson.put("multiple",multiple);
            requestJson.put("sceneimg",sceneimg);
            requestJson.put("offerimg",offerimg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getInformationSuccessBody(requestBody), new ApiSubscriber<CodeBean>() {
            @Override
            public void onNext(CodeBean codeBean) {
                mView.onInformationSuccess(codeBean);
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
     * Sends only eventId. The InformationReportinBean reply goes to
     * onInformationReportinBeanSuccess.
     */
    public void getInformationReporting(String  eventId){
        requestJson = new JSONObject();
        try {
            requestJson.put("eventId",eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getInformationReportingBody(requestBody), new ApiSubscriber<InformationReportinBean>() {
            @Override
            public void onNext(InformationReportinBean informationReportinBean) {
                mView.onInformationReportinBeanSuccess(informationReportinBean);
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
     * Sends recipientUserId together with eventId to getUpdateeecipientuserid. The reply type is
     * the same as for the report and offer calls, but it arrives on onUpdateEecipientUserId.
     */
    public void getEecipientUserId(String recipientUserId, String eventId) {
        requestJson = new JSONObject();
        try {
            requestJson.put("recipientUserId", recipientUserId);
            requestJson.put("eventId", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        addSubscription(mApiService.getUpdateeecipientuserid(requestBody), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onNext(EventCenterNubmerBean eventCenterNubmerBean) {
                mView.onUpdateEecipientUserId(eventCenterNubmerBean);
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
