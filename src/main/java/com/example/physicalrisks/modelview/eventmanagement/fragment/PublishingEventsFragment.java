/*
 * Shows a pull-to-refresh list of events, fetched through EventManagementPresenter for the user id
 * stored in secure preferences, and opens InformationReportingActivity for a tapped row. initView
 * turns refresh on and load-more off, then calls autoRefresh, which fires onRefresh and the
 * presenter request. onEventManagementSuccess and onError are the view callbacks for that request,
 * and each one stops the spinner. A code-1000 reply builds a new list and a new adapter, so
 * setItemListeners must run again after each reply to wire clicks onto the current adapter. A
 * SalesmanMessage posted on EventBus with the tag "salesman" re-runs the same request.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.SupplierEventsBean;
import com.example.physicalrisks.modelview.eventmanagement.activity.InformationReportingActivity;
import com.example.physicalrisks.modelview.eventmanagement.adapter.PublishingEventsAdapter;
import com.example.physicalrisks.view.IEventManagementView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.base.BaseFragment;

import app.presenter.EventManagementPresenter;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tools.SalesmanMessage;

/**
 * 事件管理发布事件
 */
public class PublishingEventsFragment extends BaseFragment<EventManagementPresenter> implements OnRefreshLoadMoreListener, IEventManagementView {

    /**
     * Filled from R.id.rv_acceptevents by the binding class, which sets it to null again on
     * unbind; reply callbacks null-check it because a reply can arrive after that.
     */
    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    /**
     * Wraps the list and owns the spinner; it is also cleared on unbind, hence the null guards
     * around the finish calls.
     */
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;
    /**
     * Items of the latest successful reply; it is replaced by a new list on each one rather than
     * appended to.
     */
    public List<EventManagementBean.DataBean.AppListBean> appList;
    /**
     * Null until the first code-1000 reply, and that null check is what gates setItemListeners.
     */
    public PublishingEventsAdapter publishingEventsAdapter;

    @Override
    public void userVisibleHint(boolean isVisible) {
    }

    @Override
    public void onError(String errorMsg) {
        // Transport-level failures end here; the refresh spinner is finished on this path too.
        HttpErrorHandler.showHttpError(errorMsg);
        if (srlAcceptevents != null){
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    /**
     * Left empty; the first load comes from autoRefresh in initView instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_publishingevents;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));//设置RecyclerView管理器

        srlAcceptevents.setEnableRefresh(true);//是否启用下拉刷新功能
        srlAcceptevents.setEnableLoadMore(false);//是否启用上拉加载功能
        //这个就是设置刷新事件了
        srlAcceptevents.setOnRefreshListener(this);
        // Load-more is switched off above and onLoadMore is empty, so only pull-down refresh does
        // anything.
        srlAcceptevents.setOnLoadMoreListener(this);
        // Starts the refresh animation and fires onRefresh, so the first request is made without a
        // pull gesture once the views are bound.
        srlAcceptevents.autoRefresh();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //下拉 重新执行一下获取事件管理接口
        mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),"2","","","","");
    }

    /**
     * 事件管理接口
     * @param eventManagementBean
     */
    @Override
    public void onEventManagementSuccess(EventManagementBean eventManagementBean) {
        // Only code 1000 is handled as success; any other code shows the reply's message and
        // leaves the earlier list and adapter, if any, on screen.
        if (eventManagementBean.getCode() == 1000) {
            appList = new ArrayList<>();
            // Copies the reply's items in order: a reply with 3 items adds indices 0, 1 and 2, and
            // an empty reply gives an empty list and an empty adapter.
            for (int i = 0; eventManagementBean.getData().getAppList().size()> i; i++){
                appList.add(eventManagementBean.getData().getAppList().get(i));
            }
            // A new adapter is built for each reply instead of updating the old one, so click
            // listeners do not carry over and are set again below.
            publishingEventsAdapter = new PublishingEventsAdapter(appList,getActivity());
            // The adapter is kept in the field even when the view has already been unbound.
            if (rvAcceptevents != null) {
                rvAcceptevents.setAdapter(publishingEventsAdapter);
            }
        } else {
            ToastUtils.showToast(eventManagementBean.getMessage());
        }

        // Also runs after an error code if an earlier reply succeeded, and then sets listeners on
        // that older adapter again.
        if (publishingEventsAdapter != null) {
            setItemListeners();
        }
        // Reached on both branches above, so the spinner stops whatever the reply code.
        if (srlAcceptevents != null){
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    @Override
    public void onSelectFinishedEvent(SupplierEventsBean supplierEventsBean) {

    }

    @Override
    public EventManagementPresenter createPresenter() {
        // The presenter is given this fragment as its view.
        return new EventManagementPresenter(this);
    }

    /**
     * 订阅业务员消息处理方法
     * @param event 业务员消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SalesmanMessage event) {
        // Only the tag "salesman" triggers a reload; any other tag, or null, is ignored because
        // equals is called on the literal.
        String messageTag = event.getOffter();
        if ("salesman".equals(messageTag)){
            //重新执行一下获取事件管理接口
            mPresenter.getEventManagement(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),"2","","","","");
        }
    }

    @Override
    public void onUpdateError(String s) {

    }

    //点击事件
    public final void setItemListeners() {
        // The child click on tv_repair and the whole-item click below open the same screen
        // with the same eventId.
        publishingEventsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_repair is handled; other child ids fall to default and do nothing.
                switch (view.getId()){
                    //填写信息反馈
                    case R.id.tv_repair:
                        //获取数据的位置
                        List<EventManagementBean.DataBean.AppListBean> events = adapter.getData();
                        // position indexes the adapter's current data: with three rows, tapping
                        // the second gives position 1 and that row's eventId.
                        EventManagementBean.DataBean.AppListBean appListBean = events.get(position);
                        Intent intent = new Intent(getActivity(), InformationReportingActivity.class);
                        // The target screen receives nothing but the eventId, under the key
                        // "eventId".
                        intent.putExtra("eventId",appListBean.getEventId());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // A row tap reads its row from adapter.getData() when the tap happens, so it follows
        // whatever list the adapter holds at that moment.
        publishingEventsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取数据的位置
                List<EventManagementBean.DataBean.AppListBean> events = adapter.getData();
                EventManagementBean.DataBean.AppListBean appListBean = events.get(position);
                Intent intent = new Intent(getActivity(), InformationReportingActivity.class);
                intent.putExtra("eventId",appListBean.getEventId());
                startActivity(intent);
            }
        });
    }
}
