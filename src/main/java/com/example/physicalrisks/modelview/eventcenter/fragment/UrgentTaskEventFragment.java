/*
 * Shows a pull-to-refresh list of events for the stored user, filtered by damage type and by a
 * province, city and district picker, and opens EventOfferActivity for a tapped item. Every reload
 * goes through mPresenter.getSelectEventJXS with pageNo and the current filter fields. Results are
 * appended to appList, so callers clear it first. onEventCenterSuccess builds a fresh
 * SupplierCenterAdapter each time, so setAdapterListeners must follow it. MessageString events and
 * the host activity's SkipToBCallback let other screens trigger a reload, rebuild the picker or
 * switch to another fragment.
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

import app.presenter.EventCenterPresenter;
import app.util.DialogFactory;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.StatusMapper;
import app.popup.AltRecyclerPopup;
import app.popup.StringListAdapter;
import app.dialog.OptionsPicker;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import tools.MessageString;

public class UrgentTaskEventFragment extends BaseFragment<EventCenterPresenter> implements OnRefreshLoadMoreListener, IEventCenterView {
    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;
    @BindView(R.id.tv_damage_type)
    public TextView tvDamageType;
    @BindView(R.id.iv_damage_type)
    public ImageView ivDamageType;
    @BindView(R.id.ll_damage_type)
    public RelativeLayout llDamageType;
    @BindView(R.id.tv_emergency_city)
    public TextView tvEmergencyCity;
    @BindView(R.id.iv_emergency_city)
    public ImageView ivEmergencyCity;
    @BindView(R.id.ll_emergency_city)
    public RelativeLayout llEmergencyCity;
    @BindView(R.id.rl_emergency_city)
    public RelativeLayout rlEmergencyCity;
    //事件类型
    public List<String> damageTypes;
    /**
     * Popup listing damageTypes; the chosen position indexes back into damageTypes for both the
     * label and the filter.
     */
    public StringListAdapter damageTypePopup;
    //城市弹出框
    public OptionsPicker positionDialog;
    /**
     * Null before the first onEventCenterSuccess and replaced on each one after that, hence the
     * null checks before notifyDataSetChanged.
     */
    public SupplierCenterAdapter adapter;
    /**
     * Set in onAttach from the host context and used when an Offer message is not of type "2".
     */
    public SkipToBCallback skipListener;
    /**
     * 1-based page index sent as a string; onRefresh resets it to 1 and onLoadMore adds one.
     */
    public int pageNo = 1;


    /**
     * Backs the adapter. Each response is appended, so every reload path clears this list before
     * it requests.
     */
    public List<EventCenterBean.DataBean.AppListBean> appList = new ArrayList<>();
    /**
     * Last confirmed picker choice. onRefresh sets firstSelected to null to detect whether
     * rebuilding the picker delivered a selection.
     */
    public OptionsPicker.PickerItem firstSelected;
    public OptionsPicker.PickerItem secondSelected;
    public OptionsPicker.PickerItem thirdSelected;
    //参数字段
    public String provinceKey;
    /**
     * These keys and provinceKey stay null until the picker callback first sets them, and they are
     * sent to the presenter as they are.
     */
    public String cityKey;
    public String districtKey;
    /**
     * Filter value from StatusMapper for the chosen damage type; it stays null until a type is
     * picked.
     */
    public String physicalClasses;

    @Override
    public EventCenterPresenter createPresenter() {
        return new EventCenterPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_urgenttasks;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // Paired with the unregister in onDestroy; onEvent receives MessageString posts only while
        // registered.
        EventBus.getDefault().register(this);
        //弹出框
        damageTypes = new ArrayList<>();
        damageTypes.add("土建类");
        damageTypes.add("石材类");
        damageTypes.add("钢结构");
        damageTypes.add("停车系统");
        damageTypes.add("各类门窗");
        damageTypes.add("消防设备");
        damageTypes.add("广告灯箱");
        damageTypes.add("高工艺玻璃类");
        // The popup's row order matches damageTypes, which OnClick relies on when it reads
        // damageTypes.get(pos).
        damageTypePopup = new StringListAdapter(getActivity(), damageTypes, R.layout.layout_popup_damage_type);
        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置是否可以下拉刷新
        srlAcceptevents.setEnableRefresh(true);
        //设置是否可以上拉加载
        srlAcceptevents.setEnableLoadMore(false);
        // Load more is turned off just above, so onLoadMore is registered but is not started by a
        // swipe while that setting stays off.
        srlAcceptevents.setOnRefreshListener(this);
        srlAcceptevents.setOnLoadMoreListener(this);
        // Starts the first load by triggering onRefresh.
        srlAcceptevents.autoRefresh();

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.ll_damage_type, R.id.ll_emergency_city})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_damage_type:
                damageTypePopup.showAsDropDown(llDamageType);
                // The listener is set again each time the popup opens. It clears the list, shows
                // the chosen label and reloads with the new physicalClasses and the current
                // pageNo.
                damageTypePopup.setOnItemClickListener(new AltRecyclerPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object item, int pos) {
                        damageTypePopup.dismiss();
                        //清空列表数据
                        appList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        //修改文本内容
                        tvDamageType.setText(damageTypes.get(pos));
                        physicalClasses = StatusMapper.setPhysicalClasses(damageTypes.get(pos));
                        //重新请求接口
                        mPresenter.getSelectEventJXS(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageNo), provinceKey, cityKey, districtKey, physicalClasses);
                    }
                });
                break;
            case R.id.ll_emergency_city:
                // The picker is built lazily from the stored propertyCity. onRefresh and onEvent
                // also rebuild it, replacing this instance.
                if (positionDialog == null) {
                    initDialog(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
                }
                positionDialog.show();
        }
    }

    public void initDialog(String fristContent) {
        // The first level comes from the argument and the lower two default to 不限. The first
        // lambda ignores changes to single columns, and the second handles a confirmed choice.
        positionDialog = DialogFactory.createNewShowPositionSelectDialog(getActivity(), fristContent, "不限", "不限", true,
                (index, pickerItem, view) -> {
                },
                (first, second, third, view) -> {
                    // Only a choice with all three levels has any effect; when third is null,
                    // nothing changes and no request is made.
                    if (third != null) {
                        if (appList != null) {
                            appList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        firstSelected = first;
                        secondSelected = second;
                        thirdSelected = third;
                        provinceKey = first.getKey();
                        cityKey = secondSelected.getKey();
                        districtKey = thirdSelected.getKey();
                        // Picking 不限 for either the city or the district clears both keys. For
                        // example, a province with city 不限 sends only provinceKey, while the label
                        // below still shows all three names.
                        if ("不限".equals(cityKey) || "不限".equals(districtKey)) {
                            cityKey = "";
                            districtKey = "";
                        }
                        tvEmergencyCity.setText(firstSelected.getKey() + "\t" + secondSelected.getKey() + "\t" + thirdSelected.getKey());

                        // Reuses the current pageNo rather than resetting it.
                        mPresenter.getSelectEventJXS(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageNo), provinceKey, cityKey, districtKey, physicalClasses);

                    }
                });
    }

    /**
     * Must be called after each new adapter is created, since the listeners belong to that adapter
     * instance. Both the row tap and the ivSeeDetails child tap open EventOfferActivity with the
     * row's bean and the stored idEntity.
     */
    public final void setAdapterListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventCenterBean.DataBean.AppListBean appListBean = (EventCenterBean.DataBean.AppListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), EventOfferActivity.class);
                intent.putExtra("AppListBean", appListBean);
                intent.putExtra("idEntity", SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""));
                startActivity(intent);

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivSeeDetails:
                        EventCenterBean.DataBean.AppListBean appListBean = (EventCenterBean.DataBean.AppListBean) adapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), EventOfferActivity.class);
                        intent.putExtra("AppListBean", appListBean);
                        intent.putExtra("idEntity", SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onEventCenterSuccess(EventCenterBean eventCenterBean) {
        // Appends to appList without clearing it; callers clear it first so that a reload does not
        // double the rows.
        if (eventCenterBean.getCode() == 1000) {
            for (int i = 0; eventCenterBean.getData().getAppList().size() > i; i++) {
                appList.add(eventCenterBean.getData().getAppList().get(i));
            }
            // A new adapter replaces the old one each time, which is why setAdapterListeners is
            // called next.
            adapter = new SupplierCenterAdapter(appList, getActivity());
            rvAcceptevents.setAdapter(adapter);
            setAdapterListeners();

        } else {
            ToastUtils.showToast(eventCenterBean.getMessage());
        }
        // Both finish calls run whichever gesture started the request. srlAcceptevents is checked
        // because the view may no longer be bound.
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    @Override
    public void onEventCenterSuccessisLoadMore(EventCenterBean eventCenterBean) {
        if (eventCenterBean.getCode() == 1000) {
            for (int i = 0; eventCenterBean.getData().getAppList().size() > i; i++) {
                appList.add(eventCenterBean.getData().getAppList().get(i));
            }
            // Relies on the adapter from an earlier onEventCenterSuccess; the new rows are already
            // in the shared appList.
            adapter.notifyDataSetChanged();
            setAdapterListeners();
        } else {
            ToastUtils.showToast(eventCenterBean.getMessage());
        }
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    @Override
    public void onIncidentEvent(IncidentEventBean incidentEventBean) {

    }

    @Override
    public void onEventCenternubmer(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onUpdateError(String errorMsg) {

    }

    @Override
    public void onError(String errorMsg) {
        // Errors also end the refresh and load-more animations so that the list does not stay in a
        // loading state.
        HttpErrorHandler.showHttpError(errorMsg);
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }


    @Override
    public void userVisibleHint(boolean isVisible) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page. The first argument is true here, while every other request in
        // this class passes false.
        pageNo += 1;
        mPresenter.getSelectEventJXS(true, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageNo), provinceKey, cityKey, districtKey, physicalClasses);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 and nulling firstSelected lets the check below tell whether the
        // rebuilt picker's callback has run and set it.
        pageNo = 1;
        firstSelected = null;
        initDialog(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        // The picker's callback has already reloaded the list when the stored province matched.
        if (firstSelected == null) {
            // Otherwise the list is cleared here and reloaded with whatever filters remain from
            // earlier choices.
            appList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            mPresenter.getSelectEventJXS(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageNo), provinceKey, cityKey, districtKey, physicalClasses);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SkipToBCallback; any other context makes this cast
        // throw ClassCastException.
        skipListener = (SkipToBCallback) context;
    }

    public interface SkipToBCallback {
        void skipToBFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread, so it may update the list and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageString message) {
        // Only Offer messages of type "2" reload the list at the current page. Other Offer types
        // hand off to the host through skipToBFragment. For any non-Offer message, the getOffter
        // value becomes the picker's first-level content.
        if ("Offer".equals(message.getOffter())) {
            if ("2".equals(message.getType())) {
                appList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                mPresenter.getSelectEventJXS(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "2", "10", String.valueOf(pageNo), provinceKey, cityKey, districtKey, physicalClasses);
            } else {
                skipListener.skipToBFragment();
            }
        } else {
            initDialog(message.getOffter());
        }
    }
}
