/*
 * Runs the event-center screen as a tab host. The role code read from secure preferences in
 * initView chooses the title, which two of the four tabs are visible and which presenter request
 * runs. Each tab's child page is created once when first needed and swapped inside the
 * fragFragment container with hide and show. The current city comes from preferences or from an
 * AreaEvent on the EventBus, and drives the location label, sticky city events for the pages and
 * the presenter request. The presenter reports back through the on* callbacks, and only
 * onEventCenternubmer and onError act on the result.
 */
package com.example.physicalrisks.modelview.eventcenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.EventCenterPresenter;
import com.example.physicalrisks.StatusBarUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.ToastUtils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.activity.SystemMessageActiviy;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.IncidentEventBean;
import com.example.physicalrisks.city.CityActivity;
import com.example.physicalrisks.modelview.eventcenter.fragment.AllTaskEventsFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.EmergencyFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.LatestEventsFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.UrgentTaskEventFragment;
import com.example.physicalrisks.view.IEventCenterView;

import common.base.BaseFragment;

import event.AreaEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tools.MessageNewEvent;
import tools.MessageString;

/**
 * 事件中心
 */
public class EventCenterFragment extends BaseFragment<EventCenterPresenter> implements IEventCenterView {
    /**
     * View fields are filled by the companion binding class from the event_center_fragment layout.
     * They are null before binding and after unbind, so every method that touches them must run
     * only while the view is bound.
     */
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_eventceternubmer)
    public TextView tvEventceternubmer;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right_title)
    public TextView tvRightTitle;
    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.tv_current)
    public TextView tvCurrent;
    @BindView(R.id.tv_emergency_events)
    public TextView tvEmergencyEvents;
    @BindView(R.id.view_emergency_events)
    public View viewEmergencyEvents;
    @BindView(R.id.rl_emergency_events)
    public RelativeLayout rlEmergencyEvents;
    @BindView(R.id.tv_latest_events)
    public TextView tvLatestEvents;
    @BindView(R.id.view_latest_events)
    public View viewLatestEvents;
    @BindView(R.id.rl_latest_events)
    public RelativeLayout rlLatestEvents;
    @BindView(R.id.ll_salesman_supplier)
    public LinearLayout llSalesmanSupplier;
    @BindView(R.id.frag_fragment)
    public FrameLayout fragFragment;
    @BindView(R.id.tv_all_task_events)
    public TextView tvAllTaskEvents;
    @BindView(R.id.view_all_task_events)
    public View viewAllTaskEvents;
    @BindView(R.id.rl_all_task_events)
    public RelativeLayout rlAllTaskEvents;
    @BindView(R.id.tv_urgent_task_event)
    public TextView tvUrgentTaskEvent;
    @BindView(R.id.view_urgent_task_event)
    public View viewUrgentTaskEvent;
    @BindView(R.id.rl_urgent_task_event)
    public RelativeLayout rlUrgentTaskEvent;


    /**
     * Page for tab index 0, created on the first switchFragment(0) and set to null by
     * resetFragments.
     */
    public EmergencyFragment emergencyFragment;//紧急事件
    /**
     * Page for tab index 1, created on the first switchFragment(1).
     */
    public LatestEventsFragment latestEventsFragment;//最新告警
    /**
     * Page for tab index 2, created on the first switchFragment(2).
     */
    public AllTaskEventsFragment allTaskEventsFragment;//全部任务
    /**
     * Page for tab index 3, created on the first switchFragment(3).
     */
    public UrgentTaskEventFragment urgentTaskEventFragment;//紧急事件

    /**
     * Page now shown in the container. switchFragment compares the target against it to decide
     * whether to hide one page and show another. resetFragments does not change it.
     */
    public Fragment currentFragment;
    /**
     * Role code from the "idEntity" preference. "1" selects tabs 0 and 1, and "2" selects tabs 2
     * and 3. Any other value leaves tab visibility as laid out, and resetFragments then shows no
     * page.
     */
    public String identityType;//身份类型


    /**
     * Removes every attached tab page in one transaction and drops the instances so later switches
     * build fresh ones. It then opens the role's default tab. commitAllowingStateLoss lets this
     * run even after the host state was saved, but the removal may be lost on restore.
     */
    public final void resetFragments() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (latestEventsFragment != null && latestEventsFragment.isAdded()) {
            ft.remove(latestEventsFragment);
        }
        if (emergencyFragment != null && emergencyFragment.isAdded()) {
            ft.remove(emergencyFragment);
        }
        if (allTaskEventsFragment != null && allTaskEventsFragment.isAdded()) {
            ft.remove(allTaskEventsFragment);
        }
        if (urgentTaskEventFragment != null && urgentTaskEventFragment.isAdded()) {
            ft.remove(urgentTaskEventFragment);
        }
        ft.commitAllowingStateLoss();
        emergencyFragment = null;
        latestEventsFragment = null;
        allTaskEventsFragment = null;
        urgentTaskEventFragment = null;

        // Default tab per role: role "1" opens index 0 and role "2" opens index 2. Any other role
        // returns early, so no page is added and the tab styling is left alone.
        int position = 0;
        if ("1".equals(identityType)) {
            position = 0;
        } else if ("2".equals(identityType)) {
            position = 2;
        } else {
            return;
        }
        // The same index goes to both calls, so the visible page and the highlighted tab stay in
        // step.
        switchFragment(position);
        updateTabStyles(position);
    }

    /**
     * Colours the status bar, shows the message icon and text on the right, and then builds the
     * first tab page. Because resetFragments reads identityType, this depends on initView having
     * set it already.
     */
    public final void initTitleBar() {
        StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.app_title_bg));
        tvRightTitle.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_news);
        tvRightTitle.setText("消息");

        resetFragments();
    }

    /**
     * Shows the saved city. If the key is missing or empty, it shows a fixed locating placeholder
     * until an AreaEvent supplies a city.
     */
    public final void updateLocation() {
        String loccity = SecurePreferenceUtils.getSecurePreference().getString("propertyCity", "");
        if (!TextUtils.isEmpty(loccity)) {
            tvLocation.setText(loccity);
        } else {
            tvLocation.setText("定位中...");
        }
    }

    /**
     * Highlights one of the four tabs. The chosen tab gets 16sp text, the selected colour and a
     * coloured underline view. The other three get 14sp text, the normal colour and a transparent
     * underline. Indexes match switchFragment, so 0 is the first role-1 tab and 2 the first role-2
     * tab. Any other value changes nothing.
     */
    public final void updateTabStyles(int position) {
        switch (position) {
            case 0: {//紧急事件
                tvEmergencyEvents.setTextSize(16);
                tvEmergencyEvents.setTextColor(getResources().getColor(R.color.app_tab_title_selected));
                viewEmergencyEvents.setBackground(getResources().getDrawable(R.color.app_tab_title_selected));
                tvLatestEvents.setTextSize(14);
                tvLatestEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewLatestEvents.setBackground(getResources().getDrawable(R.color.transparent));
                tvAllTaskEvents.setTextSize(14);
                tvAllTaskEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewAllTaskEvents.setBackground(getResources().getDrawable(R.color.transparent));
                tvUrgentTaskEvent.setTextSize(14);
                tvUrgentTaskEvent.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewUrgentTaskEvent.setBackground(getResources().getDrawable(R.color.transparent));
                break;
            }
            case 1: {//最新事件
                tvLatestEvents.setTextSize(16);
                tvLatestEvents.setTextColor(getResources().getColor(R.color.app_tab_title_selected));
                viewLatestEvents.setBackground(getResources().getDrawable(R.color.app_tab_title_selected));
                tvEmergencyEvents.setTextSize(14);
                tvEmergencyEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewEmergencyEvents.setBackground(getResources().getDrawable(R.color.transparent));
                tvAllTaskEvents.setTextSize(14);
                tvAllTaskEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewAllTaskEvents.setBackground(getResources().getDrawable(R.color.transparent));
                tvUrgentTaskEvent.setTextSize(14);
                tvUrgentTaskEvent.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewUrgentTaskEvent.setBackground(getResources().getDrawable(R.color.transparent));
                break;
            }
            case 2: {//全部任务
                tvAllTaskEvents.setTextSize(16);
                tvAllTaskEvents.setTextColor(getResources().getColor(R.color.app_tab_title_selected));
                viewAllTaskEvents.setBackground(getResources().getDrawable(R.color.app_tab_title_selected));
                tvEmergencyEvents.setTextSize(14);
                tvEmergencyEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewEmergencyEvents.setBackground(getResources().getDrawable(R.color.transparent));
                tvLatestEvents.setTextSize(14);
                tvLatestEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewLatestEvents.setBackground(getResources().getDrawable(R.color.transparent));
                tvUrgentTaskEvent.setTextSize(14);
                tvUrgentTaskEvent.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewUrgentTaskEvent.setBackground(getResources().getDrawable(R.color.transparent));
                break;
            }
            case 3: {//紧急事件
                tvUrgentTaskEvent.setTextSize(16);
                tvUrgentTaskEvent.setTextColor(getResources().getColor(R.color.app_tab_title_selected));
                viewUrgentTaskEvent.setBackground(getResources().getDrawable(R.color.app_tab_title_selected));
                tvEmergencyEvents.setTextSize(14);
                tvEmergencyEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewEmergencyEvents.setBackground(getResources().getDrawable(R.color.transparent));
                tvLatestEvents.setTextSize(14);
                tvLatestEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewLatestEvents.setBackground(getResources().getDrawable(R.color.transparent));
                tvAllTaskEvents.setTextSize(14);
                tvAllTaskEvents.setTextColor(getResources().getColor(R.color.app_tab_un_title_normal));
                viewAllTaskEvents.setBackground(getResources().getDrawable(R.color.transparent));
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 切换fragment
     */
    public final void switchFragment(int position) {
        // Maps the index to its page and creates the page on first use, so each tab keeps a single
        // instance until resetFragments. Indexes outside 0 to 3 return before any transaction is
        // opened.
        Fragment targetFragment = null;
        if (position == 0) {//紧急事件
            if (emergencyFragment == null) {
                emergencyFragment = new EmergencyFragment();
            }
            targetFragment = emergencyFragment;
        } else if (position == 1) {//最新告警
            if (latestEventsFragment == null) {
                latestEventsFragment = new LatestEventsFragment();
            }
            targetFragment = latestEventsFragment;
        } else if (position == 2) {//全部任务
            if (allTaskEventsFragment == null) {
                allTaskEventsFragment = new AllTaskEventsFragment();
            }
            targetFragment = allTaskEventsFragment;
        } else if (position == 3) {
            if (urgentTaskEventFragment == null) {
                urgentTaskEventFragment = new UrgentTaskEventFragment();
            }
            targetFragment = urgentTaskEventFragment;
        } else {
            return;
        }

        // A new transaction is opened on each call. At most one of the two blocks below commits
        // it, and when the target is already current, nothing is committed.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Nothing is shown yet, so the target is attached to the container and becomes current.
        // The block after this then sees current equal to target and does nothing.
        if (currentFragment == null) {
            if (!(targetFragment.isAdded())) {
                ft.add(fragFragment.getId(), targetFragment);
            } else {
                ft.show(emergencyFragment);
            }
            ft.commit();
            currentFragment = targetFragment;
        }
        // Changing pages hides the old one instead of removing it, so its view and state survive
        // for the next visit. The target is added on its first visit and only shown after that.
        // Example: while on tab 0, a click on tab 1 hides page 0 and adds page 1, and a later
        // click on tab 0 hides page 1 and shows page 0 again.
        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                ft.hide(currentFragment).add(fragFragment.getId(), targetFragment);
            } else {
                ft.hide(currentFragment).show(targetFragment);
            }
            // This commit allows state loss, like resetFragments, so a tab switch after the state
            // was saved does not throw.
            ft.commitAllowingStateLoss();
            currentFragment = targetFragment;
        }
    }

    /**
     * The presenter gets this fragment as its view interface, and its results return through the
     * callbacks at the end of the class.
     */
    @Override
    public EventCenterPresenter createPresenter() {
        return new EventCenterPresenter(this);
    }

    /**
     * Layout that supplies every id bound by the binding class.
     */
    @Override
    public int provideContentViewId() {
        return R.layout.event_center_fragment;
    }

    /**
     * Sets up the title bar and first tab page before filling the location label.
     */
    @Override
    public void initData() {
        super.initData();
        initTitleBar();
        updateLocation();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The role code chooses the title, which tab pair is visible and which presenter request
        // loads data. Both requests use the saved city, which is an empty string when none is
        // stored.
        identityType = SecurePreferenceUtils.getSecurePreference().getString("idEntity", "");
        if ("1".equals(identityType)) {
            tvTitle.setText("事件中心");
            rlEmergencyEvents.setVisibility(View.VISIBLE);
            rlLatestEvents.setVisibility(View.VISIBLE);
            rlAllTaskEvents.setVisibility(View.GONE);
            rlUrgentTaskEvent.setVisibility(View.GONE);
            //获取事件数量
            mPresenter.getEventManagementNubmer(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        } else if ("2".equals(identityType)) {
            tvTitle.setText("任务中心");
            rlAllTaskEvents.setVisibility(View.VISIBLE);
            rlUrgentTaskEvent.setVisibility(View.VISIBLE);
            rlEmergencyEvents.setVisibility(View.GONE);
            rlLatestEvents.setVisibility(View.GONE);
            // Role "2" sends the saved city through getselectJXS instead of asking for the event
            // count.
            mPresenter.getselectJXS(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void userVisibleHint(boolean isVisible) {

    }

    /**
     * A single handler serves the city picker, the message entry (both the icon and the text open
     * the same screen) and the four tabs. Each tab switches the page and restyles the tabs with
     * the same index.
     */
    @OnClick({R.id.ll_address, R.id.tv_right_title, R.id.iv_right, R.id.rl_emergency_events, R.id.rl_latest_events, R.id.rl_all_task_events, R.id.rl_urgent_task_event})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                //跳转城市选择页面
                Intent intent = new Intent(getActivity(), CityActivity.class);
                // Opens the city picker for a result, with request code 200.
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_right:    //跳转系统消息列表
            case R.id.tv_right_title: {
                //跳转系统消息列表
                Intent intentMessage = new Intent(getActivity(), SystemMessageActiviy.class);
                startActivity(intentMessage);
                break;
            }
            case R.id.rl_emergency_events: {
                switchFragment(0);
                updateTabStyles(0);
                break;
            }
            case R.id.rl_latest_events: {
                switchFragment(1);
                updateTabStyles(1);
                break;
            }
            case R.id.rl_all_task_events: {
                switchFragment(2);
                updateTabStyles(2);
                break;
            }
            case R.id.rl_urgent_task_event: {
                switchFragment(3);
                updateTabStyles(3);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so views can be changed directly. An empty message is ignored.
     * When the url field equals the fixed area marker, only the label changes. Otherwise the
     * trimmed city is posted for the role's pages, the label is updated and the role's presenter
     * request is repeated with the untrimmed message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AreaEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            if ("地区".equals(event.getUrl())) {
                tvLocation.setText(event.getMessage());
            } else {
                if ("1".equals(identityType)) {
                    MessageNewEvent messageNewEvent = new MessageNewEvent();
                    messageNewEvent.setOffter(event.getMessage().trim());
                    // Posted as a sticky event so a page that registers later still gets the most
                    // recent city.
                    EventBus.getDefault().postSticky(messageNewEvent);
                    tvLocation.setText(event.getMessage());
                    //获取事件数量
                    mPresenter.getEventManagementNubmer(event.getMessage());
                } else if ("2".equals(identityType)) {
                    MessageString messageString = new MessageString();
                    messageString.setOffter(event.getMessage().trim());
                    // Role "2" pages get the city as a MessageString rather than a
                    // MessageNewEvent. The label and request follow the same pattern as for role
                    // "1".
                    EventBus.getDefault().postSticky(messageString);
                    tvLocation.setText(event.getMessage());
                    mPresenter.getselectJXS(event.getMessage());
                }
            }
        }
    }

    @Override
    public void onEventCenterSuccess(EventCenterBean bean) {

    }

    @Override
    public void onEventCenterSuccessisLoadMore(EventCenterBean bean) {

    }

    @Override
    public void onError(String error) {
        // Error text goes to the shared HTTP error handler. Update errors are ignored in
        // onUpdateError.
        HttpErrorHandler.showHttpError(error);
    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean bean) {

    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void onEventCenternubmer(EventCenterNubmerBean bean) {
        // Response code 1000 puts the returned number in the counter label. Any other code shows
        // the server's message as a toast and leaves the counter unchanged.
        if (bean.getCode() == 1000) {
            tvEventceternubmer.setText(String.valueOf(bean.getData()));
        } else {
            ToastUtils.show(getContext(), bean.getMessage());
        }
    }

    @Override
    public void onIncidentEvent(IncidentEventBean bean) {

    }
}
