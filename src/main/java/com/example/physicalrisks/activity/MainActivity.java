/*
 * Hosts the four bottom tabs and shows one fragment at a time in the frame layout, with
 * currentIndex pointing into the fragments list in tab order. It also starts a high-accuracy
 * location client. On each fix it stores the cleaned province and the address in secure
 * preferences, and once a province is known it posts it on the EventBus and stops locating. At
 * startup the presenter is asked for update info, and its callbacks show toasts. Callbacks from
 * child fragments jump to the event-management tab. The EventBus registration and the location
 * client are both released in onDestroy.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.LoginBean;
import com.example.physicalrisks.bean.LoginResiBean;
import com.example.physicalrisks.bean.RegisterBean;
import com.example.physicalrisks.bean.UpdateBean;
import com.example.physicalrisks.bean.UpdateEntity;
import com.example.physicalrisks.modelview.eventcenter.EventCenterFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.AllTaskEventsFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.EmergencyFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.LatestEventsFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.UrgentTaskEventFragment;
import com.example.physicalrisks.modelview.eventmanagement.EventManagementFragment;
import com.example.physicalrisks.modelview.homepage.HomeFragment;
import com.example.physicalrisks.modelview.mine.UserFragment;
import com.example.physicalrisks.view.ILoginView;

import common.base.BaseActivity;
import common.base.BaseFragment;

import app.presenter.LoginPresenter;
import com.example.physicalrisks.StatusBarUtils;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import app.util.ToastUtils;

import event.AreaEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<LoginPresenter> implements ILoginView,
        EmergencyFragment.SkipToBListener,
        LatestEventsFragment.SkipListener,
        AllTaskEventsFragment.SkipToBCallback,
        UrgentTaskEventFragment.SkipToBCallback,
        UserFragment.SkipNavigator,AMapLocationListener {

    @BindView(R.id.fl_layout)
    public FrameLayout fl_layout;
    @BindView(R.id.rg_main)
    public RadioGroup rg_main;
    @BindView(R.id.rb_sub)
    public RadioButton rb_sub;
    @BindView(R.id.rb_image)
    public RadioButton rb_image;
    @BindView(R.id.rb_check)
    public RadioButton rb_check;
    @BindView(R.id.rb_user)
    public RadioButton rb_user;
    /**
     * Filled by initFragments in tab order: 0 home, 1 event center, 2 event management, 3 user.
     * Every index lookup in this class depends on that order.
     */
    public List<BaseFragment> fragments;
    /**
     * Index into fragments of the page on screen. It starts at 1 so the event-center fragment
     * shows first, which matches the rb_image tab checked in initView.
     */
    public int currentIndex = 1;
    /**
     * Holds the data of the last update response with code 0. It can be null when that response
     * carried no data.
     */
    public UpdateBean updateBean = null;

    /**
     * NO_WRAP keeps the Base64 output on one line with no line breaks or trailing newline.
     */
    public static String Base64EncodeByByte(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * 定位参数
     */
    public AMapLocationClientOption locationOption = null;
    /**
     * 定位服务类
     */
    public AMapLocationClient locationClient;



    /**
     * 释放占用的定位资源
     */
    public final void releaseLocationClient() {
        // The null check makes release idempotent: after the first call both fields are null, so a
        // second call does nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Throws if called before initFragments has built the list.
     */
    public final BaseFragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    /**
     * Replaces whatever sits in fl_layout, so only one tab fragment is attached at a time; each
     * switch builds a fresh transaction.
     */
    public final void replaceFragment(BaseFragment fragment) {
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction beginTransaction = ft.beginTransaction();
        beginTransaction.replace(R.id.fl_layout, fragment);
        // Commits even after the activity state has been saved, so a switch made then is not kept
        // if the activity is recreated.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        super.initData();
        // The fragments must exist before the tab listener can look them up by index.
        initFragments();
        setupTabListener();
        // The result comes back through onUpdateSuccess or onUpdateError.
        mPresenter.getUpdateSuccess();
    }

    @Override
    public void initView() {
        // The location client is created and started right after base setup. Since the activity is
        // its own listener, each fix at the 2000 ms interval reaches onLocationChanged until
        // stopLocation is called there.
        super.initView();

        //初始化定位
        locationClient = new AMapLocationClient(this);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位监听
        locationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();

        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);

        CommonUtils.isShowDeviceHasNavigationBar(this);

        String idEntity = SecurePreferenceUtils.getSecurePreference().getString("idEntity", "");
        // When the stored idEntity is "2", the middle tab reads 任务中心 (task center); any other
        // value, including the empty default, gives 事件中心 (event center). The same fragment is
        // shown either way.
        if ("2".equals(idEntity)) {
            rb_image.setText("任务中心");
        } else {
            rb_image.setText("事件中心");
        }
        // Selects the middle tab to agree with the default currentIndex of 1.
        rg_main.check(R.id.rb_image);


        // setCompoundDrawables needs explicit bounds, here 60 by 60 pixels. The drawable goes in
        // the top slot, so each icon sits above its label.
        Drawable drawableLeft = getResources().getDrawable(R.drawable.tab_check);
        drawableLeft.setBounds(0, 0, 60, 60);
        rb_check.setCompoundDrawables(null, drawableLeft, null, null);

        Drawable drawableCenter = getResources().getDrawable(R.drawable.tab_image);
        drawableCenter.setBounds(0, 0, 60, 60);
        rb_image.setCompoundDrawables(null, drawableCenter, null, null);

        Drawable drawableRight = getResources().getDrawable(R.drawable.tab_sub);
        drawableRight.setBounds(0, 0, 60, 60);
        rb_sub.setCompoundDrawables(null, drawableRight, null, null);

        Drawable drawableRight1 = getResources().getDrawable(R.drawable.tab_user);
        drawableRight1.setBounds(0, 0, 60, 60);
        rb_user.setCompoundDrawables(null, drawableRight1, null, null);
    }

    public final void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());             //主页
        fragments.add(new EventCenterFragment());      //事件中心
        fragments.add(new EventManagementFragment());  //事件管理
        fragments.add(new UserFragment());             //个人中心

        replaceFragment(getCurrentFragment());
    }

    public final void setupTabListener() {

    /*
    RadioGroup rg_main 切换监听
     */
        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                // Maps each tab id to its list position: rb_sub 0, rb_image 1, rb_check 2, rb_user
                // 3.
                switch (i) {
                    case R.id.rb_sub:
                        currentIndex = 0;
                        break;
                    case R.id.rb_image:
                        currentIndex = 1;

                        break;
                    case R.id.rb_check:
                        currentIndex = 2;
                        break;
                    case R.id.rb_user:
                        currentIndex = 3;
                        break;
                    default:
                        // Any other id, such as -1 when the group is cleared, leaves the page and
                        // status bar as they are.
                        return;
                }
                BaseFragment fragment = getCurrentFragment();
                replaceFragment(fragment);
                // The status bar colour is reset after every tab switch.
                StatusBarUtils.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.status_bar_color));
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String useLoginBean) {
    }

    /**************** 版本更新 ****************************/
    @Override
    public void onUpdateSuccess(UpdateEntity updateEntity) {
        String checkVersion;
        // Outcomes: a null entity toasts a data error; code 0 with data toasts the flag and
        // Android URL; code 0 without data returns silently; any other code asks the user to
        // retry.
        if (null == updateEntity) {
            checkVersion = "数据异常";
            ToastUtils.showToast(checkVersion);
        } else {
            if (updateEntity.getCode() == 0) {
                // Assigned before the null check, so a code-0 response without data clears any
                // earlier value.
                updateBean = updateEntity.getData();
                if (null == updateBean) {
                    return;
                }
                checkVersion = "去更新" + updateBean.getFlag() + updateBean.getAndroidUrl();
                ToastUtils.showToast(checkVersion);
            } else {
                checkVersion = "加载失败请重试";
                ToastUtils.showToast(checkVersion);

            }
        }
    }

    @Override
    public void onUpdateError(String error) {
    }

    @Override
    public void skipToBFragment() {
        // Checks the event-management tab so the radio group matches, then sets index 2 and shows
        // that fragment directly.
        rg_main.check(R.id.rb_check);
        currentIndex = 2;
        replaceFragment(getCurrentFragment());
    }

    @Override
    public void skipTohandleBFragment() {
        // Same jump to the event-management tab as skipToBFragment; all four skip callbacks share
        // this body.
        rg_main.check(R.id.rb_check);
        currentIndex = 2;
        replaceFragment(getCurrentFragment());
    }

    @Override
    public void skipTorepaircompletedBFragment() {
        rg_main.check(R.id.rb_check);
        currentIndex = 2;
        replaceFragment(getCurrentFragment());
    }

    @Override
    public void skipclosingeventBFragment() {
        rg_main.check(R.id.rb_check);
        currentIndex = 2;
        replaceFragment(getCurrentFragment());
    }

    @Override
    public void onDestroy() {
        // Undoes the two registrations made in initView: the EventBus subscription and the running
        // location client.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        releaseLocationClient();
    }

    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public void onGetSuccess(RegisterBean registerBean) {

    }

    @Override
    public void onGetLoginCodeSuccess(CodeBean codeBean) {

    }

    @Override
    public void onGetResigSuccess(LoginResiBean bean) {

    }

    @Override
    public void onError(String e) {
        // Presenter errors are shown through the shared HTTP error handler; the other presenter
        // callbacks here do nothing.
        HttpErrorHandler.showHttpError(e);

    }

    @Override
    public void onCodeError(String e) {
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {

    }

    /**************** 定位信息********************************/
    /**
     * 定位回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (null != loc) {
            //解析定位结果
            String result = "";
            // Error code 0 marks a valid fix; any other code only builds an error string.
            if (loc.getErrorCode() == 0) {
                loc.getLocationType();//获取当前定位结果来源
                loc.getLatitude();//获取纬度
                loc.getLongitude();//获取经度
                loc.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(loc.getTime());
                df.format(date);//定位时间

                result = loc.getProvince() + "==" + loc.getCity() + "==" + loc.getAddress();

                // Character class that removes every 市, comma or 省 from the province, e.g. 广东省
                // becomes 广东.
                String patt = "[市,省]";
                Pattern p = Pattern.compile(patt);
                // replaceAll resets the matcher first, so calling it again below gives the same
                // cleaned text.
                Matcher m = p.matcher(loc.getProvince());

                // commit writes synchronously. Both keys are overwritten on every successful fix,
                // even when the province is empty.
                SecurePreferenceUtils.getSecurePreference().edit().putString("propertyCity",m.replaceAll("").trim()).commit();

                SecurePreferenceUtils.getSecurePreference().edit().putString("getAddress",loc.getAddress()).commit();
                // Only a non-empty province is posted and ends locating; otherwise fixes keep
                // arriving every 2 seconds.
                if (!TextUtils.isEmpty(loc.getProvince())){
                    AreaEvent areaEvent = new AreaEvent();
                    // The event carries the fixed url value 地区 and the cleaned province as its
                    // message.
                    areaEvent.setUrl("地区");
                    areaEvent.setMessage(m.replaceAll("").trim());
                    EventBus.getDefault().post(areaEvent);

                    locationClient.stopLocation();
                }
            } else {
                //定位失败
                result = "location Error, ErrCode:"
                        + loc.getErrorCode() + ", errInfo:"
                        + loc.getErrorInfo();
            }
        }
    }

}
