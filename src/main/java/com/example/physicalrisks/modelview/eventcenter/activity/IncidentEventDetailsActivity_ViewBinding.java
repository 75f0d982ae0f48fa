/*
 * Binds the fields of an incident-details activity from a view tree, including text displays,
 * EditText inputs, picture layouts, radio buttons, radio groups and recycler views. Twelve views,
 * including six radio buttons, report clicks through debounced listeners to the activity's single
 * OnClick method. The constructor resolves every id in order and stops at the first missing or
 * wrongly typed view. unbind nulls the fields, then detaches and forgets the twelve listener
 * views, and a second call throws.
 */
package com.example.physicalrisks.modelview.eventcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;
import com.example.physicalrisks.weight.CheckRadioButton;
import com.example.physicalrisks.weight.EditPicturesLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Each instance binds exactly one activity, and that activity keeps the same lifetime rules as the
 * event-offer binding.
 */
public class IncidentEventDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This field acts as the bound or unbound flag. It is non-null after construction and null
     * after unbind.
     */
    public IncidentEventDetailsActivity target;

    /**
     * These twelve fields hold the views that receive click listeners. unbind uses them to clear
     * the listeners once the activity's fields are gone.
     */
    public View ivBackView;
    public View ivRightView;
    public View etSalesmanView;
    public View rbPaymentAgreementView;
    public View rbSeparatePaymentView;
    public View rbSelfMaintenanceView;
    public View rbSupplierRepairView;
    public View rbReferenceQuotationView;
    public View rbClearOfferView;
    public View tvSubmitView;
    public View tvDetailsReportingView;
    public View tvDetailsProgressView;

    /**
     * Uses the whole window's decor view as the search root, so the activity must already have its
     * content view inflated.
     */
    public IncidentEventDetailsActivity_ViewBinding(IncidentEventDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each listener below closes over the final target, so the activity stays reachable from each
     * view until unbind runs.
     */
    public IncidentEventDetailsActivity_ViewBinding(final IncidentEventDetailsActivity target, View source) {
        this.target = target;

        // Used in two steps for each clickable view: first for the cast into the activity field,
        // then for attaching the listener.
        View view;
        // statusBar is bound as an untyped View, so no type check is made on it.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // ButterKnife uses the description string in the error message if the id is missing from
        // the tree.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
        // castView throws with the field description when the view is not an ImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Clicks are forwarded only while ButterKnife's shared debounce flag is enabled, so rapid
        // repeat taps on any debounced view can be ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // All twelve clickable views call this same method with themselves as p0, so OnClick
            // has to dispatch on the view it receives.
            target.OnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'OnClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
        // The title-bar parts are bound first, and then the header banner and the read-only detail
        // TextViews follow.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.reportingXbanner = Utils.findRequiredViewAsType(source, R.id.reporting_xbanner, "field 'reportingXbanner'", XBanner.class);
        target.tvPhysicalclasses = Utils.findRequiredViewAsType(source, R.id.tv_physicalclasses, "field 'tvPhysicalclasses'", TextView.class);
        target.tvPhysicalclassesProvince = Utils.findRequiredViewAsType(source, R.id.tv_physicalclasses_province, "field 'tvPhysicalclassesProvince'", TextView.class);
        target.tvPhysicalclassesAddress = Utils.findRequiredViewAsType(source, R.id.tv_physicalclasses_address, "field 'tvPhysicalclassesAddress'", TextView.class);
        target.tvBackstage = Utils.findRequiredViewAsType(source, R.id.tv_backstage, "field 'tvBackstage'", TextView.class);
        target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insuranceCompany, "field 'tvInsuranceCompany'", TextView.class);
        target.tvCaseMark = Utils.findRequiredViewAsType(source, R.id.tv_caseMark, "field 'tvCaseMark'", TextView.class);
        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plateNumber, "field 'tvPlateNumber'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contactNumber, "field 'tvContactNumber'", TextView.class);
        target.tvTheInsuredNumber = Utils.findRequiredViewAsType(source, R.id.tv_theInsuredNumber, "field 'tvTheInsuredNumber'", TextView.class);
        // The view behind et_salesman is cast to TextView, so the activity sees it through the
        // TextView API, and the view also gets a click listener.
        view = Utils.findRequiredView(source, R.id.et_salesman, "field 'etSalesman' and method 'OnClick'");
        target.etSalesman = Utils.castView(view, R.id.et_salesman, "field 'etSalesman'", TextView.class);
        etSalesmanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        target.tvSalesmanName = Utils.findRequiredViewAsType(source, R.id.tv_salesmanName, "field 'tvSalesmanName'", TextView.class);
        // The five EditText fields get no listener, so the activity reads their content directly,
        // for example when the submit button is clicked.
        target.etPostscript = Utils.findRequiredViewAsType(source, R.id.et_postscript, "field 'etPostscript'", EditText.class);
        target.etDamagedOffer = Utils.findRequiredViewAsType(source, R.id.et_damagedOffer, "field 'etDamagedOffer'", EditText.class);
        target.etInsuranceOffer = Utils.findRequiredViewAsType(source, R.id.et_insuranceOffer, "field 'etInsuranceOffer'", EditText.class);
        target.etOtherCosts = Utils.findRequiredViewAsType(source, R.id.et_otherCosts, "field 'etOtherCosts'", EditText.class);
        target.etTextExplain = Utils.findRequiredViewAsType(source, R.id.et_textExplain, "field 'etTextExplain'", EditText.class);
        // rbPaymentAgreement and rbSeparatePayment are cast to the project's CheckRadioButton
        // class, while the four radio buttons after them are cast to plain RadioButton.
        view = Utils.findRequiredView(source, R.id.rb_payment_agreement, "field 'rbPaymentAgreement' and method 'OnClick'");
        target.rbPaymentAgreement = Utils.castView(view, R.id.rb_payment_agreement, "field 'rbPaymentAgreement'", CheckRadioButton.class);
        rbPaymentAgreementView = view;
        // On a compound button, the platform changes the checked state inside performClick before
        // this listener runs, so OnClick sees the new state.
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_separate_payment, "field 'rbSeparatePayment' and method 'OnClick'");
        target.rbSeparatePayment = Utils.castView(view, R.id.rb_separate_payment, "field 'rbSeparatePayment'", CheckRadioButton.class);
        rbSeparatePaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        // rbSelfMaintenance, rbSupplierRepair, rbReferenceQuotation and rbClearOffer each forward
        // to the same OnClick, just like the payment radio buttons.
        view = Utils.findRequiredView(source, R.id.rb_self_maintenance, "field 'rbSelfMaintenance' and method 'OnClick'");
        target.rbSelfMaintenance = Utils.castView(view, R.id.rb_self_maintenance, "field 'rbSelfMaintenance'", RadioButton.class);
        rbSelfMaintenanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_supplier_repair, "field 'rbSupplierRepair' and method 'OnClick'");
        target.rbSupplierRepair = Utils.castView(view, R.id.rb_supplier_repair, "field 'rbSupplierRepair'", RadioButton.class);
        rbSupplierRepairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_reference_quotation, "field 'rbReferenceQuotation' and method 'OnClick'");
        target.rbReferenceQuotation = Utils.castView(view, R.id.rb_reference_quotation, "field 'rbReferenceQuotation'", RadioButton.class);
        rbReferenceQuotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_clear_offer, "field 'rbClearOffer' and method 'OnClick'");
        target.rbClearOffer = Utils.castView(view, R.id.rb_clear_offer, "field 'rbClearOffer'", RadioButton.class);
        rbClearOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        // The status-bar height widget is bound between the radio buttons and the submit button.
        // The lookup order only affects which missing id is reported first.
        target.sbhvView = Utils.findRequiredViewAsType(source, R.id.sbhv_view, "field 'sbhvView'", StatusBarHeightView.class);
        // The submit, reporting and progress TextViews act as buttons and share the debounced
        // OnClick path.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
        // Both picture-editing areas use the project's EditPicturesLayout type, and castView
        // checks that type for each one.
        target.elPictruesDetils = Utils.findRequiredViewAsType(source, R.id.el_pictrues_detils, "field 'elPictruesDetils'", EditPicturesLayout.class);
        target.elVoucherDetils = Utils.findRequiredViewAsType(source, R.id.el_voucher_detils, "field 'elVoucherDetils'", EditPicturesLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_details_reporting, "field 'tvDetailsReporting' and method 'OnClick'");
        target.tvDetailsReporting = Utils.castView(view, R.id.tv_details_reporting, "field 'tvDetailsReporting'", TextView.class);
        tvDetailsReportingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_details_progress, "field 'tvDetailsProgress' and method 'OnClick'");
        target.tvDetailsProgress = Utils.castView(view, R.id.tv_details_progress, "field 'tvDetailsProgress'", TextView.class);
        tvDetailsProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.OnClick(p0);
            }
        });
        target.llDetilsButtom = Utils.findRequiredViewAsType(source, R.id.ll_detils_buttom, "field 'llDetilsButtom'", LinearLayout.class);
        target.tvCasemarkText = Utils.findRequiredViewAsType(source, R.id.tv_casemark_text, "field 'tvCasemarkText'", TextView.class);
        target.llUploadLayout = Utils.findRequiredViewAsType(source, R.id.ll_upload_layout, "field 'llUploadLayout'", LinearLayout.class);
        // rlMoney and llSelect are typed as RadioGroup, so the activity can read a group's checked
        // id through these fields.
        target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RadioGroup.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", RadioGroup.class);
        // Two separate recycler views back the detail list and the voucher list, and each one must
        // exist in the layout.
        target.recyclerviewDetils = Utils.findRequiredViewAsType(source, R.id.recyclerview_detils, "field 'recyclerviewDetils'", RecyclerView.class);
        target.recyclerviewVoucherDetils = Utils.findRequiredViewAsType(source, R.id.recyclerview_voucherdetils, "field 'recyclerviewVoucherDetils'", RecyclerView.class);
        // This is the last lookup. Only after it succeeds are all the fields that unbind clears
        // actually set.
        target.llzizhuweixiu = Utils.findRequiredViewAsType(source, R.id.llzizhuweixiu, "field 'llzizhuweixiu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads this.target into a local first, so the fields can still be cleared after the
        // binding is marked unbound.
        IncidentEventDetailsActivity target = this.target;
        if (target == null) {
            // This is reached on a repeated unbind, because the first call set this.target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Marking the binding as unbound comes before any clearing, so a partial failure below
            // still stops a second attempt.
            this.target = null;

        }
        // Nulls every field the constructor assigned, so the activity object no longer holds these
        // views.
        target.statusBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRightTitle = null;
        target.rlTilte = null;
        target.toolbar = null;
        target.llTitle = null;
        target.reportingXbanner = null;
        target.tvPhysicalclasses = null;
        target.tvPhysicalclassesProvince = null;
        target.tvPhysicalclassesAddress = null;
        target.tvBackstage = null;
        target.tvInsuranceCompany = null;
        target.tvCaseMark = null;
        target.tvPlateNumber = null;
        target.tvContactNumber = null;
        target.tvTheInsuredNumber = null;
        target.etSalesman = null;
        target.tvSalesmanName = null;
        target.etPostscript = null;
        target.etDamagedOffer = null;
        target.etInsuranceOffer = null;
        target.etOtherCosts = null;
        target.etTextExplain = null;
        target.rbPaymentAgreement = null;
        target.rbSeparatePayment = null;
        target.rbSelfMaintenance = null;
        target.rbSupplierRepair = null;
        target.rbReferenceQuotation = null;
        target.rbClearOffer = null;
        target.sbhvView = null;
        target.tvSubmit = null;
        target.tvDetailStatus = null;
        target.elPictruesDetils = null;
        target.elVoucherDetils = null;
        target.tvDetailsReporting = null;
        target.tvDetailsProgress = null;
        target.llDetilsButtom = null;
        target.tvCasemarkText = null;
        target.llUploadLayout = null;
        target.rlMoney = null;
        target.llSelect = null;
        target.recyclerviewDetils = null;
        target.recyclerviewVoucherDetils = null;
        target.llzizhuweixiu = null;

        // Each setOnClickListener(null) drops an anonymous listener, and with it that listener's
        // captured reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        etSalesmanView.setOnClickListener(null);
        etSalesmanView = null;
        rbPaymentAgreementView.setOnClickListener(null);
        rbPaymentAgreementView = null;
        rbSeparatePaymentView.setOnClickListener(null);
        rbSeparatePaymentView = null;
        rbSelfMaintenanceView.setOnClickListener(null);
        rbSelfMaintenanceView = null;
        rbSupplierRepairView.setOnClickListener(null);
        rbSupplierRepairView = null;
        rbReferenceQuotationView.setOnClickListener(null);
        rbReferenceQuotationView = null;
        rbClearOfferView.setOnClickListener(null);
        rbClearOfferView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvDetailsReportingView.setOnClickListener(null);
        tvDetailsReportingView = null;
        // The last of the twelve listener views is cleared, which matches the twelve listeners
        // attached in the constructor.
        tvDetailsProgressView.setOnClickListener(null);
        tvDetailsProgressView = null;
    }
}
