/*
 * Declares the backend calls the app makes: login, SMS code and logout, registration, file upload,
 * banners and news, event and order queries, offers, feedback, personal centre, company
 * registration and an update check. Nearly every method posts a body built by the caller to an
 * absolute URL. Each returns an RxJava 1 Observable whose type is the bean Gson parses from the
 * reply, and the request is sent only once that Observable is subscribed. RetrofitClient builds
 * the implementation, so every call passes through its interceptors, which add the stored token
 * and save any new token a reply returns.
 */
package app.network;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.CompanyRegisterBean;
import com.example.physicalrisks.bean.DocumentFeedbackBean;
import com.example.physicalrisks.bean.DocumentFeedbackDetilsBean;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.EventOfferBean;
import com.example.physicalrisks.bean.FeedbackBean;
import com.example.physicalrisks.bean.HomePageBannerBean;
import com.example.physicalrisks.bean.HomePageBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.LoginBean;
import com.example.physicalrisks.bean.LoginOutBean;
import com.example.physicalrisks.bean.LoginResiBean;
import com.example.physicalrisks.bean.ProgressReportBean;
import com.example.physicalrisks.bean.RegisterBean;
import com.example.physicalrisks.bean.SelectUserInfoByWodBean;
import com.example.physicalrisks.bean.SelectcompanyvoBean;
import com.example.physicalrisks.bean.SupplierEventsBean;
import com.example.physicalrisks.bean.SystemMessageBean;
import com.example.physicalrisks.bean.UpdateEntity;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.bean.UserDataBean;
import com.example.physicalrisks.bean.YwyIsReadBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each path here is a full URL, so Retrofit ignores the base URL set in RetrofitClient for these
 * calls. Only getUpdate takes its whole address from the caller.
 */
public interface ApiService {

    /**
     * The token header in the reply is stored by the client's session interceptor and added to
     * later requests.
     */
    @POST("https://api.example/risks/login/login")
    Observable<LoginBean> getLogin(@Body RequestBody requestBody);


    @POST("https://api.example/risks/login/manZC")
    Observable<RegisterBean> getRegister(@Body RequestBody requestBody);


    /**
     * Calling logout does not clear the stored token by itself; the session interceptor clears it
     * only when a reply body is one of the two not-logged-in messages.
     */
    @POST("https://api.example/risks/login/logout")
    Observable<LoginOutBean> getLogout(@Body RequestBody requestBody);

    /**
     * Replies are parsed as the generic CodeBean, the same type used by the report-success,
     * supplier category and new feedback calls.
     */
    @POST("https://api.example/risks/login/sendMsg")
    Observable<CodeBean> getLoginCode(@Body RequestBody requestBody);

    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:90000"})
    @POST("https://api.example/risks/login/getURL")
    @Multipart
    Observable<UrlBean> getURLMultipleSuccessBody(@Part() List<MultipartBody.Part> partList);


    /**
     * Uses the same endpoint and headers as the list variant but sends exactly one part; both
     * parse the reply into UrlBean.
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:90000"})
    @POST("https://api.example/risks/login/getURL")
    @Multipart
    Observable<UrlBean> getURLSuccessBody(@Part() MultipartBody.Part partList);

    @POST("https://api.example/risks/banner/selectBannerList")
    Observable<HomePageBannerBean> getHomePageBannerReportingBody(@Body RequestBody requestBody);


    /**
     * Parses into EventCenterBean, the same type as getSelecteventcentre, so a change to that bean
     * affects both lists.
     */
    @POST("https://api.example/risks/event/selectEventJXSTask")
    Observable<EventCenterBean> getSelectEventJXSTask(@Body RequestBody requestBody);

    @POST("https://api.example/risks/Log/ywyLogList")
    Observable<ProgressReportBean> getYwyLogList(@Body RequestBody requestBody);

    @POST("https://api.example/risks/journalism/selectJournalismList")
    Observable<HomePageBean> getHomePagebeanReportingBody(@Body RequestBody requestBody);

    /**
     * Fetches a single event; the event id has to be placed in the JSON body by the caller.
     */
    @POST("https://api.example/risks/event/selectEventByEventId")
    Observable<InformationReportinBean> getInformationReportingBody(@Body RequestBody requestBody);


    /**
     * Unlike most update calls here, which return EventCenterNubmerBean, this one returns
     * CodeBean.
     */
    @POST("https://api.example/risks/event/updateEventReported")
    Observable<CodeBean> getInformationSuccessBody(@Body RequestBody requestBody);
    ;//上报成功

    @POST("https://api.example/risks/userInfo/insertYwyAddress")
    Observable<EventCenterNubmerBean> getInsertywyaddress(@Body RequestBody requestBody);
    ;//上报业务员坐标上传绑定
    @POST("https://api.example/risks/CompanyRegister/addRechargeReport")
    Observable<EventCenterNubmerBean> getAddrechargereport(@Body RequestBody requestBody);
    ;//业务员上报充值记录

    /**
     * The two personal-centre calls post to different endpoints but share UserDataBean for the
     * reply.
     */
    @POST("https://api.example/risks/userInfo/selectYWYPersonalCenter")
    Observable<UserDataBean> getSelectywypersonalcenter(@Body RequestBody requestBody);
    ;//个人中心

    @POST("https://api.example/risks/userInfo/selectGYSPersonalCenter")
    Observable<UserDataBean> getSelectgyspersonalcenter(@Body RequestBody requestBody);//供应商个人中心

    /**
     * This and the following call both parse a count reply into EventCenterNubmerBean.
     */
    @POST("https://api.example/risks/event/selectCountEvent")
    Observable<EventCenterNubmerBean> getEventNubmer(@Body RequestBody requestBody);//业务员根据订单状态获取订单数量
    ;
    @POST("https://api.example/risks/event/selectJXSCountEvent")
    Observable<EventCenterNubmerBean> getselectJXSCountEvent(@Body RequestBody requestBody);

    @POST("https://api.example/risks/userInfo/updateSupplierCategory")
    Observable<CodeBean> getUpdateSupplierCategory(@Body RequestBody requestBody);

    @POST("https://api.example/risks/event/updateEecipientUserId")
    Observable<EventCenterNubmerBean> getUpdateeecipientuserid(@Body RequestBody requestBody);//抢单接口

    @POST("https://api.example/risks/feedback/selectByFeedbackId")
    Observable<DocumentFeedbackDetilsBean> getSelectbyfeedbackid(@Body RequestBody requestBody);//根据反馈id查询反馈

    @POST("https://api.example/risks/feedback/selectFeedbackListByUserId")
    Observable<DocumentFeedbackBean> getselectFeedbackListByUserId(@Body RequestBody requestBody);//根据id反馈

    @POST("https://api.example/risks/feedback/insertFeedback")
    Observable<CodeBean> getinsertFeedback(@Body RequestBody requestBody);//新增反馈

    @POST("https://api.example/risks/content/selectCountList")
    Observable<SystemMessageBean> getSystemMessage(@Body RequestBody requestBody);//系统消息分类信息

    /**
     * The four offer lists that follow differ only in endpoint and all parse into
     * SupplierEventsBean.
     */
    @POST("https://api.example/risks/offer/selectToBeConfirmed")
    Observable<SupplierEventsBean> getselectToBeConfirmed(@Body RequestBody requestBody);//查询报价待确认列表

    @POST("https://api.example/risks/offer/selectHandleEvent")
    Observable<SupplierEventsBean> getselectHandleEvent(@Body RequestBody requestBody);//已报价

    @POST("https://api.example/risks/offer/selectCompleteMaintenance")
    Observable<SupplierEventsBean> getselectCompleteMaintenance(@Body RequestBody requestBody);//维修中

    @POST("https://api.example/risks/offer/selectFinishedEvent")
    Observable<SupplierEventsBean> getselectFinishedEvent(@Body RequestBody requestBody);//完成

    @POST("https://api.example/risks/Log/addTheProgressReport")
    Observable<EventCenterNubmerBean> getaddTheProgressReport(@Body RequestBody requestBody);//业务员提交本人进度

    /**
     * Offer creation, deletion and detail edits all return the count bean EventCenterNubmerBean;
     * only the detail query returns EventOfferBean.
     */
    @POST("https://api.example/risks/offer/insertOffer")
    Observable<EventCenterNubmerBean> getinsertOffer(@Body RequestBody requestBody);
    @POST("https://api.example/risks/offer/selectOfferDg")
    Observable<EventOfferBean> getselectOfferDgBody(@Body RequestBody requestBody);//查询报价详情
    @POST("https://api.example/risks/offer/deleteOfferPay")
    Observable<EventCenterNubmerBean> getdeleteOfferPayRequestBody(@Body RequestBody requestBody);//删除报价
    @POST("https://api.example/risks/offer/updateOfferPay")
    Observable<EventCenterNubmerBean> getUpdateofferpay(@Body RequestBody requestBody);//修改报价明细
    @POST("https://api.example/risks/userInfo/updatenickName")
    Observable<EventCenterNubmerBean> getUpdatenickname(@Body RequestBody requestBody);//修改名称
    @POST("https://api.example/risks/userInfo/updateUserInfoPassword")
    Observable<EventCenterNubmerBean> getupdateUserInfoPassword(@Body RequestBody requestBody);//修改密码
    @POST("https://api.example/risks/userInfo/updateUserInfoProfile")
    Observable<EventCenterNubmerBean> getupdateUserInfoProfile(@Body RequestBody requestBody);//修改头像
    @POST("https://api.example/risks/userInfo/selectUserInfoByWod")
    Observable<SelectUserInfoByWodBean> getselectUserInfoByWod(@Body RequestBody requestBody);
    @POST("https://api.example/risks/event/selectEventCentre")
    Observable<EventCenterBean> getSelecteventcentre(@Body RequestBody requestBody);//查询事件中心
    @POST("https://api.example/risks/userInfo/updateUserInfoSMRZ")
    Observable<EventCenterNubmerBean> getupdateUserInfoSMRZ(@Body RequestBody requestBody);//修改认证信息
    @POST("https://api.example/risks/rechargeReport/selectCompanyVo")
    Observable<SelectcompanyvoBean> getSelectcompanyvo(@Body RequestBody requestBody);//查询所有的公司并且分页
    /**
     * Both red-dot checks parse into YwyIsReadBean.
     */
    @POST("https://api.example/risks/event/jxsCount")
    Observable<YwyIsReadBean> getJxscount(@Body RequestBody requestBody);//供应商进行维修中首页是否显示红点

    @POST("https://api.example/risks/event/ywyIsReadCount")
    Observable<YwyIsReadBean> getywyIsReadCount(@Body RequestBody requestBody);//业务员首页是否显示红点
    @GET
    Observable<UpdateEntity> getUpdate(@Url String url);
    @POST("https://api.example/risks/CompanyRegister/selectCompanyAudit")
    Observable<FeedbackBean> getSelectcompanyaudit(@Body RequestBody requestBody);//查询供应商注册审核结果

    /**
     * Both company lookups parse into ComByCompanyIdBean.
     */
    @POST("https://api.example/risks/CompanyRegister/selectComByCompanyId")
    Observable<ComByCompanyIdBean> getSelectcombycompanyid(@Body RequestBody requestBody);//供应商根据公司id查单位信息

    @POST("https://api.example/risks/CompanyRegister/selectComByUserId")
    Observable<ComByCompanyIdBean> getSelectcombyuserid(@Body RequestBody requestBody);//供应商根据ID查看公司的信息

    /**
     * First submission returns CompanyRegisterBean, while the update call below returns only the
     * count bean.
     */
    @POST("https://api.example/risks/CompanyRegister/addCompanyRegister")
    Observable<CompanyRegisterBean> getCompanyRegister(@Body RequestBody requestBody);//供应商提交注册信息进行审核
    @POST("https://api.example/risks/CompanyRegister/updateCompanyRegister")
    Observable<EventCenterNubmerBean> getUpdatecompanyregister(@Body RequestBody requestBody);//供应商提交注册信息进行审核
    @POST("https://api.example/risks/event/selectAppTakeEven")
    Observable<EventManagementBean> getEventManagement(@Body RequestBody requestBody);//业务查询赋能管理
    /**
     * Posts to the same endpoint as getupdateUserInfoPassword, but parses the reply as
     * LoginResiBean instead of EventCenterNubmerBean.
     */
    @POST("https://api.example/risks/userInfo/updateUserInfoPassword")
    Observable<LoginResiBean> getFindpassword(@Body RequestBody requestBody);   //重置密码
}
