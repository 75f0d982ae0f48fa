/*
 * Wires an EventManagementFragment to its inflated layout. The constructor looks up each view by
 * resource id under the given root and stores it in the fragment's matching field. It also
 * attaches a debounced click listener to nine of those views, and each listener forwards the click
 * to the fragment's single onClick method. Lookups run in order, and a missing id or a wrong view
 * type throws an exception while binding. unbind reverses both steps and may run only once after
 * the constructor has finished.
 */
package com.example.physicalrisks.modelview.eventmanagement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

/**
 * Implements ButterKnife's Unbinder, so the caller can release every binding through one unbind
 * call.
 */
public class EventManagementFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Setting it to null marks the bindings as released, so a second unbind
     * fails.
     */
    public EventManagementFragment target;

    /**
     * These nine fields keep the clickable views separately from the typed fields set on the
     * fragment. unbind needs them to detach the listeners after the fragment's own fields have
     * been nulled.
     */
    public View ivRightView;
    public View tvRightTitleView;
    public View llAddressView;
    public View rlAcceptEventsView;
    public View rlPublishingEventsView;
    public View rlHandlingEventsView;
    public View rlClosingEventView;
    public View rlConfirmedEventsView;
    public View rlRepairCompleteView;

    /**
     * source is the root of the fragment's layout, and every id looked up below must exist
     * somewhere under it.
     */
    public EventManagementFragment_ViewBinding(final EventManagementFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. The quoted description
        // appears only in the exception message, when the id is missing or the view has another
        // class.
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views that also get a click handler are first found untyped. That same reference is kept
        // for removing the listener later and is then cast for the fragment field.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        // DebouncingOnClickListener drops any click that arrives before the main thread re-enables
        // it after the previous debounced click. A quick double tap therefore reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so target.onClick receives the
                // same object stored in ivRightView and target.ivRight.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rightTitle, "field 'tvRightTitle' and method 'onClick'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        tvRightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlTilte is looked up without a click handler, so no method bound here runs when it is
        // tapped.
        target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // fragFragment is only found and typed as a FrameLayout here; nothing in this binding adds
        // content to it.
        target.fragFragment = Utils.findRequiredViewAsType(source, R.id.frag_fragment, "field 'fragFragment'", FrameLayout.class);
        // The six rows from rl_accept_events to rl_repair_complete follow the same pattern. Each
        // has a label TextView, a second TextView and a clickable RelativeLayout, and all six
        // clicks go to target.onClick.
        target.tvRlAcceptEvents = Utils.findRequiredViewAsType(source, R.id.tv_rl_accept_events, "field 'tvRlAcceptEvents'", TextView.class);
        // The element under view_rl_accept_events must be a TextView. Otherwise the cast fails and
        // binding stops with an IllegalStateException that names 'viewRlAcceptEvents'.
        target.viewRlAcceptEvents = Utils.findRequiredViewAsType(source, R.id.view_rl_accept_events, "field 'viewRlAcceptEvents'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_accept_events, "field 'rlAcceptEvents' and method 'onClick'");
        target.rlAcceptEvents = Utils.castView(view, R.id.rl_accept_events, "field 'rlAcceptEvents'", RelativeLayout.class);
        rlAcceptEventsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPublishingEvents = Utils.findRequiredViewAsType(source, R.id.tv_publishing_events, "field 'tvPublishingEvents'", TextView.class);
        target.viewPublishingEvents = Utils.findRequiredViewAsType(source, R.id.view_publishing_events, "field 'viewPublishingEvents'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_publishing_events, "field 'rlPublishingEvents' and method 'onClick'");
        target.rlPublishingEvents = Utils.castView(view, R.id.rl_publishing_events, "field 'rlPublishingEvents'", RelativeLayout.class);
        rlPublishingEventsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvHandlingEvents = Utils.findRequiredViewAsType(source, R.id.tv_handling_events, "field 'tvHandlingEvents'", TextView.class);
        target.viewHandlingEvents = Utils.findRequiredViewAsType(source, R.id.view_handling_events, "field 'viewHandlingEvents'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_handling_events, "field 'rlHandlingEvents' and method 'onClick'");
        target.rlHandlingEvents = Utils.castView(view, R.id.rl_handling_events, "field 'rlHandlingEvents'", RelativeLayout.class);
        rlHandlingEventsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvClosingEvent = Utils.findRequiredViewAsType(source, R.id.tv_closing_event, "field 'tvClosingEvent'", TextView.class);
        target.viewClosingEvent = Utils.findRequiredViewAsType(source, R.id.view_closing_event, "field 'viewClosingEvent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_closing_event, "field 'rlClosingEvent' and method 'onClick'");
        target.rlClosingEvent = Utils.castView(view, R.id.rl_closing_event, "field 'rlClosingEvent'", RelativeLayout.class);
        rlClosingEventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two LinearLayouts are bound as fields only and get no listener.
        target.llSalesmanSupplier = Utils.findRequiredViewAsType(source, R.id.ll_salesman_supplier, "field 'llSalesmanSupplier'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvConfirmedEvents = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_events, "field 'tvConfirmedEvents'", TextView.class);
        target.viewConfirmedEvents = Utils.findRequiredViewAsType(source, R.id.view_confirmed_events, "field 'viewConfirmedEvents'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_confirmed_events, "field 'rlConfirmedEvents' and method 'onClick'");
        target.rlConfirmedEvents = Utils.castView(view, R.id.rl_confirmed_events, "field 'rlConfirmedEvents'", RelativeLayout.class);
        rlConfirmedEventsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRepairComplete = Utils.findRequiredViewAsType(source, R.id.tv_repair_complete, "field 'tvRepairComplete'", TextView.class);
        target.viewRepairComplete = Utils.findRequiredViewAsType(source, R.id.view_repair_complete, "field 'viewRepairComplete'", TextView.class);
        // ivYuandian is looked up between the repair-complete labels and their row, and it is
        // likewise bound without a listener.
        target.ivYuandian = Utils.findRequiredViewAsType(source, R.id.iv_yuandian, "field 'ivYuandian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_repair_complete, "field 'rlRepairComplete' and method 'onClick'");
        target.rlRepairComplete = Utils.castView(view, R.id.rl_repair_complete, "field 'rlRepairComplete'", RelativeLayout.class);
        rlRepairCompleteView = view;
        // This is the last of nine listeners. The count must match the nine
        // setOnClickListener(null) calls in unbind, or a listener would keep referencing the
        // fragment after unbinding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the method clear this.target first while it still writes through
        // the fragment reference.
        final EventManagementFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding the old view tree after its
        // view is gone.
        target.ivLocation = null;
        target.tvLocation = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRightTitle = null;
        target.rlTilte = null;
        target.llAddress = null;
        target.fragFragment = null;
        target.tvRlAcceptEvents = null;
        target.viewRlAcceptEvents = null;
        target.rlAcceptEvents = null;
        target.tvPublishingEvents = null;
        target.viewPublishingEvents = null;
        target.rlPublishingEvents = null;
        target.tvHandlingEvents = null;
        target.viewHandlingEvents = null;
        target.rlHandlingEvents = null;
        target.tvClosingEvent = null;
        target.viewClosingEvent = null;
        target.rlClosingEvent = null;
        target.llSalesmanSupplier = null;
        target.llTitle = null;
        target.tvConfirmedEvents = null;
        target.viewConfirmedEvents = null;
        target.rlConfirmedEvents = null;
        target.tvRepairComplete = null;
        target.viewRepairComplete = null;
        target.ivYuandian = null;
        target.rlRepairComplete = null;

        // Listeners are removed through the saved views, because the fragment fields were already
        // nulled above. Each saved reference is then dropped too.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvRightTitleView.setOnClickListener(null);
        tvRightTitleView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        rlAcceptEventsView.setOnClickListener(null);
        rlAcceptEventsView = null;
        rlPublishingEventsView.setOnClickListener(null);
        rlPublishingEventsView = null;
        rlHandlingEventsView.setOnClickListener(null);
        rlHandlingEventsView = null;
        rlClosingEventView.setOnClickListener(null);
        rlClosingEventView = null;
        rlConfirmedEventsView.setOnClickListener(null);
        rlConfirmedEventsView = null;
        rlRepairCompleteView.setOnClickListener(null);
        rlRepairCompleteView = null;
    }
}
