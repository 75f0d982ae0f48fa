package com.example.physicalrisks.modelview.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.physicalrisks.R;
import com.example.physicalrisks.activity.SettingActivity;
import com.example.physicalrisks.activity.SystemMessageActiviy;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.SuuplyDataBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.bean.UserDataBean;
import com.example.physicalrisks.bean.YwyIsReadBean;
import com.example.physicalrisks.modelview.mine.activity.DocumentFeedbackActivity;
import com.example.physicalrisks.modelview.mine.activity.EnterpriseCertificationActivity;
import com.example.physicalrisks.modelview.mine.activity.IdentificationActivity;
import com.example.physicalrisks.modelview.mine.activity.SupplyCategoryActivity;
import com.example.physicalrisks.modelview.mine.activity.UserInfoActivity;
import com.example.physicalrisks.view.IUserView;

import common.base.BaseFragment;

import app.dialog.DialogHelper;
import app.presenter.UserPresenter;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.StatusMapper;
import app.util.ToastUtils;

import com.example.physicalrisks.StatusBarUtils;

import ui.dialog.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment<UserPresenter> implements IUserView {
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;
    @BindView(R.id.view_bg)
    public View viewBg;
    @BindView(R.id.tv_not_certified)
    public TextView tvNotCertified;
    @BindView(R.id.tv_certified)
    public TextView tvCertified;
    @BindView(R.id.tv_accept_text_mine)
    public TextView tvAcceptTextMine;
    @BindView(R.id.tv_accept_events_mine)
    public TextView tvAcceptEventsMine;
    @BindView(R.id.rl_takeover)
    public RelativeLayout rlTakeover;
    @BindView(R.id.tv_handling_text_mine)
    public TextView tvHandlingTextMine;
    @BindView(R.id.tv_handling_events_mine)
    public TextView tvHandlingEventsMine;
    @BindView(R.id.rl_handle)
    public RelativeLayout rlHandle;
    @BindView(R.id.tv_repair_complete_mine)
    public TextView tvRepairCompleteMine;
    @BindView(R.id.rl_repaircompleted)
    public RelativeLayout rlRepaircompleted;
    @BindView(R.id.tv_closing_text_mine)
    public TextView tvClosingTextMine;
    @BindView(R.id.tv_closing_event_mine)
    public TextView tvClosingEventMine;
    @BindView(R.id.rl_closingevent)
    public RelativeLayout rlClosingevent;
    @BindView(R.id.tv_text_complete)
    public TextView tvTextComplete;
    @BindView(R.id.ll_my_report)
    public LinearLayout ll_my_report;
    public SkipNavigator acceptNavigator;
    public SkipNavigator handleNavigator;
    public SkipNavigator repairCompletedNavigator;
    public SkipNavigator closingEventNavigator;

    @BindView(R.id.iv_photo)
    public ImageView iv_photo;
    @BindView(R.id.ll_my_feedback)
    public LinearLayout llMyFeedback;
    @BindView(R.id.ll_identification)
    public LinearLayout llIdentification;
    @BindView(R.id.ll_operation_manual)
    public LinearLayout llOperationManual;
    @BindView(R.id.ll_setting)
    public LinearLayout ll_setting;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tv_right_title)
    public TextView tvRightTitle;
    @BindView(R.id.iv_yuandian)
    public ImageView ivYuandian;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_iv_right)
    public RelativeLayout llIvRight;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_salesman_name)
    public TextView tvSalesmanName;
    @BindView(R.id.tv_salesman_address)
    public TextView tvSalesmanAddress;
    @BindView(R.id.cl_salesman)
    public ConstraintLayout clSalesman;
    @BindView(R.id.iv_photo_supplier)
    public ImageView ivPhotoSupplier;
    @BindView(R.id.tv_supplier_name)
    public TextView tvSupplierName;

    @BindView(R.id.tv_supply_category)
    public TextView tvSupplyCategory;
    @BindView(R.id.cl_supplier)
    public ConstraintLayout clSupplier;
    @BindView(R.id.tv_document_feedback)
    public TextView tvDocumentFeedback;
    @BindView(R.id.iv_document_feedback)
    public ImageView ivDocumentFeedback;
    @BindView(R.id.ll_event)
    public LinearLayout llEvent;
    @BindView(R.id.ll_agreement_signing)
    public LinearLayout llAgreementSigning;
    @BindView(R.id.ll_enterprise_identity_authentication)
    public LinearLayout llEnterpriseIdentityAuthentication;
    @BindView(R.id.iv_emergency_call)
    public ImageView ivEmergencyCall;
    @BindView(R.id.ll_supply_category)
    public LinearLayout llSupplyCategory;
    @BindView(R.id.tv_supplycategory_notselected)
    public TextView tvSupplycategoryNotselected;
    @BindView(R.id.tv_supplycategory_selected)
    public TextView tvSupplycategorySelected;
    @BindView(R.id.tv_company_notcertified)
    public TextView tvCompanyNotcertified;
    @BindView(R.id.tv_company_certified)
    public TextView tvCompanyCertified;
    @BindView(R.id.tv_company_underreview)
    public TextView tvCompanyUnderreview;
    @BindView(R.id.tv_failed)
    public TextView tvFailed;
    public LoadingDialog loadingDialog = null;

    public String companyId;
    public String proveCompanyStatus;
    public String proveStatus;
    public String userType;
    public String supplyCategory;
    public UserDataBean userData;

    /**
     * Each method is called from one event box in onClick, after "isevent" has been written for
     * the target screen.
     */
    public interface SkipNavigator {
        void skipToBFragment();

        void skipTohandleBFragment();

        void skipTorepaircompletedBFragment();

        void skipclosingeventBFragment();
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(View mContentView) {
        super.initView(mContentView);
        // The existing dialog is reused if initView runs again, so a second dialog is never
        // created.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        SharedPreferences preferences = SecurePreferenceUtils.getSecurePreference();
        // userType is read once here and also decides the "isevent" values in onClick. onUser
        // receives its own userType argument.
        userType = preferences.getString("idEntity", "");
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_0f47cd));
        tvTitle.setText("我的");
        llAddress.setVisibility(View.GONE);
        tvRightTitle.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_message_tip);
        tvRightTitle.setText("消息");
        // The dialog opens before the requests are sent. It is dismissed from onUser or onError,
        // or at once when the user type is unknown.
        loadingDialog.LoadDialog("加载中...");
        loadingDialog.show();
        // userType comes from the "idEntity" preference, and only "1" and "2" have a layout. For
        // any other value, including a missing key read as "", this returns early. No request is
        // sent and the closing-event label is not set.
        if ("1".equals(userType)) {
            clSalesman.setVisibility(View.VISIBLE);
            clSupplier.setVisibility(View.GONE);
            llEvent.setVisibility(View.VISIBLE);
            llAgreementSigning.setVisibility(View.GONE);
            llEnterpriseIdentityAuthentication.setVisibility(View.GONE);
            llSupplyCategory.setVisibility(View.GONE);
            // A missing "userId" preference is sent as "". The type "1" path asks for the
            // personal-center data and the read count.
            mPresenter.getSelectywypersonalcenter(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), userType);
            mPresenter.getywyIsReadCount(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
            tvAcceptEventsMine.setText("接手事件");
            tvHandlingEventsMine.setText("发布事件");
            tvRepairCompleteMine.setText("处理事件");
        } else if ("2".equals(userType)) {
            clSalesman.setVisibility(View.GONE);
            clSupplier.setVisibility(View.VISIBLE);
            llEvent.setVisibility(View.VISIBLE);
            llAgreementSigning.setVisibility(View.GONE);
            llEnterpriseIdentityAuthentication.setVisibility(View.VISIBLE);
            llSupplyCategory.setVisibility(View.VISIBLE);
            // The type "2" path uses the supplier endpoints. Its count reply arrives in onJxsCount
            // rather than onYwyIsReadCount.
            mPresenter.getSelectgyspersonalcenter(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), userType);
            mPresenter.getjxsCount(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
            tvAcceptEventsMine.setText("待确认报价");
            tvHandlingEventsMine.setText("处理事件");
            tvRepairCompleteMine.setText("维修完成");
        } else {
            loadingDialog.dismiss();
            return;
        }

        // Both user types share this label. An unknown type never reaches this line.
        tvClosingEventMine.setText("完结事件");
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void registerEventBus(Object subscribe) {
        super.registerEventBus(subscribe);
    }

    @Override
    public void unregisterEventBus(Object subscribe) {
        super.unregisterEventBus(subscribe);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The navigator fields are non-null only between onAttach and onDetach. Clearing them here
        // drops the fragment's references to the detached activity.
        acceptNavigator = null;
        handleNavigator = null;
        repairCompletedNavigator = null;
        closingEventNavigator = null;
    }

    @Override
    public void onError(String message) {
        HttpErrorHandler.showHttpError(message);
        loadingDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SkipNavigator, or this cast throws ClassCastException
        // when the fragment attaches. All four navigator fields point to the same host object.
        SkipNavigator navigator = (SkipNavigator) context;
        acceptNavigator = navigator;
        handleNavigator = navigator;
        repairCompletedNavigator = navigator;
        closingEventNavigator = navigator;
    }

    @Override
    public void onUser(UserDataBean bean, String userType) {
        // Code 1000 means success. On any other code only the server message is shown, so
        // companyId, proveStatus, proveCompanyStatus and userData keep their previous values.
        // These are null before the first success.
        if (bean.getCode() == 1000) {
            userData = bean;
            bean.getData().toString();
            if ("1".equals(userType)) {
                tvSalesmanName.setText(bean.getData().getNickName());
                companyId = bean.getData().getCompanyId();
                // For type "1", the handling box shows releaseCount and the complete box shows
                // beingCount, which fits the "发布事件"/"处理事件" labels set in initView.
                tvAcceptTextMine.setText(bean.getData().getTakeCount());
                tvHandlingTextMine.setText(bean.getData().getReleaseCount());
                tvTextComplete.setText(bean.getData().getBeingCount());
                tvClosingTextMine.setText(bean.getData().getFinishedCount());
                // With no province, a prompt to choose a work area is shown instead of the joined
                // province, city and area.
                if (!TextUtils.isEmpty(bean.getData().getProvince()) && bean.getData().getProvince() != null) {
                    tvSalesmanAddress.setText("工作地区：" + StatusMapper.isnull(bean.getData().getProvince()) + StatusMapper.isnull(bean.getData().getCity()) + StatusMapper.isnull(bean.getData().getArea()));
                } else {
                    tvSalesmanAddress.setText("工作地区：请前往选择工作地区");
                }
                // proveStatus is set only for "1" or "2". Any other value leaves the earlier
                // status and badge visibility unchanged. That status is what llIdentification
                // passes on as "prove".
                if ("2".equals(bean.getData().getProve())) {//未认证
                    proveStatus = bean.getData().getProve();
                    tvNotCertified.setVisibility(View.VISIBLE);
                    tvCertified.setVisibility(View.GONE);
                } else if ("1".equals(bean.getData().getProve())) {//已认证
                    proveStatus = bean.getData().getProve();
                    tvNotCertified.setVisibility(View.GONE);
                    tvCertified.setVisibility(View.VISIBLE);
                }
                // The avatar loads only when a profile URL is present. Otherwise the layout's
                // image stays in place.
                if (!TextUtils.isEmpty(bean.getData().getProfile()) && bean.getData().getProfile() != null) {
                    String profile = bean.getData().getProfile();
                    Glide.with(getActivity())
                            .load(profile)
                            .transition(GenericTransitionOptions.with(R.anim.anim_in))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv_photo);
                }
            } else if ("2".equals(userType)) {
                String profile = bean.getData().getProfile();
                if (!TextUtils.isEmpty(bean.getData().getProfile()) && bean.getData().getProfile() != null) {
                    Glide.with(getActivity())
                            .load(profile)
                            .transition(GenericTransitionOptions.with(R.anim.anim_in))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(ivPhotoSupplier);
                }
                companyId = bean.getData().getCompanyId();
                // The counter mapping differs from the type "1" branch. Here the handling box
                // shows beingCount and the complete box shows releaseCount. This matches the
                // labels set in initView: "处理事件" is under handling for suppliers, while type "1"
                // shows "发布事件" there.
                tvAcceptTextMine.setText(bean.getData().getTakeCount());
                tvHandlingTextMine.setText(bean.getData().getBeingCount());
                tvTextComplete.setText(bean.getData().getReleaseCount());
                tvClosingTextMine.setText(bean.getData().getFinishedCount());
                // userData was just set to bean, so reading through it gives the same object as
                // bean.getData().
                if (!TextUtils.isEmpty(userData.getData().getSupplierCategory()) && userData.getData().getSupplierCategory() != null) {
                    tvSupplyCategory.setText("供应类别：" + userData.getData().getSupplierCategory());
                    supplyCategory = userData.getData().getSupplierCategory();
                    tvSupplycategoryNotselected.setVisibility(View.GONE);
                    tvSupplycategorySelected.setVisibility(View.VISIBLE);
                } else {
                    // An empty category hides only the category text. The selected and
                    // not-selected badges keep their current visibility, and supplyCategory keeps
                    // its old value.
                    tvSupplyCategory.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userData.getData().getNickName()) && userData.getData().getNickName() != null) {
                    tvSupplierName.setText(userData.getData().getNickName());
                } else {
                    // With no nickname, the name view is hidden. Later responses never set it
                    // visible again.
                    tvSupplierName.setVisibility(View.GONE);
                }
                if ("2".equals(bean.getData().getProve())) {//未认证
                    proveStatus = bean.getData().getProve();
                    tvNotCertified.setVisibility(View.VISIBLE);
                    tvCertified.setVisibility(View.GONE);
                } else if ("1".equals(bean.getData().getProve())) {//已认证
                    proveStatus = bean.getData().getProve();
                    tvNotCertified.setVisibility(View.GONE);
                    tvCertified.setVisibility(View.VISIBLE);
                }
                // The raw company status is stored even when it is outside 0–3. The badges change
                // only for 0, 1, 2 or 3, so other values leave the previous badge state.
                proveCompanyStatus = bean.getData().getProveCompany();
                if ("0".equals(bean.getData().getProveCompany())) {//审核中
                    tvCompanyUnderreview.setVisibility(View.VISIBLE);
                    tvFailed.setVisibility(View.GONE);
                    tvCompanyNotcertified.setVisibility(View.GONE);
                    tvCompanyCertified.setVisibility(View.GONE);
                } else if ("1".equals(bean.getData().getProveCompany())) {//已认证
                    tvCompanyCertified.setVisibility(View.VISIBLE);
                    tvCompanyUnderreview.setVisibility(View.GONE);
                    tvFailed.setVisibility(View.GONE);
                    tvCompanyNotcertified.setVisibility(View.GONE);
                } else if ("2".equals(bean.getData().getProveCompany())) {//审核失败
                    tvFailed.setVisibility(View.VISIBLE);
                    tvCompanyNotcertified.setVisibility(View.GONE);
                    tvCompanyCertified.setVisibility(View.GONE);
                    tvCompanyUnderreview.setVisibility(View.GONE);
                } else if ("3".equals(bean.getData().getProveCompany())) {//未认证
                    tvCompanyNotcertified.setVisibility(View.VISIBLE);
                    tvCompanyCertified.setVisibility(View.GONE);
                    tvCompanyUnderreview.setVisibility(View.GONE);
                    tvFailed.setVisibility(View.GONE);
                }
            }
        } else {
            ToastUtils.showToast(bean.getMessage());
        }


        // Dismissal happens one second after the response arrives, whether or not the code was
        // 1000. An interrupted sleep still reaches dismiss().
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                loadingDialog.dismiss();
            }
        }).start();
    }

    @Override
    public void onupdateUserInfoProfile(EventCenterNubmerBean bean) {

    }

    @Override
    public void onYwyIsReadCount(YwyIsReadBean bean) {
        if (bean.getCode() == 1000) {
            // The badge shows only a count other than "0". An empty or null count hides it,
            // because TextUtils.isEmpty treats null as empty.
            if (!"0".equals(bean.getData().getWdCount()) && !TextUtils.isEmpty(bean.getData().getWdCount())) {
                tvDocumentFeedback.setText(bean.getData().getWdCount());
                tvDocumentFeedback.setVisibility(View.VISIBLE);
            } else {
                tvDocumentFeedback.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast(bean.getMessage());
        }
    }

    /**
     * This is the supplier-side counterpart of onYwyIsReadCount. It also drives ivYuandian, which
     * the type "1" path never changes.
     */
    @Override
    public void onJxsCount(YwyIsReadBean bean) {
        if (bean.getCode() == 1000) {
            if (!"0".equals(bean.getData().getWdCount()) && !TextUtils.isEmpty(bean.getData().getWdCount())) {
                tvDocumentFeedback.setText(bean.getData().getWdCount());
                tvDocumentFeedback.setVisibility(View.VISIBLE);
            } else {
                tvDocumentFeedback.setVisibility(View.GONE);
            }
            // xtCount controls ivYuandian on the same rule: it is hidden for "0", empty or null.
            if (!"0".equals(bean.getData().getXtCount()) && !TextUtils.isEmpty(bean.getData().getXtCount())) {
                ivYuandian.setVisibility(View.VISIBLE);
            } else {
                ivYuandian.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast(bean.getMessage());
        }
    }

    @Override
    public void onInsertywyaddress(EventCenterNubmerBean bean) {

    }

    @Override
    public void onupdateSupplierCategory(CodeBean bean) {
        bean.getCode();
        ToastUtils.showToast(bean.getMessage());
    }

    @Override
    public void onUrlBean(UrlBean urlBean) {

    }

    @Override
    public void onUpdateError(String msg) {

    }

    @OnClick({R.id.iv_photo, R.id.iv_photo_supplier, R.id.iv_document_feedback, R.id.iv_emergency_call, R.id.ll_agreement_signing, R.id.ll_identification, R.id.ll_enterprise_identity_authentication, R.id.ll_supply_category, R.id.ll_operation_manual, R.id.ll_setting, R.id.ll_my_report, R.id.tv_right_title, R.id.iv_right,
            R.id.tv_salesman_address, R.id.rl_takeover, R.id.rl_handle, R.id.rl_repaircompleted, R.id.rl_closingevent})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // The number is fixed in code and passed straight to the dialog.
            case R.id.iv_emergency_call://拨打紧急求助电话
                DialogHelper.showcircular(getActivity(), "15200000000");
                break;
            case R.id.iv_photo:
            case R.id.iv_photo_supplier:
            case R.id.tv_salesman_address:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                // userData stays null until onUser receives code 1000, so an early tap passes a
                // null extra.
                intent.putExtra("mUseDataBean", userData);
                startActivity(intent);
                break;
            case R.id.iv_document_feedback://单据反馈
                intent = new Intent(getActivity(), DocumentFeedbackActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_right_title://跳转消息页面
            case R.id.iv_right://跳转消息页面
                intent = new Intent(getActivity(), SystemMessageActiviy.class);
                startActivity(intent);
                break;
            case R.id.ll_agreement_signing:
                ToastUtils.show(getActivity(), "项目协议签署");
                break;
            case R.id.ll_operation_manual:
                ToastUtils.show(getActivity(), "操作手册");
                break;
            case R.id.ll_identification://跳转实名认证
                intent = new Intent(getActivity(), IdentificationActivity.class);
                intent.putExtra("prove", proveStatus);
                startActivity(intent);
                break;

            case R.id.ll_enterprise_identity_authentication://跳转供应商公司认证
                intent = new Intent(getActivity(), EnterpriseCertificationActivity.class);
                // companyId and proveCompanyStatus come from the last successful onUser. Before
                // that they are null.
                intent.putExtra("companyId", companyId);
                intent.putExtra("proveCompany", proveCompanyStatus);
                startActivity(intent);
                break;

            case R.id.ll_supply_category://跳转供应商类别
                intent = new Intent(getActivity(), SupplyCategoryActivity.class);
                // supplyCategory is set only when the server returned a non-empty category.
                // Otherwise it is null, or whatever an earlier response stored.
                intent.putExtra("SupplyCategory", supplyCategory);
                startActivity(intent);
                break;

            case R.id.ll_setting://跳转设置
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            // Each event box writes "isevent" before asking the host to switch. commit() writes
            // synchronously, so the value is stored before the navigator call. The values depend
            // on user type. Type "1" writes 0, 2 and 3 for takeover, handle and repair-completed;
            // any other type writes 1, 3 and 4. The closing box always writes 5. The value "3"
            // means the type-1 repair box or the type-2 handle box.
            case R.id.rl_takeover://跳转接手事件
                if ("1".equals(userType)) {
                    SecurePreferenceUtils.getSecurePreference().edit().putString("isevent", "0").commit();
                } else {
                    SecurePreferenceUtils.getSecurePreference().edit().putString("isevent", "1").commit();
                }
                acceptNavigator.skipToBFragment();
                break;
            case R.id.rl_handle:
                if ("1".equals(userType)) {
                    SecurePreferenceUtils.getSecurePreference().edit().putString("isevent", "2").commit();
                } else {
                    SecurePreferenceUtils.getSecurePreference().edit().putString("isevent", "3").commit();
                }
                handleNavigator.skipTohandleBFragment();
                break;
            case R.id.rl_repaircompleted:
                if ("1".equals(userType)) {
                    SecurePreferenceUtils.getSecurePreference().edit().putString("isevent", "3").commit();
                } else {
                    SecurePreferenceUtils.getSecurePreference().edit().putString("isevent", "4").commit();
                }
                repairCompletedNavigator.skipTorepaircompletedBFragment();
                break;
            case R.id.rl_closingevent:
                SecurePreferenceUtils.getSecurePreference().edit().putString("isevent", "5").commit();
                closingEventNavigator.skipclosingeventBFragment();
                break;
        }
    }

    /**
     * This runs on the main thread. It joins the values with "、" and drops the trailing separator.
     * For example, values "A" and "B" build "A、B、", which becomes "A、B".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<SuuplyDataBean> suuplyDataBeanList) {
        // The empty-list guard is required. With no items, lastIndexOf("、") returns -1 and
        // substring(0, -1) would throw.
        if (!suuplyDataBeanList.isEmpty()) {
            StringBuilder keys = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (SuuplyDataBean suuplyDataBean : suuplyDataBeanList) {
                keys.append(suuplyDataBean.getKey()).append("、");
                values.append(suuplyDataBean.getValue()).append("、");
            }
            keys.toString().lastIndexOf(";");
            String supplyCategory = values.toString().substring(0, values.toString().lastIndexOf("、"));
            // The category list is sent with the stored userId. The reply only shows a toast in
            // onupdateSupplierCategory, and the displayed category is not refreshed here.
            mPresenter.getupdateSupplierCategory(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), supplyCategory);
        }
    }

}
