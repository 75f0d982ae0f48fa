/*
 * Shows the events currently being handled, loading platform events or supplier events according
 * to the stored idEntity, and lists them in a RecyclerView inside a pull-to-refresh layout.
 * initView reads idEntity, builds the two filter popups and calls autoRefresh, whose onRefresh
 * callback asks the presenter for data. The presenter answers through onEventManagementSuccess or
 * onSelectFinishedEvent, which rebuild the list and adapter and then attach click handlers. The
 * filter popups, onRefresh and the EventBus handler all send the shared processingStatusCode and
 * eventPropertyCode with each platform request. Tapping a row opens a details or feedback screen
 * chosen from the row's tv_repair text.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.SupplierEventsBean;
import com.example.physicalrisks.modelview.eventcenter.activity.IncidentEventDetailsActivity;
import com.example.physicalrisks.modelview.eventcenter.activity.SupplierDetailsActivity;
import com.example.physicalrisks.modelview.eventmanagement.adapter.HandlingEventsAdapter;
import com.example.physicalrisks.modelview.eventmanagement.adapter.HandlingSupplierEventsAdapter;
import com.example.physicalrisks.modelview.mine.activity.FeedbackActivity;
import com.example.physicalrisks.view.IEventManagementView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.base.BaseFragment;

import app.popup.BaseRecyclerPopup;
import app.popup.LastHidingStringAdapter;
import app.presenter.EventManagementPresenter;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import tools.MessageNewEvent;

/**
 * 处理中的事件
 **/
public class HandlingEventsFragment extends BaseFragment<EventManagementPresenter> implements IEventManagementView, OnRefreshLoadMoreListener {

    /**
     * Holds whichever adapter was set last, platform or supplier, because both response handlers
     * call setAdapter on it.
     */
    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    /**
     * Pull-to-refresh container whose refresh callback starts each load; every response and error
     * handler finishes both refresh and load-more on it so the spinner stops.
     */
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;
    /**
     * Shows the chosen status label; the popup handler reads this text back to decide which code
     * to update.
     */
    @BindView(R.id.tv_processingStatus)
    public TextView tvProcessingStatus;
    /**
     * Arrow icon that gets the up drawable and a 180-degree rotation each time the status popup
     * opens.
     */
    @BindView(R.id.iv_processingStatus)
    public ImageView ivProcessingStatus;
    /**
     * Clickable status header, also the anchor the status popup drops down from.
     */
    @BindView(R.id.ll_processingStatus)
    public RelativeLayout llProcessingStatus;

    @BindView(R.id.tv_eventProperties)
    public TextView tvEventProperties;
    @BindView(R.id.iv_eventProperties)
    public ImageView ivEventProperties;
    /**
     * Clickable event-property header and anchor for the property popup.
     */
    @BindView(R.id.ll_eventProperties)
    public RelativeLayout llEventProperties;
    /**
     * Hidden in initView unless idEntity is "1".
     */
    @BindView(R.id.ll_handle_event)
    public LinearLayout llHandleEvent;
    @BindView(R.id.ll_sxuan)
    public LinearLayout llSxuan;
    /**
     * Platform rows, replaced by a new list on each successful platform response and null before
     * the first one.
     */
    public List<EventManagementBean.DataBean.AppListBean> appList;
    public HandlingEventsAdapter handlingAdapter;
    /**
     * Supplier rows, rebuilt as a new list on each successful supplier response.
     */
    public List<SupplierEventsBean.DataBean.OlistBean> supplierList;
    public HandlingSupplierEventsAdapter supplierAdapter;
    /**
     * Labels for the status popup; OnClick maps the first label to code "1" and the second to "2",
     * so their order and text must match that mapping.
     */
    public List<String> processingStatusItems;
    /**
     * Labels for the property popup; the first maps to code "", the second to "1" and the third to
     * "2".
     */
    public List<String> eventPropertyItems;
    public LastHidingStringAdapter processingStatusPopup,eventPropertiesPopup;
    /**
     * idEntity is read once in initView: "1" selects the platform request and "2" the supplier
     * request, while any other value makes onRefresh and onEvent send nothing.
     */
    public String idEntity,processingStatusValue,eventPropertyValue;
    // 处理状态、事件属性值
    public String processingStatusCode="",eventPropertyCode="";

    /*初始化View*/
    @Override
    public void initView(View view) {
        super.initView(view);
        // A missing key yields "", which counts as not "1", so the filter areas are hidden.
        idEntity = SecurePreferenceUtils.getSecurePreference().getString("idEntity", "");
        if (!"1".equals(idEntity)){
            // 隐藏平台公司相关的标签
            llHandleEvent.setVisibility(View.GONE);
            llSxuan.setVisibility(View.GONE);
        }

        // 初始化处理状态的数据，并添加数据
        processingStatusItems = new ArrayList<>();
        processingStatusItems.add("处理中");
        processingStatusItems.add("维修完成");


        // The popup adapter is built once here; its item listener is attached in OnClick each time
        // the header is tapped.
        processingStatusPopup = new LastHidingStringAdapter(getActivity(), processingStatusItems, R.layout.simple_spinner_item);


        // 事件属性
        eventPropertyItems = new ArrayList<>();
        eventPropertyItems.add("所有事件");
        eventPropertyItems.add("个人追踪事件");
        eventPropertyItems.add("非个人追踪事件");

        eventPropertiesPopup = new LastHidingStringAdapter(getActivity(), eventPropertyItems, R.layout.simple_spinner_item);



        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));

        srlAcceptevents.setEnableRefresh(true);
        // Only refresh is enabled, as onLoadMore has an empty body.
        srlAcceptevents.setEnableLoadMore(false);
        // The fragment serves as both refresh and load-more listener through
        // OnRefreshLoadMoreListener.
        srlAcceptevents.setOnRefreshListener(this);
        srlAcceptevents.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, so the first load starts without the user pulling.
        srlAcceptevents.autoRefresh();
    }

    @OnClick({R.id.ll_processingStatus, R.id.ll_eventProperties})
    public void OnClick(View v){
        // Both headers route here from their bound click listeners; the two branches differ only
        // in which popup, label and code they use.
        switch (v.getId()){
            case R.id.ll_processingStatus:
                // Marks the header as open by swapping the icon and rotating it before the popup
                // is shown.
                ivProcessingStatus.setBackground(getResources().getDrawable(R.drawable.up));
                ivProcessingStatus.setRotation(180);
                processingStatusPopup.showAsDropDown(llProcessingStatus);
                // The handler only reads fields, so it sees the filter state current when an item
                // is picked, not when the popup opened.
                processingStatusPopup.setOnItemClickListener(new BaseRecyclerPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object item, int position) {
                        // The chosen label is kept in processingStatusValue and later compared
                        // with the label text to pick the code.
                        processingStatusValue  = processingStatusItems.get(position);
                        processingStatusPopup.dismiss();
                        // appList and handlingAdapter are only assigned in onEventManagementSuccess,
                        // so they stay null until a platform response has arrived.
                        if (handlingAdapter != null) {
                            appList.clear();
                            handlingAdapter.notifyDataSetChanged();
                        }
                        // The label is set before the check below, so that check sees the label
                        // just chosen.
                        tvProcessingStatus.setText(processingStatusItems.get(position));
                        // 根据处理状态和事件属性值去传参请求接口
                        if (!TextUtils.isEmpty(tvProcessingStatus.getText().toString().trim())){
                            // Example: picking position 1 stores the second status label, which
                            // sets processingStatusCode to "2"; eventPropertyCode keeps whatever
                            // was set before, "" if nothing was.
                            if ("处理中".equals(processingStatusValue)){
                                processingStatusCode = "1";
                            }else if ("维修完成".equals(processingStatusValue)){
                                processingStatusCode = "2";
                            }
                        }else {
                            if ("个人追踪事件".equals(eventPropertyValue)){
                                eventPropertyCode = "1";
                            }else if ("非个人追踪事件".equals(eventPropertyValue)){
                                eventPropertyCode = "2";
                            }else {
                                eventPropertyCode = "";
                            }
                        }
                        // Sends a platform request with the fixed type "3", both codes and two
                        // empty trailing arguments; the user id defaults to "" when the preference
                        // is missing.
                        mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),"3",processingStatusCode,eventPropertyCode,"","");
                    }
                });
                break;
            case R.id.ll_eventProperties:
                ivEventProperties.setBackground(getResources().getDrawable(R.drawable.up));
                ivEventProperties.setRotation(180);
                eventPropertiesPopup.showAsDropDown(llEventProperties);
                eventPropertiesPopup.setOnItemClickListener(new BaseRecyclerPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object item, int position) {
                        // The chosen label is kept so the mapping below can turn it into a code.
                        eventPropertyValue  = eventPropertyItems.get(position);
                        tvEventProperties.setText(eventPropertyItems.get(position));
                        eventPropertiesPopup.dismiss();
                        if (handlingAdapter != null) {
                            appList.clear();
                            handlingAdapter.notifyDataSetChanged();
                        }
                        // 根据处理状态和事件属性值去传参请求接口
                        if (!TextUtils.isEmpty(tvEventProperties.getText().toString().trim())) {
                            if ("个人追踪事件".equals(eventPropertyValue)) {
                                eventPropertyCode = "1";
                            } else if ("非个人追踪事件".equals(eventPropertyValue)) {
                                eventPropertyCode = "2";
                            } else {
                                eventPropertyCode = "";
                            }
                        } else {
                            if ("处理中".equals(processingStatusValue)) {
                                processingStatusCode = "1";
                            } else if ("维修完成".equals(processingStatusValue)) {
                                processingStatusCode = "2";
                            }
                        }
                        // Same request as the status branch, now carrying the updated property
                        // code.
                        mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),"3",processingStatusCode,eventPropertyCode,"","");
                    }
                });
                break;
        }
    }


    /**
     * Loading is started by autoRefresh in initView, so nothing is done here.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onError(String error) {
        // Shows the error and then stops the spinner; the null check matters because unbinding
        // sets the view fields to null before a late response can arrive.
        HttpErrorHandler.showHttpError(error);
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }



    @Override
    public int provideContentViewId() {
        return R.layout.fragment_handling_events;
    }

    @Override
    public void userVisibleHint(boolean visible) {

    }

    /*供应商处理事件的数据*/
    @Override
    public void onSelectFinishedEvent(SupplierEventsBean selectFinishedEventBean) {
        // The spinner stops first, whether the response succeeded or not.
        if (srlAcceptevents!=null){
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
        // Code 1000 marks success; any other code only shows the server message and keeps the
        // previous adapter.
        if (selectFinishedEventBean.getCode() == 1000){
            // A new list and a new adapter are built on each response, replacing the earlier
            // adapter on the RecyclerView rather than updating it.
            supplierList = new ArrayList<>();
            for (SupplierEventsBean.DataBean.OlistBean listBean :selectFinishedEventBean.getData().getOlist()){
                supplierList.add(listBean);
            }
            supplierAdapter = new HandlingSupplierEventsAdapter(supplierList, getActivity());
            if (rvAcceptevents != null) {
                rvAcceptevents.setAdapter(supplierAdapter);
            }
        }else {
            ToastUtils.showToast(selectFinishedEventBean.getMessage());
        }
        // Runs on both paths; after a failure it binds the existing adapter again, or returns when
        // none exists yet.
        bindSupplierEventListeners();
    }



    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public EventManagementPresenter createPresenter() {
        return new EventManagementPresenter(this);
    }

    /*平台处理事件的数据*/
    @Override
    public void onEventManagementSuccess(EventManagementBean eventManagementBean) {
        // Code 1000 marks success; otherwise the message is shown and appList and handlingAdapter
        // keep their earlier values.
        if (eventManagementBean.getCode() == 1000){
            appList = new ArrayList<>();
            for (EventManagementBean.DataBean.AppListBean listBean : eventManagementBean.getData().getAppList()){
                appList.add(listBean);
            }
            handlingAdapter = new HandlingEventsAdapter(appList, getActivity());
            if (rvAcceptevents != null) {
                rvAcceptevents.setAdapter(handlingAdapter);
            }

        }else {
            ToastUtils.showToast(eventManagementBean.getMessage());
        }
        // Handlers are bound before the spinner stops, the reverse of the supplier handler's
        // order.
        bindHandlingEventListeners();
        if (srlAcceptevents!=null){
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    /**
     * Runs on the main thread and reloads only when the message content equals "Offer", using the
     * same idEntity branching and filter codes as onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageNewEvent messageNewEvent) {
        String content = messageNewEvent.getOffter();
        if ("Offer".equals(content)){
            if ("1".equals(idEntity)){
                mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),"3",processingStatusCode,eventPropertyCode,"","");
            }else if ("2".equals(idEntity)){// 供应商，全部处理事件接口
                mPresenter.getselectHandleEvent(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
            }
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Platform users get the filtered request with the current codes; supplier users get the
        // unfiltered supplier request.
        if ("1".equals(idEntity)){
            mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),"3",processingStatusCode,eventPropertyCode,"","");
        }else if ("2".equals(idEntity)){// 供应商，全部处理事件接口
            mPresenter.getselectHandleEvent(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
        }
    }


    /**
     * Supplier rows react only to taps on their tv_repair child and open SupplierDetailsActivity
     * for that row.
     */
    public final void bindSupplierEventListeners() {
        // 首次加载失败时还没有适配器
        if (supplierAdapter == null) {
            return;
        }
        supplierAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.tv_repair){
                    // Reads the row from the adapter's own data list, which is the supplierList
                    // passed to its constructor.
                    SupplierEventsBean.DataBean.OlistBean bean = (SupplierEventsBean.DataBean.OlistBean) adapter.getData().get(position);
                    // Eight fields are copied into an EventCenterBean row, so the "AppListBean"
                    // extra carries that type rather than the supplier row, along with "supplier"
                    // set to "1".
                    EventCenterBean.DataBean.AppListBean app = new EventCenterBean.DataBean.AppListBean();
                    app.setEventId(bean.getEventId()) ;
                    app.setPhysicalClasses(bean.getPhysicalClasses()) ;
                    app.setProvince(bean.getProvince()) ;
                    app.setCity(bean.getCity()) ;
                    app.setArea(bean.getArea()) ;
                    app.setAddress(bean.getAddress()) ;
                    app.setDeleted(bean.getDeleted()) ;
                    app.setPcimg(bean.getPcimg());
                    Intent intent = new Intent(getActivity(), SupplierDetailsActivity.class);
                    intent.putExtra("AppListBean",app);
                    intent.putExtra("supplier","1");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Both the tv_repair child tap and the whole-row tap run the same branching, keyed on the text
     * shown in the row's tv_repair.
     */
    public final void bindHandlingEventListeners() {
        // 首次加载失败时还没有适配器
        if (handlingAdapter == null) {
            return;
        }
        handlingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_repair){

                    // For a child click the view is tv_repair itself, and findViewById returns the
                    // view itself when the id matches.
                    TextView textView = view.findViewById(R.id.tv_repair);
                    EventManagementBean.DataBean.AppListBean appListBean = (EventManagementBean.DataBean.AppListBean) adapter.getData().get(position);
                    Intent intent = null ;
                    // The two labels lead to the details screen; getMultiple is checked with
                    // contains, so "1" is tested first: a value "2" gives eventAttribute "2",
                    // while any value containing "1" gives "".
                    if ("完善信息".equals(textView.getText().toString().trim()) || "进度上报".equals(textView.getText().toString().trim())){
                        // 跳转到完善信息页面以及企业进度上报
                        intent = new Intent(getActivity(), IncidentEventDetailsActivity.class);
                        intent.putExtra("AppListBean", appListBean);
                        if (appListBean.getMultiple().contains("1")){
                            intent.putExtra("eventAttribute", "");
                        }else if (appListBean.getMultiple().contains("2")){
                            intent.putExtra("eventAttribute", "2");
                        }
                    }else if ("平台反馈".equals(textView.getText().toString().trim())){
                        intent = new Intent(getActivity(), FeedbackActivity.class);
                        if (appListBean.getMultiple().contains("1")){
                            intent.putExtra("eventAttribute", "1");
                        }else if (appListBean.getMultiple().contains("2")){
                            intent.putExtra("eventAttribute", "2");
                        }
                        intent.putExtra("AppListBean", appListBean);
                        intent.putExtra("platformFeedback", appListBean.getPlatformFeedback());
                        intent.putExtra("eventId", appListBean.getEventId());
                        intent.putExtra("physicalClasses", appListBean.getPhysicalClasses());
                        intent.putExtra("type", "1");
                        intent.putExtra("platformFeedback", appListBean.getPlatformFeedback());
                    }
                    startActivity(intent);
                }
            }
        });
        handlingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For a whole-row click the view is the row, so tv_repair is found inside it to
                // read its label.
                TextView textView = view.findViewById(R.id.tv_repair);
                EventManagementBean.DataBean.AppListBean appListBean = (EventManagementBean.DataBean.AppListBean) adapter.getData().get(position);
                Intent intent = null;
                if ("完善信息".equals(textView.getText().toString().trim()) || "进度上报".equals(textView.getText().toString().trim())) {
                    // 跳转到完善信息页面以及企业进度上报
                    intent = new Intent(getActivity(), IncidentEventDetailsActivity.class);
                    intent.putExtra("AppListBean", appListBean);
                    // A value containing "1" gives eventAttribute ""; one with "2" but no "1"
                    // gives "2".
                    if (appListBean.getMultiple().contains("1")) {
                        intent.putExtra("eventAttribute", "");
                    } else if (appListBean.getMultiple().contains("2")) {
                        intent.putExtra("eventAttribute", "2");
                    }
                } else if ("平台反馈".equals(textView.getText().toString().trim())) {
                    intent = new Intent(getActivity(), FeedbackActivity.class);
                    // Unlike the details branch, a value containing "1" gives eventAttribute "1"
                    // here.
                    if (appListBean.getMultiple().contains("1")) {
                        intent.putExtra("eventAttribute", "1");
                    } else if (appListBean.getMultiple().contains("2")) {
                        intent.putExtra("eventAttribute", "2");
                    }
                    intent.putExtra("AppListBean", appListBean);
                    intent.putExtra("platformFeedback", appListBean.getPlatformFeedback());
                    intent.putExtra("eventId", appListBean.getEventId());
                    intent.putExtra("physicalClasses", appListBean.getPhysicalClasses());
                    intent.putExtra("type", "1");
                    intent.putExtra("platformFeedback", appListBean.getPlatformFeedback());
                }
                startActivity(intent);
            }
        });
    }
}
