/*
 * Copies views from an inflated view tree into the activity's fields and routes eight clickable
 * views to the activity's single OnClick method. The constructor looks up each id under source in
 * a fixed order, and the first missing id stops binding with an exception that quotes the
 * description string. Eight of the found views are also kept in this object so that unbind can
 * detach their listeners. unbind clears everything the constructor set, and it may run only once
 * per binding.
 */
package com.example.physicalrisks.modelview.eventcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;
import com.stx.xhb.androidx.XBanner;

/**
 * Each binding object serves one activity instance, and it stays tied to that instance until
 * unbind is called.
 */
public class EventOfferActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind treats a null value here as proof
     * that the bindings were already cleared.
     */
    public EventOfferActivity target;

    /**
     * Holds the raw found views that received click listeners so unbind can reach them even after
     * the activity's own fields are nulled.
     */
    public View ivBackView;
    public View ivRightView;
    public View tvCheckSceneView;
    public View tvClearQuotationView;
    public View tvDownCheckSceneView;
    public View tvReferenceQuotationView;
    public View tvChangeOfferView;
    public View tvDeletedRevokeView;

    /**
     * Searches the window's decor view, which contains the whole content hierarchy, so the
     * activity's layout must already be set or every lookup fails.
     */
    public EventOfferActivity_ViewBinding(EventOfferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The final target is captured by each anonymous listener below, so every listener keeps a
     * reference to the activity until unbind detaches it.
     */
    public EventOfferActivity_ViewBinding(final EventOfferActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so one lookup serves both the cast into the activity
        // field and the listener registration.
        View view;
        // No type is given here, so statusBar gets the view as a plain View with no cast check.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // The description names both the field and the method because this single lookup feeds
        // both, and ButterKnife puts this text in the error when the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
        // castView checks that the found view is an ImageView and throws with the field
        // description if it is not, instead of failing later with a bare ClassCastException.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener only forwards a click to doClick while ButterKnife's shared
        // enabled flag is set, so a second tap that arrives before the flag is reset is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every clickable view passes itself as p0, so OnClick must tell the sources
                // apart, for example by the view's id.
                target.OnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'OnClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        // Has the same wiring as ivBack, and it forwards to the same OnClick handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // XBanner comes from a third-party library, and it is bound here only by id and type like
        // the platform widgets.
        target.offerXbanner = Utils.findRequiredViewAsType(source, R.id.offer_xbanner, "field 'offerXbanner'", XBanner.class);
        target.tvTypeQuotation = Utils.findRequiredViewAsType(source, R.id.tv_type_quotation, "field 'tvTypeQuotation'", TextView.class);
        target.tvAddressQuotation = Utils.findRequiredViewAsType(source, R.id.tv_address_quotation, "field 'tvAddressQuotation'", TextView.class);
        target.tvQuotationDate = Utils.findRequiredViewAsType(source, R.id.tv_quotation_date, "field 'tvQuotationDate'", TextView.class);
        target.tvQuotationMinutes = Utils.findRequiredViewAsType(source, R.id.tv_quotation_minutes, "field 'tvQuotationMinutes'", TextView.class);
        target.tvTextDetils = Utils.findRequiredViewAsType(source, R.id.tv_text_detils, "field 'tvTextDetils'", TextView.class);
        target.quotationRecyclerview = Utils.findRequiredViewAsType(source, R.id.quotation_recyclerview, "field 'quotationRecyclerview'", RecyclerView.class);
        // StatusBarHeightView is the project's own widget, and the same findRequiredViewAsType
        // check applies to it.
        target.sbhvView = Utils.findRequiredViewAsType(source, R.id.sbhv_view, "field 'sbhvView'", StatusBarHeightView.class);
        // The scene, quotation and revoke views from here on are TextViews used as buttons, and
        // each one gets the same debounced OnClick wiring.
        view = Utils.findRequiredView(source, R.id.tv_check_scene, "field 'tvCheckScene' and method 'OnClick'");
        target.tvCheckScene = Utils.castView(view, R.id.tv_check_scene, "field 'tvCheckScene'", TextView.class);
        tvCheckSceneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_quotation, "field 'tvClearQuotation' and method 'OnClick'");
        target.tvClearQuotation = Utils.castView(view, R.id.tv_clear_quotation, "field 'tvClearQuotation'", TextView.class);
        tvClearQuotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down_check_scene, "field 'tvDownCheckScene' and method 'OnClick'");
        target.tvDownCheckScene = Utils.castView(view, R.id.tv_down_check_scene, "field 'tvDownCheckScene'", TextView.class);
        tvDownCheckSceneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reference_quotation, "field 'tvReferenceQuotation' and method 'OnClick'");
        target.tvReferenceQuotation = Utils.castView(view, R.id.tv_reference_quotation, "field 'tvReferenceQuotation'", TextView.class);
        tvReferenceQuotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The layout containers are bound without listeners, so the activity can only read them or
        // show and hide them.
        target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
        target.llQuotation = Utils.findRequiredViewAsType(source, R.id.ll_quotation, "field 'llQuotation'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.llClearQuotation = Utils.findRequiredViewAsType(source, R.id.ll_clear_quotation, "field 'llClearQuotation'", LinearLayout.class);
        target.llReferenceQuotation = Utils.findRequiredViewAsType(source, R.id.ll_reference_quotation, "field 'llReferenceQuotation'", LinearLayout.class);
        target.tvOfferEventCompany = Utils.findRequiredViewAsType(source, R.id.tv_offer_event_company, "field 'tvOfferEventCompany'", TextView.class);
        target.tvOfferEventDay = Utils.findRequiredViewAsType(source, R.id.tv_offer_event_day, "field 'tvOfferEventDay'", TextView.class);
        target.tvOfferEvent = Utils.findRequiredViewAsType(source, R.id.tv_offer_event, "field 'tvOfferEvent'", TextView.class);
        target.tvFbText = Utils.findRequiredViewAsType(source, R.id.tv_fb_text, "field 'tvFbText'", TextView.class);
        target.tvOfferState = Utils.findRequiredViewAsType(source, R.id.tv_offer_state, "field 'tvOfferState'", TextView.class);
        target.recyclerviewOfferEvent = Utils.findRequiredViewAsType(source, R.id.recyclerview_offer_event, "field 'recyclerviewOfferEvent'", RecyclerView.class);
        target.llOfferOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer_offer, "field 'llOfferOffer'", LinearLayout.class);
        target.llOfferEventCompany = Utils.findRequiredViewAsType(source, R.id.ll_offer_event_company, "field 'llOfferEventCompany'", LinearLayout.class);
        target.llOfferEventDay = Utils.findRequiredViewAsType(source, R.id.ll_offer_event_day, "field 'llOfferEventDay'", LinearLayout.class);
        target.llOfferEvent = Utils.findRequiredViewAsType(source, R.id.ll_offer_event, "field 'llOfferEvent'", LinearLayout.class);
        target.llRecyclerview = Utils.findRequiredViewAsType(source, R.id.ll_recyclerview, "field 'llRecyclerview'", LinearLayout.class);
        // The change-offer and revoke buttons are wired last. If the lookup of one of them fails,
        // the earlier fields and listeners stay set, because nothing rolls them back.
        view = Utils.findRequiredView(source, R.id.tv_change_offer, "field 'tvChangeOffer' and method 'OnClick'");
        target.tvChangeOffer = Utils.castView(view, R.id.tv_change_offer, "field 'tvChangeOffer'", TextView.class);
        tvChangeOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deleted_revoke, "field 'tvDeletedRevoke' and method 'OnClick'");
        target.tvDeletedRevoke = Utils.castView(view, R.id.tv_deleted_revoke, "field 'tvDeletedRevoke'", TextView.class);
        tvDeletedRevokeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // This is the final lookup. Only when it succeeds is the constructor complete and every
        // field that unbind nulls set to a view.
        target.llChangeOffer = Utils.findRequiredViewAsType(source, R.id.ll_change_offer, "field 'llChangeOffer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the fields can still be cleared after this.target is
        // nulled.
        EventOfferActivity target = this.target;
        if (target == null) {
            // A second unbind call lands here, because the first call left this.target null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // This.target is nulled before the fields are cleared, so even an exception later in
            // this method leaves the binding marked as cleared.
            this.target = null;

        }
        // Nulls every field the constructor set, so the activity no longer holds the views after
        // it is unbound.
        target.statusBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRightTitle = null;
        target.rlTilte = null;
        target.toolbar = null;
        target.offerXbanner = null;
        target.tvTypeQuotation = null;
        target.tvAddressQuotation = null;
        target.tvQuotationDate = null;
        target.tvQuotationMinutes = null;
        target.tvTextDetils = null;
        target.quotationRecyclerview = null;
        target.sbhvView = null;
        target.tvCheckScene = null;
        target.tvClearQuotation = null;
        target.tvDownCheckScene = null;
        target.tvReferenceQuotation = null;
        target.llButtom = null;
        target.llQuotation = null;
        target.llTitle = null;
        target.llClearQuotation = null;
        target.llReferenceQuotation = null;
        target.tvOfferEventCompany = null;
        target.tvOfferEventDay = null;
        target.tvOfferEvent = null;
        target.tvFbText = null;
        target.tvOfferState = null;
        target.recyclerviewOfferEvent = null;
        target.llOfferOffer = null;
        target.llOfferEventCompany = null;
        target.llOfferEventDay = null;
        target.llOfferEvent = null;
        target.llRecyclerview = null;
        target.tvChangeOffer = null;
        target.tvDeletedRevoke = null;
        target.llChangeOffer = null;

        // Detaching the listeners removes each view's reference to an anonymous listener, and with
        // it the listener's captured reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvCheckSceneView.setOnClickListener(null);
        tvCheckSceneView = null;
        tvClearQuotationView.setOnClickListener(null);
        tvClearQuotationView = null;
        tvDownCheckSceneView.setOnClickListener(null);
        tvDownCheckSceneView = null;
        tvReferenceQuotationView.setOnClickListener(null);
        tvReferenceQuotationView = null;
        tvChangeOfferView.setOnClickListener(null);
        tvChangeOfferView = null;
        // The last listener is cleared. These eight pairs match the eight views that were given
        // listeners in the constructor.
        tvDeletedRevokeView.setOnClickListener(null);
        tvDeletedRevokeView = null;
    }
}
