/*
 * Shows the signed-in user's document feedback as a list that loads ten rows per page, grows when
 * the user pulls up and reloads when the user pulls down, and opens the detail screen for a tapped
 * row. Pull-down refresh, the automatic refresh started in initView and a successful return from
 * the write screen all do the same thing: they clear feedbackList, set pageNum back to 1 and ask
 * the presenter for page 1. Pull-up increments pageNum and asks for the next page. Results come
 * back through onDocumentFeedback or onDocumentFeedbackLoadMore. Both callbacks stop the refresh
 * indicators and then append to the shared feedbackList before showing it.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.DocumentFeedbackBean;
import com.example.physicalrisks.bean.DocumentFeedbackDetilsBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.modelview.mine.adapter.DocumentFeedbackAdapter;
import com.example.physicalrisks.view.IDocumentFeedbackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.base.BaseActivity;

import app.presenter.DocumentFeedbackPresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

//文档反馈
public class DocumentFeedbackActivity extends BaseActivity<DocumentFeedbackPresenter>
        implements IDocumentFeedbackView, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.recyclerview_documentfeedback)
    public RecyclerView recyclerviewDocumentfeedback;//数据列表
    @BindView(R.id.tv_write_feedback)
    public TextView tvWriteFeedback;//写反馈
    @BindView(R.id.srl_documentfeedback)
    public SmartRefreshLayout srlDocumentfeedback;//刷新
    /**
     * Null until the first successful result arrives. onDocumentFeedback replaces it with a new
     * adapter each time, while onDocumentFeedbackLoadMore reuses it when it already exists.
     */
    public DocumentFeedbackAdapter adapter;
    //反馈数据集合
    public List<DocumentFeedbackBean.DataBean.FlistBean> feedbackList = new ArrayList<>();
    /**
     * The page index starts at 1 and is sent as a string, with a fixed page size of "10". It is
     * reset to 1 whenever feedbackList is cleared, so the two stay in step. Example: after a
     * refresh and then two pull-ups it is 3, so the request asks for page "3".
     */
    public int pageNum = 1;//分页查询的页数

    //按钮事件
    @OnClick({R.id.ll_return, R.id.tv_write_feedback})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return://返回
                finish();
                break;
            case R.id.tv_write_feedback://写反馈
                Intent intent = new Intent(this, WriteFeedbackActivity.class);
                // Request code 100 is matched in onActivityResult, where result code 101 from the
                // write screen triggers a reload of page 1.
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.data_documentfeedback_layout;//文档反馈界面布局
    }

    @Override
    public DocumentFeedbackPresenter createPresenter() {
        return new DocumentFeedbackPresenter(this);
    }

    //列表点击事件
    public final void setItemListeners() {
        // A tap on the tv_feedback_status child and a tap anywhere on the row both open the same
        // detail screen with the same extra.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_feedback_status child reacts. Clicks on any other child view are ignored
                // here.
                if (view.getId() == R.id.tv_feedback_status) {
                    DocumentFeedbackBean.DataBean.FlistBean flistBean = (DocumentFeedbackBean.DataBean.FlistBean) adapter.getData().get(position);
                    Intent intent = new Intent(DocumentFeedbackActivity.this, DocumentFeedbackDetilsActivity.class);
                    // The key "feedbackid" must match the key DocumentFeedbackDetilsActivity reads
                    // in its initView.
                    intent.putExtra("feedbackid", flistBean.getFeedbackId());
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DocumentFeedbackBean.DataBean.FlistBean flistBean = (DocumentFeedbackBean.DataBean.FlistBean) adapter.getData().get(position);
                Intent intent = new Intent(DocumentFeedbackActivity.this, DocumentFeedbackDetilsActivity.class);
                intent.putExtra("feedbackid", flistBean.getFeedbackId());
                startActivity(intent);
            }

        });

    }


    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowActivity(this);
        //设置头部标题
        tvTitle.setText("文档反馈");
        //设置刷新控件的功能
        //是否启用下拉刷新功能
        srlDocumentfeedback.setEnableRefresh(true);
        //是否启用上拉加载功能
        srlDocumentfeedback.setEnableLoadMore(true);
        //设置下拉刷新监听器
        srlDocumentfeedback.setOnRefreshListener(this);
        //设置上拉加载更多监听器
        srlDocumentfeedback.setOnLoadMoreListener(this);
        //自动刷新
        srlDocumentfeedback.autoRefresh();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 on request 100 reloads the list. Any other result, such as a
        // cancel, leaves the current rows as they are.
        if (requestCode == 100 && resultCode == 101) {
            if (feedbackList != null) {
                feedbackList.clear();
            }
            pageNum = 1;
            // This is the same request as onRefresh: page 1, ten rows, for the userId stored in
            // secure preferences, or an empty string when none is stored.
            mPresenter.getselectFeedbackListByUserId(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), String.valueOf(pageNum), "10");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新
        if (feedbackList != null) {
            // The list is cleared before the request, so the rows that follow are rebuilt only
            // from the fresh page 1 and nothing from earlier pages remains.
            feedbackList.clear();
        }
        pageNum = 1;
        mPresenter.getselectFeedbackListByUserId(false, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), String.valueOf(pageNum), "10");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        pageNum++;
        // The true flag marks this as a load-more request, unlike the false used for page 1.
        // pageNum is incremented before the call, so the first pull-up after a refresh asks for
        // page 2.
        mPresenter.getselectFeedbackListByUserId(true, SecurePreferenceUtils.getSecurePreference().getString("userId", ""), String.valueOf(pageNum), "10");

    }


    @Override
    public void onDocumentFeedback(DocumentFeedbackBean documentFeedbackBean) {
        //分页列表刷新数据
        if (srlDocumentfeedback != null) {
            // Both indicators are finished whichever gesture started the request and whatever code
            // came back, so neither one keeps spinning after a non-1000 response.
            srlDocumentfeedback.finishRefresh();        //结束刷新
            srlDocumentfeedback.finishLoadMore();       //结束加载更多
        }
        // 1000 is the success code. Any other code shows the server's message as a toast and
        // leaves the list untouched.
        if (documentFeedbackBean.getCode() == 1000) {
            //设置数据
            for (DocumentFeedbackBean.DataBean.FlistBean flistBean : documentFeedbackBean.getData().getFlist()) {
                // Rows are appended rather than replacing the list; for a page-1 request the list
                // was already emptied by the caller.
                feedbackList.add(flistBean);
            }
            //根据时间排序
            Collections.sort(feedbackList, new Comparator<DocumentFeedbackBean.DataBean.FlistBean>() {
                // The comparator parses each insertDate string with CommonUtils.stringToDate and
                // compares the resulting dates, so the order follows the parsed time rather than
                // the raw text.
                @Override
                public int compare(DocumentFeedbackBean.DataBean.FlistBean o1, DocumentFeedbackBean.DataBean.FlistBean o2) {
                    // Earlier insertDate values come first. Equal dates return 0.
                    return CommonUtils.stringToDate(o1.getInsertDate()).compareTo(CommonUtils.stringToDate(o2.getInsertDate()));
                }
            });
            //设置适配器
            adapter = new DocumentFeedbackAdapter(feedbackList, this);
            // A new adapter and layout manager are installed on every first-page result, so the
            // RecyclerView redraws the sorted feedbackList from scratch.
            recyclerviewDocumentfeedback.setLayoutManager(new LinearLayoutManager(this));
            recyclerviewDocumentfeedback.setAdapter(adapter);
            // The listeners must be attached again because the adapter instance was just replaced.
            setItemListeners();

        } else {
            ToastUtils.showToast(documentFeedbackBean.getMessage());
        }

    }

    @Override
    public void oninsertFeedback(CodeBean codeBean) {

    }

    @Override
    public void onDocumentFeedbackLoadMore(DocumentFeedbackBean documentFeedbackBean) {
        //分页列表刷新数据
        if (srlDocumentfeedback != null) {
            srlDocumentfeedback.finishRefresh();        //结束刷新
            srlDocumentfeedback.finishLoadMore();       //结束加载更多
        }
        if (documentFeedbackBean.getCode() == 1000) {
            //设置数据
            for (DocumentFeedbackBean.DataBean.FlistBean flistBean : documentFeedbackBean.getData().getFlist()) {
                // Load-more rows are appended but, unlike onDocumentFeedback, the list is not
                // sorted again, so the new rows stay in server order after the existing ones.
                feedbackList.add(flistBean);
            }
            // The new rows went into the list the adapter already holds, so a notify is enough.
            // The adapter is created here if onDocumentFeedback has not created it yet.
            if (adapter == null) {
                adapter = new DocumentFeedbackAdapter(feedbackList, this);
                recyclerviewDocumentfeedback.setLayoutManager(new LinearLayoutManager(this));
                recyclerviewDocumentfeedback.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            // This sets the click listeners on the current adapter, replacing any it already had.
            setItemListeners();

        } else {
            ToastUtils.showToast(documentFeedbackBean.getMessage());
        }

    }

    @Override
    public void ondocumentFeedbackDetils(DocumentFeedbackDetilsBean documentFeedbackDetilsBean) {

    }

    @Override
    public void onError(String message) {
        // Network failures only show an error here. The refresh indicators are not finished in
        // this path.
        HttpErrorHandler.showHttpError(message);
    }

    @Override
    public void onUrlBeanSuccess(UrlBean urlBean) {

    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public Context provideContentActivity() {
        return null;
    }
}
