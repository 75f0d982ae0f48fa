/*
 * Shows one feedback entry and the replies to it, looked up by the "feedbackid" extra that the
 * list screen passes in. initView asks the presenter for the detail. ondocumentFeedbackDetils then
 * fills in the time and content text, splits the image string into URLs for a three-column image
 * grid, and lists the replies below. The other view callbacks have empty bodies here.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.physicalrisks.R;
import com.example.physicalrisks.activity.PhysicalImagActivity;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.DocumentFeedbackBean;
import com.example.physicalrisks.bean.DocumentFeedbackDetilsBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.modelview.mine.adapter.FeedbackAdapter;
import com.example.physicalrisks.modelview.mine.adapter.ImageAdapter;
import com.example.physicalrisks.view.IDocumentFeedbackView;

import common.base.BaseActivity;

import app.presenter.DocumentFeedbackPresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

//文档反馈详情
public class DocumentFeedbackDetilsActivity extends BaseActivity<DocumentFeedbackPresenter>
        implements IDocumentFeedbackView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_user_timedate)
    public TextView tvUserTimedate;//用户反馈的时间
    @BindView(R.id.tv_user_context)
    public TextView tvUserContext;//用户的反馈的内容
    @BindView(R.id.recyclerview_user)
    public RecyclerView recyclerviewUser;//用户反馈的图片
    @BindView(R.id.recyclerview_background_reply)
    public RecyclerView recyclerviewBackgroundReply;//管理员回复的信息
    public ImageAdapter imageAdapter;//图片
    public FeedbackAdapter feedbackAdapter;//管理员回复的反馈信息适配器
    /**
     * A fresh list is built from the feedbackImg string on every successful detail response.
     */
    public List<String> imageUrls;//影像图片的URL
    /**
     * This is also rebuilt on every successful response, so replies never accumulate across calls.
     */
    public List<DocumentFeedbackDetilsBean.DataBean.RlistBean> replyList;//管理员回复的内容集合

    //按钮事件
    @OnClick({R.id.ll_return})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return://返回
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public int provideContentViewId() {
        return R.layout.data_documentfeedbackdetils_layout;//数据文档反馈界面详情布局
    }

    @Override
    public DocumentFeedbackPresenter createPresenter() {
        return new DocumentFeedbackPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowActivity(this);
        //设置头部标题
        tvTitle.setText("反馈详情");
        Intent intent1 = getIntent();
        // When the "feedbackid" extra is absent, getStringExtra returns null and that null is what
        // the presenter receives.
        if (intent1 != null) {
            //请求反馈详情
            mPresenter.getselectByFeedbackId(getIntent().getStringExtra("feedbackid"));
        }
    }

    @Override
    public void onDocumentFeedback(DocumentFeedbackBean documentFeedbackBean) {

    }

    @Override
    public void onDocumentFeedbackLoadMore(DocumentFeedbackBean documentFeedbackBean) {

    }

    @Override
    public void ondocumentFeedbackDetils(DocumentFeedbackDetilsBean documentFeedbackDetilsBean) {
        // 1000 is the success code. Any other code only shows the server's message and leaves the
        // views unchanged.
        if (documentFeedbackDetilsBean.getCode() == 1000) {
            //设置文档反馈内容数据
            tvUserTimedate.setText(documentFeedbackDetilsBean.getData().getFeedback().getInsertDate());
            tvUserContext.setText(documentFeedbackDetilsBean.getData().getFeedback().getContent());
            imageUrls = new ArrayList<>();
            // TextUtils.isEmpty is true for both null and empty strings, so either one hides the
            // image grid instead of showing an empty one.
            if (!TextUtils.isEmpty(documentFeedbackDetilsBean.getData().getFeedback().getFeedbackImg()) && documentFeedbackDetilsBean.getData().getFeedback().getFeedbackImg() != null) {
                // Example: "a.jpg;b.jpg" gives two URLs. StringTokenizer skips empty tokens, so
                // "a.jpg;;b.jpg;" also gives two.
                StringTokenizer tokenizer = new StringTokenizer(documentFeedbackDetilsBean.getData().getFeedback().getFeedbackImg(), ";");
                while (tokenizer.hasMoreTokens()) {
                    imageUrls.add(tokenizer.nextToken());
                }
                imageAdapter = new ImageAdapter(imageUrls, this);
                //设置用户反馈的图片列表
                recyclerviewUser.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerviewUser.setAdapter(imageAdapter);
                imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//图片点击事件
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The viewer receives the tapped position together with the raw
                        // semicolon-separated string, not the split imageUrls list.
                        Intent intent = new Intent(DocumentFeedbackDetilsActivity.this, PhysicalImagActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("Urlimage", documentFeedbackDetilsBean.getData().getFeedback().getFeedbackImg());
                        startActivity(intent);
                    }
                });
            } else {
                recyclerviewUser.setVisibility(View.GONE);
            }
            //设置回复信息
            replyList = new ArrayList<>();
            // Each reply is copied into a new list. An empty rlist gives an empty reply section.
            for (DocumentFeedbackDetilsBean.DataBean.RlistBean rlistBean : documentFeedbackDetilsBean.getData().getRlist()) {
                replyList.add(rlistBean);
            }
            feedbackAdapter = new FeedbackAdapter(replyList, this);
            recyclerviewBackgroundReply.setLayoutManager(new LinearLayoutManager(this));
            recyclerviewBackgroundReply.setAdapter(feedbackAdapter);
        } else {
            ToastUtils.showToast(documentFeedbackDetilsBean.getMessage());
        }

    }

    @Override
    public void oninsertFeedback(CodeBean codeBean) {

    }

    @Override
    public void onError(String message) {
        // Network failures only show an error here; the detail views keep whatever they showed
        // before.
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
