/*
 * Shows the details of one reported event and the supplier's offer, and can also submit an offer.
 * initView reads the intent extras and asks the presenter for two things: the company name and the
 * event details. The presenter answers through the InformationReportingView callbacks below, and
 * onInformationReportinBeanSuccess fills the text, the scene-image grid, the banner and the offer
 * section according to supplierType. A separate EventBus flow takes an OfferBean and either
 * uploads its images first (getURL, then onUrlBeanSuccess, then getinsertOffer) or inserts the
 * offer at once. That flow shares companyName, offerBean and the single progressDialog with the
 * loading flow.
 */
package com.example.physicalrisks.modelview.eventcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;
import com.example.physicalrisks.activity.PhysicalImagActivity;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.EventCenterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.EventOfferBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.OfferBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.modelview.mine.adapter.ImageAdapter;
import com.example.physicalrisks.view.InformationReportingView;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import common.base.BaseActivity;

import app.presenter.InformationReportingPresenter;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.StatusMapper;
import app.util.CommonUtils;
import app.dialog.DialogHelper;

import ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of InformationReportingPresenter, so every result it asks for arrives
 * asynchronously through the overridden callbacks in this class.
 */
public class SupplierDetailsActivity extends BaseActivity<InformationReportingPresenter> implements InformationReportingView {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_tilte)
    RelativeLayout rlTilte;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.offer_xbanner)
    XBanner offerXbanner;
    @BindView(R.id.tv_fb_text)
    TextView tvFbText;
    @BindView(R.id.tv_type_quotation)
    TextView tvTypeQuotation;
    @BindView(R.id.tv_address_quotation)
    TextView tvAddressQuotation;
    @BindView(R.id.tv_quotation_date)
    TextView tvQuotationDate;
    @BindView(R.id.tv_quotation_minutes)
    TextView tvQuotationMinutes;
    @BindView(R.id.tv_offer_state)
    TextView tvOfferState;
    @BindView(R.id.tv_text_detils)
    TextView tvTextDetils;
    @BindView(R.id.ll_quotation)
    LinearLayout llQuotation;
    @BindView(R.id.quotation_recyclerview)
    RecyclerView quotationRecyclerview;
    @BindView(R.id.tv_offer_event_company)
    TextView tvOfferEventCompany;
    @BindView(R.id.tv_offer_event_day)
    TextView tvOfferEventDay;
    @BindView(R.id.tv_offer_event)
    TextView tvOfferEvent;
    @BindView(R.id.ll_offer_event_company)
    LinearLayout llOfferEventCompany;
    @BindView(R.id.ll_offer_event_day)
    LinearLayout llOfferEventDay;
    @BindView(R.id.ll_offer_event)
    LinearLayout llOfferEvent;
    @BindView(R.id.tv_supplier_progressreport)
    TextView tvSupplierProgressreport;
    @BindView(R.id.tv_supplier_contactnumber)
    TextView tvSupplierContactnumber;
    @BindView(R.id.ll_nubmer_progressreport)
    LinearLayout llNubmerProgressreport;
    @BindView(R.id.recyclerview_offer_event)
    RecyclerView recyclerviewOfferEvent;
    @BindView(R.id.ll_recyclerview)
    LinearLayout llRecyclerview;
    @BindView(R.id.ll_offer_offer)
    LinearLayout llOfferOffer;
    @BindView(R.id.sbhv_view)
    StatusBarHeightView sbhvView;
    @BindView(R.id.tv_image_name)
    TextView tvImageName;
    /**
     * Created once in initView and reused for both the "loading" and "uploading" states. Most
     * callbacks dismiss it whatever the result code.
     */
    private LoadingDialog progressDialog = null;
    /**
     * Filled from the "AppListBean" intent extra. The progress-report navigation reads it, and so
     * does the eventId fallback, so both rely on that extra being present.
     */
    private EventCenterBean.DataBean.AppListBean appListBean;
    /**
     * Comes from the "eventId" extra, or from appListBean when that extra is empty. It keys both
     * the detail request and every offer insertion.
     */
    private String eventId;
    /**
     * "1" shows the progress/contact row and the offer-image grid. "2" hides that row and shows
     * the scene images under an offer heading. Any other value takes neither branch.
     */
    private String supplierType;
    /**
     * Set only when the company lookup from initView succeeds. An offer inserted before that
     * response arrives, or after it fails, passes null here.
     */
    private String companyName;
    private final List<String> imageUrl = new ArrayList<>();

    /**
     * Banner data source. It is filled from the pcimg tokens before initBanner runs, and
     * loadBanner indexes it by page position.
     */
    private final ArrayList<String> bannerImages = new ArrayList<>();

    /**
     * The right-hand icon and the progress-report text share one branch, so both open the same
     * screen with the same extras.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_supplier_contactnumber, R.id.tv_supplier_progressreport})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
            case R.id.tv_supplier_progressreport:
                Intent intent = new Intent(this, ProgressReportActivity.class);
                // Reads the ids from appListBean directly, not from the eventId field, so this
                // stays tied to the extra even when "eventId" was supplied separately.
                intent.putExtra("eventId", appListBean.getEventId());
                intent.putExtra("physicalClasses", appListBean.getPhysicalClasses());
                startActivity(intent);
                break;
            case R.id.tv_supplier_contactnumber:
                // Opens a call/contact dialog through DialogHelper with a fixed number string;
                // nothing from the loaded event is used here.
                DialogHelper.showcircular(SupplierDetailsActivity.this, "13000000000");
                break;
            default:
                break;
        }
    }

    @Override
    public InformationReportingPresenter createPresenter() {
        return new InformationReportingPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_supplier_details;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    /**
     * The caller must fill bannerImages before calling this. The raw pcImages string is kept only
     * to hand to the full-screen viewer on tap.
     */
    private void initBanner(String pcImages) {
        // The same list is given to setData and read in loadBanner, so banner positions line up
        // with list indexes.
        offerXbanner.setData(bannerImages, null);
        offerXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The Glide request is bound to this activity, and each page fades in with the
                // item_alpha_in animation.
                Glide.with(SupplierDetailsActivity.this)
                        .load(bannerImages.get(position))
                        .transition(GenericTransitionOptions.with(R.anim.item_alpha_in))
                        .into((ImageView) view);
            }
        });
        offerXbanner.setPageTransformer(Transformer.Default);
        offerXbanner.setIsClipChildrenMode(false);
        offerXbanner.setAutoPlayAble(true);
        offerXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                //点击事件
                Intent intent = new Intent(SupplierDetailsActivity.this, PhysicalImagActivity.class);
                // The viewer receives the tapped index plus the whole semicolon-separated string,
                // not the parsed list.
                intent.putExtra("position", position);
                intent.putExtra("Urlimage", pcImages);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Registration is needed before any OfferBean can reach onEvent; onDestroy undoes it, and
        // the two must stay paired.
        EventBus.getDefault().register(this);
        CommonUtils.isShowInformationActivity(SupplierDetailsActivity.this);
        tvTitle.setText("查看详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackground(this.getResources().getDrawable(R.mipmap.icon_tongzhixin));
        // Guarded so a second initView call reuses the existing dialog instead of creating
        // another.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }

        if (getIntent() != null) {
            // This dialog stays up until onInformationReportinBeanSuccess or onError dismisses it.
            progressDialog.LoadDialog("加载中...");
            progressDialog.show();
            appListBean = (EventCenterBean.DataBean.AppListBean) getIntent().getSerializableExtra("AppListBean");
             // Looks up the company for the stored userId (empty string if none is stored). The
             // answer is only kept in companyName for later offers.
             mPresenter.getselectComByCompanyId(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
            eventId = getIntent().getStringExtra("eventId");
             getIntent().getStringExtra("isDeleted");
            supplierType = getIntent().getStringExtra("supplier");
            // Supplier type decides the layout before any data arrives, so the visibility set here
            // holds for the rest of the screen's life.
            if ("1".equals(supplierType)) {
                llNubmerProgressreport.setVisibility(View.VISIBLE);
            } else if ("2".equals(supplierType)) {
                llNubmerProgressreport.setVisibility(View.GONE);

                // Casting assumes sbhvView sits inside a RelativeLayout. Its bottom margin is
                // zeroed because the bottom row it made room for is now hidden.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sbhvView.getLayoutParams();
                params.bottomMargin = 0;
                sbhvView.setLayoutParams(params);
            }
            // Falls back to the bean's id when the intent carried no usable "eventId".
            if (TextUtils.isEmpty(eventId)) {
                eventId = appListBean.getEventId();
            }
            // Starts the main detail request. Its result or error ends the loading dialog.
            mPresenter.getInformationReporting(eventId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInformationReportinBeanSuccess(InformationReportinBean bean) {
        // Dismissed first so the dialog closes even when the code is not 1000. In that case the
        // views stay as laid out and no message is shown.
        progressDialog.dismiss();
        if (bean.getCode() == 1000) {
            if (!TextUtils.isEmpty(bean.getData().getDeleted()) && bean.getData().getDeleted() != null) {
                // StatusMapper turns the deleted code into display text. Code "2" turns grey and
                // "3" or "4" turn red; other codes keep the layout's default colour.
                tvOfferState.setText(StatusMapper.getYwyDeleted(bean.getData().getDeleted()));
                if ("2".equals(bean.getData().getDeleted())) {
                    tvOfferState.setTextColor(this.getResources().getColor(R.color.color_AEB7C5));
                } else if ("3".equals(bean.getData().getDeleted()) || "4".equals(bean.getData().getDeleted())) {
                    tvOfferState.setTextColor(this.getResources().getColor(R.color.color_F9776F));
                }
            }
            if (!TextUtils.isEmpty(bean.getData().getPhysicalClasses())) {
                tvTypeQuotation.setText(StatusMapper.getPhysicalClasses(bean.getData().getPhysicalClasses()));
            }

            // The address line appears only when both address and province are non-empty. City and
            // area pass through StatusMapper.isnull, giving for example "P-C-A-street".
            if (!TextUtils.isEmpty(bean.getData().getAddress()) && !TextUtils.isEmpty(bean.getData().getProvince())) {
                tvAddressQuotation.setText(StatusMapper.isnull(bean.getData().getProvince()) + "-" + StatusMapper.isnull(bean.getData().getCity()) + "-" + StatusMapper.isnull(bean.getData().getArea()) + "-" + StatusMapper.isnull(bean.getData().getAddress()));
            }

            // Only the date half is formatted by CommonUtils; the time half is cut from the raw
            // string below.
            if (!TextUtils.isEmpty(bean.getData().getCreateTime())) {
                tvQuotationDate.setText(CommonUtils.getYYYYMMDD(bean.getData().getCreateTime()));
                // Requires createTime to be at least 16 characters long; a shorter non-empty value
                // makes substring throw StringIndexOutOfBoundsException. The date part comes from
                // CommonUtils and the time part comes from the fixed offsets 11 to 15.
                tvQuotationMinutes.setText(bean.getData().getCreateTime().substring(11, 16));
            }

            if (!TextUtils.isEmpty(bean.getData().getTextExplain()) ) {
                tvTextDetils.setText(bean.getData().getTextExplain());
            }

            // Splits sceneimg on ";" into a three-column grid. String.split drops trailing empty
            // pieces, so "a.jpg;b.jpg;" gives two cells, while a leading ";" produces an empty
            // first entry.
            if (!TextUtils.isEmpty(bean.getData().getSceneimg()) &&  bean.getData().getSceneimg() != null){
                List<String> strList = new ArrayList<>();
                if (!TextUtils.isEmpty(bean.getData().getSceneimg())) {
                    String[] split = bean.getData().getSceneimg().split(";");
                    for (int i = 0; i < split.length; i++) {
                        strList.add(split[i]);
                    }

                    BaseQuickAdapter adapter = new ImageAdapter(strList, SupplierDetailsActivity.this);
                    quotationRecyclerview.setLayoutManager(new GridLayoutManager(SupplierDetailsActivity.this, 3));
                    quotationRecyclerview.setAdapter(adapter);

                    // A tap passes the cell index and the unsplit sceneimg string, so the viewer's
                    // indexing matches the split order above.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(SupplierDetailsActivity.this, PhysicalImagActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("Urlimage", bean.getData().getSceneimg());
                            startActivity(intent);
                        }
                    });
                }


            }else {
                // When there are no scene images, the whole quotation block is hidden rather than
                // showing an empty grid.
                llQuotation.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getData().getPcimg())) {
                // StringTokenizer skips empty tokens, so "a;;b" yields two banner images where
                // split would give three. The list is not cleared here, so a second successful
                // response appends to it.
                StringTokenizer pcImageTokenizer = new StringTokenizer(bean.getData().getPcimg(), ";");
                while (pcImageTokenizer.hasMoreTokens())
                    bannerImages.add(pcImageTokenizer.nextToken());
                initBanner(bean.getData().getPcimg());
            }

            // Each offer row below is shown only when its value is non-empty. Otherwise its text
            // is blanked and the row is hidden, so a reused layout never keeps stale values.
            if (bean.getData() !=null) {
                llOfferOffer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getData().getSupplier()) && bean.getData().getSupplier() != null) {
                    tvOfferEventCompany.setText(bean.getData().getSupplier());
                    llOfferEventCompany.setVisibility(View.VISIBLE);
                } else {
                    tvOfferEventCompany.setText("");
                    llOfferEventCompany.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getData().getDeliveryTime()) && bean.getData().getDeliveryTime() != null) {
                    llOfferEventDay.setVisibility(View.VISIBLE);
                    tvOfferEventDay.setText(bean.getData().getDeliveryTime());
                } else {
                    tvOfferEventDay.setText("");
                    llOfferEventDay.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getData().getSpecificPrice()) && bean.getData().getSpecificPrice() != null) {
                    llOfferEvent.setVisibility(View.VISIBLE);
                    tvOfferEvent.setText(bean.getData().getSpecificPrice());
                } else {
                    llOfferEvent.setVisibility(View.GONE);
                    tvOfferEvent.setText("");
                }

                // Type "1" shows the supplier's own offer images (offerimg) in the second grid,
                // with the same split rules as the scene grid.
                if ("1".equals(supplierType)) {
                    if (!TextUtils.isEmpty(bean.getData().getOfferimg()) && bean.getData().getOfferimg() != null) {
                        llRecyclerview.setVisibility(View.VISIBLE);
                        List<String> strList = new ArrayList<>();
                        if (!TextUtils.isEmpty(bean.getData().getOfferimg())) {
                            String[] split = bean.getData().getOfferimg().split(";");
                            for (int i = 0; i < split.length; i++) {
                                strList.add(split[i]);
                            }
                        }
                        BaseQuickAdapter adapter = new ImageAdapter(strList, SupplierDetailsActivity.this);
                        recyclerviewOfferEvent.setLayoutManager(new GridLayoutManager(SupplierDetailsActivity.this, 3));
                        recyclerviewOfferEvent.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(SupplierDetailsActivity.this, PhysicalImagActivity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("Urlimage", bean.getData().getOfferimg());
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Both the container and the list are hidden, so neither leaves empty
                        // space.
                        llRecyclerview.setVisibility(View.GONE);

                        recyclerviewOfferEvent.setVisibility(View.GONE);
                    }
                } else if ("2".equals(supplierType)) {
                    tvImageName.setText("报价明细");
                    if (!TextUtils.isEmpty(bean.getData().getSceneimg()) && bean.getData().getSceneimg() != null) {
                        llRecyclerview.setVisibility(View.VISIBLE);
                        List<String> strList = new ArrayList<>();
                        if (!TextUtils.isEmpty(bean.getData().getSceneimg())) {
                            String[] split = bean.getData().getSceneimg().split(";");
                            for (int i = 0; i < split.length; i++) {
                                strList.add(split[i]);
                            }
                        }
                        BaseQuickAdapter adapter = new ImageAdapter(strList, SupplierDetailsActivity.this);
                        recyclerviewOfferEvent.setLayoutManager(new GridLayoutManager(SupplierDetailsActivity.this, 3));
                        recyclerviewOfferEvent.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(SupplierDetailsActivity.this, PhysicalImagActivity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("Urlimage", bean.getData().getSceneimg());
                                startActivity(intent);
                            }
                        });
                    } else {
                        llRecyclerview.setVisibility(View.GONE);
                        recyclerviewOfferEvent.setVisibility(View.GONE);
                    }
                }
            } else {
                llOfferOffer.setVisibility(View.GONE);
            }
        }
    }




    /**
     * Runs after the upload that onEvent started. It joins every returned URL with a trailing ";"
     * (for example u1 and u2 give "u1;u2;") and the flag argument is ignored.
     */
    @Override
    public void onUrlBeanSuccess(UrlBean bean, int flag) {
        progressDialog.dismiss();
        if (bean.getCode() == 1000) {
            StringBuffer stringBuffer = new StringBuffer();
            String s = bean.getData().get(0).getUrl();
            for (int i = 0; bean.getData().size() > i; i++) {
                stringBuffer.append(bean.getData().get(i).getUrl() + ";");
            }

            // Inserts the offer with type "1", using the offerBean stored by onEvent and the
            // companyName from the earlier lookup. Its result arrives in onInsertOffer.
            mPresenter.getinsertOffer(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), eventId, "1", companyName, offerBean.getEtInsuranceOffer(), offerBean.getEtOtherCosts(), stringBuffer.toString());
        } else {
            // The dialog is already dismissed above, so a failed upload leaves only this toast and
            // no offer is inserted.
            ToastUtils.showToast("图片上传失败");
        }
    }

    /**
     * The most recent offer from the bus. onUrlBeanSuccess reads it after the asynchronous upload,
     * so it must be set before getURL is called.
     */
    private OfferBean offerBean;

    /**
     * MAIN thread mode lets this handler show the dialog and call the presenter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OfferBean bean) {
        offerBean = bean;
        bean.toString();
        // Type "1" uploads the image URIs first and inserts later in onUrlBeanSuccess. Any other
        // type inserts immediately as type "2" with an empty image string and shows no dialog.
        if ("1".equals(bean.getType())) {
            progressDialog.LoadDialog("上传中");
            progressDialog.show();
            mPresenter.getURL(bean.getUris(), SupplierDetailsActivity.this, 0);
        } else {
            mPresenter.getinsertOffer(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), eventId, "2", companyName, offerBean.getEtInsuranceOffer(), offerBean.getEtOtherCosts(),"");
        }
    }

    @Override
    public void onError(String msg) {
        // Ends whichever flow is waiting on the dialog, then lets HttpErrorHandler present the
        // message.
        progressDialog.dismiss();
        HttpErrorHandler.showHttpError(msg);
    }

    @Override
    public void onInformationSuccess(CodeBean bean) {
    }

    /**
     * Closes the screen only on code 1000, but shows the server message in both cases.
     */
    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean bean) {
        progressDialog.dismiss();
        if (bean.getCode() == 1000) {
            finish();
        }
        ToastUtils.showToast(bean.getMessage());

    }

    /**
     * Ends both offer paths (with or without upload). On code 1000 the screen closes, and the
     * toast still shows the returned message either way.
     */
    @Override
    public void onInsertOffer(EventCenterNubmerBean bean) {
        progressDialog.dismiss();
        if (bean.getCode() == 1000) {
            finish();
        }
        ToastUtils.showToast(bean.getMessage());

    }

    @Override
    public void onUpdateError(String msg) {

    }

    /**
     * Does not touch the dialog because the detail request owns it. A failure only toasts, and
     * companyName is left unset.
     */
    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean bean) {
        if (bean.getCode() == 1000) {
            companyName = bean.getData().getCompanyname();
            bean.getData().getCompanyname();
        } else {
            ToastUtils.showToast(bean.getMessage());
        }
    }

    @Override
    public void onselectOfferDgSuccess(EventOfferBean bean) {

    }
}
