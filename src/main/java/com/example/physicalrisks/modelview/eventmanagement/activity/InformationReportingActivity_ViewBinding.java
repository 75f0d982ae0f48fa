/*
 * Binds InformationReportingActivity's layout views into the activity's fields and wires nine of
 * them to the activity's single OnClick(View) method, implementing ButterKnife's Unbinder. The
 * constructor finds each id under a root view and casts it to the field's type. For each clickable
 * view it also keeps the view in one of this object's view fields, so its listener can be removed
 * later. unbind() reverses this: it nulls every bound field on the activity, then detaches the
 * nine listeners. Build the binding after the layout is in place, and unbind it only once, because
 * a second call throws.
 */
package com.example.physicalrisks.modelview.eventmanagement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;
import com.example.physicalrisks.weight.CheckRadioButton;
import com.example.physicalrisks.weight.EditPicturesLayout;
import com.stx.xhb.androidx.XBanner;

public class InformationReportingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), so it doubles as the "still bound" flag that
     * unbind() checks.
     */
    public InformationReportingActivity activity;
    /**
     * Each viewXxx field holds the exact view that got a click listener, so unbind() can call
     * setOnClickListener(null) on it without a second lookup. All nine stay non-null until
     * unbind().
     */
    public View viewIvBack;
    public View viewEtSalesman;
    public View viewRbPaymentAgreement;
    public View viewRbSeparatePayment;
    public View viewRbSupplierRepair;
    public View viewRbSelfMaintenance;
    public View viewRbReferenceQuotation;
    public View viewRbClearOffer;
    public View viewLoginBtnSubmit;

    /**
     * Uses the window's decor view as the root, so every id below must be inside the activity's
     * content view. Call it after the content is set, or the first required lookup fails.
     */
    public InformationReportingActivity_ViewBinding(InformationReportingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works with any root view. Every lookup is required: a missing id throws with the quoted
     * field text in the message, and a view of the wrong class makes the cast throw. So a layout
     * change that drops or retypes any of these ids fails here, not later.
     */
    public InformationReportingActivity_ViewBinding(final InformationReportingActivity target, View source) {
        this.activity = target;

        // Reused for each clickable id: the view is found once, cast into the activity field,
        // stored in this binding and given a listener.
        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks, on any debounced view,
        // until a re-enable it posts to the main thread has run, so a fast double tap runs OnClick
        // once. Every listener here calls the same target.OnClick(v), which must tell the views
        // apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Display-only fields use findRequiredViewAsType, which finds and casts in one call with
        // the same failure rules as above.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.reportingXbanner = Utils.findRequiredViewAsType(source, R.id.reporting_xbanner, "field 'reportingXbanner'", XBanner.class);
        target.tvPhysicalclasses = Utils.findRequiredViewAsType(source, R.id.tv_physicalclasses, "field 'tvPhysicalclasses'", TextView.class);
        target.tvPhysicalclassesProvince = Utils.findRequiredViewAsType(source, R.id.tv_physicalclasses_province, "field 'tvPhysicalclassesProvince'", TextView.class);
        target.tvPhysicalclassesAddress = Utils.findRequiredViewAsType(source, R.id.tv_physicalclasses_address, "field 'tvPhysicalclassesAddress'", TextView.class);
        target.tvBackstage = Utils.findRequiredViewAsType(source, R.id.tv_backstage, "field 'tvBackstage'", TextView.class);
        target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insuranceCompany, "field 'tvInsuranceCompany'", TextView.class);
        target.tvCaseMark = Utils.findRequiredViewAsType(source, R.id.tv_caseMark, "field 'tvCaseMark'", TextView.class);
        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contactNumber, "field 'tvContactNumber'", TextView.class);
        target.tvTheInsuredNumber = Utils.findRequiredViewAsType(source, R.id.tv_theInsuredNumber, "field 'tvTheInsuredNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_salesman, "field 'etSalesman' and method 'OnClick'");
        // Bound as TextView, so the layout may use TextView or any subclass of it, such as
        // EditText, for et_salesman.
        target.etSalesman = Utils.castView(view, R.id.et_salesman, "field 'etSalesman'", TextView.class);
        this.viewEtSalesman = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvSalesmanName = Utils.findRequiredViewAsType(source, R.id.tv_salesman_name, "field 'tvSalesmanName'", TextView.class);
        target.etPostscript = Utils.findRequiredViewAsType(source, R.id.et_postscript, "field 'etPostscript'", EditText.class);
        // The album and camera icons of both photo sets get no listener from this binding.
        target.ivPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.iv_photo_album, "field 'ivPhotoAlbum'", ImageView.class);
        target.ivPhotograph = Utils.findRequiredViewAsType(source, R.id.iv_photograph, "field 'ivPhotograph'", ImageView.class);
        target.etDamagedOffer = Utils.findRequiredViewAsType(source, R.id.et_damagedOffer, "field 'etDamagedOffer'", EditText.class);
        target.etInsuranceOffer = Utils.findRequiredViewAsType(source, R.id.et_insuranceOffer, "field 'etInsuranceOffer'", EditText.class);
        target.etOtherCosts = Utils.findRequiredViewAsType(source, R.id.et_otherCosts, "field 'etOtherCosts'", EditText.class);
        target.etTextExplain = Utils.findRequiredViewAsType(source, R.id.et_textExplain, "field 'etTextExplain'", EditText.class);
        target.ivQuotationPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.iv_quotation_photo_album, "field 'ivQuotationPhotoAlbum'", ImageView.class);
        target.ivQuotationPhotograph = Utils.findRequiredViewAsType(source, R.id.iv_quotation_photograph, "field 'ivQuotationPhotograph'", ImageView.class);
        // rb_payment_agreement and rb_separate_payment must be CheckRadioButton in the layout,
        // while the four buttons after them need only be RadioButton. All six report clicks to
        // OnClick individually.
        view = Utils.findRequiredView(source, R.id.rb_payment_agreement, "field 'rbPaymentAgreement' and method 'OnClick'");
        target.rbPaymentAgreement = Utils.castView(view, R.id.rb_payment_agreement, "field 'rbPaymentAgreement'", CheckRadioButton.class);
        this.viewRbPaymentAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_separate_payment, "field 'rbSeparatePayment' and method 'OnClick'");
        target.rbSeparatePayment = Utils.castView(view, R.id.rb_separate_payment, "field 'rbSeparatePayment'", CheckRadioButton.class);
        this.viewRbSeparatePayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_self_maintenance, "field 'rbSelfMaintenance' and method 'OnClick'");
        target.rbSelfMaintenance = Utils.castView(view, R.id.rb_self_maintenance, "field 'rbSelfMaintenance'", RadioButton.class);
        this.viewRbSelfMaintenance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_supplier_repair, "field 'rbSupplierRepair' and method 'OnClick'");
        target.rbSupplierRepair = Utils.castView(view, R.id.rb_supplier_repair, "field 'rbSupplierRepair'", RadioButton.class);
        this.viewRbSupplierRepair = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_reference_quotation, "field 'rbReferenceQuotation' and method 'OnClick'");
        target.rbReferenceQuotation = Utils.castView(view, R.id.rb_reference_quotation, "field 'rbReferenceQuotation'", RadioButton.class);
        this.viewRbReferenceQuotation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_clear_offer, "field 'rbClearOffer' and method 'OnClick'");
        target.rbClearOffer = Utils.castView(view, R.id.rb_clear_offer, "field 'rbClearOffer'", RadioButton.class);
        this.viewRbClearOffer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The group itself gets no listener here; its buttons are reached only through the fields
        // bound above.
        target.rgAllButtom = Utils.findRequiredViewAsType(source, R.id.rg_all_buttom, "field 'rgAllButtom'", RadioGroup.class);
        target.sbhvView = Utils.findRequiredViewAsType(source, R.id.sbhv_view, "field 'sbhvView'", StatusBarHeightView.class);
        // The submit view is bound as a TextView and, like the other clickable views, sends its
        // clicks to OnClick.
        view = Utils.findRequiredView(source, R.id.login_btn_submit, "field 'loginBtnSubmit' and method 'OnClick'");
        target.loginBtnSubmit = Utils.castView(view, R.id.login_btn_submit, "field 'loginBtnSubmit'", TextView.class);
        this.viewLoginBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The two picture layouts are bound last and get no listener from this binding.
        target.elPictrues = Utils.findRequiredViewAsType(source, R.id.el_pictrues, "field 'elPictrues'", EditPicturesLayout.class);
        target.elVoucher = Utils.findRequiredViewAsType(source, R.id.el_voucher, "field 'elVoucher'", EditPicturesLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing activity first makes a second unbind() throw IllegalStateException rather than
        // run the clean-up twice.
        InformationReportingActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Every field the constructor set on the activity is nulled. After this the activity must
        // not touch these views through its fields.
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
        target.ivPhotoAlbum = null;
        target.ivPhotograph = null;
        target.etDamagedOffer = null;
        target.etInsuranceOffer = null;
        target.etOtherCosts = null;
        target.etTextExplain = null;
        target.ivQuotationPhotoAlbum = null;
        target.ivQuotationPhotograph = null;
        target.rbPaymentAgreement = null;
        target.rbSeparatePayment = null;
        target.rbSelfMaintenance = null;
        target.rbSupplierRepair = null;
        target.rbReferenceQuotation = null;
        target.rbClearOffer = null;
        target.rgAllButtom = null;
        target.sbhvView = null;
        target.loginBtnSubmit = null;
        target.elPictrues = null;
        target.elVoucher = null;

        // The stored views still belong to the layout, and each anonymous listener holds the
        // activity through target. Removing the listeners drops that reference before the view
        // fields themselves are cleared.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewEtSalesman.setOnClickListener(null);
        this.viewEtSalesman = null;
        this.viewRbPaymentAgreement.setOnClickListener(null);
        this.viewRbPaymentAgreement = null;
        this.viewRbSeparatePayment.setOnClickListener(null);
        this.viewRbSeparatePayment = null;
        this.viewRbSelfMaintenance.setOnClickListener(null);
        this.viewRbSelfMaintenance = null;
        this.viewRbSupplierRepair.setOnClickListener(null);
        this.viewRbSupplierRepair = null;
        this.viewRbReferenceQuotation.setOnClickListener(null);
        this.viewRbReferenceQuotation = null;
        this.viewRbClearOffer.setOnClickListener(null);
        this.viewRbClearOffer = null;
        this.viewLoginBtnSubmit.setOnClickListener(null);
        this.viewLoginBtnSubmit = null;
    }
}
