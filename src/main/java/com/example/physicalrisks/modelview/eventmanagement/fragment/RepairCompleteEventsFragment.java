/*
 * Shows a pull-to-refresh list of completed maintenance records for the stored user id, fetched
 * through SupplierEventsPresenter.getselectCompleteMaintenance. initView enables refresh, disables
 * load-more and calls autoRefresh, which fires onRefresh and the request.
 * onselectCompleteMaintenance builds a new list and adapter from a code-1000 reply, onError shows
 * the error, and both stop the spinner. setItemListeners then hooks row clicks and tv_repair
 * clicks onto the current adapter. Which screen a click opens depends on the text in that row's
 * tv_repair: "平台反馈" opens FeedbackActivity and "查看详情" opens SupplierDetailsActivity, each fed from
 * the tapped OlistBean.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.SupplierEventsBean;
import com.example.physicalrisks.modelview.eventcenter.activity.SupplierDetailsActivity;
import com.example.physicalrisks.modelview.eventmanagement.adapter.RepairCompleteEventsAdapter;
import com.example.physicalrisks.modelview.mine.activity.FeedbackActivity;
import com.example.physicalrisks.view.ISupplierEventsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.base.BaseFragment;

import app.presenter.SupplierEventsPresenter;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import app.util.ToastUtils;

import event.AreaEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 事件管理维修完成事件
 */
public class RepairCompleteEventsFragment extends BaseFragment<SupplierEventsPresenter> implements OnRefreshLoadMoreListener, ISupplierEventsView {

    /**
     * Set to null by the binding's unbind, so reply callbacks null-check it before use.
     */
    @BindView(R.id.rv_acceptevents)
    public RecyclerView rvAcceptevents;
    /**
     * Also cleared on unbind, hence the guards around the finish calls.
     */
    @BindView(R.id.srl_acceptevents)
    public SmartRefreshLayout srlAcceptevents;
    /**
     * Items of the latest successful reply; they are rebuilt on each one rather than appended.
     */
    public List<SupplierEventsBean.DataBean.OlistBean> supplierEventsList;
    /**
     * Null until the first code-1000 reply, and setItemListeners is only reached once it is set.
     */
    public RepairCompleteEventsAdapter repairCompleteEventsAdapter;

    @Override
    public void userVisibleHint(boolean isVisible) {
    }

    @Override
    public void onError(String errorMsg) {
        HttpErrorHandler.showHttpError(errorMsg);
        if (srlAcceptevents != null){
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int provideContentViewId() {
        // Reuses the publishing list's layout, so both fragments bind the same rv_acceptevents and
        // srl_acceptevents ids.
        return R.layout.fragment_publishingevents;
    }

    @Override
    public void initView(View view){
        super.initView(view);
        rvAcceptevents.setLayoutManager(new LinearLayoutManager(getContext()));//设置RecyclerView管理器

        srlAcceptevents.setEnableRefresh(true);//是否启用下拉刷新功能
        srlAcceptevents.setEnableLoadMore(false);//是否启用上拉加载功能
        //这个就是设置刷新事件了
        srlAcceptevents.setOnRefreshListener(this);
        // Registered, but load-more is off and onLoadMore is empty, so only pull-down refresh does
        // anything.
        srlAcceptevents.setOnLoadMoreListener(this);
        // Fires onRefresh right away, making the first request without a pull gesture.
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
        // The user id is read from secure preferences on every refresh, with an empty string when
        // none is stored.
        mPresenter.getselectCompleteMaintenance(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
    }

    /**
     * 已完成接口
     * @param supplierEventsBean
     */
    @Override
    public void onselectCompleteMaintenance(SupplierEventsBean supplierEventsBean) {

        // Only code 1000 counts as success; other codes show the message in a toast and keep any
        // earlier adapter on screen.
        if (supplierEventsBean.getCode() == 1000) {
            supplierEventsList = new ArrayList<>();
            // Copies the olist items in order: a reply with 2 items adds indices 0 and 1, and an
            // empty one leaves the list empty.
            for (int i = 0; supplierEventsBean.getData().getOlist().size()> i; i++){
                supplierEventsList.add(supplierEventsBean.getData().getOlist().get(i));
            }
            // A new adapter is built for each reply, so listeners must be attached again, which
            // the check below does.
            repairCompleteEventsAdapter = new RepairCompleteEventsAdapter(supplierEventsList,getActivity());
            if (rvAcceptevents != null) {
                rvAcceptevents.setAdapter(repairCompleteEventsAdapter);
            }
        } else {
            ToastUtils.showToast(supplierEventsBean.getMessage());
        }

        // Also runs after an error code if an earlier reply succeeded, and then sets the listeners
        // on that older adapter again.
        if (repairCompleteEventsAdapter != null) {
            setItemListeners();
        }
        // Reached on both branches, so the spinner stops whatever the reply code.
        if (srlAcceptevents != null){
            srlAcceptevents.finishRefresh();
            srlAcceptevents.finishLoadMore();
        }
    }



    @Override
    public SupplierEventsPresenter createPresenter() {
        // The presenter is given this fragment as its view.
        return new SupplierEventsPresenter(this);
    }

    @Override
    public void SupplierEvents(SupplierEventsBean supplierEventsBean) {

    }

    /**
     * 订阅Area消息处理方法
     *
     * @param event Area消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(AreaEvent event) {
    }

    @Override
    public void onUpdateError(String s) {

    }

    //点击事件
    public final void setItemListeners() {
        repairCompleteEventsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_repair is handled; any other child id falls to default and does
                // nothing.
                switch (view.getId()){
                    //填写信息反馈
                    case R.id.tv_repair:
                        // The clicked view is tv_repair itself, so findViewById returns that same
                        // view; its trimmed text picks the target screen.
                        TextView textView = view.findViewById(R.id.tv_repair);
                        // Text that matches neither "平台反馈" nor "查看详情" does nothing. For "平台反馈",
                        // FeedbackActivity gets a bean holding only the eventId, plus the
                        // feedback, the id, the physical classes and the fixed "1" values for
                        // eventAttribute and type.
                        if ("平台反馈".equals(textView.getText().toString().trim())){
                            //获取数据的位置
                            List<SupplierEventsBean.DataBean.OlistBean> events = adapter.getData();
                            SupplierEventsBean.DataBean.OlistBean olistBean = events.get(position);
                            //实例一个类
                            EventManagementBean.DataBean.AppListBean bean = new EventManagementBean.DataBean.AppListBean();
                            // Only eventId is copied into this bean; its other fields stay at
                            // their defaults.
                            bean.setEventId(olistBean.getEventId());
                            Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                            intent.putExtra("AppListBean", bean);
                            intent.putExtra("platformFeedback",olistBean.getPlatformFeedback());
                            // The eventId is sent twice, inside the bean and as its own extra.
                            intent.putExtra("eventId",olistBean.getEventId());//标识 id
                            intent.putExtra("eventAttribute","1");
                            intent.putExtra("physicalClasses",olistBean.getPhysicalClasses());//风险类型
                            intent.putExtra("type","1");
                            startActivity(intent);
                        }
                                //事件详情
                        else if ("查看详情".equals(textView.getText().toString().trim())){
                            //获取数据的位置列表
                            List<SupplierEventsBean.DataBean.OlistBean> events = adapter.getData();
                            // For "查看详情", the row is copied into an EventCenterBean AppListBean
                            // sent under "AppListBean"; only the id, class, location fields,
                            // deleted flag and image are carried over.
                            SupplierEventsBean.DataBean.OlistBean olistBean = events.get(position);
                            //实例一个类
                            EventCenterBean.DataBean.AppListBean bean = new EventCenterBean.DataBean.AppListBean();
                            bean.setEventId(olistBean.getEventId());//id
                            bean.setPhysicalClasses(olistBean.getPhysicalClasses());//风险类型
                            bean.setProvince(olistBean.getProvince());//省
                            bean.setCity(olistBean.getCity());//城市
                            bean.setArea(olistBean.getArea());//地址
                            bean.setAddress(olistBean.getAddress());//详细地址
                            bean.setDeleted(olistBean.getDeleted());
                            bean.setPcimg(olistBean.getPcimg());//事件图片
                            Intent intent = new Intent(getActivity(), SupplierDetailsActivity.class);
                            intent.putExtra("AppListBean", bean);
                            // The supplier extra is the fixed string "2" on both the child-click
                            // path and the row-click path.
                            intent.putExtra("supplier","2");
                            startActivity(intent);
                        }
                        // Reached whether or not a label matched.
                        break;
                    default:
                        break;
                }
            }
        });
        // Row taps repeat the tv_repair logic by finding tv_repair inside the row, so the row
        // layout must contain R.id.tv_repair.
        repairCompleteEventsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView textView = view.findViewById(R.id.tv_repair);
                if ("平台反馈".equals(textView.getText().toString().trim())){
                    //获取数据的位置
                    List<SupplierEventsBean.DataBean.OlistBean> events = adapter.getData();
                    // position is read against adapter.getData() at tap time: with three rows, a
                    // tap on the last one gives position 2.
                    SupplierEventsBean.DataBean.OlistBean olistBean = events.get(position);
                    //实例一个类
                    EventManagementBean.DataBean.AppListBean bean = new EventManagementBean.DataBean.AppListBean();
                    bean.setEventId(olistBean.getEventId());
                    Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                    intent.putExtra("AppListBean", bean);
                    intent.putExtra("platformFeedback",olistBean.getPlatformFeedback());
                    intent.putExtra("eventId",olistBean.getEventId());//标识 id
                    intent.putExtra("eventAttribute","1");
                    intent.putExtra("physicalClasses",olistBean.getPhysicalClasses());//风险类型
                    intent.putExtra("type","1");
                    startActivity(intent);
                }
                //事件详情
                else if ("查看详情".equals(textView.getText().toString().trim())){
                    //获取数据的位置列表
                    List<SupplierEventsBean.DataBean.OlistBean> events = adapter.getData();
                    // Same copy as in the child-click branch; a field added to one path must be
                    // added to the other to keep both taps alike.
                    SupplierEventsBean.DataBean.OlistBean olistBean = events.get(position);
                    //实例一个类
                    EventCenterBean.DataBean.AppListBean bean = new EventCenterBean.DataBean.AppListBean();
                    bean.setEventId(olistBean.getEventId());//id
                    bean.setPhysicalClasses(olistBean.getPhysicalClasses());//风险类型
                    bean.setProvince(olistBean.getProvince());//省
                    bean.setCity(olistBean.getCity());//城市
                    bean.setArea(olistBean.getArea());//地址
                    bean.setAddress(olistBean.getAddress());//详细地址
                    bean.setDeleted(olistBean.getDeleted());
                    bean.setPcimg(olistBean.getPcimg());//事件图片
                    Intent intent = new Intent(getActivity(), SupplierDetailsActivity.class);
                    intent.putExtra("AppListBean", bean);
                    intent.putExtra("supplier","2");
                    startActivity(intent);
                }
            }
        });
    }
}
