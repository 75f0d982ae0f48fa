/*
 * Shows the supplier's confirmed events in a pull-to-refresh list and opens the offer screen for a
 * tapped row. initView sets up the list and calls autoRefresh, which leads to onRefresh. onRefresh
 * asks the presenter for the events of the stored userId. The presenter answers through
 * SupplierEvents on success or onError on failure. Each successful answer builds a new adapter, so
 * the click listeners are attached again after every answer. An EventBus MessageString carrying
 * "Offer" starts the same reload.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.presenter.SupplierEventsPresenter;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.SupplierEventsBean;
import com.example.physicalrisks.modelview.eventcenter.activity.EventOfferActivity;
import com.example.physicalrisks.modelview.eventmanagement.adapter.ConfirmedEventsAdapter;
import com.example.physicalrisks.view.ISupplierEventsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.base.BaseFragment;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tools.MessageString;

public class ConfirmedEventsFragment extends BaseFragment<SupplierEventsPresenter> implements OnRefreshLoadMoreListener, ISupplierEventsView {


    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;
    public ConfirmedEventsAdapter adapter;
    /**
     * Replaced by a new list on each successful answer, and the new adapter is built on that list,
     * so it is never appended to.
     */
    public List<SupplierEventsBean.DataBean.OlistBean> eventList ;//数据源


    @Override
    public SupplierEventsPresenter createPresenter() {
        return new SupplierEventsPresenter(this);
    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {

    }

    /**
     * Row taps and tv_accept taps open the same offer screen. Listeners belong to an adapter
     * instance, so this must run again after every new adapter is created in SupplierEvents.
     */
    public final void setItemClickListeners() {
        // the adapter only exists after a successful response
        if (adapter == null) {
            return;
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_accept is handled; taps on any other child view do nothing here.
                switch (view.getId()) {
                    case R.id.tv_accept:

                        // The cast holds because the adapter is always built from eventList, which
                        // contains only OlistBean items.
                        SupplierEventsBean.DataBean.OlistBean olistBean = (SupplierEventsBean.DataBean.OlistBean) adapter.getData().get(position);

                        EventCenterBean.DataBean.AppListBean appListBean = new EventCenterBean.DataBean.AppListBean();
                        appListBean.setEventId(olistBean.getEventId());
                        appListBean.setPhysicalClasses(olistBean.getPhysicalClasses());
                        appListBean.setProvince(olistBean.getProvince());
                        appListBean.setCity(olistBean.getCity());
                        appListBean.setArea(olistBean.getArea());
                        appListBean.setAddress(olistBean.getAddress());
                        // The offer screen receives the offer's update time in the issue time
                        // slot, not a separate issue time.
                        appListBean.setIssueTime(olistBean.getOfferUpdate());
                        appListBean.setPcimg(olistBean.getPcimg());
                        appListBean.setDeleted(olistBean.getDeleted());

                        Intent intent = new Intent(getActivity(), EventOfferActivity.class);
                        intent.putExtra("AppListBean", appListBean);
                        // This flag is always the string "1", whatever the row holds; the row's
                        // own deleted value travels inside appListBean.
                        intent.putExtra("isDeleted", "1");
                        startActivity(intent);

                        break;
                }
            }
        });

        // A whole-row tap builds the same AppListBean as the tv_accept branch, so a field added to
        // one branch must also be added to the other.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupplierEventsBean.DataBean.OlistBean olistBean = (SupplierEventsBean.DataBean.OlistBean) adapter.getData().get(position);

                EventCenterBean.DataBean.AppListBean appListBean = new EventCenterBean.DataBean.AppListBean();
                appListBean.setEventId(olistBean.getEventId());
                appListBean.setPhysicalClasses(olistBean.getPhysicalClasses());
                appListBean.setProvince(olistBean.getProvince());
                appListBean.setCity(olistBean.getCity());
                appListBean.setArea(olistBean.getArea());
                appListBean.setAddress(olistBean.getAddress());
                appListBean.setIssueTime(olistBean.getOfferUpdate());
                appListBean.setPcimg(olistBean.getPcimg());
                appListBean.setDeleted(olistBean.getDeleted());

                Intent intent = new Intent(getActivity(), EventOfferActivity.class);
                intent.putExtra("AppListBean", appListBean);
                intent.putExtra("isDeleted", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_acceptevents;
    }

    /**
     * 初始加载
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        super.initView(view);


        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));
        srlAcceptevents.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load more is off because each refresh fetches the whole list; there is no paging, so
        // onLoadMore is left empty.
        srlAcceptevents.setEnableLoadMore(false);//是否启用上拉加载功能

        //设置刷新控件的监听事件
        srlAcceptevents.setOnRefreshListener(this);
        srlAcceptevents.setOnLoadMoreListener(this);

        // The first fetch happens here through onRefresh, not in loadData, which is empty.
        srlAcceptevents.autoRefresh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEvent(MessageString obj) {
        // The constant comes first, so a null getOffter() returns false instead of throwing.
        if ("Offer".equals(obj.getOffter())) {
            // If no userId is stored, the request is sent with an empty id.
            mPresenter.getselectToBeConfirmed(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //刷新
        mPresenter.getselectToBeConfirmed(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //加载
    }

    /**
     * 供方已经确认事件的返回结果
     *
     * @param bean
     */
    @Override
    public void SupplierEvents(SupplierEventsBean bean) {
        if (bean.getCode() == 1000) {
            eventList = new ArrayList<>();
            // Copies the items in order; an empty olist gives an empty adapter and a blank list.
            for (int i = 0; bean.getData().getOlist().size() > i; i++) {
                eventList.add(bean.getData().getOlist().get(i));
            }

            adapter = new ConfirmedEventsAdapter(eventList,getActivity());
            // The view fields are set to null by unbind, so a reply that arrives after the view is
            // destroyed skips the list update.
            if (rvAcceptevents != null) {
                rvAcceptevents.setAdapter(adapter);
            }


        } else {
            ToastUtils.showToast(bean.getMessage());
        }
        // This also runs after a failed answer; the previous adapter, if one exists, just gets its
        // listeners set again, and if none exists yet the call returns early.
        setItemClickListeners();
        // Both spinners are stopped whatever the result code, so the layout never stays in the
        // refreshing state after a reply.
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    @Override
    public void onselectCompleteMaintenance(SupplierEventsBean bean) {

    }

    @Override
    public void onUpdateError(String mError) {

    }

    @Override
    public void onError(String mError) {

        // Only the refresh spinner is stopped here; load more is disabled, so it never runs.
        HttpErrorHandler.showHttpError(mError);
        if (srlAcceptevents != null) {
            srlAcceptevents.finishRefresh();
        }
    }
}
