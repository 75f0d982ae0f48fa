/*
 * Lists finished events for the current user, lets the user filter them by tracking type and date
 * range, and opens a detail screen for a tapped row. The stored entityType chooses the request.
 * "1" calls getEventManagement with trackingType, startDate and endDate, while "2" calls
 * getselectFinishedEvent with the range only and hides the filter. Pull-to-refresh, the filter
 * popup and the date dialog all send these shared fields. Each successful reply rebuilds its list
 * and adapter before the tap handlers are bound, and both reply types share one RecyclerView and
 * count label, so the last reply decides what is shown.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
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
import com.example.physicalrisks.modelview.eventmanagement.adapter.CloingEventsAdapter;
import com.example.physicalrisks.modelview.eventmanagement.adapter.CloingSupplierEventsAdapter;
import com.example.physicalrisks.view.IEventManagementView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.base.BaseFragment;

import app.dialog.DateRangeDialog;
import app.popup.BaseRecyclerPopup;
import app.popup.LastHidingStringAdapter;
import app.presenter.EventManagementPresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import event.AreaEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ClosingEventFragment extends BaseFragment<EventManagementPresenter> implements OnRefreshLoadMoreListener, IEventManagementView {
    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;
    @BindView(R.id.iv_time_interval)
    public ImageView ivTimeInterval;
    @BindView(R.id.tv_time_interval)
    public TextView tvTimeInterval;
    @BindView(R.id.ll_time_interval)
    public RelativeLayout llTimeInterval;
    @BindView(R.id.tv_left_date)
    public TextView tvLeftDate;
    @BindView(R.id.tv_right_date)
    public TextView tvRightDate;

    /**
     * Set only in onEventManagementSuccess, together with eventList, so a non-null eventList means
     * this adapter exists too.
     */
    public CloingEventsAdapter eventAdapter;
    /**
     * Used only for the getselectFinishedEvent reply, and its tap handler is bound in
     * onSelectFinishedEvent.
     */
    public CloingSupplierEventsAdapter supplierAdapter;
    public List<EventManagementBean.DataBean.AppListBean> eventList;
    public List<SupplierEventsBean.DataBean.OlistBean> supplierList;
    @BindView(R.id.tv_event_closing)
    public TextView tvEventClosing;
    @BindView(R.id.iv_event_closing)
    public ImageView ivEventClosing;
    @BindView(R.id.ll_event_closing)
    public RelativeLayout llEventClosing;
    /**
     * Order matters here: the popup reports a position into this list, and the text at that
     * position then decides trackingType.
     */
    public List<String> filterItems;
    public LastHidingStringAdapter filterPopup;
    @BindView(R.id.tv_number_closing)
    public TextView tvNumberClosing;

    /**
     * An empty value means no tracking filter. The popup sets it to "1" or "2" from the chosen
     * text, and every later getEventManagement call sends it again.
     */
    public String trackingType = "";
    /**
     * Stays empty until a range is picked in the dialog, then persists across refreshes and filter
     * changes.
     */
    public String startDate = "";
    /**
     * initView only writes today's date into tvRightDate, so this stays empty and requests made
     * before a range is picked send no end date.
     */
    public String endDate = "";
    //用户身份类型
    public String entityType;

    @Override
    public EventManagementPresenter createPresenter() {
        return new EventManagementPresenter(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Read before the refresh is started because onRefresh branches on it. A value other than
        // "1" or "2" makes onRefresh send no request at all.
        entityType = SecurePreferenceUtils.getSecurePreference().getString("idEntity","");


        //初始化筛选条件
        filterItems = new ArrayList<>();
        filterItems.add("所有事件");
        filterItems.add("个人追踪事件");
        filterItems.add("非个人追踪事件");

        // The popup shows filterItems using item_popup_filter rows, and its click listener is
        // attached each time the popup is opened.
        filterPopup = new LastHidingStringAdapter(getActivity(), filterItems,R.layout.item_popup_filter);

        //初始化设置列表
        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));

        //下拉刷新
        srlAcceptevents.setEnableRefresh(true);
        //加载更多
        srlAcceptevents.setEnableLoadMore(false);

        srlAcceptevents.setOnRefreshListener(this);
        srlAcceptevents.setOnLoadMoreListener(this);

        //主动刷新
        srlAcceptevents.autoRefresh();

        //将结束时间设置为当前时间
        tvRightDate.setText(CommonUtils.timeStamp2Date(String.valueOf(System.currentTimeMillis()), "yyyy-MM-dd"));

        //判断是否是 供应商
        if ("2".equals(entityType)) {
            // For entityType "2" the filter row is hidden, so trackingType stays empty, and the
            // supplier request does not take it anyway.
            llEventClosing.setVisibility(View.GONE);
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_closing_event;
    }


    /**
     * Handles taps on the date-range row and the filter row. Both clear the shown events and
     * request again with the updated shared fields.
     */
    @OnClick({R.id.ll_time_interval, R.id.ll_event_closing})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_event_closing:
                // The listener is set after the popup is shown and replaced on every opening, so
                // only the latest one reacts.
                filterPopup.showAsDropDown(llEventClosing);
                filterPopup.setOnItemClickListener(new BaseRecyclerPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object item, int position) {
                        //点击了某一项
                        if (eventList != null) {
                            //在刷新之前清空集合
                            eventList.clear();
                            // eventAdapter is set together with eventList, so it exists whenever
                            // this branch runs. Clearing empties the list passed to it before the
                            // new request is sent.
                            eventAdapter.notifyDataSetChanged();
                        }
                        tvEventClosing.setText(filterItems.get(position));
                        filterPopup.dismiss();
                        //将文本转换为 字符串
                        if (!TextUtils.isEmpty(tvEventClosing.getText().toString().trim())) {
                            // trackingType follows the label text rather than the position.
                            // "个人追踪事件" gives "1", "非个人追踪事件" gives "2", and "所有事件" gives an empty
                            // string. For example, position 2 writes "非个人追踪事件" and sends
                            // trackingType "2".
                            if ("个人追踪事件".equals(tvEventClosing.getText().toString().trim())) {
                                trackingType = "1";
                            }else if ("非个人追踪事件".equals(tvEventClosing.getText().toString().trim())) {
                                trackingType = "2";
                            }else {
                                trackingType = "";
                            }
                        }
                        // This request sends trackingType together with the stored range and uses
                        // the "1" path whatever entityType is.
                        mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                                "4", "", trackingType, startDate, endDate);
                    }
                });
                break;
            case R.id.ll_time_interval:
                // android.icu.util.Calendar needs API 24, so older systems get only a toast and no
                // dialog.
                if(Build.VERSION.SDK_INT >= 24) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    // The month is 0-based here and is passed unchanged as the dialog's starting
                    // month.
                    int month = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                    new DateRangeDialog(getActivity(), 0, new DateRangeDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view1, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker view2, int endYear, int endMonthOfYear, int endDayOfMonth) {
                            // Only the event list is cleared. For entityType "2" eventList stays
                            // null, so the supplier rows remain until the reply replaces them.
                            if (eventList != null) {
                                //在刷新之前清空集合
                                eventList.clear();
                                eventAdapter.notifyDataSetChanged();
                            }
                            String.format("开始时间：%d-%d-%d\n结束时间：%d-%d-%d\n",
                                    startYear, startMonthOfYear + 1, startDayOfMonth, endYear, endMonthOfYear + 1, endDayOfMonth);
                            // The picker's months start at 0, hence the +1. The text has no zero
                            // padding, so month index 2 and day 5 give "...-3-5", and that text
                            // becomes startDate.
                            tvLeftDate.setText(String.format("%d-%d-%d", startYear, startMonthOfYear + 1, startDayOfMonth));
                            tvRightDate.setText(String.format("%d-%d-%d", endYear, endMonthOfYear + 1, endDayOfMonth));
                            //将文本转换为 字符串
                            if (!TextUtils.isEmpty(tvLeftDate.getText().toString().trim())){
                                startDate = tvLeftDate.getText().toString().trim();
                            }
                            if (!TextUtils.isEmpty(tvRightDate.getText().toString().trim())) {
                                endDate = tvRightDate.getText().toString().trim();
                            }

                            // A picked range is sent with the current trackingType, as a
                            // pull-to-refresh does.
                            if ("1".equals(entityType)) {
                                mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                                        "4", "", trackingType, startDate, endDate);
                            }else if ("2".equals(entityType)) {
                                //判断是否是 供应商
                                mPresenter.getselectFinishedEvent(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                                        startDate, endDate);
                            }
                        }
                    }, year, month, dayOfMonth).show();
                    // The break sits only in the API 24 branch, and the else branch reaches the
                    // end of the switch anyway.
                    break;
                }else {
                    ToastUtils.showToast("你的手机系统必须大于Android 7.0");
                }
        }
    }


    /**
     * Uses the same routing as the date dialog. "1" sends the tracking filter and range, while "2"
     * sends only the range and gets its reply through onSelectFinishedEvent.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新请求数据
        if ("1".equals(entityType)) {
            mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                    "4", "", trackingType, startDate, endDate);
        } else if ("2".equals(entityType)) {
            mPresenter.getselectFinishedEvent(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                    startDate, endDate);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void onError(String error) {
        HttpErrorHandler.showHttpError(error);
        // Stops both indicators on failure. The null check covers an error that arrives after the
        // views were released.
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    @Override
    public void onEventManagementSuccess(EventManagementBean eventManagementBean) {
        // A reply that comes after the view was unbound has nothing to show.
        if (tvNumberClosing == null) {
            return;
        }
        // Code 1000 updates the count, the list and the adapter. Any other code only shows the
        // message, and the earlier rows stay.
        if (eventManagementBean.getCode() == 1000) {
            tvNumberClosing.setText(eventManagementBean.getData().getTotalNum());
            //将list 添加到集合中
            eventList = new ArrayList<>();
            // A fresh list is built from each reply, so it replaces the rows shown before instead
            // of adding to them.
            for (int i = 0;eventManagementBean.getData().getAppList().size() > i; i++) {
                eventList.add(eventManagementBean.getData().getAppList().get(i));
            }
            eventAdapter = new CloingEventsAdapter(eventList, getActivity());
            // Setting this replaces whichever adapter, event or supplier, the shared RecyclerView
            // was showing.
            rvAcceptevents.setAdapter(eventAdapter);

        }else {
            ToastUtils.showToast(eventManagementBean.getMessage());
        }
        // Runs even after a failed reply, and bindIncidentListeners returns early when no adapter
        // exists yet.
        bindIncidentListeners();
        // 完成更新
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }



    @Override
    public void onUpdateError(String e) {

    }

    /**
     * The row and its tv_accept button both pass the whole bean as "AppListBean" with isSuccess
     * set to true.
     */
    public final void bindIncidentListeners() {
        //列表尚未创建时无可绑定的条目
        if (eventAdapter == null) {
            return;
        }
        //设置 条目下面操作
        eventAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_accept child is handled, and clicks on other child ids do nothing.
                switch (view.getId()) {
                    case R.id.tv_accept:
                        // The bean is taken from the adapter's current data at the tapped
                        // position.
                        EventManagementBean.DataBean.AppListBean incidentEventsBean = (EventManagementBean.DataBean.AppListBean) adapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), IncidentEventDetailsActivity.class); // 初始化Intent对象
                        //传递数据
                        intent.putExtra("AppListBean",incidentEventsBean);
                        intent.putExtra("isSuccess",true);
                        startActivity(intent); // 发送Intent对象
                        break;
                }
            }
        });

        //设置条目的点击事件
        eventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventManagementBean.DataBean.AppListBean incidentEventsBean = (EventManagementBean.DataBean.AppListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), IncidentEventDetailsActivity.class); // 初始化Intent对象
                //传递数据
                intent.putExtra("AppListBean",incidentEventsBean);
                intent.putExtra("isSuccess",true);
                startActivity(intent); // 发送Intent对象
            }
        });
    }

    /**
     * 供应商的实现
     */
    @Override
    public void onSelectFinishedEvent(SupplierEventsBean supplierEvents) {
        // As in onEventManagementSuccess, a reply that arrives after the views were released is
        // dropped, and the refresh indicators are left as they are.
        if (tvNumberClosing == null) {
            return;
        }
        // Code 1000 shows the total and a fresh supplier list built from getOlist. Other codes
        // only show the message.
        if (supplierEvents.getCode() == 1000) {
            tvNumberClosing.setText(supplierEvents.getData().getTotalNum());
            //将list 添加到集合中
            supplierList = new ArrayList<>();
            for (int i = 0;supplierEvents.getData().getOlist().size() > i; i++) {
                supplierList.add( supplierEvents.getData().getOlist().get(i));
            }
            supplierAdapter = new CloingSupplierEventsAdapter(supplierList, getActivity());
            rvAcceptevents.setAdapter(supplierAdapter);

        }else {
            ToastUtils.showToast(supplierEvents.getMessage());
        }
        // Only tv_accept is wired here. Tapping a supplier row itself does nothing.
        if (supplierAdapter != null) {
            // After a failed reply this rebinds the handler on the supplier adapter from an
            // earlier success, if there is one.
            supplierAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_accept:
                            SupplierEventsBean.DataBean.OlistBean olistBean = (SupplierEventsBean.DataBean.OlistBean) adapter.getData().get(position);
                            // The supplier row is copied field by field into a new EventCenterBean
                            // item, and that item is what gets sent under "AppListBean". Fields
                            // not set here keep their defaults.
                            EventCenterBean.DataBean.AppListBean appListBean = new EventCenterBean.DataBean.AppListBean();
                            appListBean.setEventId(olistBean.getEventId());
                            appListBean.setPhysicalClasses(olistBean.getPhysicalClasses());

                            //传递省市区地址
                            appListBean.setProvince(olistBean.getProvince());
                            appListBean.setCity(olistBean.getCity());
                            appListBean.setArea(olistBean.getArea());
                            appListBean.setAddress(olistBean.getAddress());
                            // issueTime is filled from the row's offerUpdate value.
                            appListBean.setIssueTime(olistBean.getOfferUpdate());

                            appListBean.setPcimg(olistBean.getPcimg());
                            appListBean.setDeleted(olistBean.getDeleted());
                            Intent intent = new Intent(getActivity(), SupplierDetailsActivity.class); // 初始化Intent对象
                            //传递数据
                            intent.putExtra("AppListBean",appListBean);
                            // The "supplier" extra is sent as the string "2", alongside the
                            // converted bean.
                            intent.putExtra("supplier","2");
                            startActivity(intent); // 发送Intent对象
                            break;
                    }
                }
            });
        }
        // 完成更新
        if (srlAcceptevents != null) {
            // Ends the refresh whether the reply succeeded or not, as long as the view is still
            // bound.
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    /**
     * With sticky set, the latest sticky AreaEvent is delivered when this fragment registers, on
     * the posting thread. The body is empty, so that delivery has no effect.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(AreaEvent areaBean){
    }
}
