/*
 * Drives an event report form: it loads one event's details through the presenter, lets the user
 * attach scene and quote photos and pick repair, quote and payment options, then sends everything
 * back through the presenter. Loading starts in initView with the eventId extra and ends in
 * onInformationReportinBeanSuccess, which fills the views and seeds the photo lists. Submitting is
 * a chain of asynchronous steps: local scene photos are uploaded first (request code 233), then
 * local quote photos (244), with onUrlBeanSuccess moving to the next step, and only then is
 * getupdateEventReported called. The option clicks keep the string fields repairType,
 * maintenanceType, offerType and the two payment flags in step with the buttons, and those fields
 * are what gets reported.
 */
package com.example.physicalrisks.modelview.eventmanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;
import com.example.physicalrisks.activity.PhysicalImagActivity;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.EventOfferBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.view.InformationReportingView;
import com.example.physicalrisks.weight.CheckRadioButton;
import com.example.physicalrisks.weight.EditPicturesLayout;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import common.base.BaseActivity;

import app.image.report.ReportAttachmentTarget;
import app.image.report.ReportImageTarget;
import app.popup.PictureWatcher;
import app.presenter.InformationReportingPresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.StatusMapper;
import app.util.ToastUtils;

import ui.dialog.ListUtils;
import ui.dialog.LoadingDialog;

import com.form.input.validator.FormValidator;
import com.form.input.validator.Validators;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tools.SalesmanMessage;

/**
 * Presenter results come back through the InformationReportingView methods below. The shared
 * loading dialog opened before a request is closed in onError, onInformationReportinBeanSuccess,
 * onInformationSuccess or a failed onUrlBeanSuccess.
 */
public class InformationReportingActivity extends BaseActivity<InformationReportingPresenter> implements InformationReportingView {

    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_right_title)
    public TextView tvRightTitle;
    @BindView(R.id.sbhv_view)
    public StatusBarHeightView sbhvView;
    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;
    @BindView(R.id.tv_physicalclasses)
    public TextView tvPhysicalclasses;

    @BindView(R.id.tv_insuranceCompany)
    public TextView tvInsuranceCompany;
    @BindView(R.id.tv_caseMark)
    public TextView tvCaseMark;
    @BindView(R.id.tv_plate_number)
    public TextView tvPlateNumber;
    @BindView(R.id.tv_contactNumber)
    public TextView tvContactNumber;
    @BindView(R.id.tv_theInsuredNumber)
    public TextView tvTheInsuredNumber;
    @BindView(R.id.tv_backstage)
    public TextView tvBackstage;
    /**
     * Although named like an edit field, this is a TextView filled from the loaded event or from
     * the phone chooser its click opens; the validator requires it to hold a Chinese mobile number
     * before submit goes on.
     */
    @BindView(R.id.et_salesman)
    public TextView etSalesman;
    @BindView(R.id.et_postscript)
    public EditText etPostscript;
    @BindView(R.id.tv_salesman_name)
    public TextView tvSalesmanName;

    @BindView(R.id.iv_quotation_photo_album)
    public ImageView ivQuotationPhotoAlbum;
    @BindView(R.id.iv_quotation_photograph)
    public ImageView ivQuotationPhotograph;
    @BindView(R.id.login_btn_submit)
    public TextView loginBtnSubmit;
    @BindView(R.id.iv_photo_album)
    public ImageView ivPhotoAlbum;
    @BindView(R.id.iv_photograph)
    public ImageView ivPhotograph;
    @BindView(R.id.et_textExplain)
    public EditText etTextExplain;
    @BindView(R.id.el_pictrues)
    public EditPicturesLayout elPictrues;
    @BindView(R.id.et_damagedOffer)
    public EditText etDamagedOffer;
    @BindView(R.id.rb_self_maintenance)
    public RadioButton rbSelfMaintenance;
    @BindView(R.id.rb_supplier_repair)
    public RadioButton rbSupplierRepair;
    @BindView(R.id.rb_clear_offer)
    public RadioButton rbClearOffer;
    /**
     * Starts disabled in initView and is enabled only when self maintenance is chosen, either by
     * click or by a loaded "1" token; switching to supplier repair disables and clears it again.
     */
    @BindView(R.id.et_insuranceOffer)
    public EditText etInsuranceOffer;
    @BindView(R.id.rb_reference_quotation)
    public RadioButton rbReferenceQuotation;
    @BindView(R.id.et_otherCosts)
    public EditText etOtherCosts;
    @BindView(R.id.rg_all_buttom)
    public RadioGroup rgAllButtom;
    /**
     * These two boxes are kept mutually exclusive in OnClick: checking one sets its flag, clears
     * the other flag and unchecks the other box.
     */
    @BindView(R.id.rb_payment_agreement)
    public CheckRadioButton rbPaymentAgreement;
    @BindView(R.id.rb_separate_payment)
    public CheckRadioButton rbSeparatePayment;

    @BindView(R.id.el_voucher)
    public EditPicturesLayout elVoucher;
    @BindView(R.id.tv_physicalclasses_province)
    public TextView tvPhysicalclassesProvince;
    @BindView(R.id.tv_physicalclasses_address)
    public TextView tvPhysicalclassesAddress;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Shows the pcimg images of the loaded event; it is set up only when that value is non-empty.
     */
    @BindView(R.id.reporting_xbanner)
    public XBanner reportingXbanner;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Banner image URLs, one per non-empty ';'-separated token of pcimg; banner positions index
     * into this list.
     */
    private ArrayList<String> pcImageUrls = new ArrayList<String>();
    /**
     * Scene photos as currently attached: server URLs from the loaded event plus file URIs of
     * compressed local picks. Its entries decide what is uploaded on submit, and its size limits
     * how many more can be picked.
     */
    private ArrayList<Uri> sceneUris;
    /**
     * Every shown add puts the same URI here as in sceneUris; both lists are handed together to
     * elPictrues.
     */
    private ArrayList<Uri> sceneDisplayUris;
    /**
     * Paths returned by the photo picker for the latest scene pick; replaced on each result and
     * used only to feed the compressor.
     */
    private ArrayList<String> selectedScenePaths;
    /**
     * Same role as selectedScenePaths, for quote photos picked with request code 244.
     */
    private ArrayList<String> selectedVoucherPaths;
    /**
     * Quote photos; on submit, entries containing "https:" are sent as they are and all others are
     * uploaded first.
     */
    private ArrayList<Uri> voucherUris;
    private ArrayList<Uri> voucherDisplayUris;
    /**
     * Each watcher is created on the first thumbnail tap of its layout and reused afterwards.
     */
    private PictureWatcher sceneImageWatcher;
    private PictureWatcher voucherImageWatcher;
    /**
     * Created once in initView; the same dialog is reused for loading and for reporting, only its
     * text changes.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Built in initValidator and run first on submit; a failure shows a toast and stops the submit
     * before the loading dialog appears.
     */
    private FormValidator validator;
    /**
     * Both payment flags hold "1", "" or null until first set; after any click on the payment
     * boxes at most one of them is "1".
     */
    private String separatePaymentFlag;//          是否分开报账  1 是
    private String paymentAgreementFlag;//         是否大意报账  1 是
    /**
     * Set only by the repair clicks, so after loading alone it stays null even when the loaded
     * multiple value checked a repair button.
     */
    private String maintenanceType;// 1 供应商维修 2 自主维修
    private String repairType;// 1 自主维修 2 供应商维修
    private String offerType;//4 全部报价   3 部分报价
    private String damagedOffer;//受损车型报价
    private String insuranceOffer;//自动议价
    private String otherCosts;//其他费用
    private String textExplain;//案件赔付率说明/责任比
    /**
     * Cap per list: the picker is asked for this minus the photos already in that list, e.g. 9 - 4
     * = 5.
     */
    private int maxPhotoCount = 9;//能添加图片的最多数量
    /**
     * Each buffer collects URLs as "url;" entries across the asynchronous upload callbacks; both
     * are emptied at the start of every submit so a retry does not repeat earlier entries.
     */
    StringBuffer sceneUploadedUrls = new StringBuffer();
    StringBuffer offerUploadedUrls = new StringBuffer();

    @Override
    public int provideContentViewId() {
        return R.layout.activity_information_reporting;
    }

    @Override
    public void initView() {
        super.initView();
        // Registers for the SalesmanMessage subscription below; onDestroy unregisters it.
        registerEventBus(this);
        tvTitle.setText("信息上报");
        // Must run before any loaded data arrives, because the load callback adds to these lists
        // and the photo layouts are bound to them here.
        initLists();
        etInsuranceOffer.setClickable(false);
        etInsuranceOffer.setEnabled(false);

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        CommonUtils.isShowInformationActivity(this);
        // The dialog stays up until onInformationReportinBeanSuccess or onError dismisses it.
        loadingDialog.LoadDialog("正在加载...");
        loadingDialog.show();
        if (getIntent() != null) {
            // The event id comes from the launching intent's eventId extra and is read from the
            // intent again on every report call.
            mPresenter.getInformationReporting(getIntent().getStringExtra("eventId"));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The submit branch of OnClick calls validator.test(), so this has to run before the user
        // can submit.
        initValidator();
    }

    @Override
    public InformationReportingPresenter createPresenter() {
        return new InformationReportingPresenter(this);
    }

    /**
     * Handles submit, back, the four repair and quote options, the phone chooser and the two
     * payment boxes. For compound buttons the toggle happens before this listener runs, so
     * isChecked() gives the state after the click.
     */
    @OnClick({R.id.login_btn_submit, R.id.iv_back, R.id.rb_self_maintenance, R.id.rb_supplier_repair,
            R.id.rb_reference_quotation, R.id.rb_clear_offer, R.id.et_salesman, R.id.rb_payment_agreement, R.id.rb_separate_payment})
    public void OnClick(View view) {
        Drawable drawable;
        switch (view.getId()) {
            case R.id.login_btn_submit:
                if (!validator.test()) {
                    return;
                }
                // Checks run in order: at least one scene photo, then a repair choice whenever
                // offerType is "3" or "4". An empty offerType passes without any repair choice.
                if (ListUtils.isEmpty(sceneUris)) {
                    ToastUtils.showToast("请选择现场图片");
                    return;
                } else if (("4".equals(offerType) && TextUtils.isEmpty(repairType)) || ("3".equals(offerType) && TextUtils.isEmpty(repairType))) {
                    ToastUtils.showToast("请先选择自助维修或供应商维修");
                    return;
                }
                //案件赔付率说明/责任比
                if (!TextUtils.isEmpty(etTextExplain.getText().toString().trim())) {
                    textExplain = etTextExplain.getText().toString().trim();
                } else {
                    textExplain = "";
                }
                //     * 受损车型报价
                if (!TextUtils.isEmpty(etDamagedOffer.getText().toString().trim())) {
                    damagedOffer = etDamagedOffer.getText().toString().trim();
                } else {
                    damagedOffer = "";
                }
                //     * 自动议价
                if (!TextUtils.isEmpty(etInsuranceOffer.getText().toString().trim())) {
                    insuranceOffer = etInsuranceOffer.getText().toString().trim();
                } else {
                    insuranceOffer = "";
                }
                //     * 其他费用
                if (!TextUtils.isEmpty(etOtherCosts.getText().toString().trim())) {
                    otherCosts = etOtherCosts.getText().toString().trim();
                } else {
                    otherCosts = "";
                }
                // Shown here and left up through the whole upload chain; onInformationSuccess,
                // onError or a failed upload dismisses it.
                loadingDialog.LoadDialog("上报中...");
                loadingDialog.show();
                // Emptied before anything is appended, since both buffers are fields shared with
                // the upload callbacks.
                sceneUploadedUrls.setLength(0);
                offerUploadedUrls.setLength(0);
                //获取图片url
                if (!ListUtils.isEmpty(sceneUris) && allSceneUris.containsAll(sceneUris)) {
                    for (Uri sceneUri : sceneUris) {
                        sceneUploadedUrls.append(sceneUri.toString() + ";");
                    }
                    //上传图片到服务器上面
                    List<Uri> localUris = new ArrayList<>();
                    for (int i = 0; i < voucherUris.size(); i++) {
                        Uri item = voucherUris.get(i);
                        if (item.toString().contains("https:")) {
                            offerUploadedUrls.append(item.toString() + ";");
                        } else {
                            localUris.add(item);
                        }
                    }
                    //为本地图片时  获取url  如果选择的是网络图片  直接上报数据
                    if (localUris.size() != 0) {
                        // With local quote photos the report is deferred: onUrlBeanSuccess with
                        // code 244 appends the uploaded URLs and then sends it.
                        mPresenter.getURL(localUris, InformationReportingActivity.this, 244);
                    } else {
                        // The list holds the maintenance code first, then the quote code when one
                        // is set. Its toString form is sent, e.g. [1, 3] or [2, 4]. When
                        // repairType is neither "1" nor "2", the server receives [].
                        List<String> offerTypeList = new ArrayList<>();
                        if ("1".equals(repairType)) {
                            offerTypeList.add(repairType);
                            if (!TextUtils.isEmpty(offerType)) {
                                offerTypeList.add(offerType);
                            }
                        } else if ("2".equals(repairType)) {
                            offerTypeList.add(repairType);
                            if (!TextUtils.isEmpty(offerType)) {
                                offerTypeList.add(offerType);
                            }
                        }
                        // With no uploads needed the report goes out at once; the eventId extra is
                        // read from the intent again here.
                        mPresenter.getupdateEventReported(getIntent().getStringExtra("eventId")
                                , maintenanceType//维修方式	 1 供应商维修 2 自主维修
                                , etSalesman.getText().toString().trim()//电话
                                , tvSalesmanName.getText().toString().trim()//接收人名称
                                , textExplain//案件赔付率说明/责任比
                                , damagedOffer //受损车型报价
                                , insuranceOffer//自动议价
                                , otherCosts//其他费用
                                , separatePaymentFlag//是否分开报账
                                , paymentAgreementFlag//是否大意报账
                                , offerTypeList.toString()//1 自主维修 2 供应商维修 3 参考报价  4 全部报价
                                , sceneUploadedUrls.toString()// 现场图片url
                                , offerUploadedUrls.toString()//报价图片url
                        );
                    }
                } else {
                    //上传图片到服务器上面
                    List<Uri> localUris = new ArrayList<>();
                    for (int i = 0; i < sceneUris.size(); i++) {
                        Uri item = sceneUris.get(i);
                        if (item.toString().contains("https:")) {
                            sceneUploadedUrls.append(item.toString() + ";");
                        } else {
                            localUris.add(item);
                        }
                    }
                   //为本地图片时  获取url  如果选择的是网络图片  直接上报数据
                    if (localUris.size() != 0) {
                        // Scene uploads go first; onUrlBeanSuccess with code 233 then splits the
                        // quote photos as in the branch above before reporting.
                        mPresenter.getURL(localUris, InformationReportingActivity.this, 233);
                    } else {
                        // Reached when every scene URI contains "https:" though not all came from
                        // the load; the list is built as in the branch above.
                        List<String> offerTypeList = new ArrayList<>();
                        if ("1".equals(repairType)) {
                            offerTypeList.add(repairType);
                            if (!TextUtils.isEmpty(offerType)) {
                                offerTypeList.add(offerType);
                            }
                        } else if ("2".equals(repairType)) {
                            offerTypeList.add(repairType);
                            if (!TextUtils.isEmpty(offerType)) {
                                offerTypeList.add(offerType);
                            }
                        }
                        // Same argument order as the call above; the comments there name each
                        // field.
                        mPresenter.getupdateEventReported(getIntent().getStringExtra("eventId")
                                , maintenanceType
                                , etSalesman.getText().toString().trim()
                                , tvSalesmanName.getText().toString().trim()
                                , textExplain
                                , damagedOffer
                                , insuranceOffer
                                , otherCosts
                                , separatePaymentFlag
                                , paymentAgreementFlag
                                , offerTypeList.toString()
                                , sceneUploadedUrls.toString()
                                , offerUploadedUrls.toString()
                        );
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // 自主维修
            case R.id.rb_self_maintenance:
                // Self maintenance pairs maintenanceType "2" with repairType "1" and forces the
                // reference quote ("3"). The full-quote button is unchecked and made unclickable,
                // and the auto-negotiation field becomes editable.
                if (rbSelfMaintenance.isChecked()) {
                    maintenanceType = "2";
                    repairType = "1";
                    offerType = "3";

                    // The reference quote is checked to match offerType "3", and the full-quote
                    // button is locked out while self maintenance holds.
                    rbReferenceQuotation.setChecked(true);
                    rbClearOffer.setClickable(false);
                    rbClearOffer.setChecked(false);
                    // Only self maintenance makes the auto-negotiation field editable.
                    etInsuranceOffer.setClickable(true);
                    etInsuranceOffer.setEnabled(true);

                    drawable = getResources().getDrawable(R.drawable.ic_checkbox);

                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; with empty bounds the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbClearOffer.setCompoundDrawables(null, null, drawable, null);

                    // Self maintenance and supplier repair are kept exclusive by hand: the other
                    // button is unchecked and its icon reset.
                    rbSupplierRepair.setChecked(false);
                    drawable = getResources().getDrawable(R.drawable.ic_radio_button_off_24dp);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbSupplierRepair.setCompoundDrawables(null, null, drawable, null);

                } else {
                    // Unchecking clears only repairType; maintenanceType and offerType keep
                    // their previous values.
                    repairType = "";
                    rbReferenceQuotation.setChecked(false);
                    drawable = getResources().getDrawable(R.drawable.ic_radio_button_off_24dp);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbClearOffer.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            // 供应商维修
            case R.id.rb_supplier_repair:
                // Coming from self maintenance (repairType "1") this also undoes what that choice
                // set: the auto-negotiation field is disabled and emptied, and the full-quote
                // button is made clickable and checked again.
                if (rbSupplierRepair.isChecked()) {
                    if ("1".equals(repairType)) {
                        etInsuranceOffer.setClickable(false);
                        etInsuranceOffer.setEnabled(false);
                        etInsuranceOffer.setText("");
                        repairType = "2";
                        maintenanceType = "1";
                        offerType = "4";
                        drawable = getResources().getDrawable(R.drawable.ic_radio_button_off_24dp);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbClearOffer.setCompoundDrawables(null, null, drawable, null);
                        rbClearOffer.setChecked(true);
                        rbClearOffer.setClickable(true);
                        rbReferenceQuotation.setClickable(true);
                    } else {
                        // Without a prior self-maintenance choice only the codes change;
                        // setChecked(true) makes isChecked() true, so offerType becomes "4".
                        repairType = "2";
                        maintenanceType = "1";
                        rbClearOffer.setChecked(true);
                        if (rbClearOffer.isChecked()) {
                            offerType = "4";
                        }
                    }

                } else {
                    // Unchecking clears only repairType, as with self maintenance.
                    repairType = "";
                }
                break;
            //参考报价
            case R.id.rb_reference_quotation:
                // Under supplier repair ("2") the full-quote button is left as it is; otherwise it
                // is unchecked and its icon reset.
                if (rbReferenceQuotation.isChecked()) {
                    offerType = "3";
                    if (!"2".equals(repairType)) {
                        rbClearOffer.setChecked(false);
                        drawable = getResources().getDrawable(R.drawable.ic_radio_button_off_24dp);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbClearOffer.setCompoundDrawables(null, null, drawable, null);
                    }
                } else {
                    // With offerType "" the submit check no longer asks for a repair choice.
                    offerType = "";
                    drawable = getResources().getDrawable(R.drawable.ic_radio_button_off_24dp);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbReferenceQuotation.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            //全部
            case R.id.rb_clear_offer:

                // Checking full quote unchecks the reference quote; unchecking leaves offerType
                // "", which submit accepts without a repair choice.
                if (rbClearOffer.isChecked()) {
                    offerType = "4";
                    rbReferenceQuotation.setChecked(false);
                    drawable = getResources().getDrawable(R.drawable.ic_radio_button_off_24dp);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbReferenceQuotation.setCompoundDrawables(null, null, drawable, null);
                } else {
                    offerType = "";
                    drawable = getResources().getDrawable(R.drawable.ic_radio_button_off_24dp);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbClearOffer.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            //选择电话
            case R.id.et_salesman:
                // The chooser's answer comes back through onActivityResult with request code 100.
                startActivityForResult(new Intent(this, ChangePhoneNubmerActivity.class), 100);
                break;
            //大义报账
            case R.id.rb_payment_agreement:
                // Checking this box unchecks the separate-payment box, resets its icon and keeps
                // it clickable so it can be chosen again.
                if (rbPaymentAgreement.isChecked()) {
                    paymentAgreementFlag = "1";
                    separatePaymentFlag = "";
                    drawable = getResources().getDrawable(R.drawable.ic_checkbox_off);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbSeparatePayment.setCompoundDrawables(null, null, drawable, null);
                    rbSeparatePayment.setChecked(false);
                    rbSeparatePayment.setClickable(true);
                } else {
                    // Unchecking clears both flags, not only this one.
                    paymentAgreementFlag = "";
                    separatePaymentFlag = "";
                }

                break;
            case R.id.rb_separate_payment:
                // Mirror of the payment-agreement case with the two boxes swapped.
                if (rbSeparatePayment.isChecked()) {
                    separatePaymentFlag = "1";
                    paymentAgreementFlag = "";
                    drawable = getResources().getDrawable(R.drawable.ic_checkbox_off);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbPaymentAgreement.setCompoundDrawables(null, null, drawable, null);
                    rbPaymentAgreement.setChecked(false);
                    rbPaymentAgreement.setClickable(true);
                } else {
                    separatePaymentFlag = "";
                    paymentAgreementFlag = "";
                }
                break;

        }
    }

    private void initValidator() {
        validator = new FormValidator();
        // The phone field must be non-empty and a Chinese mobile number, and the explanation must
        // be non-empty; the other fields are optional.
        validator.add(etSalesman, Validators.required().msgOnFail("请输入保险查勘员手机号"), Validators.chineseMobile());
        validator.add(etTextExplain, Validators.required().msgOnFail("请输入案件赔付率说明/责任比"));
        // Failures are shown as a toast, not as inline error text.
        validator.setMessageDisplay((tipDisplay, results) -> {
            // 提示校验失败信息
            ToastUtils.show(InformationReportingActivity.this, results);
        });
    }

    private void initPictureLayout() {
        // The layout gets the same list instances that onActivityResult and the load callback add
        // to; set is called again after each add to refresh it.
        elPictrues.set(sceneUris, sceneDisplayUris);
        elPictrues.setCallback(new EditPicturesLayout.PictureCallback() {
            @Override
            public void onAddPictureClick(View v) {
                // Asks for at most the remaining slots, e.g. 9 - 4 = 5 with four photos attached;
                // the picked paths return in onActivityResult with code 233. Address and user name
                // come from secure preferences with "" as the default.
                me.iwf.photopicker.PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - sceneUris.size())
                        .setAddress(SecurePreferenceUtils.getSecurePreference().getString("getAddress", ""))
                        .setUserName(SecurePreferenceUtils.getSecurePreference().getString("userName", ""))
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(InformationReportingActivity.this, 233);
            }

            @Override
            public void onMarkClick(View v, int position) {
                elPictrues.removePosition(position);
            }

            @Override
            public void onThumbPictureClick(ImageView view, SparseArray<ImageView> imageSet, List<Uri> uriSet) {
                // The watcher is built once and loads each URI with Glide into a
                // ReportImageTarget; later taps reuse it.
                if (sceneImageWatcher == null) {
                    sceneImageWatcher = PictureWatcher.with(InformationReportingActivity.this,
                            (context, uri, loadCallback) -> Glide.with((Context) context).load(uri)
                                    .into(new ReportImageTarget(this, loadCallback)));
                }
                sceneImageWatcher.show(view, imageSet, uriSet);
            }
        });
    }

    private void initVoucherLayout() {
        // Mirrors initPictureLayout for quote photos, with request code 244 and
        // ReportAttachmentTarget for previews.
        elVoucher.set(voucherUris, voucherDisplayUris);
        elVoucher.setCallback(new EditPicturesLayout.PictureCallback() {
            @Override
            public void onAddPictureClick(View v) {
                me.iwf.photopicker.PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - voucherUris.size())
                        .setAddress(SecurePreferenceUtils.getSecurePreference().getString("getAddress", ""))
                        .setUserName(SecurePreferenceUtils.getSecurePreference().getString("userName", ""))
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(InformationReportingActivity.this, 244);
            }

            @Override
            public void onMarkClick(View v, int position) {
                elVoucher.removePosition(position);
            }

            @Override
            public void onThumbPictureClick(ImageView view, SparseArray<ImageView> imageSet, List<Uri> uriSet) {
                if (voucherImageWatcher == null) {
                    voucherImageWatcher = PictureWatcher.with(InformationReportingActivity.this,
                            (context, uri, loadCallback) -> Glide.with((Context) context).load(uri)
                                    .into(new ReportAttachmentTarget(this, loadCallback)));
                }
                voucherImageWatcher.show(view, imageSet, uriSet);
            }
        });
    }

    private void initLists() {
        // allSceneUris is created here with the others so the load callback and the submit check
        // never meet a null list.
        allSceneUris = new ArrayList<>();
        sceneUris = new ArrayList<>();
        sceneDisplayUris = new ArrayList<>();
        selectedScenePaths = new ArrayList<>();
        selectedVoucherPaths = new ArrayList<>();
        voucherUris = new ArrayList<>();
        voucherDisplayUris = new ArrayList<>();
        // The layouts are bound only after their lists exist.
        initPictureLayout();
        initVoucherLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null data intent ends a case early; resultCode is not read.
        switch (requestCode) {
            case 233:
                if (data == null) {
                    return;
                }
                selectedScenePaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                for (int i = 0; i < selectedScenePaths.size(); i++) {
                    // Each picked path is compressed asynchronously with Tiny's default file
                    // options, and the callback adds the compressed file to the lists; failed
                    // compressions are dropped without a message.
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    Tiny.getInstance()
                            .source(selectedScenePaths.get(i))
                            .asFile()
                            .withOptions(options)
                            .compress(new FileCallback() {
                                @Override
                                public void callback(boolean isSuccess, String path, Throwable throwable) {
                                    if (!isSuccess || path == null) {
                                        return;
                                    }
                                    File f = new File(path);
                                    // Being a file URI, it fails the "https:" check on submit and
                                    // is uploaded.
                                    sceneUris.add(Uri.fromFile(f));
                                    sceneDisplayUris.add(Uri.fromFile(f));
                                    // Re-binding refreshes the grid after every single compressed
                                    // photo, not once per pick.
                                    elPictrues.set(sceneUris, sceneDisplayUris);
                                }
                            });
                }
                break;
            case 244:
                if (data == null) {
                    return;
                }
                // Same flow as the scene case, feeding voucherUris and elVoucher.
                selectedVoucherPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                for (int i = 0; i < selectedVoucherPaths.size(); i++) {
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    Tiny.getInstance()
                            .source(selectedVoucherPaths.get(i))
                            .asFile()
                            .withOptions(options)
                            .compress(new FileCallback() {
                                @Override
                                public void callback(boolean isSuccess, String path, Throwable throwable) {
                                    if (!isSuccess || path == null) {
                                        return;
                                    }
                                    File f = new File(path);
                                    voucherUris.add(Uri.fromFile(f));
                                    voucherDisplayUris.add(Uri.fromFile(f));
                                    elVoucher.set(voucherUris, voucherDisplayUris);
                                }
                            });

                }
                break;
            case 100:
                if (data == null) {
                    return;
                }
                // Extras from the phone chooser; they replace any phone and name filled in from
                // the loaded event.
                String surveyorPhone = data.getStringExtra("phonenubmer");
                String surveyorName = data.getStringExtra("phonename");
                etSalesman.setText(surveyorPhone);
                tvSalesmanName.setText(surveyorName);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SalesmanMessage msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /*解绑*/
        unregisterEventBus(this);
    }




    @Override
    public void onError(String message) {
        // Dismisses the dialog of whichever step failed and hands the message to the shared HTTP
        // error display.
        loadingDialog.dismiss();
        HttpErrorHandler.showHttpError(message);
    }




    @Override
    public void onInsertOffer(EventCenterNubmerBean bean) {

    }

    @Override
    public void onInformationReportinBeanSuccess(InformationReportinBean bean) {
        // Code 1000 counts as success; anything else shows the server message. The dialog is
        // dismissed afterwards in both cases.
        if (bean.getCode() == 1000) {
            // Each view is set only when its value is non-empty, so otherwise the layout's own
            // text stays.
            if (!TextUtils.isEmpty(bean.getData().getPhysicalClasses())) {
                tvPhysicalclasses.setText(StatusMapper.getPhysicalClasses(bean.getData().getPhysicalClasses()));
            }
            if (!TextUtils.isEmpty(bean.getData().getProvince())) {
                // Joined as province-city-area, e.g. A, B and C give "A-B-C"; only the province is
                // checked for emptiness.
                tvPhysicalclassesProvince.setText(bean.getData().getProvince() + "-" + bean.getData().getCity() + "-" + bean.getData().getArea());
            }
            if (!TextUtils.isEmpty(bean.getData().getAddress())) {
                tvPhysicalclassesAddress.setText(bean.getData().getAddress());
            }
            if (!TextUtils.isEmpty(bean.getData().getCreateTime())) {
                tvBackstage.setText(bean.getData().getCreateTime());
            }
            if (!TextUtils.isEmpty(bean.getData().getInsuranceCompany())) {
                tvInsuranceCompany.setText(bean.getData().getInsuranceCompany());
            }

            if (!TextUtils.isEmpty(bean.getData().getCaseMark())) {
                tvCaseMark.setText(bean.getData().getCaseMark());
            }

            if (!TextUtils.isEmpty(bean.getData().getPlateNumber())) {
                tvPlateNumber.setText(bean.getData().getPlateNumber());
            }
            if (!TextUtils.isEmpty(bean.getData().getContactNumber())) {
                tvContactNumber.setText(bean.getData().getContactNumber());
            }
            if (!TextUtils.isEmpty(bean.getData().getTheInsuredNumber())) {
                tvTheInsuredNumber.setText(bean.getData().getTheInsuredNumber());
            }
            if (!TextUtils.isEmpty(bean.getData().getSalesman())) {
                etSalesman.setText(bean.getData().getSalesman());
            }
            if (!TextUtils.isEmpty(bean.getData().getSalesmanName())) {
                tvSalesmanName.setText(bean.getData().getSalesmanName());
            }
            if (!TextUtils.isEmpty(bean.getData().getPostscript())) {
                etPostscript.setText(bean.getData().getPostscript());
            }
            if (!TextUtils.isEmpty(bean.getData().getTextExplain())) {
                etTextExplain.setText(bean.getData().getTextExplain());
            }

            if (!TextUtils.isEmpty(bean.getData().getDamagedOffer())) {
                etDamagedOffer.setText(StatusMapper.getPositionString(bean.getData().getDamagedOffer()));
            }
            if (!TextUtils.isEmpty(bean.getData().getAutoNegotiatePrice())) {
                etInsuranceOffer.setText(StatusMapper.getPositionString(bean.getData().getAutoNegotiatePrice()));
            }
            if (!TextUtils.isEmpty(bean.getData().getOtherCosts())) {
                etOtherCosts.setText(StatusMapper.getPositionString(bean.getData().getOtherCosts()));
            }
            // A value of "1" checks the box and sets its flag; any other value leaves both
            // untouched, so both boxes can end up checked after loading.
            if (!TextUtils.isEmpty(bean.getData().getWhetherNeed()) && "1".equals(bean.getData().getWhetherNeed())) {
                rbPaymentAgreement.setChecked(true);
                paymentAgreementFlag = "1";
            }
            if (!TextUtils.isEmpty(bean.getData().getPaySeparately()) && "1".equals(bean.getData().getPaySeparately())) {
                rbSeparatePayment.setChecked(true);
                separatePaymentFlag = "1";
            }

            //现场图片
            if (!TextUtils.isEmpty(bean.getData().getSceneimg()) && bean.getData().getSceneimg() != null) {
                // Split on ';' and added to all three scene lists; allSceneUris marks them as
                // coming from the server for the submit check. Java's split drops trailing empty
                // strings, so "a;b;" yields two URIs.
                String[] name = bean.getData().getSceneimg().split(";");
                for (int i = 0; i < name.length; i++) {
                    Uri parse = Uri.parse(name[i]);
                    sceneUris.add(parse);
                    sceneDisplayUris.add(parse);
                    allSceneUris.add(parse);
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                if (!ListUtils.isEmpty(sceneUris) && sceneUris.size() > 0) {
                    elPictrues.set(sceneUris, sceneDisplayUris);
                }
            }
            //报价图片
            if (!TextUtils.isEmpty(bean.getData().getOfferimg()) && bean.getData().getOfferimg() != null) {
                // Quote URIs are not recorded in allSceneUris; on submit they are told apart only
                // by the "https:" check.
                String[] name = bean.getData().getOfferimg().split(";");

                for (int i = 0; i < name.length; i++) {
                    Uri parse = Uri.parse(name[i]);
                    voucherUris.add(parse);
                    voucherDisplayUris.add(parse);
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                if (!ListUtils.isEmpty(voucherUris) && voucherUris.size() > 0) {
                    elVoucher.set(voucherUris, voucherDisplayUris);
                }
            }

            if (!TextUtils.isEmpty(bean.getData().getPcimg())) {
                // StringTokenizer skips empty tokens, so "u1;;u2;" gives two banner URLs.
                StringTokenizer tokenizer = new StringTokenizer(bean.getData().getPcimg(), ";");
                while (tokenizer.hasMoreTokens()) {
                    pcImageUrls.add(tokenizer.nextToken());
                }
                // The whole string is passed on too, for the banner click to forward.
                initBanner(bean.getData().getPcimg());
            }


            if (!TextUtils.isEmpty(bean.getData().getMultiple())) {
                // Every '[', ',', '"' and ']' character is a delimiter, so both [1, 3] and
                // ["1","3"] yield the tokens 1 and 3 after trimming; [1, 3] is the form submit
                // sends.
                StringTokenizer tokenizer = new StringTokenizer(bean.getData().getMultiple().trim().toString(), "[,\"]\"");
                List<String> stringList = new ArrayList<>();
                while (tokenizer.hasMoreTokens()) {
                    stringList.add(tokenizer.nextToken().trim());
                }
                // Tokens are applied in order, and later ones overwrite offerType. For example, 1
                // then 4 leaves repairType "1" and offerType "4". maintenanceType is not set
                // here.
                for (int i = 0; stringList.size() > i; i++) {
                    // A "1" also checks self maintenance, enables the auto-negotiation field and
                    // sets the full-quote icon, as a click would, but leaves the supplier button
                    // and the quote buttons' checked state alone.
                    if (stringList.get(i).equals("1")) {
                        repairType = "1";
                        offerType = "3";
                        etInsuranceOffer.setClickable(true);
                        etInsuranceOffer.setEnabled(true);
                        rbSelfMaintenance.setChecked(true);
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_checkbox);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbClearOffer.setCompoundDrawables(null, null, drawable, null);
                    } else if (stringList.get(i).equals("2")) {
                        // A "2" sets only repairType and the button; offerType and maintenanceType
                        // are left unchanged.
                        repairType = "2";

                        rbSupplierRepair.setChecked(true);
                    } else if (stringList.get(i).equals("3")) {
                        offerType = "3";
                        rbReferenceQuotation.setChecked(true);

                    } else if (stringList.get(i).equals("4")) {
                        offerType = "4";
                        rbClearOffer.setChecked(true);


                    }
                }
            }

        } else {
            ToastUtils.show(InformationReportingActivity.this, bean.getMessage());
        }
        loadingDialog.dismiss();
    }

    /**
     * Scene URIs that came from the loaded event; filled only in onInformationReportinBeanSuccess
     * and read only by the submit check.
     */
    private ArrayList<Uri> allSceneUris;

    @Override
    public void onInformationSuccess(CodeBean bean) {
        // Ends the submit chain, so the dialog closes first whatever the result.
        loadingDialog.dismiss();
        if (bean.getCode() == 1000) {
            ToastUtils.show(InformationReportingActivity.this, "上报信息成功");
            finish();
            // Posted sticky, so a subscriber that registers later still receives it; finish() only
            // schedules the close, so this post still runs.
            SalesmanMessage salesmanMessage = new SalesmanMessage();
            salesmanMessage.setOffter("salesman");
            EventBus.getDefault().postSticky(salesmanMessage);
        } else {
            ToastUtils.show(InformationReportingActivity.this, bean.getMessage());
        }
    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean bean) {

    }

    /**
     * The code argument is the request code handed to getURL: 233 for scene uploads, 244 for quote
     * uploads. A scene step always goes on to the quote step or the report; a quote step always
     * reports.
     */
    @Override
    public void onUrlBeanSuccess(UrlBean urlBeans, int code) {
//根据code区分现场图片或报价图片的上传结果
        if (urlBeans.getCode() == 1000) {
            switch (code) {
                case 233:
                    //拼接
                    for (int i = 0; urlBeans.getData().size() > i; i++) {
                        // Uploaded URLs are appended after any remote scene URLs already in the
                        // buffer, keeping the "url;" form.
                        sceneUploadedUrls.append(urlBeans.getData().get(i).getUrl() + ";");
                    }
                    //上传图片到服务器上面
                    List<Uri> localUris = new ArrayList<>();
                    // Repeats the quote-photo split from OnClick, since only now are the scene
                    // URLs complete.
                    for (int i = 0; i < voucherUris.size(); i++) {
                        Uri item = voucherUris.get(i);
                        if (item.toString().contains("https:")) {
                            offerUploadedUrls.append(item.toString() + ";");
                        } else {
                            localUris.add(item);
                        }
                    }
                    //为本地图片时  获取url  如果选择的是网络图片  直接上报数据
                    if (localUris.size() != 0) {
                        mPresenter.getURL(localUris, InformationReportingActivity.this, 244);
                    } else {
                        List<String> offerTypeList = new ArrayList<>();
                        if ("1".equals(repairType)) {
                            offerTypeList.add(repairType);
                            if (!TextUtils.isEmpty(offerType)) {
                                offerTypeList.add(offerType);
                            }
                        } else if ("2".equals(repairType)) {
                            offerTypeList.add(repairType);
                            if (!TextUtils.isEmpty(offerType)) {
                                offerTypeList.add(offerType);
                            }
                        }
                        mPresenter.getupdateEventReported(getIntent().getStringExtra("eventId")
                                , maintenanceType
                                , etSalesman.getText().toString().trim()
                                , tvSalesmanName.getText().toString().trim()
                                , textExplain
                                , damagedOffer
                                , insuranceOffer
                                , otherCosts
                                , separatePaymentFlag
                                , paymentAgreementFlag
                                , offerTypeList.toString()
                                , sceneUploadedUrls.toString()
                                , offerUploadedUrls.toString()
                        );
                    }

                    break;
                case 244:
                    // Reached after the scene step or straight from OnClick; either way the scene
                    // buffer already holds its final content.
                    for (int i = 0; urlBeans.getData().size() > i; i++) {
                        offerUploadedUrls.append(urlBeans.getData().get(i).getUrl() + ";");
                    }
                    // Built as in OnClick; see the comment there for the resulting form.
                    List<String> offerTypeList = new ArrayList<>();
                    if ("1".equals(repairType)) {
                        offerTypeList.add(repairType);
                        if (!TextUtils.isEmpty(offerType)) {
                            offerTypeList.add(offerType);
                        }
                    } else if ("2".equals(repairType)) {
                        offerTypeList.add(repairType);
                        if (!TextUtils.isEmpty(offerType)) {
                            offerTypeList.add(offerType);
                        }
                    }
                    mPresenter.getupdateEventReported(getIntent().getStringExtra("eventId")
                            , maintenanceType
                            , etSalesman.getText().toString().trim()
                            , tvSalesmanName.getText().toString().trim()
                            , textExplain
                            , damagedOffer
                            , insuranceOffer
                            , otherCosts
                            , separatePaymentFlag
                            , paymentAgreementFlag
                            , offerTypeList.toString()
                            , sceneUploadedUrls.toString()
                            , offerUploadedUrls.toString()
                    );

                    break;
            }
        } else {
            // On failure the chain stops here; the buffers keep their partial URLs until the next
            // submit empties them.
            ToastUtils.showToast(urlBeans.getMessage());
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onselectOfferDgSuccess(EventOfferBean bean) {

    }

    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean bean) {

    }

    /**
     * Loads each position's URL from pcImageUrls with Glide and a fade-in; a click opens
     * PhysicalImagActivity with the tapped position and the whole ';'-separated string as given.
     */
    private void initBanner(String string) {

        // pcImageUrls must already be filled, since both the banner data and each loaded image
        // come from it.
        reportingXbanner.setData(pcImageUrls, null);//第二个参数为提示文字资源集合
        reportingXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                //在此处使用图片加载框架
                Glide
                        .with(InformationReportingActivity.this)
                        .load(pcImageUrls.get(position))
                        .transition(GenericTransitionOptions.with(R.anim.fadein))
                        .into((ImageView) view);

            }
        });
        reportingXbanner.setPageTransformer(Transformer.Default);
        reportingXbanner.setIsClipChildrenMode(false);
        // Pages turn on their own; the banner click still opens the full-image screen at the shown
        // position.
        reportingXbanner.setAutoPlayAble(true);
        reportingXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(InformationReportingActivity.this, PhysicalImagActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("Urlimage", string);
                startActivity(intent);
            }
        });

    }

    @Override
    public Context provideContentActivity() {
        return null;
    }
}
