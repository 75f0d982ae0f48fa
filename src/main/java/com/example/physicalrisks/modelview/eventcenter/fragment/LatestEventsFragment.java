/*
 * Shows a pull-to-refresh list of incident events, filtered by area and damage category and
 * fetched through EventCenterPresenter. Each filter change, refresh or matching bus message clears
 * eventList in place, then calls getEventManagement with the current provinceKey, cityKey,
 * districtKey and physicalClass. The presenter answers through the IEventCenterView callbacks,
 * which append the returned items and rebind or notify the adapter. The area picker is rebuilt on
 * each refresh from the stored propertyCity preference, and the damage-type popup maps the chosen
 * label to physicalClass. Tapping an item opens IncidentEventDetailsActivity with that item and
 * the last userStatus.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.IncidentEventBean;
import com.example.physicalrisks.modelview.eventcenter.activity.IncidentEventDetailsActivity;
import com.example.physicalrisks.modelview.eventcenter.adapter.EventCenterAdapter;
import com.example.physicalrisks.view.IEventCenterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.base.BaseFragment;

import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.DialogFactory;
import app.util.StatusMapper;
import app.popup.AltRecyclerPopup;
import app.popup.StringListAdapter;
import app.dialog.OptionsPicker;
import app.presenter.EventCenterPresenter;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tools.MessageNewEvent;

public class LatestEventsFragment extends BaseFragment<EventCenterPresenter> implements OnRefreshLoadMoreListener, IEventCenterView {

    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;
    @BindView(R.id.tv_emergency_city)
    public TextView tvEmergencyCity;
    @BindView(R.id.iv_emergency_city)
    public ImageView ivEmergencyCity;
    @BindView(R.id.rl_emergency_city)
    public RelativeLayout rlEmergencyCity;
    @BindView(R.id.tv_damage_type)
    public TextView tvDamageType;
    @BindView(R.id.iv_damage_type)
    public ImageView ivDamageType;
    @BindView(R.id.ll_damage_type)
    public RelativeLayout llDamageType;
    @BindView(R.id.ll_emergency_city)
    public RelativeLayout llEmergencyCity;

    /**
     * Backing list handed to every EventCenterAdapter; it is cleared and refilled in place, so
     * notifyDataSetChanged is enough for the adapter to see changes.
     */
    public List<EventCenterBean.DataBean.AppListBean> eventList = new ArrayList<>();
    public EventCenterAdapter eventAdapter;
    /**
     * Set from each successful response, with "3" used when the server sends null or an empty
     * string; it is forwarded to the details screen.
     */
    public String userStatus;
    /**
     * Labels for the damage-type popup, filled in initView; a popup position indexes this list
     * directly.
     */
    public List<String> damageTypes;
    /**
     * Value that StatusMapper returns for the chosen damage-type label; it stays null until a type
     * is picked, and the area callback sends null or empty as "".
     */
    public String physicalClass;

    /**
     * Last picks from the area dialog, written only by its confirm callback; onRefresh nulls
     * selectedProvince to detect whether that callback ran.
     */
    public OptionsPicker.PickerItem selectedProvince;
    public OptionsPicker.PickerItem selectedCity;
    public OptionsPicker.PickerItem selectedDistrict;

    /**
     * Created by initDialog; the city container's click calls show on it, so initDialog must have
     * run first.
     */
    public OptionsPicker positionDialog;

    /**
     * Lets the host activity switch fragments when an "Offer" bus message arrives.
     */
    public interface SkipListener {
        public void skipToBFragment();
    }
    //        定义一个成员变量
    public SkipListener skipListener;
//        重新父类的onAttach()方法
//
//        <p>接受宿主activity的引用传递
//     *
//     * @param context 调用该Fragment的宿主Activity的引用
//     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity implements SkipListener.
        skipListener = (SkipListener) context;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the old activity.
        skipListener = null;
    }
    public StringListAdapter damageTypePopup;
    /**
     * Area keys sent with fetches; all three stay null until the dialog is confirmed, and city and
     * district are emptied when either pick is the "不限" key.
     */
    public String provinceKey;
    public String cityKey;
    public String districtKey;
    /**
     * Page number sent with filter-change fetches; it starts at 1 and only onLoadMore changes it,
     * adding one each time.
     */
    public int pageIndex = 1;

    /**
     * Dispatches on the message's offter string: "Offer" hands off to the host, "clean" clears the
     * list and refetches with the current filters, and any other value clears the list and
     * rebuilds the area dialog with that value as its province-city argument, without fetching
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageNewEvent messageEvent){
        String offter = messageEvent.getOffter();
        if("Offer".equals(offter)){
            skipListener.skipToBFragment();
        }else if("clean".equals(offter)) {
            if(eventList!= null){
                eventList.clear();
                if (eventAdapter != null) {
                    eventAdapter.notifyDataSetChanged();
                }
            }
            // Uses the literal page "1" rather than pageIndex.
            mPresenter.getEventManagement(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(1), provinceKey, cityKey, districtKey, physicalClass);
        }else{
            if(eventList!= null){
                eventList.clear();
                if (eventAdapter != null) {
                    eventAdapter.notifyDataSetChanged();
                }
            }
            initDialog(messageEvent.getOffter());
        }
    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {

    }

    /**
     * 灾害分类
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        damageTypes = new ArrayList<>();
        damageTypes.add("土建类");
        damageTypes.add("石材类");
        damageTypes.add("钢结构");
        damageTypes.add("停车系统");
        damageTypes.add("各类门窗");
        damageTypes.add("消防设备");
        damageTypes.add("广告灯箱");
        damageTypes.add("高工艺玻璃类");
        damageTypePopup = new StringListAdapter(getActivity(), damageTypes, R.layout.popup_listview);

        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));
        srlAcceptevents.setEnableRefresh(true);
        // Only pull-to-refresh is enabled at setup; this file never turns load-more on.
        srlAcceptevents.setEnableLoadMore(false);
        srlAcceptevents.setOnRefreshListener(this);
        srlAcceptevents.setOnLoadMoreListener(this);
        srlAcceptevents.autoRefresh();
    }
    @Override
    public void loadData() {

    }

    @Override
    public EventCenterPresenter createPresenter() {
        return new EventCenterPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_latest_events;
    }

    @Override
    public void onEventCenterSuccess(EventCenterBean eventCenterBean) {
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
        if (eventCenterBean.getCode() == 1000) {
            if (eventCenterBean.getData().getUserStatus() == null || TextUtils.isEmpty(eventCenterBean.getData().getUserStatus())) {
                userStatus = "3";
            } else {
                userStatus = eventCenterBean.getData().getUserStatus();
            }
            for (int i = 0; eventCenterBean.getData().getAppList().size() > i; i++) {
                eventList.add(eventCenterBean.getData().getAppList().get(i));
            }
            // Each response replaces the adapter, so the item listeners must be registered again
            // on the new one.
            eventAdapter = new EventCenterAdapter(eventList, getActivity());
            if (rvAcceptevents != null) {
                rvAcceptevents.setAdapter(eventAdapter);
            }
            setItemClickListeners();
        } else {
            ToastUtils.showToast(eventCenterBean.getMessage());
        }
    }

    @Override
    public void onEventCenterSuccessisLoadMore(EventCenterBean eventCenterBean) {
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
        if (eventCenterBean.getCode() == 1000) {
            if (eventCenterBean.getData().getUserStatus() == null || TextUtils.isEmpty(eventCenterBean.getData().getUserStatus())) {
                userStatus = "3";
            } else {
                userStatus = eventCenterBean.getData().getUserStatus();
            }
            for (int i = 0; eventCenterBean.getData().getAppList().size() > i; i++) {
                eventList.add(eventCenterBean.getData().getAppList().get(i));
            }

            eventAdapter.notifyDataSetChanged();
            setItemClickListeners();
        } else {
            ToastUtils.showToast(eventCenterBean.getMessage());
        }
    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean eventCenterNubmerBean) {
        // The server message is shown whatever the code, since both branches are empty.
        if(eventCenterNubmerBean.getCode()==1000) {

        }else{

        }
        ToastUtils.showToast(eventCenterNubmerBean.getMessage());
    }

    @Override
    public void onEventCenternubmer(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onIncidentEvent(IncidentEventBean incidentEventBean) {

    }


    @Override
    public void onError(String msg) {
        // Both spinners are stopped so a failed request does not leave either indicator running;
        // the message then goes to HttpErrorHandler.
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
        HttpErrorHandler.showHttpError(msg);
    }

    @Override
    public void onUpdateError(String msg) {
    }

    /**
     * A row tap and a tap on its ivSeeDetails child both open IncidentEventDetailsActivity with
     * the tapped item, userStatus, type "0" and isShow true; this must run after each new adapter
     * is created.
     */
    public final void setItemClickListeners() {
        // 设置列表项的点击事件监听器
        eventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's own data at the tapped position.
                EventCenterBean.DataBean.AppListBean appListBean = (EventCenterBean.DataBean.AppListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), IncidentEventDetailsActivity.class);
                intent.putExtra("AppListBean", appListBean);
                intent.putExtra("userStatus", userStatus);
                intent.putExtra("type", "0");
                intent.putExtra("isShow", true);
                startActivity(intent);
            }
        });
        eventAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ivSeeDetails) {
                    EventCenterBean.DataBean.AppListBean appListBean = (EventCenterBean.DataBean.AppListBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), IncidentEventDetailsActivity.class);
                    intent.putExtra("AppListBean", appListBean);
                    intent.putExtra("userStatus", userStatus);
                    intent.putExtra("type", "0");
                    intent.putExtra("isShow", true);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds a new area dialog seeded with provertiyCity and "不限" for city and district; the first
     * callback ignores single item picks and only the second one acts.
     */
    public void initDialog(String provertiyCity) {
        positionDialog = DialogFactory.createNewShowPositionSelectDialog(getActivity(), provertiyCity, "不限", "不限", true,
                (index, item, v) -> {

                }, (provincePickerItem, cityPickerItem, disPickerItem, v) -> {

                    // Without a district item nothing happens: the list is not cleared and no
                    // fetch is made.
                    if (disPickerItem != null) {
                        if(eventList!= null){
                            eventList.clear();
                            if (eventAdapter != null) {
                                eventAdapter.notifyDataSetChanged();
                            }
                        }
                        selectedProvince = provincePickerItem;
                        selectedCity = cityPickerItem;
                        selectedDistrict = disPickerItem;
                        provinceKey = selectedProvince.getKey();
                        cityKey = selectedCity.getKey();
                        districtKey = selectedDistrict.getKey();
                        // Example: province P, city "不限" and district D give cityKey "" and
                        // districtKey "", so the query filters by province only.
                        if ("不限".equals(cityKey) || "不限".equals(districtKey)) {
                            cityKey = "";
                            districtKey = "";
                        }
                        // The label shows the raw keys, including any "不限", separated by tabs.
                        tvEmergencyCity.setText(selectedProvince.getKey() + "\t" + selectedCity.getKey() + "\t" + selectedDistrict.getKey());
                        if(!TextUtils.isEmpty(physicalClass)){
                            // Sends pageIndex rather than 1, so after a load-more this fetch asks
                            // for that later page.
                            mPresenter.getEventManagement(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, physicalClass);
                        }else {
                            mPresenter.getEventManagement(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, "");
                        }

                    }

                });
    }

    @OnClick({R.id.ll_damage_type, R.id.ll_emergency_city})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_damage_type) {
            damageTypePopup.showAsDropDown(llDamageType);
            damageTypePopup.setOnItemClickListener(new AltRecyclerPopup.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int item_pos) {
                    damageTypePopup.dismiss();
                    if(eventList!= null){
                        eventList.clear();
                        if (eventAdapter != null) {
                            eventAdapter.notifyDataSetChanged();
                        }
                    }
                    // physicalClass holds the StatusMapper result for the label, not the label
                    // itself.
                    physicalClass = StatusMapper.setPhysicalClasses(damageTypes.get(item_pos));
                    tvDamageType.setText(damageTypes.get(item_pos));
                    // Area keys are sent only once a province has been chosen; otherwise all three
                    // go as "".
                    if (!TextUtils.isEmpty(provinceKey)) {
                        mPresenter.getEventManagement(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, physicalClass);
                    } else {
                        mPresenter.getEventManagement(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageIndex), "", "", "", physicalClass);
                    }
                }
            });

        } else if (id == R.id.ll_emergency_city) {
            positionDialog.show();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh empties the list, rebuilds the position dialog for the stored propertyCity and
        // refetches page 1 with the current filters.
        if(eventList!= null){
            eventList.clear();
        }
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
        // Cleared before initDialog so that a non-null value afterwards shows the confirm callback
        // ran during initDialog and already fetched; otherwise page 1 is fetched below.
        selectedProvince = null;
        initDialog(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        // The picker's callback has already reloaded the list when the stored province matched.
        if (selectedProvince == null) {
            mPresenter.getEventManagement(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(1), provinceKey, cityKey, districtKey, physicalClass);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // This is the only fetch that passes true as the first argument.
        pageIndex++;
        mPresenter.getEventManagement(true, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, physicalClass);

    }
}
