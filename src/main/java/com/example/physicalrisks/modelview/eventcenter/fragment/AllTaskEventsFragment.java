/*
 * Shows a paged list of event rows fetched through EventCenterPresenter, filtered by a damage type
 * and by a province, city and area that the user picks. Every query reads the same shared fields:
 * pageNum, provinceCode, cityCode, areaCode and damageType, so changing one filter keeps the
 * others in force. A refresh, a filter change or an event-bus reload clears events, sets pageNum
 * to 1 and asks for page one; load-more raises pageNum and asks for the next page, whose rows are
 * appended to the same list. The host activity must implement SkipToBCallback, because onAttach
 * casts the context to it.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.IncidentEventBean;
import com.example.physicalrisks.modelview.eventcenter.activity.EventOfferActivity;
import com.example.physicalrisks.modelview.eventcenter.adapter.SupplierCenterAdapter;
import com.example.physicalrisks.view.IEventCenterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tools.MessageString;

public class AllTaskEventsFragment extends BaseFragment<EventCenterPresenter> implements OnRefreshLoadMoreListener, IEventCenterView {
    /**
     * Backing list for the adapter; it is cleared before every first-page query, and each
     * successful response appends its rows in order.
     */
    public List<EventCenterBean.DataBean.AppListBean> events = new ArrayList<>();
    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;
    /**
     * Refresh, filter changes and event-bus reloads reset this to 1; load-more advances it.
     */
    public int pageNum = 1;
    /**
     * Created anew on each successful first-page response, always around the same events list, and
     * then given the row click listeners.
     */
    public SupplierCenterAdapter adapter;
    @BindView(R.id.tv_emergency_city)
    public TextView tvEmergencyCity;
    @BindView(R.id.iv_emergency_city)
    public ImageView ivEmergencyCity;
    @BindView(R.id.rl_emergency_city)
    public RelativeLayout rlEmergencyCity;
    /**
     * Assigned in onAttach from the host context; onEvent calls it for an "Offer" message whose
     * type is not "2".
     */
    public SkipToBCallback callback;

    /**
     * Built by initDialog, which onRefresh and non-"Offer" event-bus messages call, so each of
     * those calls replaces the previous picker with a new one.
     */
    public OptionsPicker dialog;
    public OptionsPicker.PickerItem selectedProvince;
    public OptionsPicker.PickerItem selectedCity;
    public OptionsPicker.PickerItem selectedArea;
    /**
     * Region codes sent with every query; they stay null until the picker is confirmed, and
     * cityCode and areaCode become empty strings when either key is "不限".
     */
    public String provinceCode;
    public String cityCode;
    public String areaCode;
    @BindView(R.id.tv_damage_type)
    public TextView tvDamageType;
    @BindView(R.id.ll_damage_type)
    public RelativeLayout llDamageType;
    @BindView(R.id.iv_damage_type)
    public ImageView ivDamageType;
    @BindView(R.id.ll_emergency_city)
    public RelativeLayout llEmergencyCity;
    public StringListAdapter damageTypePopup;
    /**
     * Labels shown in the popup; a picked position indexes this list, and damageType holds the
     * StatusMapper result for that label, which is null until one is picked.
     */
    public List<String> damageTypes;
    public String damageType;

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_all_task_events;
    }

    /**
     * Reached through the view binding for both ids; the damage-type container opens the popup
     * below itself, and the region container opens the picker.
     */
    @OnClick({R.id.ll_damage_type, R.id.rl_emergency_city})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_damage_type:
                damageTypePopup.showPopupWindow(llDamageType);
                // A pick closes the popup, empties the list, resets paging, shows the label and
                // asks for page one with the mapped type and the current region codes. Example:
                // position 2 selects "钢结构", and the label shows that text.
                damageTypePopup.setOnItemClickListener(new AltRecyclerPopup.OnItemClickListener() {

                    @Override
                    public void onItemClick(Object item, int position) {
                        damageTypePopup.dismiss();
                        events.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        pageNum = 1;
                        damageType = StatusMapper.setPhysicalClasses(damageTypes.get(position));
                        tvDamageType.setText(damageTypes.get(position));
                        mPresenter.getSelectEventJXS(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageNum), provinceCode, cityCode, areaCode, damageType);
                    }
                });


                break;
            case R.id.rl_emergency_city:
                dialog.show();
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Eight fixed labels in popup order; their positions are what the item listener receives.
        damageTypes = new ArrayList<>();
        damageTypes.add("土建类");
        damageTypes.add("石材类");
        damageTypes.add("钢结构");
        damageTypes.add("停车系统");
        damageTypes.add("各类门窗");
        damageTypes.add("消防设备");
        damageTypes.add("广告灯箱");
        damageTypes.add("高工艺玻璃类");
        damageTypePopup = new StringListAdapter(getActivity(), damageTypes, R.layout.view_item_center_list);

        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));
        srlAcceptevents.setEnableRefresh(true);//启用刷新
        srlAcceptevents.setEnableLoadMore(true);
        srlAcceptevents.setOnRefreshListener(this);
        srlAcceptevents.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which builds the region picker and loads page one, so
        // loadData has nothing to start.
        srlAcceptevents.autoRefresh();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void userVisibleHint(boolean isVisible) {

    }

    @Override
    public EventCenterPresenter createPresenter() {
        return new EventCenterPresenter(this);
    }

    /**
     * Handles a first-page result: code 1000 means success, and any other code shows the server
     * message as a toast. On success every row of getAppList is appended to events, a new adapter
     * wraps the list, and the row listeners are attached to it. Both indicators are stopped on
     * either branch. Example: a refresh that returns 10 rows leaves events holding those 10 rows.
     */
    @Override
    public void onEventCenterSuccess(EventCenterBean eventCenterBean) {
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
        if (eventCenterBean.getCode() == 1000) {
            for (int i = 0; eventCenterBean.getData().getAppList().size() > i; i++) {
                events.add(eventCenterBean.getData().getAppList().get(i));
            }
            // A new adapter replaces the old one, so the listeners must be set again, which
            // setItemClickListeners does next.
            adapter = new SupplierCenterAdapter(events, getActivity());
            if (rvAcceptevents != null) {
                // unbind in the view binding sets this field to null, and a response can still
                // arrive after that, hence the check.
                rvAcceptevents.setAdapter(adapter);
            }

            setItemClickListeners();

        }else {
            ToastUtils.showToast(eventCenterBean.getMessage());
        }
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    /**
     * The whole row and its ivSeeDetails child both open EventOfferActivity with the row's bean
     * under "AppListBean". The bean must be Serializable or Parcelable for putExtra to accept it.
     */
    public final void setItemClickListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row bean is read from the adapter's data at the tapped position and passed
                // whole to the detail screen.
                EventCenterBean.DataBean.AppListBean data = (EventCenterBean.DataBean.AppListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), EventOfferActivity.class);
                intent.putExtra("AppListBean", data);
                startActivity(intent);

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the ivSeeDetails child is handled; clicks on other children do nothing
                    // here.
                    case R.id.ivSeeDetails:

                        EventCenterBean.DataBean.AppListBean data = (EventCenterBean.DataBean.AppListBean) adapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), EventOfferActivity.class);
                        intent.putExtra("AppListBean", data);
                        startActivity(intent);

                        break;
                }
            }
        });

    }

    /**
     * Handles a load-more result: on code 1000 the new rows go after those already shown and the
     * existing adapter is told to redraw, so this relies on onEventCenterSuccess having set
     * adapter first. Example: with 10 rows shown and page 2 returning 10 more, events grows to 20.
     * Other codes show the message as a toast, and both indicators stop on either branch.
     */
    @Override
    public void onEventCenterSuccessisLoadMore(EventCenterBean eventCenterBean) {
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
        if (eventCenterBean.getCode() == 1000) {
            for (int i = 0; eventCenterBean.getData().getAppList().size() > i; i++) {
                events.add(eventCenterBean.getData().getAppList().get(i));
            }
            adapter.notifyDataSetChanged();
            // The listeners are attached again to the same adapter.
            setItemClickListeners();


        }else {
            ToastUtils.showToast(eventCenterBean.getMessage());
        }
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    @Override
    public void onEventCenternubmer(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onUpdateError(String msg) {

    }

    @Override
    public void onIncidentEvent(IncidentEventBean incidentEventBean) {

    }

    /**
     * Resets paging, clears the rows and rebuilds the region dialog from the stored
     * "propertyCity". It queries itself only when the dialog's callback did not.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        if (events != null) {
            events.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Cleared so that a non-null value after initDialog shows that the picker's confirm
        // callback ran and already sent the page-one query.
        selectedProvince = null;
        initDialog(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        // If no picker confirm happened, the page-one query is sent here with the filters as they
        // stand, so a refresh sends the query once either way.
        if (selectedProvince == null) {
            mPresenter.getSelectEventJXS(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageNum), provinceCode, cityCode, areaCode, damageType);
        }
    }

    /**
     * The page number is advanced before the request and is stepped back if the request fails.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        // The only query sent with true as its first argument; pageNum has already advanced, for
        // example from 1 to 2, so "2" is requested.
        mPresenter.getSelectEventJXS(true, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageNum), provinceCode, cityCode, areaCode, damageType);
    }

    /**
     * Shows the error, stops both indicators and undoes the page step. Example: a load-more that
     * raised pageNum from 2 to 3 and then failed puts it back to 2, so the next load-more asks for
     * page 3 again; on page one pageNum stays 1.
     */
    @Override
    public void onError(String msg) {
        HttpErrorHandler.showHttpError(msg);
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Rebuilds the region picker for the given city, with "不限" as the default city and area; the
     * first lambda ignores item selections, and the second runs on confirm. A confirm with a null
     * area changes nothing. Otherwise the second lambda clears the list, resets paging, stores the
     * picked items and their keys, and asks for page one.
     */
    public void initDialog(String city) {
        dialog = DialogFactory.createNewShowPositionSelectDialog(getActivity(), city, "不限", "不限", true, (position, item, view) -> {

        }, (province, city1, area, view) -> {
            if (area != null) {
                if (events != null) {
                    events.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                pageNum = 1;
                selectedProvince = province;
                selectedCity = city1;
                selectedArea = area;
                provinceCode = selectedProvince.getKey();
                cityCode = selectedCity.getKey();
                areaCode = selectedArea.getKey();
                // Either key being "不限" blanks both codes, so the query carries only provinceCode.
                // Example: city "不限" with any area gives cityCode "" and areaCode "".
                if ("不限".equals(cityCode) || "不限".equals(areaCode)) {
                    cityCode = "";
                    areaCode = "";
                }

                // The label joins the three raw keys with tabs, so it still shows "不限" even when
                // the codes were blanked.
                tvEmergencyCity.setText(selectedProvince.getKey() + "\t" + selectedCity.getKey() + "\t" + selectedArea.getKey());
                mPresenter.getSelectEventJXS(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageNum), provinceCode, cityCode, areaCode, damageType);

            }
        });
    }

    /**
     * Event-bus handler that runs on the main thread. An "Offer" message with type "2" reloads
     * page one with the current filters, and an "Offer" message with any other type asks the host
     * to switch fragments. Any other getOffter value clears the list and rebuilds the picker with
     * that value as its city, without sending a query itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageString messageString) {
        if ("Offer".equals(messageString.getOffter())) {
            if ("2".equals(messageString.getType()))//完成报价 刷新界
                //面
            {
                if (events != null) {
                    events.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                pageNum = 1;
                mPresenter.getSelectEventJXS(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageNum), provinceCode, cityCode, areaCode, damageType);

            } else {
                              callback.skipToBFragment();
            }
        } else {
            if (events != null) {
                events.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            initDialog(messageString.getOffter());

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement SkipToBCallback, so this
        // fragment can only be attached to an activity that does.
        this.callback = (SkipToBCallback) context;
    }

    /**
     * 跳转到另一个fragment
     */
    public interface SkipToBCallback {
        void skipToBFragment();
    }
}
