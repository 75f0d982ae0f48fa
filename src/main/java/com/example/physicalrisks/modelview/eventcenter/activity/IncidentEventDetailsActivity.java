/*
 * Shows one incident event's details and lets the user fill in and report claim data for it, or
 * claim the event. initView reads the intent extras and the stored "idEntity" value, keeps the
 * event bean in managementEvent or centerEvent, and asks the presenter for the event's data.
 * onInformationReportinBeanSuccess fills the views, loads server picture URLs into the scene and
 * voucher lists, and locks the repair choices the server already holds. On reporting, local scene
 * files are uploaded first when the scene list has changed, then local voucher files; each reply
 * reaches onUrlBeanSuccess tagged with its request code. The last step calls
 * getupdateEventReported with both ';'-joined URL buffers and the repairType, quotationType,
 * reportMode and payment fields that the radio clicks left. A successful report or claim posts a
 * sticky MessageNewEvent and finishes the screen.
 */
package com.example.physicalrisks.modelview.eventcenter.activity;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;
import com.example.physicalrisks.activity.PhysicalImagActivity;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.EventManagementBean;
import com.example.physicalrisks.bean.EventOfferBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.modelview.eventmanagement.activity.ChangePhoneNubmerActivity;
import com.example.physicalrisks.modelview.mine.activity.IdentificationActivity;
import com.example.physicalrisks.modelview.mine.activity.UserInfoActivity;
import com.example.physicalrisks.modelview.mine.adapter.ImageAdapter;
import com.example.physicalrisks.view.InformationReportingView;
import com.example.physicalrisks.weight.CheckRadioButton;
import com.example.physicalrisks.weight.EditPicturesLayout;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import common.base.BaseActivity;

import app.image.event.EventDetailsImageTarget;
import app.image.event.EventHeaderImageTarget;
import app.popup.CustomDialog;
import app.popup.PictureWatcher;
import app.presenter.InformationReportingPresenter;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.StatusMapper;
import app.util.ToastUtils;

import com.form.input.validator.FormValidator;
import com.form.input.validator.Validators;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

import ui.dialog.ListUtils;
import ui.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import tools.MessageNewEvent;

/**
 * 事件详情
 */
public class IncidentEventDetailsActivity extends BaseActivity<InformationReportingPresenter> implements InformationReportingView {

    /**
     * Butter Knife fills each annotated field with the view of that id from
     * activity_incidenteventlicenses, so these fields can be used only after binding has run.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right_title)
    public TextView tvRightTitle;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;
    @BindView(R.id.tv_detail_status)
    public TextView tvDetailStatus;
    @BindView(R.id.tv_physicalclasses)
    public TextView tvPhysicalclasses;
    @BindView(R.id.tv_physicalclasses_province)
    public TextView tvPhysicalclassesProvince;
    @BindView(R.id.tv_physicalclasses_address)
    public TextView tvPhysicalclassesAddress;
    @BindView(R.id.tv_backstage)
    public TextView tvBackstage;
    @BindView(R.id.tv_insuranceCompany)
    public TextView tvInsuranceCompany;
    @BindView(R.id.tv_caseMark)
    public TextView tvCaseMark;
    @BindView(R.id.tv_plateNumber)
    public TextView tvPlateNumber;
    @BindView(R.id.tv_contactNumber)
    public TextView tvContactNumber;
    @BindView(R.id.tv_theInsuredNumber)
    public TextView tvTheInsuredNumber;
    /**
     * Holds the surveyor's phone number. setupValidation requires it and checks it as a Chinese
     * mobile number, and tapping it opens ChangePhoneNubmerActivity under request code 100 to pick
     * one.
     */
    @BindView(R.id.et_salesman)
    public TextView etSalesman;
    /**
     * Shows the surveyor name that comes back with the phone number in onActivityResult, or from
     * the server's salesmanName; its trimmed text is sent with every report.
     */
    @BindView(R.id.tv_salesmanName)
    public TextView tvSalesmanName;
    /**
     * Case explanation text; setupValidation makes it required before a report can start.
     */
    @BindView(R.id.et_textExplain)
    public EditText etTextExplain;
    @BindView(R.id.et_damagedOffer)
    public EditText etDamagedOffer;
    @BindView(R.id.et_insuranceOffer)
    public EditText etInsuranceOffer;
    @BindView(R.id.et_otherCosts)
    public EditText etOtherCosts;
    @BindView(R.id.tv_casemark_text)
    public TextView tvCasemarkText;
    /**
     * Payment agreement and separate payment exclude each other only through the OnClick handlers,
     * which uncheck the other button and set paymentAgreement or separatePayment.
     */
    @BindView(R.id.rb_payment_agreement)
    public CheckRadioButton rbPaymentAgreement;
    @BindView(R.id.rb_separate_payment)
    public CheckRadioButton rbSeparatePayment;
    /**
     * Self maintenance and supplier repair set repairType "1" or "2"; reference quotation and
     * clear offer set quotationType "3" or "4".
     */
    @BindView(R.id.rb_self_maintenance)
    public RadioButton rbSelfMaintenance;
    @BindView(R.id.rb_supplier_repair)
    public RadioButton rbSupplierRepair;
    @BindView(R.id.rb_reference_quotation)
    public RadioButton rbReferenceQuotation;
    @BindView(R.id.rb_clear_offer)
    public RadioButton rbClearOffer;
    @BindView(R.id.tv_details_progress)
    public TextView tvDetailsProgress;
    @BindView(R.id.tv_details_reporting)
    public TextView tvDetailsReporting;
    @BindView(R.id.et_postscript)
    public EditText etPostscript;
    /**
     * Bottom bar holding the progress and reporting buttons; hidden when the screen opens
     * read-only.
     */
    @BindView(R.id.ll_detils_buttom)
    public LinearLayout llDetilsButtom;
    /**
     * Editable scene picture grid, bound to sceneUris and sceneUrisCopy by setupScenePictures.
     */
    @BindView(R.id.el_pictrues_detils)
    public EditPicturesLayout elPictruesDetils;
    /**
     * Read-only grid used when isSuccessFlag is set; onInformationReportinBeanSuccess fills it
     * with an ImageAdapter in three columns.
     */
    @BindView(R.id.recyclerview_detils)
    public RecyclerView recyclerviewDetils;
    @BindView(R.id.el_voucher_detils)
    public EditPicturesLayout elVoucherDetils;
    @BindView(R.id.recyclerview_voucherdetils)
    public RecyclerView recyclerviewVoucherDetils;
    /**
     * Hidden together with etInsuranceOffer when the server sends no autoNegotiatePrice.
     */
    @BindView(R.id.llzizhuweixiu)
    public LinearLayout llzizhuweixiu;
    @BindView(R.id.ll_upload_layout)
    public LinearLayout llUploadLayout;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    /**
     * Carousel for the server's pcimg pictures, set up in setupBanner.
     */
    @BindView(R.id.reporting_xbanner)
    public XBanner reportingXbanner;
    @BindView(R.id.sbhv_view)
    public StatusBarHeightView sbhvView;
    /**
     * The repair type and payment radio groups, hidden in read-only management mode.
     */
    @BindView(R.id.ll_select)
    public RadioGroup llSelect;
    @BindView(R.id.rl_money)
    public RadioGroup rlMoney;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;


    /**
     * Created lazily in initView and shown before each request; onError,
     * onInformationReportinBeanSuccess, onInformationSuccess and a failed upload reply dismiss it.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * An empty pageType selects the management path and a non-empty one the event-center path.
     * physicalClasses comes from the server and is forwarded to ProgressReportActivity.
     * eventAttribute "2" shows the reporting button instead of the progress button.
     */
    public String pageType, physicalClasses, eventAttribute;
    /**
     * Either flag puts the screen in read-only mode; isSuccessFlag also shows the server pictures
     * as plain grids instead of editable lists.
     */
    public boolean isShowFlag = false, isSuccessFlag = false;
    /**
     * Server event status. "2" and "4" decide the isSuccess extra passed to
     * ProgressReportActivity, and "2", "3" and "4" pick the status colours.
     */
    public String deletedStatus;
    /**
     * Set from the intent. "0" lets the submit button claim the event directly; any other value
     * opens a dialog that routes to the profile or identification screens.
     */
    public String userStatus;//用于判断用户状态
    /**
     * Only one of these two beans is read from the intent, chosen by pageType; every event-id
     * lookup takes managementEvent when it is not null, otherwise centerEvent.
     */
    public EventManagementBean.DataBean.AppListBean managementEvent;
    public EventCenterBean.DataBean.AppListBean centerEvent;
    /**
     * Set to "2" by the self maintenance click and "1" by the supplier repair click; sent
     * unchanged with the report.
     */
    public String reportMode;//用于判断理赔模式
    /**
     * repairType "1" or "2" and quotationType "3" or "4" are packed into a list whose toString is
     * sent, e.g. "1" and "3" give "[1, 3]".
     */
    public String repairType, quotationType;
    /**
     * Each is "1" or empty; the two payment clicks keep at most one of them at "1".
     */
    public String separatePayment, paymentAgreement;
    /**
     * Filled from the server's ';'-separated pcimg value and read by the banner's image loader by
     * position.
     */
    public ArrayList<String> bannerUrls = new ArrayList<>();
    /**
     * Trimmed field texts captured when reporting starts, so the report sent later from
     * onUrlBeanSuccess uses the values from the moment of the click.
     */
    public String explainText, damagedOfferText, insuranceOfferText, otherCostsText;

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int provideContentViewId() {
        return R.layout.activity_incidenteventlicenses;
    }

    /**
     * Creates the picture lists and the form validator; initView creates the same lists again and
     * builds sceneUrisOriginal, so the picture layouts end up bound to the lists made there.
     */
    @Override
    public void initData() {
        super.initData();
        sceneUris = new ArrayList<>();
        sceneUrisCopy = new ArrayList<>();

        selectedScenePaths = new ArrayList<>();
        selectedVoucherPaths = new ArrayList<>();
        voucherUris = new ArrayList<>();
        voucherUrisCopy = new ArrayList<>();

        setupValidation();
    }

    /**
     * Reads the intent, decides the mode from the stored "idEntity" and pageType, requests the
     * event's data and adjusts which views are editable or visible.
     */
    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowInformationActivity(this);
        // sceneUrisOriginal is created only here; it collects the scene URIs the server sent,
        // which the reporting click compares against.
        sceneUrisOriginal = new ArrayList<>();
        sceneUris = new ArrayList<>();
        sceneUrisCopy = new ArrayList<>();
        selectedScenePaths = new ArrayList<>();
        selectedVoucherPaths = new ArrayList<>();
        voucherUris = new ArrayList<>();
        voucherUrisCopy = new ArrayList<>();

        // Both setups hand the fresh lists to the picture layouts, so they must run after the
        // lists above are created; onActivityResult and the server callback later append to these
        // same instances.
        setupScenePictures();
        setupVoucherPictures();
        tvTitle.setText("事件详情");
        ivRight.setBackground(getResources().getDrawable(R.drawable.ic_waybill));
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Missing extras leave pageType, eventAttribute and userStatus null and both flags false,
        // which selects the management path and editable mode.
        if (getIntent() != null) {
            pageType = getIntent().getStringExtra("type");
            isShowFlag = getIntent().getBooleanExtra("isShow", false);
            eventAttribute = getIntent().getStringExtra("eventAttribute");
            isSuccessFlag = getIntent().getBooleanExtra("isSuccess", false);
            userStatus = getIntent().getStringExtra("userStatus");
        }
        // "idEntity" "1": on the management path the data is requested only when a bean came with
        // the intent; on the center path the submit button is shown.
        if ("1".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""))) {
            if (TextUtils.isEmpty(pageType)) {//事件管理
                managementEvent = (EventManagementBean.DataBean.AppListBean) getIntent().getSerializableExtra("AppListBean");
                if (managementEvent != null) {
                    ivRight.setVisibility(View.VISIBLE);
                    tvSubmit.setText("上报事件信息");
                    loadingDialog.LoadDialog("正在加载...");
                    mPresenter.getInformationReporting(managementEvent.getEventId());
                } else {
                    ivRight.setVisibility(View.GONE);
                }
            } else {
                // Center path for "idEntity" "1": submit visible, right icon hidden when an event
                // bean is present. The loading dialog stays up until
                // onInformationReportinBeanSuccess or onError dismisses it.
                tvSubmit.setVisibility(View.VISIBLE);
                centerEvent = (EventCenterBean.DataBean.AppListBean) getIntent().getSerializableExtra("AppListBean");
                if (centerEvent != null) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                }
                loadingDialog.LoadDialog("正在加载...");
                mPresenter.getInformationReporting(centerEvent.getEventId());
            }
        } else if ("2".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""))) {
            if (TextUtils.isEmpty(pageType)) {
                managementEvent = (EventManagementBean.DataBean.AppListBean) getIntent().getSerializableExtra("AppListBean");
                if (managementEvent != null) {
                    ivRight.setVisibility(View.VISIBLE);
                    tvSubmit.setText("上报事件信息");
                } else {
                    ivRight.setVisibility(View.GONE);
                }
                loadingDialog.LoadDialog("正在加载...");
                mPresenter.getInformationReporting(managementEvent.getEventId());
            } else {
                centerEvent = (EventCenterBean.DataBean.AppListBean) getIntent().getSerializableExtra("AppListBean");
                loadingDialog.LoadDialog("正在加载...");
                tvSubmit.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);
                mPresenter.getInformationReporting(centerEvent.getEventId());

            }
        }

        // Read-only mode: the bottom bar is hidden and every input and radio button is unchecked
        // and disabled here; onInformationReportinBeanSuccess may still check radios afterwards
        // from the server data.
        if (isShowFlag || isSuccessFlag) {
            llDetilsButtom.setVisibility(View.GONE);
            etSalesman.setEnabled(false);
            etSalesman.setFocusable(false);
            etSalesman.setCompoundDrawables(null, null, null, null);
            etPostscript.setEnabled(false);
            etPostscript.setFocusable(false);
            etTextExplain.setEnabled(false);
            etTextExplain.setFocusable(false);
            etDamagedOffer.setEnabled(false);
            etDamagedOffer.setFocusable(false);
            etInsuranceOffer.setEnabled(false);
            etInsuranceOffer.setFocusable(false);
            etOtherCosts.setEnabled(false);
            etOtherCosts.setFocusable(false);
            rbPaymentAgreement.setChecked(false);
            rbPaymentAgreement.setEnabled(false);
            rbSeparatePayment.setChecked(false);
            rbSeparatePayment.setEnabled(false);
            rbSelfMaintenance.setChecked(false);
            rbSelfMaintenance.setEnabled(false);
            rbSupplierRepair.setChecked(false);
            rbSupplierRepair.setEnabled(false);
            rbReferenceQuotation.setChecked(false);
            rbReferenceQuotation.setEnabled(false);
            rbClearOffer.setChecked(false);
            rbClearOffer.setEnabled(false);
            elPictruesDetils.setFocusable(false);
            elVoucherDetils.setFocusable(false);

            // With a pageType the upload area is hidden. Without one the radio groups are hidden,
            // the bottom margin is zeroed and the plain picture grids replace the editable
            // layouts.
            if (!TextUtils.isEmpty(pageType)) {
                llUploadLayout.setVisibility(View.GONE);
            } else {
                rlMoney.setVisibility(View.GONE);
                llSelect.setVisibility(View.GONE);
                RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) sbhvView.getLayoutParams();
                llParams.bottomMargin = 0;
                sbhvView.setLayoutParams(llParams);
                recyclerviewDetils.setVisibility(View.VISIBLE);
                recyclerviewVoucherDetils.setVisibility(View.VISIBLE);
                elPictruesDetils.setVisibility(View.GONE);
                elVoucherDetils.setVisibility(View.GONE);
            }
            // Set after setupScenePictures, so these are the last callbacks given to the layouts
            // in read-only mode: adding and viewing do nothing, and a mark tap only hides the
            // tapped view.
            elPictruesDetils.setCallback(new EditPicturesLayout.PictureCallback() {
                @Override
                public void onAddPictureClick(View v) {

                }

                @Override
                public void onMarkClick(View view, int position) {
                    // Reacts only when the tapped view is iv_phto and hides it, so no picture is
                    // removed from the lists.
                    if (view.getId() == R.id.iv_phto) {
                        ImageView iv_photo = view.findViewById(R.id.iv_phto);
                        iv_photo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onThumbPictureClick(ImageView thumbImage, SparseArray<ImageView> thumbs, List<Uri> uris) {

                }
            });
            // Same read-only callbacks for the voucher layout.
            elVoucherDetils.setCallback(new EditPicturesLayout.PictureCallback() {
                @Override
                public void onAddPictureClick(View v) {

                }

                @Override
                public void onMarkClick(View view, int position) {
                    if (view.getId() == R.id.iv_phto) {
                        ImageView iv_photo = view.findViewById(R.id.iv_phto);
                        iv_photo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onThumbPictureClick(ImageView thumbImage, SparseArray<ImageView> thumbs, List<Uri> uris) {

                }
            });
        } else {
            // Editable mode: eventAttribute "2" shows the reporting button and hides progress; any
            // other value shows progress and leaves the reporting button to the layout until the
            // server reply changes it.
            llDetilsButtom.setVisibility(View.VISIBLE);
            if ("2".equals(eventAttribute) && !TextUtils.isEmpty(eventAttribute)) {
                tvDetailsReporting.setVisibility(View.VISIBLE);
                tvDetailsProgress.setVisibility(View.GONE);
            } else {
                tvDetailsProgress.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * The presenter gets this activity as its view and answers through the
     * InformationReportingView callbacks below.
     */
    @Override
    public InformationReportingPresenter createPresenter() {
        return new InformationReportingPresenter(this);
    }

    /**
     * The two picker request codes are also passed to getURL as upload tags and come back in
     * onUrlBeanSuccess, so they must differ from each other and from 100.
     */
    private static final int REQUEST_CHOOSE_SCENE_PHOTOS = 233;
    private static final int REQUEST_CHOOSE_VOUCHER_PHOTOS = 244;

    /**
     * Current scene pictures, mixing https URLs from the server with file URIs of compressed local
     * pictures; the https test at reporting time tells them apart.
     */
    public ArrayList<Uri> sceneUris;
    /**
     * Gets every URI that sceneUris gets, in the same order, and is passed with it to the layout.
     */
    public ArrayList<Uri> sceneUrisCopy;
    /**
     * Paths returned by the last picker result, replaced on each result.
     */
    public ArrayList<String> selectedScenePaths;
    /**
     * Scene URIs loaded from the server. When sceneUris holds only these, scene pictures are not
     * uploaded again.
     */
    public ArrayList<Uri> sceneUrisOriginal;
    public ArrayList<String> selectedVoucherPaths;
    public ArrayList<Uri> voucherUris;
    public ArrayList<Uri> voucherUrisCopy;

    /**
     * Created on the first thumbnail tap and reused after that.
     */
    public PictureWatcher pictureWatcher;
    public PictureWatcher voucherWatcher;

    /**
     * Picker limit per grid: the picker may add 9 minus the current count, e.g. 4 pictures already
     * present allow 5 more.
     */
    public int maxPhotoCount = 9;

    public FormValidator formValidator;

    /**
     * The surveyor phone must be present and a Chinese mobile number, and the explanation must be
     * present; failure messages appear as toasts when test() runs in the reporting click.
     */
    public final void setupValidation() {
        formValidator = new FormValidator();
        formValidator.add(etSalesman, Validators.required().msgOnFail("请输入保险查勘员手机号"), Validators.chineseMobile());
        formValidator.add(etTextExplain, Validators.required().msgOnFail("请输入案件赔付率说明/责任比"));
        formValidator.setMessageDisplay((view, message) -> ToastUtils.show(this, message));
    }

    /**
     * Static accessors that the anonymous callbacks below use to read and write this activity's
     * fields.
     */
    public static PictureWatcher getPictureWatcher(IncidentEventDetailsActivity activity) {
        return activity.pictureWatcher;
    }

    /**
     * Binds the scene lists to the editable layout and sets its callbacks: add opens the picker,
     * mark removes a picture, thumbnail opens the full-screen viewer.
     */
    public final void setupScenePictures() {
        elPictruesDetils.set(sceneUris, sceneUrisCopy);
        elPictruesDetils.setCallback(new EditPicturesLayout.PictureCallback() {
            @Override
            public void onAddPictureClick(View v) {
                // Picker result returns under REQUEST_CHOOSE_SCENE_PHOTOS to onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(getMaxPhotoCount(IncidentEventDetailsActivity.this) - getScenePhotoUris(IncidentEventDetailsActivity.this).size())
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(IncidentEventDetailsActivity.this, REQUEST_CHOOSE_SCENE_PHOTOS);
            }

            @Override
            public void onMarkClick(View view, int position) {
                // Lets the layout drop the picture at the tapped position.
                elPictruesDetils.removePosition(position);
            }

            @Override
            public void onThumbPictureClick(ImageView thumbImage, SparseArray<ImageView> thumbs, List<Uri> uris) {
                // The viewer is built once, loading each URI through Glide into an
                // EventDetailsImageTarget, then shown from the tapped thumbnail over the given
                // URIs.
                if (getPictureWatcher(IncidentEventDetailsActivity.this ) == null) {
                    setPictureWatcher(IncidentEventDetailsActivity.this , PictureWatcher.with(IncidentEventDetailsActivity.this , (context, uri, loadCallback) -> Glide.with(context).load(uri).into(new EventDetailsImageTarget(this, loadCallback))));
                }
                getPictureWatcher( IncidentEventDetailsActivity.this ).show(thumbImage, thumbs, uris);
            }
        });
    }

    /**
     * Stores the viewer on the activity and returns the same instance for chaining.
     */
    public static PictureWatcher setPictureWatcher(IncidentEventDetailsActivity activity, PictureWatcher watcher) {
        activity.pictureWatcher = watcher;
        return watcher;
    }


    public static int getMaxPhotoCount(IncidentEventDetailsActivity activity) {
        return activity.maxPhotoCount;
    }

    /**
     * Returned as a raw ArrayList, so callers add Uri values without a cast check.
     */
    public static ArrayList getScenePhotoUris(IncidentEventDetailsActivity activity) {
        return activity.sceneUris;
    }

    public static ArrayList getSceneUrisCopy(IncidentEventDetailsActivity activity) {
        return activity.sceneUrisCopy;
    }

    /**
     * Voucher viewer accessors mirror the scene ones.
     */
    public static PictureWatcher getVoucherWatcher(IncidentEventDetailsActivity activity) {
        return activity.voucherWatcher;
    }

    public static PictureWatcher setVoucherWatcher(IncidentEventDetailsActivity activity, PictureWatcher watcher) {
        activity.voucherWatcher = watcher;
        return watcher;
    }

    /**
     * Voucher list accessors used by onActivityResult and the server callback.
     */
    public static ArrayList getVoucherUris(IncidentEventDetailsActivity activity) {
        return activity.voucherUris;
    }

    public static ArrayList getVoucherUrisCopy(IncidentEventDetailsActivity activity) {
        return activity.voucherUrisCopy;
    }

    /**
     * Voucher counterpart of setupScenePictures: same limit rule, request code
     * REQUEST_CHOOSE_VOUCHER_PHOTOS, and a viewer that loads into EventHeaderImageTarget.
     */
    public final void setupVoucherPictures() {
        elVoucherDetils.set(voucherUris, voucherUrisCopy);
        elVoucherDetils.setCallback(new EditPicturesLayout.PictureCallback() {
            @Override
            public void onAddPictureClick(View v) {
                PhotoPicker.builder()
                        .setPhotoCount(getMaxPhotoCount(IncidentEventDetailsActivity.this) - getVoucherUris(IncidentEventDetailsActivity.this).size())
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(IncidentEventDetailsActivity.this, REQUEST_CHOOSE_VOUCHER_PHOTOS);
            }

            @Override
            public void onMarkClick(View view, int position) {
                elVoucherDetils.removePosition(position);
            }

            @Override
            public void onThumbPictureClick(ImageView thumbImage, SparseArray<ImageView> thumbs, List<Uri> uris) {
                if (getVoucherWatcher(IncidentEventDetailsActivity.this) == null) {
                    setVoucherWatcher(IncidentEventDetailsActivity.this, PictureWatcher.with(IncidentEventDetailsActivity.this, (context, uri, loadCallback) -> Glide.with(context).load(uri).into(new EventHeaderImageTarget(this, loadCallback))));
                }
                getVoucherWatcher(IncidentEventDetailsActivity.this).show(thumbImage, thumbs, uris);
            }
        });
    }

    /**
     * Lets the banner loader read bannerUrls from within its lambda.
     */
    public static ArrayList getBannerUrls(IncidentEventDetailsActivity activity) {
        return activity.bannerUrls;
    }

    /**
     * imageUrl is the raw ';'-joined pcimg string; a banner tap opens PhysicalImagActivity with it
     * and the tapped position.
     */
    public final void setupBanner(String imageUrl) {
        // bannerUrls must already be filled, since the loader indexes it by the banner's position.
        reportingXbanner.setData(bannerUrls, null);
        reportingXbanner.loadImage((xBanner, model, view, position) -> Glide.with(IncidentEventDetailsActivity.this)
                .load((String) getBannerUrls(IncidentEventDetailsActivity.this).get(position))
                .into((ImageView) view));
        reportingXbanner.setPageTransformer(Transformer.Default);
        reportingXbanner.setIsClipChildrenMode(false);
        reportingXbanner.setAutoPlayAble(true);

        reportingXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(IncidentEventDetailsActivity.this, PhysicalImagActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("Urlimage", imageUrl);
                startActivity(intent);
            }
        });
    }

    /**
     * One handler for all buttons; ids not listed in the annotation never reach it.
     */
    @OnClick({R.id.tv_submit, R.id.iv_back, R.id.iv_right, R.id.tv_details_reporting, R.id.tv_details_progress, R.id.et_salesman, R.id.rb_separate_payment, R.id.rb_payment_agreement, R.id.rb_self_maintenance, R.id.rb_supplier_repair, R.id.rb_reference_quotation, R.id.rb_clear_offer})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The picked phone and name come back under request code 100 in onActivityResult.
            case R.id.et_salesman:
                Intent phonenumberintent = new Intent(IncidentEventDetailsActivity.this, ChangePhoneNubmerActivity.class);
                startActivityForResult(phonenumberintent, 100);
                break;
            case R.id.iv_back:
                finish();
                break;
            // The right icon and the progress button both open ProgressReportActivity for this
            // event.
            case R.id.iv_right:
            case R.id.tv_details_progress:
                Intent intetn = new Intent(this, ProgressReportActivity.class);
                if (managementEvent != null) {
                    intetn.putExtra("eventId", managementEvent.getEventId());
                } else {
                    intetn.putExtra("eventId", centerEvent.getEventId());
                }
                // "2" sends isSuccess false, "4" sends true, and any other status sends no extra.
                if ("2".equals(deletedStatus)) {
                    intetn.putExtra("isSuccess", false);
                } else if ("4".equals(deletedStatus)) {
                    intetn.putExtra("isSuccess", true);
                }
                intetn.putExtra("physicalClasses", physicalClasses);
                startActivity(intetn);
                break;
            case R.id.tv_details_reporting:
                // The validator runs first; a report then also needs at least one scene picture.
                if (formValidator.test()) {
                    if (ListUtils.isEmpty(sceneUris)) {
                        ToastUtils.showToast("请选择现场图片");
                        return;
                    }
                    // Each field is stored trimmed, or as an empty string when blank, for use by
                    // onUrlBeanSuccess.
                    if (!TextUtils.isEmpty(etTextExplain.getText().toString().trim())) {
                        explainText = etTextExplain.getText().toString().trim();
                    } else {
                        explainText = "";
                    }
                    if (!TextUtils.isEmpty(etDamagedOffer.getText().toString().trim())) {
                        damagedOfferText = etDamagedOffer.getText().toString().trim();
                    } else {
                        damagedOfferText = "";
                    }
                    if (!TextUtils.isEmpty(etInsuranceOffer.getText().toString().trim())) {
                        insuranceOfferText = etInsuranceOffer.getText().toString().trim();
                    } else {
                        insuranceOfferText = "";
                    }
                    if (!TextUtils.isEmpty(etOtherCosts.getText().toString().trim())) {
                        otherCostsText = etOtherCosts.getText().toString().trim();
                    } else {
                        otherCostsText = "";
                    }
                    // Buffers are cleared so a repeated click does not append onto URLs from an
                    // earlier attempt.
                    sceneUrlBuffer.setLength(0);
                    voucherUrlBuffer.setLength(0);
                    // The dialog stays up through the uploads and is dismissed by
                    // onInformationSuccess, onError or a failed upload reply.
                    loadingDialog.LoadDialog("上报中...");
                    loadingDialog.show();
                    //1：自送维修，2专修店维修
                    if (!ListUtils.isEmpty(sceneUris) && sceneUrisOriginal.containsAll(sceneUris)) {
                        //只上传凭证图片
                        List<Uri> localAllImgUri = new ArrayList<>();

                        // Reached when the scene list holds only pictures loaded from the
                        // server. On this path scene pictures are not uploaded, their URLs go
                        // straight into sceneUrlBuffer, and only the voucher pictures are split
                        // into remote and local.
                        for (int i = 0; i < sceneUris.size(); i++) {
                            // Each URL is followed by ';', e.g. two pictures give "a;b;".
                            sceneUrlBuffer.append(sceneUris.get(i).toString() + ";");
                        }
                        for (int i = 0; i < voucherUris.size(); i++) {
                            Uri localUri = voucherUris.get(i);
                            // URLs containing "https:" came from the server and are sent as they
                            // are; file URIs from the picker go to the upload list.
                            if (localUri.toString().contains("https:")) {
                                voucherUrlBuffer.append(localUri.toString() + ";");
                            } else {
                                localAllImgUri.add(localUri);
                            }
                        }

                        // No local vouchers: the report goes out at once. With repairType "2" and
                        // quotationType "4" the type string is "[2, 4]"; with no repairType it is
                        // "[]".
                        if (localAllImgUri.size() == 0) {
                            List<String> strings = new ArrayList<>();
                            if ("1".equals(repairType)) {
                                strings.add(repairType);
                                if (!TextUtils.isEmpty(quotationType)) {
                                    strings.add(quotationType);
                                }
                            } else if ("2".equals(repairType)) {
                                strings.add(repairType);
                                if (!TextUtils.isEmpty(quotationType)) {
                                    strings.add(quotationType);
                                }
                            }
                            if (managementEvent != null) {
                                mPresenter.getupdateEventReported(managementEvent.getEventId(), reportMode, etSalesman.getText().toString().trim(), tvSalesmanName.getText().toString().trim(), explainText, damagedOfferText, insuranceOfferText, otherCostsText, separatePayment, paymentAgreement, strings.toString(), sceneUrlBuffer.toString(), voucherUrlBuffer.toString());
                            } else {
                                mPresenter.getupdateEventReported(centerEvent.getEventId(), reportMode, etSalesman.getText().toString().trim(), tvSalesmanName.getText().toString().trim(), explainText, damagedOfferText, insuranceOfferText, otherCostsText, separatePayment, paymentAgreement, strings.toString(), sceneUrlBuffer.toString(), voucherUrlBuffer.toString());
                            }
                            return;
                        }
                        // Uploads the local vouchers; the reply, tagged
                        // REQUEST_CHOOSE_VOUCHER_PHOTOS, finishes the report in onUrlBeanSuccess.
                        mPresenter.getURL(localAllImgUri, this, REQUEST_CHOOSE_VOUCHER_PHOTOS);
                    } else {
                        //上传现场图片
                        List<Uri> localAllImgUri = new ArrayList<>();
                        // A scene picture is not one the server sent, so scene pictures go
                        // first. Remote ones are kept in sceneUrlBuffer, and local ones are
                        // uploaded.
                        for (int i = 0; i < sceneUris.size(); i++) {
                            // Same https split as above, applied to the scene pictures.
                            Uri localUri = sceneUris.get(i);
                            if (localUri.toString().contains("https:")) {
                                sceneUrlBuffer.append(localUri.toString() + ";");
                            } else {
                                localAllImgUri.add(localUri);
                            }
                        }
                        // Every scene picture is already remote, so the report is sent without any
                        // upload.
                        if (localAllImgUri.size() == 0) {
                            List<String> strings = new ArrayList<>();
                            if ("1".equals(repairType)) {
                                strings.add(repairType);
                                if (!TextUtils.isEmpty(quotationType)) {
                                    strings.add(quotationType);
                                }
                            } else if ("2".equals(repairType)) {
                                strings.add(repairType);
                                if (!TextUtils.isEmpty(quotationType)) {
                                    strings.add(quotationType);
                                }
                            }
                            if (managementEvent != null) {
                                mPresenter.getupdateEventReported(managementEvent.getEventId(), reportMode, etSalesman.getText().toString().trim(), tvSalesmanName.getText().toString().trim(), explainText, damagedOfferText, insuranceOfferText, otherCostsText, separatePayment, paymentAgreement, strings.toString(), sceneUrlBuffer.toString(), voucherUrlBuffer.toString());
                            } else {
                                mPresenter.getupdateEventReported(centerEvent.getEventId(), reportMode, etSalesman.getText().toString().trim(), tvSalesmanName.getText().toString().trim(), explainText, damagedOfferText, insuranceOfferText, otherCostsText, separatePayment, paymentAgreement, strings.toString(), sceneUrlBuffer.toString(), voucherUrlBuffer.toString());
                            }
                            return;
                        }
                        // Uploads local scene pictures; onUrlBeanSuccess then handles the voucher
                        // pictures before reporting.
                        mPresenter.getURL(localAllImgUri, this, REQUEST_CHOOSE_SCENE_PHOTOS);
                    }
                }
                break;
            // Checking separate payment sets it to "1", clears the agreement and unchecks that
            // button with the user_unclick icon; unchecking clears both values.
            case R.id.rb_separate_payment:
                if (rbSeparatePayment.isChecked()) {
                    separatePayment = "1";
                    paymentAgreement = "";
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.user_unclick);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    rbPaymentAgreement.setCompoundDrawables(null, null, rightDrawable, null);
                    rbPaymentAgreement.setChecked(false);
                    rbPaymentAgreement.setClickable(true);
                } else {
                    separatePayment = "";
                    paymentAgreement = "";
                }
                break;
            // Mirror of separate payment: checking the agreement clears and unchecks the separate
            // payment button.
            case R.id.rb_payment_agreement:
                if (rbPaymentAgreement.isChecked()) {
                    paymentAgreement = "1";
                    separatePayment = "";
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.user_unclick);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    rbSeparatePayment.setCompoundDrawables(null, null, rightDrawable, null);
                    rbSeparatePayment.setChecked(false);
                    rbSeparatePayment.setClickable(true);
                } else {
                    paymentAgreement = "";
                    separatePayment = "";
                }
                break;
            // Self maintenance sets reportMode "2", repairType "1" and forces reference quotation
            // ("3"); clear offer is unchecked, made unclickable and shown with the locked icon.
            case R.id.rb_self_maintenance:
                if (rbSelfMaintenance.isChecked()) {
                    reportMode = "2";
                    repairType = "1";
                    quotationType = "3";
                    rbReferenceQuotation.setChecked(true);
                    rbClearOffer.setClickable(false);
                    rbClearOffer.setChecked(false);
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_offer_locked);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    rbClearOffer.setCompoundDrawables(null, null, rightDrawable, null);
                }
                break;
            // Runs on every click, checked or not: reportMode "1", repairType "2", and clear offer
            // unlocked with the baojia icon. quotationType becomes "3" only if reference quotation
            // is still checked, otherwise it keeps its earlier value.
            case R.id.rb_supplier_repair:
                reportMode = "1";
                repairType = "2";
                rbReferenceQuotation.setClickable(false);
                rbReferenceQuotation.setEnabled(true);
                Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_baojia);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                rbClearOffer.setCompoundDrawables(null, null, rightDrawable, null);
                rbClearOffer.setChecked(false);
                rbClearOffer.setClickable(true);
                rbReferenceQuotation.setClickable(true);
                if (rbReferenceQuotation.isChecked()) {
                    quotationType = "3";
                }
                break;
            // Each quotation button sets its code only when it ends up checked.
            case R.id.rb_reference_quotation:
                if (rbReferenceQuotation.isChecked()) {
                    quotationType = "3";
                }
                break;
            case R.id.rb_clear_offer:
                if (rbClearOffer.isChecked()) {
                    quotationType = "4";
                }
                break;
            case R.id.tv_submit:
                //判断用户状态
                if ("0".equals(userStatus)) {
                    // User status "0" claims the event with the stored userId; the reply arrives
                    // in onUpdateEecipientUserId.
                    if (managementEvent != null) {
                        mPresenter.getEecipientUserId(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), managementEvent.getEventId());
                    } else {
                        mPresenter.getEecipientUserId(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), centerEvent.getEventId());
                    }
                } else {
                    // Other statuses open a dialog that passes userStatus to both buttons: the
                    // positive one opens UserInfoActivity and the negative one
                    // IdentificationActivity, and both finish this screen.
                    CustomDialog dialog = new CustomDialog(this);
                    dialog.builder().setPositiveButton(userStatus,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(IncidentEventDetailsActivity.this, UserInfoActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }).setNegativeButton(userStatus,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(IncidentEventDetailsActivity.this, IdentificationActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }).setImageDiss(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                        }
                    }).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 上传后的现场图片地址，用分号分开
     */
    public StringBuffer sceneUrlBuffer = new StringBuffer();
    /**
     * 凭证
     */
    public StringBuffer voucherUrlBuffer = new StringBuffer();


    /**
     * Handles the phone picker (100) and the two photo pickers; a null data intent leaves
     * everything unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Fills the surveyor phone and name from the "phonenubmer" and "phonename" extras.
            case 100:
                if (data != null) {
                    String surveyorPhone = data.getStringExtra("phonenubmer");
                    String username = data.getStringExtra("phonename");
                    etSalesman.setText(surveyorPhone);
                    tvSalesmanName.setText(username);
                }
                break;

            // Each selected path is compressed by Tiny; as each compression reports back, its file
            // URI is added to both scene lists and the layout is reset, so pictures appear one by
            // one.
            case REQUEST_CHOOSE_SCENE_PHOTOS: {
                if (data != null) {
                    selectedScenePaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (int i = 0; i < selectedScenePaths.size(); i++) {
                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                        Tiny.getInstance()
                                .source(selectedScenePaths.get(i))
                                .asFile()
                                .withOptions(options)
                                .compress(new FileCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String result, Throwable error) {
                                        // A failed or empty compression is skipped, so fewer
                                        // pictures than selected may be added.
                                        if (!isSuccess || result == null) {
                                            return;
                                        }
                                        File f = new File(result);
                                        getScenePhotoUris(IncidentEventDetailsActivity.this).add(Uri.fromFile(f));
                                        getSceneUrisCopy(IncidentEventDetailsActivity.this).add(Uri.fromFile(f));
                                        elPictruesDetils.set(getScenePhotoUris(IncidentEventDetailsActivity.this), getSceneUrisCopy(IncidentEventDetailsActivity.this));
                                    }
                                });
                    }
                }
                break;
            }
            // Same compression flow for the voucher lists.
            case REQUEST_CHOOSE_VOUCHER_PHOTOS:
                if (data != null) {
                    selectedVoucherPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (int i = 0; i < selectedVoucherPaths.size(); i++) {
                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                        Tiny.getInstance()
                                .source(selectedVoucherPaths.get(i))
                                .asFile()
                                .withOptions(options)
                                .compress(new FileCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String result, Throwable error) {
                                        if (!isSuccess || result == null) {
                                            return;
                                        }
                                        File f = new File(result);
                                        getVoucherUris(IncidentEventDetailsActivity.this).add(Uri.fromFile(f));
                                        getVoucherUrisCopy(IncidentEventDetailsActivity.this).add(Uri.fromFile(f));
                                        elVoucherDetils.set(getVoucherUris(IncidentEventDetailsActivity.this), getVoucherUrisCopy(IncidentEventDetailsActivity.this));
                                    }
                                });
                    }
                }
                break;
            default:

                break;
        }
    }


    /**
     * Dismisses the loading dialog and hands the message to HttpErrorHandler.
     */
    @Override
    public void onError(String msg) {
        loadingDialog.dismiss();
        HttpErrorHandler.showHttpError(msg);
    }

    /**
     * Code 1000 means success. Each view is filled only when its server field is not empty, so
     * missing fields keep the layout text; any other code only shows the message.
     */
    @Override
    public void onInformationReportinBeanSuccess(InformationReportinBean bean) {
        loadingDialog.dismiss();
        if (bean.getCode() == 1000) {
            if (!TextUtils.isEmpty(bean.getData().getPhysicalClasses())) {
                physicalClasses = bean.getData().getPhysicalClasses();
                // physicalClasses keeps the raw code for ProgressReportActivity while the view
                // shows its mapped name.
                tvPhysicalclasses.setText(StatusMapper.getPhysicalClasses(bean.getData().getPhysicalClasses()));
            }
            if (!TextUtils.isEmpty(bean.getData().getProvince())) {
                // Shown as province-city-area, e.g. "A-B-C"; only the province is checked, so
                // missing parts appear as "null".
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
            // Status "2" uses mine_color; "3" and "4" use mine_checkle and show the progress and
            // reporting buttons only when eventAttribute is "1", hiding both otherwise.
            if (!TextUtils.isEmpty(bean.getData().getDeleted()) && bean.getData().getDeleted() != null) {
                tvDetailStatus.setVisibility(View.VISIBLE);
                tvDetailStatus.setText(StatusMapper.getYwyDeleted(bean.getData().getDeleted()));
                deletedStatus = bean.getData().getDeleted();
                if ("2".equals(bean.getData().getDeleted())) {
                    tvDetailStatus.setTextColor(getResources().getColor(R.color.mine_color));
                    tvCasemarkText.setTextColor(getResources().getColor(R.color.mine_color));
                    tvCaseMark.setTextColor(getResources().getColor(R.color.mine_color));
                } else if ("3".equals(bean.getData().getDeleted())) {
                    if (!"1".equals(eventAttribute)) {
                        tvDetailsProgress.setVisibility(View.GONE);
                        tvDetailsReporting.setVisibility(View.GONE);
                    } else {
                        tvDetailsProgress.setVisibility(View.VISIBLE);
                        tvDetailsReporting.setVisibility(View.VISIBLE);
                    }
                    tvDetailStatus.setTextColor(getResources().getColor(R.color.mine_checkle));
                    tvCasemarkText.setTextColor(getResources().getColor(R.color.mine_checkle));
                    tvCaseMark.setTextColor(getResources().getColor(R.color.mine_checkle));
                } else if ("4".equals(bean.getData().getDeleted())) {
                    if (!"1".equals(eventAttribute)) {
                        tvDetailsProgress.setVisibility(View.GONE);
                        tvDetailsReporting.setVisibility(View.GONE);
                    } else {
                        tvDetailsProgress.setVisibility(View.VISIBLE);
                        tvDetailsReporting.setVisibility(View.VISIBLE);
                    }
                    tvDetailStatus.setTextColor(getResources().getColor(R.color.mine_checkle));
                    tvCasemarkText.setTextColor(getResources().getColor(R.color.mine_checkle));
                    tvCaseMark.setTextColor(getResources().getColor(R.color.mine_checkle));
                }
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
            // Without autoNegotiatePrice the insurance offer field and llzizhuweixiu are hidden.
            if (!TextUtils.isEmpty(bean.getData().getAutoNegotiatePrice()) && bean.getData().getAutoNegotiatePrice() != null) {
                etInsuranceOffer.setText(StatusMapper.getPositionString(bean.getData().getAutoNegotiatePrice()));
            } else {
                llzizhuweixiu.setVisibility(View.GONE);
                etInsuranceOffer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getData().getOtherCosts())) {
                etOtherCosts.setText(StatusMapper.getPositionString(bean.getData().getOtherCosts()));
            }
            // whetherNeed "1" checks the payment agreement and disables both payment buttons.
            if (!TextUtils.isEmpty(bean.getData().getWhetherNeed()) && "1".equals(bean.getData().getWhetherNeed())) {
                rbPaymentAgreement.setChecked(true);
                rbSeparatePayment.setEnabled(false);
                rbSeparatePayment.setFocusable(false);
                rbPaymentAgreement.setEnabled(false);
                rbPaymentAgreement.setFocusable(false);
            }
            // paySeparately "1" checks separate payment without disabling it.
            if (!TextUtils.isEmpty(bean.getData().getPaySeparately()) && "1".equals(bean.getData().getPaySeparately())) {
                rbSeparatePayment.setChecked(true);
            }
            // With isSuccessFlag the scene URLs go into a three-column grid whose taps open
            // PhysicalImagActivity with the raw string; otherwise they become URIs in the editable
            // lists.
            if (!TextUtils.isEmpty(bean.getData().getSceneimg()) && bean.getData().getSceneimg() != null) {
                if (isSuccessFlag) {
                    List<String> stringList = new ArrayList<>();
                    if (!TextUtils.isEmpty(bean.getData().getSceneimg())) {
                        // split(";") drops trailing empty strings, so "a;b;" gives two URLs.
                        String[] sceneImgs = bean.getData().getSceneimg().split(";");
                        for (int j = 0; j < sceneImgs.length; j++) {
                            stringList.add(sceneImgs[j]);
                        }
                        BaseQuickAdapter<String, BaseViewHolder> adapter = new ImageAdapter(stringList, this);
                        recyclerviewDetils.setLayoutManager(new GridLayoutManager(this, 3));
                        recyclerviewDetils.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(IncidentEventDetailsActivity.this, PhysicalImagActivity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("Urlimage", bean.getData().getSceneimg());
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getData().getSceneimg())) {
                        String[] sceneImgs = bean.getData().getSceneimg().split(";");
                        for (int j = 0; j < sceneImgs.length; j++) {
                            Uri f = Uri.parse(sceneImgs[j]);
                            getScenePhotoUris(IncidentEventDetailsActivity.this).add(f);
                            getSceneUrisCopy(IncidentEventDetailsActivity.this).add(f);
                            // sceneUrisOriginal receives only the server-loaded scene URIs. Its
                            // content is what the reporting click compares against to decide whether
                            // scene pictures need uploading.
                            sceneUrisOriginal.add(f);
                        }
                    }
                    // Resetting the layout shows the server pictures; the same URIs also sit in
                    // sceneUrisOriginal.
                    elPictruesDetils.set(getScenePhotoUris(IncidentEventDetailsActivity.this), getSceneUrisCopy(IncidentEventDetailsActivity.this));
                }
            }
            // Voucher pictures are loaded the same way, but no original list is kept, so at
            // reporting time they are always split by the https test.
            if (!TextUtils.isEmpty(bean.getData().getOfferimg()) && bean.getData().getOfferimg() != null) {
                if (isSuccessFlag) {
                    List<String> stringList = new ArrayList<>();
                    if (!TextUtils.isEmpty(bean.getData().getOfferimg())) {
                        String[] offerImgs = bean.getData().getOfferimg().split(";");
                        for (int j = 0; j < offerImgs.length; j++) {
                            stringList.add(offerImgs[j]);
                        }
                        BaseQuickAdapter<String, BaseViewHolder> adapter = new ImageAdapter(stringList, this);
                        recyclerviewVoucherDetils.setLayoutManager(new GridLayoutManager(this, 3));
                        recyclerviewVoucherDetils.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(IncidentEventDetailsActivity.this, PhysicalImagActivity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("Urlimage", bean.getData().getOfferimg());
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getData().getOfferimg())) {
                        String[] offerImgs = bean.getData().getOfferimg().split(";");
                        for (int j = 0; j < offerImgs.length; j++) {
                            Uri f = Uri.parse(offerImgs[j]);
                            getVoucherUris(IncidentEventDetailsActivity.this).add(f);
                            getVoucherUrisCopy(IncidentEventDetailsActivity.this).add(f);
                        }
                    }
                    elVoucherDetils.set(getVoucherUris(IncidentEventDetailsActivity.this), getVoucherUrisCopy(IncidentEventDetailsActivity.this));
                }
            }
            // StringTokenizer skips empty tokens, so "a;;b;" adds two banner URLs. Each reply
            // appends to bannerUrls before the banner is set up.
            if (!TextUtils.isEmpty(bean.getData().getPcimg())) {
                StringTokenizer stringTokenizer;
                stringTokenizer = new StringTokenizer(bean.getData().getPcimg(), ";");
                while (stringTokenizer.hasMoreTokens()) {
                    String afterTrim = stringTokenizer.nextToken();
                    bannerUrls.add(afterTrim);
                }
                setupBanner(bean.getData().getPcimg());
            }
            // Each character of "[,\"]\"" is a delimiter, so a value like ["1","4"] yields the
            // tokens 1 and 4; tokens are trimmed because spaces are not delimiters.
            if (!TextUtils.isEmpty(bean.getData().getMultiple())) {
                StringTokenizer stringTokenizer;
                stringTokenizer = new StringTokenizer(bean.getData().getMultiple().trim().toString(), "[,\"]\"");
                String afterTrim;
                List<String> multipleTypes = new ArrayList<>();
                while (stringTokenizer.hasMoreTokens()) {
                    afterTrim = stringTokenizer.nextToken().trim();
                    multipleTypes.add(afterTrim);
                }
                multipleTypes.toString();
                // Codes apply in list order and later ones win: "1" then "4" first sets
                // quotationType "3", then "4". Code "2" hides the reporting button for "idEntity"
                // "2" and shows it otherwise.
                for (int i = 0; multipleTypes.size() > i; i++) {
                    if ("1".equals(multipleTypes.get(i))) {
                        repairType = "1";
                        quotationType = "3";
                        rbSelfMaintenance.setChecked(true);
                        rbReferenceQuotation.setChecked(true);
                        Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_offer_locked);
                        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                        rbClearOffer.setCompoundDrawables(null, null, rightDrawable, null);
                    } else if ("2".equals(multipleTypes.get(i))) {
                        repairType = "2";
                        rbSupplierRepair.setChecked(true);
                        if ("2".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""))) {
                            tvDetailsReporting.setVisibility(View.GONE);
                        } else {
                            tvDetailsReporting.setVisibility(View.VISIBLE);
                        }
                    } else if ("3".equals(multipleTypes.get(i))) {
                        rbReferenceQuotation.setChecked(true);
                        quotationType = "3";
                    } else if ("4".equals(multipleTypes.get(i))) {
                        rbClearOffer.setChecked(true);
                        quotationType = "4";
                    }
                }
                // Once the server has sent a choice, all four repair and quotation buttons are
                // disabled so it cannot be changed here.
                rbSelfMaintenance.setEnabled(false);
                rbClearOffer.setEnabled(false);
                rbReferenceQuotation.setEnabled(false);
                rbSupplierRepair.setEnabled(false);
                rbSelfMaintenance.setFocusable(false);
                rbClearOffer.setFocusable(false);
                rbReferenceQuotation.setFocusable(false);
                rbSupplierRepair.setFocusable(false);
            }

        } else {
            ToastUtils.show(this, bean.getMessage());
        }
    }


    /**
     * On success a sticky MessageNewEvent tagged "Offer" is posted, so subscribers that register
     * later still receive it, and the screen closes.
     */
    @Override
    public void onInformationSuccess(CodeBean bean) {
        loadingDialog.dismiss();
        if (bean.getCode() == 1000) {
            MessageNewEvent messageNewEvent = new MessageNewEvent();
            messageNewEvent.setOffter("Offer");
            EventBus.getDefault().postSticky(messageNewEvent);
            ToastUtils.show(this, bean.getMessage());
            finish();
        } else {
            ToastUtils.show(this, bean.getMessage());
        }
    }

    @Override
    public void onUpdateError(String msg) {

    }

    /**
     * requestCode tells which upload this reply belongs to; a non-1000 code stops the chain, and
     * the buffers keep their partial URLs until the next reporting click clears them.
     */
    @Override
    public void onUrlBeanSuccess(UrlBean bean, int requestCode) {
        if (bean.getCode() == 1000) {
            List<String> strings = new ArrayList<>();
            switch (requestCode) {
                case REQUEST_CHOOSE_SCENE_PHOTOS:

                    // Returned URLs are appended in reply order, each followed by ';'.
                    for (int i = 0; bean.getData().size() > i; i++) {
                        sceneUrlBuffer.append(bean.getData().get(i).getUrl() + ";");
                    }

                    // After the scene upload, vouchers are split by the https test; any local
                    // voucher starts a second upload and this call ends, leaving the report to the
                    // voucher branch.
                    List<Uri> localAllImgUri = new ArrayList<>();

                    for (int i = 0; i < voucherUris.size(); i++) {
                        Uri localUri = voucherUris.get(i);
                        if (localUri.toString().contains("https:")) {
                            voucherUrlBuffer.append(localUri.toString() + ";");
                        } else {
                            localAllImgUri.add(localUri);
                        }
                    }
                    if (localAllImgUri.size() != 0) {
                        mPresenter.getURL(localAllImgUri, this, REQUEST_CHOOSE_VOUCHER_PHOTOS);
                        return;
                    }
                    // No local vouchers: the report goes out now with both buffers.
                    List<String> reportTypes = new ArrayList<>();
                    if ("1".equals(repairType)) {
                        reportTypes.add(repairType);
                        if (!TextUtils.isEmpty(quotationType)) {
                            reportTypes.add(quotationType);
                        }
                    } else if ("2".equals(repairType)) {
                        reportTypes.add(repairType);
                        if (!TextUtils.isEmpty(quotationType)) {
                            reportTypes.add(quotationType);
                        }
                    }
                    if (managementEvent != null) {
                        mPresenter.getupdateEventReported(managementEvent.getEventId(), reportMode, etSalesman.getText().toString().trim(), tvSalesmanName.getText().toString().trim(), explainText, damagedOfferText, insuranceOfferText, otherCostsText, separatePayment, paymentAgreement, reportTypes.toString(), sceneUrlBuffer.toString(), voucherUrlBuffer.toString());
                    } else {
                        mPresenter.getupdateEventReported(centerEvent.getEventId(), reportMode, etSalesman.getText().toString().trim(), tvSalesmanName.getText().toString().trim(), explainText, damagedOfferText, insuranceOfferText, otherCostsText, separatePayment, paymentAgreement, reportTypes.toString(), sceneUrlBuffer.toString(), voucherUrlBuffer.toString());
                    }
                    break;
                // Last upload step: voucher URLs are appended and the report is sent; the loading
                // dialog stays up until the presenter answers.
                case REQUEST_CHOOSE_VOUCHER_PHOTOS:
                    for (int i = 0; bean.getData().size() > i; i++) {
                        voucherUrlBuffer.append(bean.getData().get(i).getUrl() + ";");
                    }

                    if ("1".equals(repairType)) {
                        strings.add(repairType);
                        if (!TextUtils.isEmpty(quotationType)) {
                            strings.add(quotationType);
                        }
                    } else if ("2".equals(repairType)) {
                        strings.add(repairType);
                        if (!TextUtils.isEmpty(quotationType)) {
                            strings.add(quotationType);
                        }
                    }
                    if (managementEvent != null) {
                        mPresenter.getupdateEventReported(managementEvent.getEventId(), reportMode, etSalesman.getText().toString().trim(), tvSalesmanName.getText().toString().trim(), explainText, damagedOfferText, insuranceOfferText, otherCostsText, separatePayment, paymentAgreement, strings.toString(), sceneUrlBuffer.toString(), voucherUrlBuffer.toString());
                    } else {
                        mPresenter.getupdateEventReported(centerEvent.getEventId(), reportMode, etSalesman.getText().toString().trim(), tvSalesmanName.getText().toString().trim(), explainText, damagedOfferText, insuranceOfferText, otherCostsText, separatePayment, paymentAgreement, strings.toString(), sceneUrlBuffer.toString(), voucherUrlBuffer.toString());
                    }
                    break;
                default:

                    break;
            }

        } else {
            loadingDialog.dismiss();
            ToastUtils.showToast(bean.getMessage());
        }
    }

    /**
     * Left empty, so this screen takes no action on this response.
     */
    @Override
    public void onselectOfferDgSuccess(EventOfferBean eventOfferBean) {

    }

    /**
     * Left empty, so this screen takes no action on this response.
     */
    @Override
    public void onInsertOffer(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    /**
     * Left empty, so this screen takes no action on this response.
     */
    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean bean) {
    }


    /**
     * Claim reply: on code 1000 it posts the same sticky "Offer" event as a report and closes;
     * otherwise it only shows the message.
     */
    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean bean) {
        if (bean.getCode() == 1000) {
            MessageNewEvent messageNewEvent = new MessageNewEvent();
            messageNewEvent.setOffter("Offer");
            EventBus.getDefault().postSticky(messageNewEvent);
            ToastUtils.show(this, bean.getMessage());
            finish();

        } else {
            ToastUtils.show(this, bean.getMessage());
        }
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }
}
