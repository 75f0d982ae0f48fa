/*
 * Shows the system messages for the userId stored in secure preferences as a paged list with
 * pull-to-refresh and load-more, fed by SystemMessagePresenter. setupMessageList connects the
 * SmartRefreshLayout to this activity and starts autoRefresh, which calls onRefresh to fetch page
 * 1, while onLoadMore asks for later pages. The presenter answers through onSystemMessage for the
 * first page, onSystemMessagePage for later pages, or onError. All three share the page counter,
 * the hasMore flag and the messages list, and the adapter displays that list directly.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.adapter.SystemMessageAdapter;
import com.example.physicalrisks.bean.SystemMessageBean;
import com.example.physicalrisks.bean.YwyIsReadBean;
import com.example.physicalrisks.view.ISystemMessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.base.BaseActivity;

import app.presenter.SystemMessagePresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import ui.dialog.ListUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActiviy extends BaseActivity<SystemMessagePresenter> implements OnRefreshLoadMoreListener, ISystemMessageView {

    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right_title)
    public TextView tvRightTitle;
    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.rcl_message)
    public RecyclerView rclMessage;
    @BindView(R.id.srl_message)
    public SmartRefreshLayout srlMessage;

    /**
     * Page size and page number are sent to the presenter as strings. The page number counts from
     * 1 and is reset to 1 on every refresh.
     */
    public String pageSize = "10";
    public int page = 1;
    /**
     * Both flags are set true when a reply carries items and false when it is empty. onLoadMore
     * and the error paths read hasMore to decide whether the page number moves.
     */
    public boolean hasMore;//是否有下一页
    public boolean hasData;//是否有数据
    public SystemMessageAdapter adapter;
    /**
     * The adapter is built on this same list, so appending to it and notifying the adapter is
     * enough to show new rows.
     */
    public List<SystemMessageBean.DataBean.ClistBean> messages = new ArrayList<>();

    @Override
    public int provideContentViewId() {
        return R.layout.activity_system_messsage;
    }

    @Override
    public SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter(this);
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowActivity(this);
        setupMessageList();
    }

    public final void setupMessageList() {
        tvTitle.setText("消息");
        rclMessage.setLayoutManager(new LinearLayoutManager(this));
        //SmartRefreshLayout
        srlMessage.setEnableRefresh(true);//是否启用下拉刷新功能
        srlMessage.setEnableLoadMore(true);//是否启用上拉加载功能
        srlMessage.setOnRefreshListener(this);
        srlMessage.setOnLoadMoreListener(this);
        // autoRefresh plays the pull-down animation and fires onRefresh, so the first page loads
        // without any user action.
        srlMessage.autoRefresh();//自动刷新

    }

    @Override
    public void onJxsCount(YwyIsReadBean ywyIsReadBean) {

    }

    @Override
    public void onYwyIsReadCount(YwyIsReadBean ywyIsReadBean) {

    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public void onError(String message) {
        HttpErrorHandler.showHttpError(message);
        // srlMessage is null once the binding has been cleared, so the refresh and load-more
        // animations are stopped only while it is still bound.
        if (srlMessage != null) {
            srlMessage.finishRefresh();
            srlMessage.finishLoadMore();
        }
        // A page number that onLoadMore advanced is stepped back so the next load-more retries it.
        // For example, if a request for page 2 fails, page returns to 1 and the next load-more
        // asks for 2 again.
        if (hasMore && page > 1) {
            page--;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
        }
    }

    /**
     * 下拉刷新---顶部监听
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both branches empty the list, so a refresh always starts from no items before page 1 is
        // requested.
        if (hasData) {
            if (messages != null) {
                messages.clear();
            }
        } else {
            if (messages != null) {
                messages.clear();
            }
        }
        page = 1;
        // The request uses the stored userId, or an empty string if none is stored.
        mPresenter.getSystemMessage(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), pageSize, String.valueOf(page));
    }

    /**
     * 上拉加载---底部监听
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances only while the last reply had items. After an empty reply hasMore is
        // false, and the same page number is requested again.
        if (hasMore) {
            page++;
        }

        mPresenter.getSystemMessagePage(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), pageSize, String.valueOf(page));
    }

    @Override
    public void onSystemMessage(SystemMessageBean bean) {
        // Handles the reply for page 1. Code 1000 takes the success branch, and any other code
        // shows the server's message as a toast.
        if (srlMessage != null) {
            srlMessage.finishRefresh();
            srlMessage.finishLoadMore();
        }
        if (bean.getCode() == 1000) {
            if (!ListUtils.isEmpty(bean.getData().getClist())) {
                // A non-empty page sets hasMore, so the next load-more asks for the following
                // page. An empty first page clears both flags.
                hasMore = true;
                hasData = true;
                for (SystemMessageBean.DataBean.ClistBean clistBean : bean.getData().getClist()) {
                    messages.add(clistBean);
                }
                // A new adapter is built on each first-page reply. onSystemMessagePage builds one
                // itself only when none exists yet.
                adapter = new SystemMessageAdapter(messages, this);
                rclMessage.setAdapter(adapter);

            } else {
                hasMore = false;
                hasData = false;

            }
        } else {
            ToastUtils.showToast(bean.getMessage());
        }

    }

    @Override
    public void onSystemMessagePage(SystemMessageBean bean) {
        if (srlMessage != null) {
            srlMessage.finishRefresh();
            srlMessage.finishLoadMore();
        }
        if (bean.getCode() == 1000) {
            if (!ListUtils.isEmpty(bean.getData().getClist())) {
                hasMore = true;
                hasData = true;
                for (SystemMessageBean.DataBean.ClistBean clistBean : bean.getData().getClist()) {
                    messages.add(clistBean);
                }
                // Items were appended to the same list the adapter holds, so an existing adapter is
                // only notified, not replaced.
                if (adapter == null) {
                    adapter = new SystemMessageAdapter(messages, this);
                    rclMessage.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                hasMore = false;
                hasData = false;

            }
        } else {
            // On a code other than 1000, the page number is rolled back the same way onError does
            // it, and then the message is shown.
            if (hasMore && page > 1) {
                page--;
            }
            ToastUtils.showToast(bean.getMessage());
        }

    }
}
