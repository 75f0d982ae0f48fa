/*
 * Shows the platform's feedback text for a company and lets the user go back or open the related
 * event's details. initView reads the launch extras, and a platformFeedback extra is shown
 * directly. Without that extra, the presenter is asked for the audit text for companyId, and the
 * answer arrives in onselectCompanyAudit. The activity registers with the default EventBus in
 * initView and unregisters in onDestroy; between the two, a "finish" string event closes it and
 * posts a sticky marker event.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.CompanyRegisterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.FeedbackBean;
import com.example.physicalrisks.bean.SelectcompanyvoBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.modelview.eventcenter.activity.IncidentEventDetailsActivity;
import com.example.physicalrisks.view.IEnterpriseCertificationView;

import common.base.BaseActivity;

import app.presenter.EnterpriseCertificationPresenter;
import app.util.HttpErrorHandler;
import app.util.CommonUtils;

import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tools.MessageNewEvent;

public class FeedbackActivity extends BaseActivity<EnterpriseCertificationPresenter> implements IEnterpriseCertificationView {

    @BindView(R.id.sbhv_view)
    public StatusBarHeightView sbhvView;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.img_return)
    public ImageView imgReturn;

    @BindView(R.id.ll_return)
    public LinearLayout llReturn;

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    @BindView(R.id.tv_feedback_results)
    public TextView tvFeedbackResults;

    @BindView(R.id.tv_supplementary_notes)
    public TextView tvSupplementaryNotes;

    @BindView(R.id.tv_feedback)
    public TextView tvFeedback;

    @BindView(R.id.rl_feedback)
    public RelativeLayout rlFeedback;

    /**
     * Launch extra; any non-empty value hides tvFeedback in initView.
     */
    public String proveCompany;
    /**
     * Event record taken from the launch intent and passed on unchanged to the details screen; it
     * is null when the extra was absent.
     */
    public EventManagementBean.DataBean.AppListBean appListBean;
    /**
     * Only "2" relabels tvFeedback; the value is also forwarded to the details screen.
     */
    public String eventAttribute;

    /**
     * The view binding calls this for both ids; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.ll_return, R.id.tv_feedback})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_feedback:
                //事件详情
                Intent intent = new Intent(FeedbackActivity.this, IncidentEventDetailsActivity.class);
                // Forwards the extras under the same keys it received, AppListBean and
                // eventAttribute, for the details screen to read.
                intent.putExtra("AppListBean", appListBean);
                intent.putExtra("eventAttribute", eventAttribute);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public EnterpriseCertificationPresenter createPresenter() {
        return new EnterpriseCertificationPresenter(this);
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("平台反馈");
        CommonUtils.isShowInformationActivity(this);
        // Must be paired with the unregister in onDestroy; EventBus throws if the same instance
        // registers twice, so initView has to run once per instance.
        EventBus.getDefault().register(this);

        if (getIntent() != null) {
            proveCompany = getIntent().getStringExtra("proveCompany");
            eventAttribute = getIntent().getStringExtra("eventAttribute");
            //事件详情  实体对象
            appListBean = (EventManagementBean.DataBean.AppListBean) getIntent().getSerializableExtra("AppListBean");
            // A non-empty proveCompany hides the details link; with null or "" the link stays
            // visible.
            if (!TextUtils.isEmpty(proveCompany)) {
                tvFeedback.setVisibility(View.GONE);
            }

            // With no platformFeedback text, for example null or "", the text is fetched for
            // companyId and filled in later by onselectCompanyAudit; otherwise the passed text is
            // shown and no request is made.
            if(TextUtils.isEmpty(getIntent().getStringExtra("platformFeedback"))||getIntent().getStringExtra("platformFeedback")== null) {
                mPresenter.getSelectcompanyaudit(getIntent().getStringExtra("companyId"));
            }else {
                tvSupplementaryNotes.setText(getIntent().getStringExtra("platformFeedback"));
            }

            // Only the exact value "2" changes the label; any other value, or none, keeps the
            // layout's text.
            if (!TextUtils.isEmpty(eventAttribute) && "2".equals(eventAttribute)) {
                tvFeedback.setText("事件详情");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only after super.onDestroy has run, so onEvent can still receive events
        // until this line.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish and view work are allowed here; strings other than
     * "finish" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        //关闭当前页面
        if ("finish".equals(event)) {
            finish();

            // Posted sticky, so a subscriber that registers later still receives it; the event
            // carries the marker "Offer".
            MessageNewEvent messageNewEvent = new MessageNewEvent();
            messageNewEvent.setOffter("Offer");
            EventBus.getDefault().postSticky(messageNewEvent);
        }
    }
    @Override
    public void onselectCompanyAudit(FeedbackBean bean) {
        // 1000 is the success code, and on success the returned data replaces the notes text.
        // Otherwise the server message is shown as a toast and the notes keep their current text.
        if (bean.getCode() == 1000) {
            tvSupplementaryNotes.setText(bean.getData());
        }else {
            ToastUtils.showToast(bean.getMessage());
        }
    }
    @Override
    public void onError(String message) {
        // Network failures are only reported; the notes keep whatever text they already had.
        HttpErrorHandler.showHttpError(message);
    }

    @Override
    public void onSelectcompanyvo(SelectcompanyvoBean bean) {

    }

    @Override
    public void onEnterprise(CompanyRegisterBean bean) {

    }

    @Override
    public void onEnterpriseCertification(EventCenterNubmerBean bean) {

    }

    @Override
    public void onUrlBean(UrlBean bean, String idnumbers) {

    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public void onaddRechargeReport(EventCenterNubmerBean bean) {
    }

    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean bean) {
    }

}
