/*
 * Shows one event's details and the current user's offer on it, and lets the user submit, change
 * or delete that offer. initView reads the intent extras and fires two presenter requests: one for
 * the user's company and one for the event and offer. Their callbacks fill the views and set the
 * shared fields companyName and offerId. An OfferBean that arrives over EventBus either starts an
 * image upload, whose result onUrlBeanSuccess turns into an insert or an update, or inserts the
 * offer directly. On success a sticky MessageString is posted and the activity finishes.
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
import com.example.physicalrisks.modelview.eventcenter.fragment.ButtomFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.FullSheetDialogFragment;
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

import tools.MessageString;

public class EventOfferActivity extends BaseActivity<InformationReportingPresenter> implements InformationReportingView {

    @BindView(R.id.ll_offer_event_company)
    public LinearLayout llOfferEventCompany;
    @BindView(R.id.ll_offer_event_day)
    public LinearLayout llOfferEventDay;
    @BindView(R.id.ll_offer_event)
    public LinearLayout llOfferEvent;
    @BindView(R.id.tv_offer_event_company)
    public TextView tvOfferEventCompany;
    @BindView(R.id.tv_offer_event_day)
    public TextView tvOfferEventDay;
    @BindView(R.id.tv_offer_event)
    public TextView tvOfferEvent;
    @BindView(R.id.offer_xbanner)
    public XBanner offerXbanner;
    @BindView(R.id.ll_offer_offer)
    public LinearLayout llOfferOffer;
    @BindView(R.id.ll_recyclerview)
    public LinearLayout llRecyclerview;
    @BindView(R.id.tv_quotation_minutes)
    public TextView tvQuotationMinutes;
    @BindView(R.id.tv_quotation_date)
    public TextView tvQuotationDate;
    @BindView(R.id.quotation_recyclerview)
    public RecyclerView quotationRecyclerview;
    @BindView(R.id.tv_text_detils)
    public TextView tvTextDetils;
    @BindView(R.id.ll_quotation)
    public LinearLayout llQuotation;
    @BindView(R.id.tv_reference_quotation)
    public TextView tvReferenceQuotation;
    @BindView(R.id.ll_reference_quotation)
    public LinearLayout llReferenceQuotation;
    @BindView(R.id.ll_clear_quotation)
    public LinearLayout llClearQuotation;
    @BindView(R.id.tv_type_quotation)
    public TextView tvTypeQuotation;
    @BindView(R.id.tv_address_quotation)
    public TextView tvAddressQuotation;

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
    @BindView(R.id.tv_check_scene)
    public TextView tvCheckScene;
    @BindView(R.id.tv_down_check_scene)
    public TextView tvDownCheckScene;
    @BindView(R.id.tv_clear_quotation)
    public TextView tvClearQuotation;
    @BindView(R.id.ll_buttom)
    public LinearLayout llButtom;
    @BindView(R.id.ll_change_offer)
    public LinearLayout llChangeOffer;
    @BindView(R.id.tv_deleted_revoke)
    public TextView tvDeletedRevoke;
    @BindView(R.id.tv_change_offer)
    public TextView tvChangeOffer;

    @BindView(R.id.recyclerview_offer_event)
    public RecyclerView recyclerviewOfferEvent;
    @BindView(R.id.tv_offer_state)
    public TextView tvOfferState;

    /**
     * Set only by onselectComByCompanyId on a 1000 code. While it is empty, the reference and
     * clear quotation buttons show a toast instead of opening their sheets.
     */
    public String companyName;
    @BindView(R.id.sbhv_view)
    public StatusBarHeightView sbhvView;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.tv_fb_text)
    public TextView tvFbText;


    /**
     * Created once in initView and shared by every request. onError and the success callbacks
     * dismiss it.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Filled from the event's semicolon-separated pcimg in onselectOfferDgSuccess and only
     * appended to; XBanner reads its pages from this list.
     */
    public ArrayList<String> bannerImages = new ArrayList<>();
    public EventCenterBean.DataBean.AppListBean appListBean;
    /**
     * Holds the tokens parsed from the event's multiple field; the last "3" or "4" among them
     * picks which quotation row is visible.
     */
    public List<String> multipleTypes = new ArrayList<>();
    /**
     * Both come from intent extras as the strings "1" or "2" and choose which bars, titles and
     * state labels initView and onselectOfferDgSuccess show.
     */
    public String isDeleted, supplier;
    /**
     * eventId comes from the intent, or from appListBean when the extra is empty. offerId is set
     * from the offer details and used by delete and by the update path of an upload.
     */
    public String eventId, offerId;
    /**
     * Empty until the change-offer button sets it to "10". Nothing shown resets it, so every later
     * upload in this activity takes the update path.
     */
    public String payType = "";
    /**
     * The last OfferBean received in onEvent. onInsertOffer and onUrlBeanSuccess read its type and
     * amounts, so it must be set before either callback runs.
     */
    public OfferBean offerBean;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_event_offer;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public InformationReportingPresenter createPresenter() {
        return new InformationReportingPresenter(this);
    }

    /**
     * Returns the activity's own list object, so a caller that changes it changes what the banner
     * reads.
     */
    public static ArrayList getBannerImages(EventOfferActivity eventOfferActivity) {
        return eventOfferActivity.bannerImages;
    }

    @Override
    public void initView() {
        super.initView();
        // Registration lets onEvent receive OfferBean posts; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        CommonUtils.isShowInformationActivity(EventOfferActivity.this);
        tvTitle.setText("报价");
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        if (getIntent() != null) {
            // The dialog goes up before the two requests; onselectOfferDgSuccess or onError
            // dismisses it.
            loadingDialog.LoadDialog("加载中...");
            loadingDialog.show();
            // appListBean is dereferenced below without a null check, so the "AppListBean" extra
            // is required whenever an intent is present.
            appListBean = (EventCenterBean.DataBean.AppListBean) getIntent().getSerializableExtra("AppListBean");
            // Runs in parallel with the details request; its result sets companyName
            // asynchronously, so the quotation buttons can be pressed before it arrives.
            mPresenter.getselectComByCompanyId(SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
            eventId = getIntent().getStringExtra("eventId");
            isDeleted = getIntent().getStringExtra("isDeleted");
            supplier = getIntent().getStringExtra("supplier");

            if (TextUtils.isEmpty(eventId)) {
                eventId = appListBean.getEventId();
            }
            // The details request uses appListBean's event id even when the eventId extra held a
            // different value.
            mPresenter.getselectOfferDg(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), appListBean.getEventId());
            // With isDeleted "1" only the time label changes here, and onselectOfferDgSuccess
            // later swaps the bars. Any other value shows the submit bar and hides the change bar.
            if ("1".equals(isDeleted)) {
                tvFbText.setText("发布时间：");
            } else {
                llButtom.setVisibility(View.VISIBLE);
                llChangeOffer.setVisibility(View.GONE);

            }
            // Runs after the isDeleted branch and overrides it. Supplier "1" hides both bars and
            // shows the progress icon and state label. Supplier "2" leaves llChangeOffer as it is
            // and zeroes the bottom margin of sbhvView.
            if ("1".equals(supplier)) {
                tvTitle.setText("查看详情");
                llButtom.setVisibility(View.GONE);
                llChangeOffer.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setBackground(getResources().getDrawable(R.mipmap.ic_progress_log));
                tvOfferState.setVisibility(View.VISIBLE);

            } else if ("2".equals(supplier)) {
                tvTitle.setText("事件详情");
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setBackground(getResources().getDrawable(R.mipmap.ic_progress_log));
                tvOfferState.setVisibility(View.VISIBLE);
                llButtom.setVisibility(View.GONE);
                // The cast requires sbhvView's parent to be a RelativeLayout; any other parent
                // throws ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sbhvView.getLayoutParams();
                params.bottomMargin = 0;
                sbhvView.setLayoutParams(params);
            }
        }
    }

    @OnClick({R.id.tv_check_scene, R.id.tv_down_check_scene, R.id.tv_clear_quotation,
            R.id.tv_reference_quotation, R.id.iv_back, R.id.tv_change_offer, R.id.tv_deleted_revoke, R.id.iv_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_down_check_scene:
            case R.id.tv_check_scene:
                // Both scene-check buttons make the same DialogHelper.showcircular call with a
                // fixed string.
                DialogHelper.showcircular(this, "13000000000");
                break;
            case R.id.tv_deleted_revoke:
                // offerId is only set after the details response carried a non-empty offer id;
                // before that this sends null. The result comes back through the presenter's
                // callbacks.
                loadingDialog.LoadDialog("正在删除...");
                loadingDialog.show();
                mPresenter.getdeleteOfferPay(offerId);
                break;
            case R.id.tv_change_offer:
                // "10" makes the next image upload update the existing offer instead of inserting one
                payType = "10";
                // Unlike the clear-quotation button, this opens the sheet without checking that
                // companyName is set.
                FullSheetDialogFragment.newInstance(companyName).show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.iv_right:
                // Passes the event id and physical classes from appListBean, not from the eventId
                // field.
                Intent progressReportIntent = new Intent(this, ProgressReportActivity.class);
                progressReportIntent.putExtra("eventId", appListBean.getEventId());
                progressReportIntent.putExtra("physicalClasses", appListBean.getPhysicalClasses());
                startActivity(progressReportIntent);

                break;

            case R.id.tv_reference_quotation:
                if (!TextUtils.isEmpty(companyName)) {
                    // Uses the platform getFragmentManager, while the other sheets use the support
                    // manager.
                    ButtomFragment.newInstance(companyName).show(getFragmentManager(), "ButtomFragment");
                } else {
                    ToastUtils.showToast("请先去个人中心认证企业信息");
                }
                break;
            case R.id.tv_clear_quotation:

                if (!TextUtils.isEmpty(companyName)) {
                    FullSheetDialogFragment.newInstance(companyName).show(getSupportFragmentManager(), "dialog");
                } else {
                    ToastUtils.showToast("请先去个人中心认证企业信息");
                }


                break;
        }
    }


    /**
     * Delivered on the main thread, so the view and dialog calls below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OfferBean bean) {
        offerBean = bean;
        bean.toString();
        // Type "1" means the offer has images: they are uploaded first with index 0, and
        // onUrlBeanSuccess then saves the offer. Any other type is inserted at once with type "2"
        // and an empty image string; no dialog is shown on that path, though onInsertOffer still
        // dismisses it.
        if ("1".equals(bean.getType())) {
            loadingDialog.LoadDialog("上传中");
            loadingDialog.show();
            mPresenter.getURL(bean.getUris(), this, 0);
        } else {
            mPresenter.getinsertOffer(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), eventId, "2", companyName, offerBean.getEtInsuranceOffer(), offerBean.getEtOtherCosts(), "");

        }

    }

    /**
     * Pages are loaded by position from bannerImages. A click passes the raw semicolon string and
     * the position to the image viewer, so the viewer's split must follow the same order as
     * bannerImages.
     */
    public final void initBanner(String pcImag) {
        offerXbanner.setData(bannerImages, null);
        offerXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(EventOfferActivity.this).load(bannerImages.get(position)).transition(GenericTransitionOptions.with(R.attr.picture_fade_in)).into((ImageView) view);
            }
        });
        offerXbanner.setPageTransformer(Transformer.Default);
        offerXbanner.setIsClipChildrenMode(false);
        offerXbanner.setAutoPlayAble(true);
        offerXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intentBigImage = new Intent(EventOfferActivity.this, PhysicalImagActivity.class);
                intentBigImage.putExtra("position", position);
                intentBigImage.putExtra("Urlimage", pcImag);
                startActivity(intentBigImage);
            }
        });


    }

    /**
     * Shared failure path for every presenter request: it always dismisses the loading dialog
     * before reporting the message.
     */
    @Override
    public void onError(String message) {
        loadingDialog.dismiss();
        HttpErrorHandler.showHttpError(message);
    }

    @Override
    public void onInformationSuccess(CodeBean codeBean) {

    }

    @Override
    public void onInformationReportinBeanSuccess(InformationReportinBean bean) {

    }

    @Override
    public void onselectOfferDgSuccess(EventOfferBean bean) {
        // Any code other than 1000 only dismisses the dialog and leaves the views as initView set
        // them.
        loadingDialog.dismiss();
        if (bean.getCode() == 1000) {

            if (!(TextUtils.isEmpty(bean.getData().getEvent().getMultiple())) && bean.getData().getEvent().getMultiple() != null) {
                bean.getData().getEvent().getMultiple().contains("1");
            }

            // The state label is filled only when the event's deleted field is non-empty.
            if (TextUtils.isEmpty(bean.getData().getEvent().getDeleted()) || bean.getData().getEvent().getDeleted() == null) {
            } else {
                // With isDeleted "1" the change bar replaces the submit bar. The offer's deleted
                // value gives the label: "0" uses the pending colour and shows the change button;
                // "2" uses the rejected colour, hides change and relabels the revoke button. Other
                // values keep the default colour.
                if ("1".equals(isDeleted)) {
                    llButtom.setVisibility(View.GONE);
                    llChangeOffer.setVisibility(View.VISIBLE);
                    tvOfferState.setVisibility(View.VISIBLE);
                    if (null == bean.getData().getOffer()) {
                    } else {
                    tvOfferState.setText(StatusMapper.getDeletedconfrimed(bean.getData().getOffer().getDeleted()));
                    if ("0".equals(bean.getData().getOffer().getDeleted())) {
                        tvOfferState.setTextColor(getResources().getColor(R.color.color_state_pending));
                        tvChangeOffer.setVisibility(View.VISIBLE);
                    } else if ("2".equals(bean.getData().getOffer().getDeleted())) {
                        tvOfferState.setTextColor(getResources().getColor(R.color.color_state_rejected));
                        tvChangeOffer.setVisibility(View.GONE);
                        tvDeletedRevoke.setText("删除");
                    }
                    }

                }
                // Runs after the isDeleted block, so for supplier "1" or "2" its label text
                // replaces the one set above. Supplier "1" colours event states "1" and "2";
                // supplier "2" maps through getYwyDeleted and colours "2" and "3".
                if ("1".equals(supplier)) {
                    tvOfferState.setText(StatusMapper.getDeleted(bean.getData().getEvent().getDeleted()));

                    if ("1".equals(bean.getData().getEvent().getDeleted())) {
                        tvOfferState.setTextColor(getResources().getColor(R.color.color_state_pending));
                    } else if ("2".equals(bean.getData().getEvent().getDeleted())) {
                        tvOfferState.setTextColor(getResources().getColor(R.color.status_bar_color));

                    }
                } else if ("2".equals(supplier)) {
                    tvOfferState.setText(StatusMapper.getYwyDeleted(bean.getData().getEvent().getDeleted()));
                    if ("2".equals(bean.getData().getEvent().getDeleted())) {
                        tvOfferState.setTextColor(getResources().getColor(R.color.color_state_pending));
                    } else if ("3".equals(bean.getData().getEvent().getDeleted())) {
                        tvOfferState.setTextColor(getResources().getColor(R.color.status_bar_color));

                    }
                }
            }

            if (!TextUtils.isEmpty(bean.getData().getEvent().getPhysicalClasses())) {
                tvTypeQuotation.setText(StatusMapper.getPhysicalClasses(bean.getData().getEvent().getPhysicalClasses()));
            }
            // Shown only when address and province are both non-empty; each of the four parts
            // passes through StatusMapper.isnull and they are joined with "-", e.g.
            // "A","B","C","D" gives "A-B-C-D".
            if (!TextUtils.isEmpty(bean.getData().getEvent().getAddress()) && !TextUtils.isEmpty(bean.getData().getEvent().getProvince())) {
                tvAddressQuotation.setText(StatusMapper.isnull(bean.getData().getEvent().getProvince()) + "-" +
                        StatusMapper.isnull(bean.getData().getEvent().getCity()) + "-" +
                        StatusMapper.isnull(bean.getData().getEvent().getArea()) + "-"
                        +
                        StatusMapper.isnull(bean.getData().getEvent().getAddress()));
            }

            if (!TextUtils.isEmpty(bean.getData().getEvent().getCreateTime())) {
                tvQuotationDate.setText(CommonUtils.getYYYYMMDD(bean.getData().getEvent().getCreateTime()));
                // Takes the characters at indexes 11 through 15 of createTime. A value shorter
                // than 16 characters throws StringIndexOutOfBoundsException.
                tvQuotationMinutes.setText(bean.getData().getEvent().getCreateTime().substring(11, 16));
            }

            if (!(TextUtils.isEmpty(bean.getData().getEvent().getTextExplain())) && bean.getData().getEvent().getTextExplain() != null) {
                tvTextDetils.setText(bean.getData().getEvent().getTextExplain());
            }
            // The scene images fill a three-column grid. String.split drops trailing empty
            // strings, so "a;b;" yields two images. A click passes the whole raw string plus the
            // position to the viewer.
            if (TextUtils.isEmpty(bean.getData().getEvent().getSceneimg()) || bean.getData().getEvent().getSceneimg() == null) {
                llQuotation.setVisibility(View.GONE);
            } else {
                List<String> imageList = new ArrayList<>();
                if (!TextUtils.isEmpty(bean.getData().getEvent().getSceneimg())) {
                    String[] split = bean.getData().getEvent().getSceneimg().split(";");
                    for (int i = 0; i < split.length; i++) {
                        imageList.add(split[i]);
                    }
                    quotationRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
                    BaseQuickAdapter quickAdapter = new ImageAdapter(imageList, this);
                    quotationRecyclerview.setAdapter(quickAdapter);
                    quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intentBigImage = new Intent(EventOfferActivity.this, PhysicalImagActivity.class);
                            intentBigImage.putExtra("position", position);
                            intentBigImage.putExtra("Urlimage", bean.getData().getEvent().getSceneimg());
                            startActivity(intentBigImage);
                        }
                    });
                }
            }
            // Later entries override earlier ones: for ["3","4"] the tokens are 3 and 4, so the
            // clear row ends visible and the reference row hidden. Other tokens leave both rows
            // unchanged.
            if (!TextUtils.isEmpty(bean.getData().getEvent().getMultiple())) {
                // split the list text on brackets, commas and quotes into its entries
                StringTokenizer st = new StringTokenizer(bean.getData().getEvent().getMultiple().trim().toString(), "[,\"]\"");
                while (st.hasMoreTokens()) {
                    multipleTypes.add(st.nextToken().trim());
                }
                multipleTypes.toString();
                for (int k = 0; multipleTypes.size() > k; k++) {
                    if (multipleTypes.get(k).equals("3")) {
                        llReferenceQuotation.setVisibility(View.VISIBLE);
                        llClearQuotation.setVisibility(View.GONE);

                    } else if (multipleTypes.get(k).equals("4")) {
                        llReferenceQuotation.setVisibility(View.GONE);
                        llClearQuotation.setVisibility(View.VISIBLE);
                    }
                }
            }
            // StringTokenizer skips empty tokens, so "u1;u2;" adds two pages; the raw string is
            // passed on for the click handler.
            if (!TextUtils.isEmpty(bean.getData().getEvent().getPcimg())) {
                StringTokenizer st = new StringTokenizer(bean.getData().getEvent().getPcimg(), ";");
                while (st.hasMoreTokens()) {
                    bannerImages.add(st.nextToken());
                }
                initBanner(bean.getData().getEvent().getPcimg());
            }


            // Each offer field hides its row when empty and shows it with the value otherwise;
            // with no offer at all the whole offer block is hidden.
            if (null != bean.getData().getOffer()) {

                llOfferOffer.setVisibility(View.VISIBLE);


                if (TextUtils.isEmpty(bean.getData().getOffer().getSupplier()) || bean.getData().getOffer().getSupplier() == null) {
                    tvOfferEventCompany.setText("");
                    llOfferEventCompany.setVisibility(View.GONE);
                } else {
                    tvOfferEventCompany.setText(bean.getData().getOffer().getSupplier());
                    llOfferEventCompany.setVisibility(View.VISIBLE);
                }
                if (!(TextUtils.isEmpty(bean.getData().getOffer().getDeliveryTime())) && bean.getData().getOffer().getDeliveryTime() != null) {
                    llOfferEventDay.setVisibility(View.VISIBLE);
                    tvOfferEventDay.setText(bean.getData().getOffer().getDeliveryTime());
                } else {
                    tvOfferEventDay.setText("");
                    llOfferEventDay.setVisibility(View.GONE);
                }
                if (!(TextUtils.isEmpty(bean.getData().getOffer().getOfferPay())) && bean.getData().getOffer().getOfferPay() != null) {
                    llOfferEvent.setVisibility(View.VISIBLE);
                    tvOfferEvent.setText(bean.getData().getOffer().getOfferPay());
                } else {
                    llOfferEvent.setVisibility(View.GONE);
                    tvOfferEvent.setText("");
                }
                // offerId is only overwritten by a non-empty value, so an earlier id survives a
                // response without one.
                if (!(TextUtils.isEmpty(bean.getData().getOffer().getOfferId())) && bean.getData().getOffer().getOfferId() != null) {
                    offerId = bean.getData().getOffer().getOfferId();
                }
                // Offer images follow the same split and viewer handoff as the scene images, using
                // the offer's raw offerImg string.
                if (!(TextUtils.isEmpty(bean.getData().getOffer().getOfferImg())) && bean.getData().getOffer().getOfferImg() != null) {
                    llRecyclerview.setVisibility(View.VISIBLE);
                    List<String> imageList = new ArrayList<>();
                    if (!TextUtils.isEmpty(bean.getData().getOffer().getOfferImg())) {
                        String[] split = bean.getData().getOffer().getOfferImg().split(";");
                        for (int i = 0; i < split.length; i++) {
                            imageList.add(split[i]);
                        }
                    }
                    BaseQuickAdapter quickAdapter = new ImageAdapter(imageList, this);

                    recyclerviewOfferEvent.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerviewOfferEvent.setAdapter(quickAdapter);
                    quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intentBigImage = new Intent(EventOfferActivity.this, PhysicalImagActivity.class);
                            intentBigImage.putExtra("position", position);
                            intentBigImage.putExtra("Urlimage", bean.getData().getOffer().getOfferImg());
                            startActivity(intentBigImage);
                        }
                    });

                } else {
                    // Both the container and the list are hidden, so an earlier grid does not stay
                    // visible.
                    llRecyclerview.setVisibility(View.GONE);
                    recyclerviewOfferEvent.setVisibility(View.GONE);

                }
            } else {
                llOfferOffer.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onInsertOffer(EventCenterNubmerBean bean) {
        // A toast with the server message follows in every case, also after finish on success.
        loadingDialog.dismiss();
        if (bean.getCode() == 1000) {
            MessageString messageString = new MessageString();
            // offerBean's type tells the receiver which path saved the offer: "2" for a direct
            // insert, empty for an insert after an upload. The sticky post reaches subscribers
            // that register after this activity finishes.
            if ("2".equals(offerBean.getType())) {
                messageString.setType("2");
                messageString.setOffter("Offer");


            } else {
                messageString.setType("");
                messageString.setOffter("Offer");
            }
            EventBus.getDefault().postSticky(messageString);
            finish();
        }
        ToastUtils.showToast(bean.getMessage());
    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean bean) {
        loadingDialog.dismiss();
        // On success it finishes and posts a sticky MessageString with only the Offter field set;
        // on failure it shows the server message and stays open.
        if (bean.getCode() == 1000) {
            finish();
            MessageString messageString = new MessageString();
            messageString.setOffter("Offer");
            EventBus.getDefault().postSticky(messageString);
        } else {
            ToastUtils.showToast(bean.getMessage());
        }
    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so no OfferBean is delivered after the activity is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUrlBeanSuccess(UrlBean urlBean, int i) {
        loadingDialog.dismiss();
        // Any code other than 1000 only shows an upload-failure toast, and no offer is saved.
        if (urlBean.getCode() == 1000) {

            StringBuffer img = new StringBuffer();
            String s1 = urlBean.getData().get(0).getUrl();
            // Every returned URL gets a trailing semicolon, e.g. "u1" and "u2" become "u1;u2;",
            // the same format the detail screens split on.
            for (int j = 0; urlBean.getData().size() > j; j++) {
                img.append(urlBean.getData().get(j).getUrl() + ";");
            }
            // payType "10" updates the existing offer by offerId, passing other costs before
            // insurance. Anything else inserts a new offer with type "1" and the joined image
            // string.
            if (TextUtils.isEmpty(payType) || !"10".equals(payType)) {
                mPresenter.getinsertOffer(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), eventId, "1", companyName, offerBean.getEtInsuranceOffer(), offerBean.getEtOtherCosts(), img.toString());
            } else {
                mPresenter.getUpdateofferpay(offerId, offerBean.getEtOtherCosts(), offerBean.getEtInsuranceOffer(), img.toString());
            }
        } else {
            ToastUtils.showToast("图片上传失败");
        }
    }


    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean comByCompanyIdBean) {
        // On a 1000 code companyName is stored for the quotation sheets and inserts; otherwise the
        // server message is shown and companyName keeps its earlier value.
        if (comByCompanyIdBean.getCode() == 1000) {
            companyName = comByCompanyIdBean.getData().getCompanyname();

            comByCompanyIdBean.getData().getCompanyname();
        } else {
            ToastUtils.showToast(comByCompanyIdBean.getMessage());
        }
    }
}
