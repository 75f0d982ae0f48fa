/*
 * Shows a pull-to-refresh list of event-center records that can be filtered by region and by
 * damage type, and opens a details screen for a tapped record. The presenter is asked for data
 * through getEventManagement with the user id from secure preferences, the fixed strings "1" and
 * "10", the current pageIndex and the province, city, district and physicalClass filters. Results
 * come back through the IEventCenterView callbacks, which append to the shared events list. Every
 * filter change or refresh first clears events, so a fresh response fills the list from empty.
 * EventBus messages can switch the host to another fragment, force a reload or rebuild the region
 * picker.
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

public class EmergencyFragment extends BaseFragment<EventCenterPresenter> implements OnRefreshLoadMoreListener, IEventCenterView {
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
     * Backing list shared by every EventCenterAdapter this fragment creates. It is cleared before
     * each fresh query and appended to by both success callbacks.
     */
    public List<EventCenterBean.DataBean.AppListBean> events = new ArrayList<>();
    /**
     * Rebuilt on every fresh success, and null until the first successful fresh response.
     */
    public EventCenterAdapter adapter;
    /**
     * 1-based page number sent as a string. onRefresh resets it to 1 and onLoadMore adds 1.
     */
    public int pageIndex = 1;
    /**
     * Created by initDialog. initView's autoRefresh leads to onRefresh, which calls initDialog
     * before the region row can be tapped.
     */
    public OptionsPicker selectDialog;
    /**
     * Region filter keys taken from the picker. They are null until a region is picked and are
     * passed to the presenter unchanged; cityKey and districtKey become empty when either is the
     * "不限" option.
     */
    public String provinceKey;
    public String cityKey;
    public String districtKey;
    public OptionsPicker.PickerItem firstSelection;
    public OptionsPicker.PickerItem secondSelection;
    public OptionsPicker.PickerItem thirdSelection;
    /**
     * Damage-type code that StatusMapper returns for the chosen label. Null until a type is
     * picked.
     */
    public String physicalClass;
    /**
     * Forwarded to the details screen. Filled from each successful response, or set to "3" when
     * the response has none.
     */
    public String userStatus;
    /**
     * The host activity, cast in onAttach. Null after onDetach.
     */
    public SkipToBListener listener;
    /**
     * Eight fixed labels shown in the damage-type popup. A tapped popup position indexes into this
     * list.
     */
    public List<String> damageTypes;
    public StringListAdapter damageTypePopup;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_accept_events;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The popup adapter reads these labels, so the list is filled before the popup is built.
        damageTypes = new ArrayList<>();
        damageTypes.add("土建类");
        damageTypes.add("石材类");
        damageTypes.add("钢结构");
        damageTypes.add("停车系统");
        damageTypes.add("各类门窗");
        damageTypes.add("消防设备");
        damageTypes.add("广告灯箱");
        damageTypes.add("高工艺玻璃类");
        damageTypePopup = new StringListAdapter(getActivity(), damageTypes, R.layout.popup_task_type);
        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));
        srlAcceptevents.setEnableRefresh(true);
        srlAcceptevents.setEnableLoadMore(false);//是否启用上拉加载功能
        srlAcceptevents.setOnRefreshListener(this);
        srlAcceptevents.setOnLoadMoreListener(this);
        // Triggers onRefresh, which builds the region picker and runs the first query.
        srlAcceptevents.autoRefresh();

    }





    @Override
    public EventCenterPresenter createPresenter() {
        return new EventCenterPresenter(this);
    }

    /**
     * Left empty because loading starts from the autoRefresh in initView.
     */
    @Override
    public void loadData() {
    }


    @Override
    public void onEventCenterSuccess(EventCenterBean event) {

        // Only code 1000 counts as success. Any other code shows the server message and leaves the
        // list as it was.
        if (event.getCode() == 1000) {
            if (event.getData().getUserStatus() != null && !TextUtils.isEmpty(event.getData().getUserStatus())) {
                userStatus = event.getData().getUserStatus();
            } else {
                userStatus = "3";
            }
            // Appends rather than replaces. Callers clear events before a fresh query, so the list
            // ends up holding just this response; for example, after a clear, a response with 7
            // records leaves events at 7.
            for (int i = 0; event.getData().getAppList().size() > i; i++) {
                events.add(event.getData().getAppList().get(i));
            }
            // A new adapter over the same list is attached each time, so the click listeners have
            // to be registered again.
            adapter = new EventCenterAdapter(events, getActivity());
            if (rvAcceptevents != null) {
                rvAcceptevents.setAdapter(adapter);
            }
            setItemClickListeners();

        } else {
            ToastUtils.showToast(event.getMessage());
        }
        // Both finish calls run on success and failure alike so the refresh indicator is hidden.
        // The null check covers a response that arrives after the views were unbound.
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();     //刷新结束，隐藏刷新进度条
            srlAcceptevents.finishLoadMore();    //加载完成
        }

    }

    @Override
    public void onEventCenterSuccessisLoadMore(EventCenterBean event) {


        // Pages are appended to the same events list behind the adapter from an earlier fresh
        // success, so only a redraw is needed.
        if (event.getCode() == 1000) {
            if (event.getData().getUserStatus() != null && !TextUtils.isEmpty(event.getData().getUserStatus())) {
                userStatus = event.getData().getUserStatus();
            } else {
                userStatus = "3";
            }
            for (int i = 0; event.getData().getAppList().size() > i; i++) {
                events.add(event.getData().getAppList().get(i));
            }
            adapter.notifyDataSetChanged();
            setItemClickListeners();
        } else {
            ToastUtils.showToast(event.getMessage());
        }
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();     //刷新结束，隐藏刷新进度条
            srlAcceptevents.finishLoadMore();    //加载完成
        }


    }

    /**
     * A row click and an ivSeeDetails click open the details screen with the same extras: the bean,
     * userStatus, type "0" and isShow true.
     */
    public final void setItemClickListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ivSeeDetails:
                        // The cast holds because the adapter is built from events, whose items are
                        // all AppListBean.
                        EventCenterBean.DataBean.AppListBean bean = (EventCenterBean.DataBean.AppListBean) adapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), IncidentEventDetailsActivity.class);
                        intent.putExtra("AppListBean",bean);
                        intent.putExtra("userStatus",userStatus);
                        intent.putExtra("type","0");
                        intent.putExtra("isShow",true);
                        startActivity(intent);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventCenterBean.DataBean.AppListBean bean = (EventCenterBean.DataBean.AppListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), IncidentEventDetailsActivity.class);
                intent.putExtra("AppListBean",bean);
                intent.putExtra("userStatus",userStatus);
                intent.putExtra("type","0");
                intent.putExtra("isShow",true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEventCenternubmer(EventCenterNubmerBean bean) {

    }

    @Override
    public void onIncidentEvent(IncidentEventBean bean) {

    }


    @Override
    public void userVisibleHint(boolean isVisible) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageNewEvent event) {

        // The message tag picks the action. "Offer" asks the host to switch fragments, "clean"
        // reloads with the current filters, and any other value is passed to initDialog as its
        // type.
        if ("Offer".equals(event.getOffter())) {
            listener.skipToBFragment();
        } else if ("clean".equals(event.getOffter())) {
            if (events != null) {
                events.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Passes false as the first argument, like every fresh query; only onLoadMore passes
            // true.
            mPresenter.getEventManagement(false,SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, physicalClass);
        } else {
            initDialog(event.getOffter());
        }
    }


    public void initDialog(String type) {
        // The first callback does nothing. The second applies the choice only when it receives a
        // non-null third item.
        selectDialog = DialogFactory.createNewShowPositionSelectDialog(getActivity(), type, "不限", "不限", true, (index, item, view) -> {
        }, (first, second, three, loopView) -> {
            if (three != null) {
                if (events != null) {
                    events.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The picked items are stored so onRefresh can tell whether this callback ran.
                firstSelection = first;
                secondSelection = second;
                thirdSelection = three;
                provinceKey = firstSelection.getKey();
                cityKey = secondSelection.getKey();
                districtKey = thirdSelection.getKey();
                // An unrestricted city or district clears both filters
                if ("不限".equals(cityKey) || "不限".equals(districtKey)) {
                    cityKey = "";
                    districtKey = "";
                }
                // The label shows the picked keys even when cityKey and districtKey were blanked.
                // For example, province P with city and district "不限" displays P, 不限 and 不限
                // separated by tabs, while the query gets an empty city and district.
                tvEmergencyCity.setText(firstSelection.getKey() + "\t" + secondSelection.getKey() + "\t" + thirdSelection.getKey());
                // A null or empty physicalClass is sent as an empty string. provinceKey is always
                // set by this point.
                if (!TextUtils.isEmpty(physicalClass)) {
                    mPresenter.getEventManagement(false,SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, physicalClass);
                } else {
                    mPresenter.getEventManagement(false,SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, "");
                }
            }
        });
    }

    @OnClick({R.id.ll_damage_type, R.id.ll_emergency_city})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_emergency_city:
                selectDialog.show();
                break;
            case R.id.ll_damage_type:
                damageTypePopup.showAsDropDown(llDamageType);
                damageTypePopup.setOnItemClickListener(new AltRecyclerPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object data, int position) {
                        damageTypePopup.dismiss();
                        events.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // The label at the tapped position is mapped to the code sent as
                        // physicalClass, while the label itself is displayed.
                        physicalClass = StatusMapper.setPhysicalClasses(damageTypes.get(position));
                        tvDamageType.setText(damageTypes.get(position));
                        // Without a picked province all three region filters are sent as empty
                        // strings, so a city or district is never sent on its own.
                        if (!TextUtils.isEmpty(provinceKey)) {
                            mPresenter.getEventManagement(false,SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, physicalClass);
                        } else {
                            mPresenter.getEventManagement(false,SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageIndex), "", "", "", physicalClass);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onError(String error) {
        // The error text goes to the shared HTTP error helper.
        HttpErrorHandler.showHttpError(error);
    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean bean) {
        bean.getCode();
        // Shows the server message whatever the code is.
        ToastUtils.showToast(bean.getMessage());
    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void onAttach(Context context) {
        // The cast below throws ClassCastException unless the hosting activity implements
        // SkipToBListener.
        super.onAttach(context);
        //通过上下文拿到接口的引用
        listener = (SkipToBListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment does not keep the activity after detaching.
        listener = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarts at page 1, rebuilds the region picker from the stored "propertyCity" and
        // reloads the list with the current filters.
        pageIndex = 1;
        // Reset so the null check below shows whether initDialog's callback picked a region during
        // this call.
        firstSelection = null;
        initDialog(SecurePreferenceUtils.getSecurePreference().getString("propertyCity",""));
        // The picker's callback has already reloaded the list when the stored province matched.
        if (firstSelection == null) {
            if (events != null) {
                events.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            mPresenter.getEventManagement(false,SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, physicalClass);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances before the request, so the first load-more asks for page 2. This runs only
        // while load-more is enabled, and initView disables it.
        pageIndex += 1;
        // true marks a load-more query. Nothing is cleared here because the new page is appended.
        mPresenter.getEventManagement(true,SecurePreferenceUtils.getSecurePreference().getString("userId", ""), "1", "10", String.valueOf(pageIndex), provinceKey, cityKey, districtKey, physicalClass);

    }

    /**
     * Implemented by the host activity and called when an "Offer" message arrives.
     */
    public interface SkipToBListener {
        void skipToBFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
