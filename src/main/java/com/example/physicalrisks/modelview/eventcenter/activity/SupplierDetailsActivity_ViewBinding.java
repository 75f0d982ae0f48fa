/*
 * Finds the supplier details screen's views inside a root view by resource id and stores each one
 * in a field of the activity. Four of those views, the back icon, the right icon, the contact
 * number text and the progress report text, also get a debounced click listener that calls the
 * activity's OnClick. The second constructor does all the work, and the first one uses the
 * window's decor view as the root. unbind clears every field set on the activity, then detaches
 * the four listeners through references kept here. It can run only once, because a second call
 * finds target null and throws.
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

public class SupplierDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public SupplierDetailsActivity target;

    /**
     * Own references to the four views that get click listeners. unbind nulls the activity's
     * fields first, so these are what it later uses to remove the listeners.
     */
    public View viewIvBack;
    public View viewIvRight;
    public View viewTvSupplierContactnumber;
    public View viewTvSupplierProgressreport;

    /**
     * Binds against the activity's window decor view, so the content view must already be set when
     * this runs; otherwise the required lookups below find nothing.
     */
    public SupplierDetailsActivity_ViewBinding(SupplierDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below is required: if an id is missing from source, Butter Knife's Utils throws
     * IllegalStateException, and the quoted description string is used only in that message.
     */
    public SupplierDetailsActivity_ViewBinding(final SupplierDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // For clickable views the view is looked up once and then cast, kept in viewIvBack and
        // given a listener. castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs,
        // so a quick double tap calls OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same target.OnClick with the tapped view, so the
                // activity must tell them apart by the view's id.
                target.OnClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call for views that need no
        // listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'OnClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.offerXbanner = Utils.findRequiredViewAsType(source, R.id.offer_xbanner, "field 'offerXbanner'", XBanner.class);
        target.tvTypeQuotation = Utils.findRequiredViewAsType(source, R.id.tv_type_quotation, "field 'tvTypeQuotation'", TextView.class);
        target.tvAddressQuotation = Utils.findRequiredViewAsType(source, R.id.tv_address_quotation, "field 'tvAddressQuotation'", TextView.class);
        target.tvQuotationDate = Utils.findRequiredViewAsType(source, R.id.tv_quotation_date, "field 'tvQuotationDate'", TextView.class);
        target.tvQuotationMinutes = Utils.findRequiredViewAsType(source, R.id.tv_quotation_minutes, "field 'tvQuotationMinutes'", TextView.class);
        target.tvTextDetils = Utils.findRequiredViewAsType(source, R.id.tv_text_detils, "field 'tvTextDetils'", TextView.class);
        target.quotationRecyclerview = Utils.findRequiredViewAsType(source, R.id.quotation_recyclerview, "field 'quotationRecyclerview'", RecyclerView.class);
        target.sbhvView = Utils.findRequiredViewAsType(source, R.id.sbhv_view, "field 'sbhvView'", StatusBarHeightView.class);
        target.llQuotation = Utils.findRequiredViewAsType(source, R.id.ll_quotation, "field 'llQuotation'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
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
        // Like the back and right icons, the contact number text is both stored in a field and
        // routed to OnClick.
        view = Utils.findRequiredView(source, R.id.tv_supplier_contactnumber, "field 'tvSupplierContactnumber' and method 'OnClick'");
        target.tvSupplierContactnumber = Utils.castView(view, R.id.tv_supplier_contactnumber, "field 'tvSupplierContactnumber'", TextView.class);
        viewTvSupplierContactnumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The progress report text is the fourth and last view wired to OnClick. unbind detaches
        // it through viewTvSupplierProgressreport.
        view = Utils.findRequiredView(source, R.id.tv_supplier_progressreport, "field 'tvSupplierProgressreport' and method 'OnClick'");
        target.tvSupplierProgressreport = Utils.castView(view, R.id.tv_supplier_progressreport, "field 'tvSupplierProgressreport'", TextView.class);
        viewTvSupplierProgressreport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.llNubmerProgressreport = Utils.findRequiredViewAsType(source, R.id.ll_nubmer_progressreport, "field 'llNubmerProgressreport'", LinearLayout.class);
        target.tvImageName = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tvImageName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be nulled first and the activity's fields
        // still cleared afterwards.
        SupplierDetailsActivity target = this.target;
        // A second unbind call lands here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.llQuotation = null;
        target.llTitle = null;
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
        target.tvSupplierContactnumber = null;
        target.tvSupplierProgressreport = null;
        target.llNubmerProgressreport = null;
        target.tvImageName = null;

        // Removing the listeners drops their hold on the activity, since each anonymous listener
        // captures target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewTvSupplierContactnumber.setOnClickListener(null);
        viewTvSupplierContactnumber = null;
        viewTvSupplierProgressreport.setOnClickListener(null);
        viewTvSupplierProgressreport = null;
    }
}
