/*
 * Makes the server calls behind company certification: reading a supplier's company, registering
 * or updating it, reading and sending the bank-account transfer report, reading the audit result,
 * and uploading one picture at a time. Each method sends its values as a JSON body through
 * jsonBody. It then subscribes with addSubscription, which delivers the reply to a view callback
 * of its own on the main thread, and every failure goes to onError with its message. Picture
 * uploads return a URL that the caller is expected to pass later as logo, pictureurls or
 * accessoryImg.
 */
package app.presenter;

import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.CompanyRegisterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.FeedbackBean;
import com.example.physicalrisks.bean.SelectcompanyvoBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.view.IEnterpriseCertificationView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


import app.presenter2.BasePresenter;
import api.ApiSubscriber;

/**
 * Presenter behind IEnterpriseCertificationView: the supplier's company registration, its audit,
 * the bank-account report and their pictures.
 */
public class EnterpriseCertificationPresenter extends BasePresenter<IEnterpriseCertificationView> {

    public EnterpriseCertificationPresenter(IEnterpriseCertificationView view) {
        super(view);
    }

    /**
     * 根据公司id查单位信息
     */
    public void getselectComByCompanyId(String companyId) {
        // The reply carries the stored registration fields that the form can show again.
        addSubscription(mApiService.getSelectcombycompanyid(jsonBody("companyId", companyId)), new ApiSubscriber<ComByCompanyIdBean>() {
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
     * 上传图片
     *
     * @param type handed back with the answer: "0" voucher, "1" logo, "2" licence
     */
    public void getURL(File file, final String type) {
        // Sends a single file as a part named "files" with a generic multipart media type.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // The final type is captured by the subscriber and handed back with the UrlBean, so the
        // view knows which picture slot the returned URL belongs to.
        addSubscription(mApiService.getURLSuccessBody(body), new ApiSubscriber<UrlBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(UrlBean bean) {
                mView.onUrlBean(bean, type);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 供应商提交注册信息
     */
    public void getaddCompanyRegister(String userId, String province, String city, String area, String address, String companyname,
                                      String legalperson, String operatorUser, String telnum, String linkphone, String logo, String pictureurls) {
        // The parameters list telnum before linkphone, while the body lists linkphone first. JSON
        // keys carry the meaning, so only the order in the signature matters to callers.
        addSubscription(mApiService.getCompanyRegister(jsonBody("userId", userId, "province", province, "city", city, "area", area,
                "address", address, "companyname", companyname, "legalperson", legalperson, "operatorUser", operatorUser,
                "linkphone", linkphone, "telnum", telnum, "logo", logo, "pictureurls", pictureurls)), new ApiSubscriber<CompanyRegisterBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(CompanyRegisterBean bean) {
                // A new registration answers with a CompanyRegisterBean, unlike the update below.
                mView.onEnterprise(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 供应商修改注册信息
     */
    public void getUpdatecompanyregister(String companyId, String province, String city, String area, String address, String companyname,
                                         String legalperson, String operatorUser, String telnum, String linkphone, String logo, String pictureurls) {
        // Sends the same fields as a registration but keyed by companyId instead of userId. The
        // reply goes to onEnterpriseCertification, not onEnterprise.
        addSubscription(mApiService.getUpdatecompanyregister(jsonBody("companyId", companyId, "province", province, "city", city, "area", area,
                "address", address, "companyname", companyname, "legalperson", legalperson, "operatorUser", operatorUser,
                "linkphone", linkphone, "telnum", telnum, "logo", logo, "pictureurls", pictureurls)), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onEnterpriseCertification(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 对公账户认证信息
     */
    public void getSelectcompanyvo(String companyId) {
        // Reads the bank-account report already stored for this company so that the screen can
        // show it.
        addSubscription(mApiService.getSelectcompanyvo(jsonBody("companyId", companyId)), new ApiSubscriber<SelectcompanyvoBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(SelectcompanyvoBean bean) {
                mView.onSelectcompanyvo(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 对公账户认证
     *
     * @param accessoryImg 转账凭证图片
     */
    public void getAddrechargereport(String companyId, String accountName, String accountNumber, String bankAddress,
                                     String transferAmount, String accessoryImg, String userId) {
        // transferAmount and every other value go to the server as strings, with no number check
        // done here.
        addSubscription(mApiService.getAddrechargereport(jsonBody("companyId", companyId, "accountName", accountName,
                "accountNumber", accountNumber, "bankAddress", bankAddress, "transferAmount", transferAmount,
                "accessoryImg", accessoryImg, "userId", userId)), new ApiSubscriber<EventCenterNubmerBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(EventCenterNubmerBean bean) {
                mView.onaddRechargeReport(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 供应商注册审核结果
     */
    public void getSelectcompanyaudit(String companyId) {
        // The audit result comes back as a FeedbackBean, which goes to onselectCompanyAudit.
        addSubscription(mApiService.getSelectcompanyaudit(jsonBody("companyId", companyId)), new ApiSubscriber<FeedbackBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(FeedbackBean bean) {
                mView.onselectCompanyAudit(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
