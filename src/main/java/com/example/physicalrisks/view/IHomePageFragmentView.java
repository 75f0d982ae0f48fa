/*
 * Callback contract for the home page: banner data and main content arrive through two separate
 * callbacks with their own beans, plus two string error callbacks.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.HomePageBannerBean;
import com.example.physicalrisks.bean.HomePageBean;

public interface IHomePageFragmentView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onHomePageFragmentBannerSuccess(HomePageBannerBean homePageBannerBean);//首页Banner数据

    public void onHomePageFragmentBeanSuccess(HomePageBean homePageBean);//首页数据
}
