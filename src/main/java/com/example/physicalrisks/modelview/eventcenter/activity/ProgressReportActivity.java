/*
 * Shows the processing log or completion details for one event. initView reads the intent extras,
 * picks the title, opens a loading dialog and asks the presenter for the log list. The presenter
 * answers through onProgressReportBean, which fills the category, case number, result, times and a
 * RecyclerView of log entries, then closes the dialog. Several rows and the report button are
 * shown or hidden depending on the response fields and on the stored idEntity preference. eventId
 * and physicalClasses, set in initView, are later passed to ProgressReportFragment when the report
 * button is tapped. The activity is registered on EventBus between initView and onDestroy, and a
 * "finish" string event closes it.
 */
package com.example.physicalrisks.modelview.eventcenter.activity;

import android.content.Context;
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
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.ProgressReportBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.modelview.eventcenter.adapter.ProgressReportAdapter;
import com.example.physicalrisks.modelview.eventcenter.fragment.ProgressReportFragment;
import com.example.physicalrisks.view.IProgressReportView;

import common.base.BaseActivity;

import app.presenter.ProgressReportPresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.StatusMapper;

import ui.dialog.ListUtils;
import ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tools.MessageNewEvent;

//报告详情
public class ProgressReportActivity extends BaseActivity<ProgressReportPresenter> implements IProgressReportView {

    /**
     * Created once in initView and shown before the request. It is dismissed on each response
     * path: onError, a non-1000 code, an empty log list, or a delayed dismiss when logs are
     * present.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Read from the "isSuccess" intent extra, which defaults to false; it is only used to choose
     * the title text in initView.
     */
    public boolean isSuccess = false; //判断是完结还是处理
    @BindView(R.id.tvProgressReport)
    public TextView tvProgressReport; //查看处理报告
    @BindView(R.id.tvTitle)
    public TextView tvTitle; //标题
    @BindView(R.id.imgReturn)
    public ImageView imgReturn; //返回按钮
    @BindView(R.id.llReturn)
    public LinearLayout llReturn; //返回的布局
    @BindView(R.id.rlTitle)
    public RelativeLayout rlTitle; //标题的布局
    @BindView(R.id.sbhvView)
    public StatusBarHeightView sbhvView; //状态占位布局
    @BindView(R.id.tvLogCategorytext)
    public TextView tvLogCategorytext; //日志种类
    @BindView(R.id.tvLogCategory)
    public TextView tvLogCategory; //多能
    @BindView(R.id.tvStarttime)
    public TextView tvStarttime; //处理开始时间
    @BindView(R.id.tvEndtime)
    public TextView tvEndtime; //处理完成时间
    @BindView(R.id.llEndtime)
    public LinearLayout llEndtime;
    @BindView(R.id.tvCaseNumber)
    public TextView tvCaseNumber; //案件编号 提示语
    @BindView(R.id.tvCaseNumbertext)
    public TextView tvCaseNumbertext; //案件编号文本
    @BindView(R.id.tvProcessingResults)
    public TextView tvProcessingResults; //处理结果
    @BindView(R.id.rlProgressReport)
    public RecyclerView rlProgressReport; //处理记录
    @BindView(R.id.llStarttime)
    public LinearLayout llStarttime;
    @BindView(R.id.tvStartText)
    public TextView tvStartText;
    @BindView(R.id.tvEndText)
    public TextView tvEndText;
    @BindView(R.id.tvCompanyText)
    public TextView tvCompanyText;
    @BindView(R.id.llLogCompany)
    public LinearLayout llLogCompany;
    @BindView(R.id.rlLayout)
    public RelativeLayout rlLayout;
    @BindView(R.id.tvAbortText)
    public TextView tvAbortText;
    @BindView(R.id.tvAborttime)
    public TextView tvAborttime;
    @BindView(R.id.llAborttime)
    public LinearLayout llAborttime;
    @BindView(R.id.rlRayoutall)
    public RelativeLayout rlRayoutall;
    /**
     * Built only when the response carries a non-empty log list; it stays null otherwise.
     */
    public ProgressReportAdapter progressReportAdapter;
    /**
     * Taken from the intent and used both for the log request and for ProgressReportFragment, so a
     * missing extra leaves it null in both places.
     */
    public String eventId;
    public String physicalClasses;

    //点击事件
    @OnClick({R.id.tvProgressReport, R.id.llReturn})
    public void OnClick(View view) {
        // Both bound views route their clicks here, and the view id picks the branch.
        switch (view.getId()) {
            //查看处理结果
            case R.id.tvProgressReport:
                // Shows the report as a dialog fragment tagged "ProgressReportFragment", using the
                // eventId and physicalClasses read in initView.
                ProgressReportFragment.newInstance(eventId, physicalClasses).show(getSupportFragmentManager(), "ProgressReportFragment");
                break;
            case R.id.llReturn:
                finish();
                break;
        }
    }

    @Override
    public ProgressReportPresenter createPresenter() {
        // The presenter receives this activity as its view, so its results come back through the
        // IProgressReportView callbacks below.
        return new ProgressReportPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_progress_report;
    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowInformationActivity(this);
        // Registration here is paired with unregister in onDestroy. Without it, onEvent would
        // never receive the "finish" message.
        EventBus.getDefault().register(this);
        // The null check keeps a single dialog instance if initView runs more than once.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // The dialog stays up until one of the response callbacks dismisses it.
        loadingDialog.LoadDialog("加载中...");
        loadingDialog.show();
        // All setup that depends on the launch extras happens inside this check.
        if (getIntent() != null) {
            isSuccess = getIntent().getBooleanExtra("isSuccess", false);
            if (isSuccess) {
                tvTitle.setText("完结详情");
            } else {
                tvTitle.setText("处理日志");
            }
            eventId = getIntent().getStringExtra("eventId");
            physicalClasses = getIntent().getStringExtra("physicalClasses");
            // Requests the log list for this event, passing "10" and "1" as given. The result
            // arrives in onProgressReportBean, or in onError if the request fails.
            mPresenter.getywyLogList(eventId, "10", "1");
        }

    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregisters after the base teardown so the bus stops delivering events to this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onError(String message) {
        // Shows the error message, then closes the loading dialog so the screen can be used.
        HttpErrorHandler.showHttpError(message);
        loadingDialog.dismiss();
    }

    /**
     * This and the following interface callbacks have empty bodies, so those presenter results
     * change nothing on this screen.
     */
    @Override
    public void onInsertOffer(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onUpdateError(String s) {

    }

    @Override
    public void onaddTheProgressReport(EventCenterNubmerBean eventCenterNubmerBean) {
    }

    @Override
    public void onInformationReportinBeanSuccess(InformationReportinBean informationReportinBean) {

    }

    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean bean) {

    }

    @Override
    public void onInformationSuccess(CodeBean codeBean) {

    }

    @Override
    public void onUrlBeanSuccess(UrlBean urlBean) {

    }

    @Override
    public void onUrlBeanSuccessType(UrlBean urlBean, String type) {

    }

    /**
     * Runs on the main thread. Only the exact string "finish" has an effect: the activity closes
     * and a sticky MessageNewEvent with offter "Offer" is posted, so a subscriber that registers
     * later still receives it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if ("finish".equals(message)) {
            finish();
            MessageNewEvent messageNewEvent = new MessageNewEvent();
            messageNewEvent.setOffter("Offer");
            EventBus.getDefault().postSticky(messageNewEvent);
        }
    }

    @Override
    public void onProgressReportBean(ProgressReportBean progressReportBean) {
        // Only code 1000 fills the screen. Any other code shows the server message and dismisses
        // the dialog.
        if (progressReportBean.getCode() == 1000) {
            if (!TextUtils.isEmpty(progressReportBean.getData().getPhysicalClasses())) {
                // The category is set only when physicalClasses is non-empty, mapped through
                // StatusMapper; otherwise the layout text stays.
                tvLogCategorytext.setText(StatusMapper.getPhysicalClasses(progressReportBean.getData().getPhysicalClasses()));
            }
            // The multiple tag is handled only when the stored idEntity preference equals "1". For
            // any other value, tvLogCategory keeps its layout state at this point.
            if ("1".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""))) {
                if (progressReportBean.getData().getMultiple() != null && !TextUtils.isEmpty(progressReportBean.getData().getMultiple())) {
                    // The delimiters are the characters [ , " and ], so a value like ["2","1"]
                    // splits into the tokens 2 and 1.
                    StringTokenizer st = new StringTokenizer(progressReportBean.getData().getMultiple().trim().toString(), "[,\"]\"");
                    List list = new ArrayList();
                    while (st.hasMoreTokens()) {
                        list.add(st.nextToken());
                    }

                    if (!list.isEmpty()) {
                        // Only the first token is mapped and shown; in the example above that is
                        // 2.
                        tvLogCategory.setText(StatusMapper.getMultiple((String) list.get(0)));
                    }
                    // This is a substring test on the raw value, not on the tokens, so any
                    // occurrence of the character 1 turns the tag red.
                    if (progressReportBean.getData().getMultiple().contains("1")) {
                        tvLogCategory.setTextColor(getResources().getColor(R.color.c_ed5565));
                    }
                } else {
                    // A null or empty multiple hides the tag.
                    tvLogCategory.setVisibility(View.GONE);
                }
            }
            // A non-empty supplier shows the company row and hides the category tag, overriding
            // whatever the block above set.
            if (!TextUtils.isEmpty(progressReportBean.getData().getSupplier()) && progressReportBean.getData().getSupplier() != null) {
                llLogCompany.setVisibility(View.VISIBLE);
                tvCompanyText.setText(progressReportBean.getData().getSupplier());
                tvLogCategory.setVisibility(View.GONE);
            } else {
                llLogCompany.setVisibility(View.GONE);
            }
            // The case number is written only when caseMark is non-empty and deleted is "1", "2"
            // or "3". "1" colours both labels c_ed5565, while "2" and "3" use number_color; other
            // values leave the case number untouched.
            if (!TextUtils.isEmpty(progressReportBean.getData().getCaseMark())) {
                String inProgressStatus = "1";
                if (inProgressStatus.equals(progressReportBean.getData().getDeleted())) {
                    tvCaseNumbertext.setText(progressReportBean.getData().getCaseMark());
                    tvCaseNumbertext.setTextColor(getResources().getColor(R.color.c_ed5565));
                    tvCaseNumber.setTextColor(getResources().getColor(R.color.c_ed5565));
                } else if ("2".equals(progressReportBean.getData().getDeleted()) || "3".equals(progressReportBean.getData().getDeleted())) {
                    tvCaseNumbertext.setText(progressReportBean.getData().getCaseMark());
                    tvCaseNumbertext.setTextColor(getResources().getColor(R.color.number_color));
                    tvCaseNumber.setTextColor(getResources().getColor(R.color.number_color));
                }
            }
            if (!TextUtils.isEmpty(progressReportBean.getData().getDeleted())) {
                // For "1", the report button is shown unless idEntity is "1" and the category tag
                // reads 供应商维修. That text comes from tvLogCategory, so this check relies on the
                // blocks above running first.
                if ("1".equals(progressReportBean.getData().getDeleted())) {
                    tvProcessingResults.setText(StatusMapper.getDeleted(progressReportBean.getData().getDeleted()));
                    tvProcessingResults.setTextColor(getResources().getColor(R.color.c_ed5565));
                    if (!"1".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""))) {
                        tvProgressReport.setVisibility(View.VISIBLE);
                    } else if ("供应商维修".equals(tvLogCategory.getText().toString().trim())) {
                        tvProgressReport.setVisibility(View.GONE);
                    } else {
                        tvProgressReport.setVisibility(View.VISIBLE);
                    }
                } else if ("2".equals(progressReportBean.getData().getDeleted())) {
                    tvProcessingResults.setText(StatusMapper.getDeleted(progressReportBean.getData().getDeleted()));
                    tvProcessingResults.setTextColor(getResources().getColor(R.color.number_color));
                    // With no platformFeedback, the button is hidden and the placeholder's bottom
                    // margin is set to 0. This cast requires sbhvView's parent to give it
                    // RelativeLayout.LayoutParams.
                    if (TextUtils.isEmpty(progressReportBean.getData().getPlatformFeedback()) || progressReportBean.getData().getPlatformFeedback() == null) {
                        tvProgressReport.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sbhvView.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        sbhvView.setLayoutParams(layoutParams);
                    } else {
                        tvProgressReport.setVisibility(View.VISIBLE);
                    }
                } else if ("3".equals(progressReportBean.getData().getDeleted())) {
                    tvProcessingResults.setText(StatusMapper.getDeleted(progressReportBean.getData().getDeleted()));
                    tvProcessingResults.setTextColor(getResources().getColor(R.color.number_color));
                    if (TextUtils.isEmpty(progressReportBean.getData().getPlatformFeedback()) || progressReportBean.getData().getPlatformFeedback() == null) {
                        tvProgressReport.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sbhvView.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        sbhvView.setLayoutParams(layoutParams);
                    } else {
                        tvProgressReport.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Each of the three time rows follows the same rule: show the value, or hide both the
            // text and its row when the value is null or empty.
            if (progressReportBean.getData().getEventStartTime() != null && !TextUtils.isEmpty((progressReportBean.getData().getEventStartTime()))) {
                tvStarttime.setText(progressReportBean.getData().getEventStartTime());
            } else {
                tvStarttime.setVisibility(View.GONE);
                llStarttime.setVisibility(View.GONE);
            }

            if (progressReportBean.getData().getFinishedTime() != null && !TextUtils.isEmpty((progressReportBean.getData().getFinishedTime()))) {
                tvEndtime.setText(progressReportBean.getData().getFinishedTime());
            } else {
                tvEndtime.setVisibility(View.GONE);
                llEndtime.setVisibility(View.GONE);
            }

            if (progressReportBean.getData().getDeadlineTime() != null && !TextUtils.isEmpty((progressReportBean.getData().getDeadlineTime()))) {
                tvAborttime.setText(progressReportBean.getData().getDeadlineTime());
            } else {
                tvAborttime.setVisibility(View.GONE);
                llAborttime.setVisibility(View.GONE);
            }

            // With a non-empty list, the adapter is built and attached, and the dialog is closed
            // 3000 ms later by a separate thread rather than at once.
            if (!ListUtils.isEmpty(progressReportBean.getData().getLogs()) && progressReportBean.getData().getLogs() != null) {
                progressReportAdapter = new ProgressReportAdapter(progressReportBean.getData().getLogs(), this);
                rlProgressReport.setLayoutManager(new LinearLayoutManager(this));
                rlProgressReport.setHasFixedSize(true);
                // Disabling nested scrolling stops this list from dispatching nested scroll events
                // to a scrolling parent.
                rlProgressReport.setNestedScrollingEnabled(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                            loadingDialog.dismiss();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                rlProgressReport.setAdapter(progressReportAdapter);
            }else{
                loadingDialog.dismiss();
            }

            // This runs last, so when idEntity is "1" and multiple contains "2", the button is
            // hidden and the margin zeroed, overriding the deleted-status decision above.
            if(progressReportBean.getData().getMultiple() != null && progressReportBean.getData().getMultiple().contains("2") &&
                    "1".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""))){
                tvProgressReport.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sbhvView.getLayoutParams();
                layoutParams.bottomMargin = 0;
                sbhvView.setLayoutParams(layoutParams);
            }
        } else {
            ToastUtils.showToast(progressReportBean.getMessage());
            loadingDialog.dismiss();
        }
    }
}
