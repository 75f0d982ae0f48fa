/*
 * Shows the list of events returned for the current user and opens the reporting screen for a
 * tapped row. initView turns on pull-to-refresh and starts a refresh at once. Both onRefresh and
 * the "salesman" bus message ask the presenter for data using the stored userId, and the presenter
 * answers through onEventManagementSuccess or onError. Each successful reply builds a fresh list
 * and adapter, and only then does bindItemListeners attach the tap handlers, so binding has to
 * follow adapter creation.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.SupplierEventsBean;
import com.example.physicalrisks.modelview.eventmanagement.activity.InformationReportingActivity;
import com.example.physicalrisks.modelview.eventmanagement.adapter.AcceptEventsAdapter;
import com.example.physicalrisks.view.IEventManagementView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.base.BaseFragment;

import app.presenter.EventManagementPresenter;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import tools.SalesmanMessage;

public class AcceptEventsFragment extends BaseFragment<EventManagementPresenter> implements
        OnRefreshLoadMoreListener, IEventManagementView {
    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;

    /**
     * Replaced by a new instance on each successful reply and null until the first one, which
     * bindItemListeners checks before binding.
     */
    public AcceptEventsAdapter adapter;
    /**
     * Rebuilt from the reply on every success instead of appended to, so a refresh shows only the
     * latest rows.
     */
    public List<EventManagementBean.DataBean.AppListBean> eventList;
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
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_accept_events;
    }


    /**
     * Sends the userId from secure preferences, or an empty string when none is stored, with the
     * fixed argument "1" and four empty strings. The reply then ends the refresh in
     * onEventManagementSuccess or onError.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新请求数据
        mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                "1", "", "", "", "");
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
        // Both indicators are closed so the pull spinner stops even though nothing was loaded. The
        // null check covers an error that arrives after the views were released.
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    @Override
    public void onEventManagementSuccess(EventManagementBean eventManagementBean) {
        // Only code 1000 replaces the list. Any other code shows the server message and leaves the
        // current adapter and rows as they were.
        if (eventManagementBean.getCode() == 1000) {
            //将list 添加到集合中
            eventList = new ArrayList<>();
            // Copies the reply's items one by one into a new list, so each success hands the
            // adapter its own list object.
            for (int i = 0;eventManagementBean.getData().getAppList().size() > i; i++) {
                eventList.add(eventManagementBean.getData().getAppList().get(i));
            }
            adapter = new AcceptEventsAdapter(eventList, getActivity());
            // A late reply may arrive after the RecyclerView was unbound. In that case the adapter
            // is still kept in the field but is not shown.
            if (rvAcceptevents != null) {
                rvAcceptevents.setAdapter(adapter);
            }

        }else {
            ToastUtils.showToast(eventManagementBean.getMessage());
        }
            // Runs after both branches. After a failed reply it rebinds the handlers on the
            // previous adapter, or returns if no adapter exists yet.
            bindItemListeners();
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
     * Both the row and its tv_accept button open InformationReportingActivity with the row's
     * eventId.
     */
    public final void bindItemListeners() {
        //列表尚未创建时无可绑定的条目
        if (adapter == null) {
            return;
        }
        //设置 条目下面操作
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_accept child is handled, and clicks on other children fall through
                // the switch and do nothing.
                switch (view.getId()) {
                    case R.id.tv_accept:
                        // The bean is read from the adapter's current data at the clicked
                        // position, so it matches the row that was tapped.
                        EventManagementBean.DataBean.AppListBean appListBean = (EventManagementBean.DataBean.AppListBean) adapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), InformationReportingActivity.class);
                        intent.putExtra("eventId", appListBean.getEventId());
                        startActivity(intent);
                        break;
                }
            }
        });

        //设置条目的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventManagementBean.DataBean.AppListBean appListBean = (EventManagementBean.DataBean.AppListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), InformationReportingActivity.class);
                intent.putExtra("eventId", appListBean.getEventId());
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread and repeats the onRefresh request directly, without the pull
     * indicator starting a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN  )
    public void onEvent(SalesmanMessage message){
            // The constant comes first, so a null getOffter just fails the test. Any value other
            // than "salesman" is ignored.
            if ("salesman".equals(message.getOffter())) {
                mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                        "1", "", "", "", "");
            }
    }

    /**
     * This fragment only calls getEventManagement, so this callback has nothing to handle here.
     */
    @Override
    public void onSelectFinishedEvent(SupplierEventsBean supplierEvents) {
    }

}
