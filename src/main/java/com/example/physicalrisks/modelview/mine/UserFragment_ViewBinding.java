/*
 * Binds the views of an inflated layout to the fields of a UserFragment and sends taps on a fixed
 * set of those views to the fragment's onClick method. The constructor looks up each id in the
 * given root view and assigns the result to the fragment field of the same role, casting it where
 * a specific widget type is needed. Every clickable view is also stored in a field of this class,
 * so that unbind can later remove its listener. Construction and unbind must run in that order and
 * only once each, and the target field marks which of the two states the binding is in.
 */
package com.example.physicalrisks.modelview.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

/**
 * Holds two kinds of state: the bound fragment, and the eighteen views that received click
 * listeners, one field each, in the order the constructor binds them.
 */
public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a null value here means the
     * bindings were already cleared.
     */
    public UserFragment target;
    /**
     * Each of the eighteen View fields from here down keeps a clickable view only so unbind can
     * detach its listener; the fragment's own fields hold the same views, but unbind nulls those
     * first.
     */
    public View llSettingView;
    public View ivPhotoView;
    public View llMyReportView;
    public View tvRightTitleView;
    public View ivRightView;
    public View ivDocumentFeedbackView;
    public View ivEmergencyCallView;
    public View llAgreementSigningView;
    public View llIdentificationView;
    public View llEnterpriseIdentityAuthenticationView;
    public View llSupplyCategoryView;
    public View llOperationManualView;
    public View ivPhotoSupplierView;
    public View tvSalesmanAddressView;
    public View rlTakeoverView;
    public View rlHandleView;
    public View rlRepaircompletedView;
    public View rlClosingeventView;

    /**
     * Looks up every view in source by id, so source must be the root of the layout that holds all
     * of these ids. The Utils lookups throw an exception if an id is missing or the view is not of
     * the requested class, and binding stops at that point, leaving any earlier fields assigned.
     * The text passed as the last string argument only feeds that error message.
     */
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views follow a pattern of four steps: find the view untyped, cast it into the
        // fragment field, remember it in this class, and attach the listener.
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'onClick'");
        target.ll_setting = Utils.castView(view, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
        llSettingView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap on any bound view reaches onClick only once. The guard is
        // shared by every instance, so a tap on one view also blocks an immediate tap on another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same onClick method, so the fragment has to tell
                // the views apart, for example by v.getId(); a tap on rl_takeover arrives with the
                // RelativeLayout whose id is R.id.rl_takeover.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onClick'");
        target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        ivPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_report, "field 'll_my_report' and method 'onClick'");
        target.ll_my_report = Utils.castView(view, R.id.ll_my_report, "field 'll_my_report'", LinearLayout.class);
        llMyReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views bound with findRequiredViewAsType get no listener and no field in this class, so
        // unbind only has to null the fragment field for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The field name and the id differ here (tvRightTitle vs tv_right_title); the id decides
        // which view is found, the string only shows up in an error.
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onClick'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        tvRightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound under the field name rlTilte and the id rl_tilte exactly as spelled; renaming one
        // side alone would break the lookup or the assignment.
        target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
        // From here until the operation manual block, eight more views get the same find, cast,
        // store and listen steps, each forwarding to the one onClick method.
        view = Utils.findRequiredView(source, R.id.iv_document_feedback, "field 'ivDocumentFeedback' and method 'onClick'");
        target.ivDocumentFeedback = Utils.castView(view, R.id.iv_document_feedback, "field 'ivDocumentFeedback'", ImageView.class);
        ivDocumentFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_emergency_call, "field 'ivEmergencyCall' and method 'onClick'");
        target.ivEmergencyCall = Utils.castView(view, R.id.iv_emergency_call, "field 'ivEmergencyCall'", ImageView.class);
        ivEmergencyCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agreement_signing, "field 'llAgreementSigning' and method 'onClick'");
        target.llAgreementSigning = Utils.castView(view, R.id.ll_agreement_signing, "field 'llAgreementSigning'", LinearLayout.class);
        llAgreementSigningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_identification, "field 'llIdentification' and method 'onClick'");
        target.llIdentification = Utils.castView(view, R.id.ll_identification, "field 'llIdentification'", LinearLayout.class);
        llIdentificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_enterprise_identity_authentication, "field 'llEnterpriseIdentityAuthentication' and method 'onClick'");
        target.llEnterpriseIdentityAuthentication = Utils.castView(view, R.id.ll_enterprise_identity_authentication, "field 'llEnterpriseIdentityAuthentication'", LinearLayout.class);
        llEnterpriseIdentityAuthenticationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_supply_category, "field 'llSupplyCategory' and method 'onClick'");
        target.llSupplyCategory = Utils.castView(view, R.id.ll_supply_category, "field 'llSupplyCategory'", LinearLayout.class);
        llSupplyCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_operation_manual, "field 'llOperationManual' and method 'onClick'");
        target.llOperationManual = Utils.castView(view, R.id.ll_operation_manual, "field 'llOperationManual'", LinearLayout.class);
        llOperationManualView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A run of views that the fragment only reads or updates, with no click handling; each one
        // is still required, so a layout variant without one of them fails here.
        target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
        target.clSalesman = Utils.findRequiredViewAsType(source, R.id.cl_salesman, "field 'clSalesman'", ConstraintLayout.class);
        target.clSupplier = Utils.findRequiredViewAsType(source, R.id.cl_supplier, "field 'clSupplier'", ConstraintLayout.class);
        // statusBar and viewBg use findRequiredView with no cast, so any View subclass is accepted
        // for these two ids.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        // Found by its own id, separate from iv_photo, so both views must exist in the layout and
        // both route to onClick.
        view = Utils.findRequiredView(source, R.id.iv_photo_supplier, "field 'ivPhotoSupplier' and method 'onClick'");
        target.ivPhotoSupplier = Utils.castView(view, R.id.iv_photo_supplier, "field 'ivPhotoSupplier'", ImageView.class);
        ivPhotoSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These eight TextViews come in pairs, a count or label view and a text view for each
        // event stage, and none of them is clickable; taps on a stage go to the rl_ containers
        // bound further down.
        target.tvAcceptEventsMine = Utils.findRequiredViewAsType(source, R.id.tv_accept_events_mine, "field 'tvAcceptEventsMine'", TextView.class);
        target.tvAcceptTextMine = Utils.findRequiredViewAsType(source, R.id.tv_accept_text_mine, "field 'tvAcceptTextMine'", TextView.class);
        target.tvHandlingEventsMine = Utils.findRequiredViewAsType(source, R.id.tv_handling_events_mine, "field 'tvHandlingEventsMine'", TextView.class);
        target.tvHandlingTextMine = Utils.findRequiredViewAsType(source, R.id.tv_handling_text_mine, "field 'tvHandlingTextMine'", TextView.class);
        target.tvRepairCompleteMine = Utils.findRequiredViewAsType(source, R.id.tv_repair_complete_mine, "field 'tvRepairCompleteMine'", TextView.class);
        target.tvTextComplete = Utils.findRequiredViewAsType(source, R.id.tv_text_complete, "field 'tvTextComplete'", TextView.class);
        target.tvClosingEventMine = Utils.findRequiredViewAsType(source, R.id.tv_closing_event_mine, "field 'tvClosingEventMine'", TextView.class);
        target.tvClosingTextMine = Utils.findRequiredViewAsType(source, R.id.tv_closing_text_mine, "field 'tvClosingTextMine'", TextView.class);
        target.llMyFeedback = Utils.findRequiredViewAsType(source, R.id.ll_my_feedback, "field 'llMyFeedback'", LinearLayout.class);
        // Several alternative status labels are bound together here; the fragment needs all of
        // them in the layout even if it shows only one at a time.
        target.tvNotCertified = Utils.findRequiredViewAsType(source, R.id.tv_not_certified, "field 'tvNotCertified'", TextView.class);
        target.tvCertified = Utils.findRequiredViewAsType(source, R.id.tv_certified, "field 'tvCertified'", TextView.class);
        target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
        target.tvCompanyUnderreview = Utils.findRequiredViewAsType(source, R.id.tv_company_underreview, "field 'tvCompanyUnderreview'", TextView.class);
        target.tvCompanyNotcertified = Utils.findRequiredViewAsType(source, R.id.tv_company_notcertified, "field 'tvCompanyNotcertified'", TextView.class);
        target.tvCompanyCertified = Utils.findRequiredViewAsType(source, R.id.tv_company_certified, "field 'tvCompanyCertified'", TextView.class);
        target.tvSupplycategoryNotselected = Utils.findRequiredViewAsType(source, R.id.tv_supplycategory_notselected, "field 'tvSupplycategoryNotselected'", TextView.class);
        target.tvSupplycategorySelected = Utils.findRequiredViewAsType(source, R.id.tv_supplycategory_selected, "field 'tvSupplycategorySelected'", TextView.class);
        target.tvSalesmanName = Utils.findRequiredViewAsType(source, R.id.tv_salesman_name, "field 'tvSalesmanName'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.tvDocumentFeedback = Utils.findRequiredViewAsType(source, R.id.tv_document_feedback, "field 'tvDocumentFeedback'", TextView.class);
        target.tvSupplyCategory = Utils.findRequiredViewAsType(source, R.id.tv_supply_category, "field 'tvSupplyCategory'", TextView.class);
        // Unlike the other TextViews in this block, this one is clickable, so it is also stored in
        // tvSalesmanAddressView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_salesman_address, "field 'tvSalesmanAddress' and method 'onClick'");
        target.tvSalesmanAddress = Utils.castView(view, R.id.tv_salesman_address, "field 'tvSalesmanAddress'", TextView.class);
        tvSalesmanAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound under the name ivYuandian as it stands; like llIvRight below it takes no listener.
        target.ivYuandian = Utils.findRequiredViewAsType(source, R.id.iv_yuandian, "field 'ivYuandian'", ImageView.class);
        target.llIvRight = Utils.findRequiredViewAsType(source, R.id.ll_iv_right, "field 'llIvRight'", RelativeLayout.class);
        // The last four bindings are clickable RelativeLayouts, each handled the same way as the
        // earlier clickable views.
        view = Utils.findRequiredView(source, R.id.rl_takeover, "field 'rlTakeover' and method 'onClick'");
        target.rlTakeover = Utils.castView(view, R.id.rl_takeover, "field 'rlTakeover'", RelativeLayout.class);
        rlTakeoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_handle, "field 'rlHandle' and method 'onClick'");
        target.rlHandle = Utils.castView(view, R.id.rl_handle, "field 'rlHandle'", RelativeLayout.class);
        rlHandleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_repaircompleted, "field 'rlRepaircompleted' and method 'onClick'");
        target.rlRepaircompleted = Utils.castView(view, R.id.rl_repaircompleted, "field 'rlRepaircompleted'", RelativeLayout.class);
        rlRepaircompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_closingevent, "field 'rlClosingevent' and method 'onClick'");
        target.rlClosingevent = Utils.castView(view, R.id.rl_closingevent, "field 'rlClosingevent'", RelativeLayout.class);
        rlClosingeventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Single use: the first call clears everything, and a second call finds target already null
     * and throws IllegalStateException without touching any field.
     */
    @Override
    public void unbind() {
        // Copied into a local because the field is cleared on the next lines while the fragment
        // fields still need to be nulled through it.
        UserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fragment fields means the guard above already rejects a
        // second call, even if a later step in this method throws.
        this.target = null;

        // Nulls all 53 view fields the constructor set on the fragment, both clickable and plain,
        // so the fragment stops referencing the views; fragment code that reads any of them after
        // unbind gets null.
        target.ll_setting = null;
        target.iv_photo = null;
        target.ll_my_report = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.ivRight = null;
        target.rlTilte = null;
        target.ivDocumentFeedback = null;
        target.ivEmergencyCall = null;
        target.llAgreementSigning = null;
        target.llIdentification = null;
        target.llEnterpriseIdentityAuthentication = null;
        target.llSupplyCategory = null;
        target.llOperationManual = null;
        target.llEvent = null;
        target.clSalesman = null;
        target.clSupplier = null;
        target.statusBar = null;
        target.toolbar = null;
        target.llTitle = null;
        target.viewBg = null;
        target.ivPhotoSupplier = null;
        target.tvAcceptEventsMine = null;
        target.tvAcceptTextMine = null;
        target.tvHandlingEventsMine = null;
        target.tvHandlingTextMine = null;
        target.tvRepairCompleteMine = null;
        target.tvTextComplete = null;
        target.tvClosingEventMine = null;
        target.tvClosingTextMine = null;
        target.llMyFeedback = null;
        target.tvNotCertified = null;
        target.tvCertified = null;
        target.tvFailed = null;
        target.tvCompanyUnderreview = null;
        target.tvCompanyNotcertified = null;
        target.tvCompanyCertified = null;
        target.tvSupplycategoryNotselected = null;
        target.tvSupplycategorySelected = null;
        target.tvSalesmanName = null;
        target.tvSupplierName = null;
        target.ivLocation = null;
        target.tvLocation = null;
        target.llAddress = null;
        target.tvDocumentFeedback = null;
        target.tvSupplyCategory = null;
        target.tvSalesmanAddress = null;
        target.ivYuandian = null;
        target.llIvRight = null;
        target.rlTakeover = null;
        target.rlHandle = null;
        target.rlRepaircompleted = null;
        target.rlClosingevent = null;

        // The anonymous listeners capture the fragment through the final target parameter, so each
        // view would keep the fragment reachable through its listener; setting the listener to
        // null breaks that link and makes later taps do nothing.
        llSettingView.setOnClickListener(null);
        // Each stored view is dropped right after its listener is removed, so this binding also
        // stops referencing the views.
        llSettingView = null;
        ivPhotoView.setOnClickListener(null);
        ivPhotoView = null;
        llMyReportView.setOnClickListener(null);
        llMyReportView = null;
        tvRightTitleView.setOnClickListener(null);
        tvRightTitleView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        // Same order for each of the eighteen stored views: the listener is removed while the
        // reference still exists, then the field is set to null; the opposite order would throw a
        // NullPointerException.
        ivDocumentFeedbackView.setOnClickListener(null);
        ivDocumentFeedbackView = null;
        ivEmergencyCallView.setOnClickListener(null);
        ivEmergencyCallView = null;
        llAgreementSigningView.setOnClickListener(null);
        llAgreementSigningView = null;
        llIdentificationView.setOnClickListener(null);
        llIdentificationView = null;
        llEnterpriseIdentityAuthenticationView.setOnClickListener(null);
        llEnterpriseIdentityAuthenticationView = null;
        llSupplyCategoryView.setOnClickListener(null);
        llSupplyCategoryView = null;
        llOperationManualView.setOnClickListener(null);
        llOperationManualView = null;
        ivPhotoSupplierView.setOnClickListener(null);
        ivPhotoSupplierView = null;
        // This TextView is included because it was the only TextView in its block given a
        // listener; the plain TextViews need no cleanup here.
        tvSalesmanAddressView.setOnClickListener(null);
        tvSalesmanAddressView = null;
        rlTakeoverView.setOnClickListener(null);
        rlTakeoverView = null;
        rlHandleView.setOnClickListener(null);
        rlHandleView = null;
        rlRepaircompletedView.setOnClickListener(null);
        rlRepaircompletedView = null;
        // The last clickable view; once this runs, the binding holds no references to the fragment
        // or its views.
        rlClosingeventView.setOnClickListener(null);
        rlClosingeventView = null;
    }
}
