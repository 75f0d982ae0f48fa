/*
 * Loads the home page in two chained requests. The banner request runs first, and when its
 * response code is 1000 it starts the page-data request with the same status. Both requests build
 * a fresh JSON body with a single status key, subscribe through the inherited addSubscription, and
 * report to an IHomePageFragmentView. requestJson and requestBody are shared fields, overwritten
 * by every request including the chained one.
 */
package app.presenter;

import com.example.physicalrisks.bean.HomePageBannerBean;
import com.example.physicalrisks.bean.HomePageBean;
import com.example.physicalrisks.view.IHomePageFragmentView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter2.BasePresenter;
import api.ApiSubscriber;

public class HomePagePresenter extends BasePresenter<IHomePageFragmentView> {
    public HomePagePresenter(IHomePageFragmentView view) {
        super(view);
    }

    /**
     * Each request replaces this, so after the chain runs it holds the page-data payload.
     */
    public JSONObject requestJson = null;

    public RequestBody requestBody = null;
    /************************************************************************************
     ################################################# 首页 ###############################
     */
    public void getHomePageBanner(final String status) {
        requestJson = new JSONObject();
        try {
            requestJson.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        addSubscription(mApiService.getHomePageBannerReportingBody(requestBody), new ApiSubscriber<HomePageBannerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // A failed banner request only reports the error, and the page-data request is
                // never started.
                mView.onError(e.getMessage());

            }

            @Override
            public void onNext(HomePageBannerBean bean) {

                // The banner result reaches the view whatever its code, and it does so before the
                // chained request starts.
                mView.onHomePageFragmentBannerSuccess(bean);
                // Load the page data only after the banner request succeeded
                if (bean .getCode()==1000){
                    getHomePageBean(status);
                }

            }
        });
    }

    /**
     * This is public, so it can also be called directly to reload page data without fetching the
     * banner.
     */
    public void getHomePageBean(String status) {
        requestJson = new JSONObject();
        try {
            requestJson.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());

        // Its result goes only to onHomePageFragmentBeanSuccess, and this method starts no further
        // request.
        addSubscription(mApiService.getHomePagebeanReportingBody(requestBody), new ApiSubscriber<HomePageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(HomePageBean bean) {

                mView.onHomePageFragmentBeanSuccess(bean);

            }
        });
    }
}
