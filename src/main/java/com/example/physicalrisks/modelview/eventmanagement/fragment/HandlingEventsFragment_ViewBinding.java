/*
 * Connects HandlingEventsFragment to its inflated layout. The constructor finds each required view
 * by id, casts it to the field type and stores it on the fragment, and gives both filter headers a
 * debouncing click listener that forwards to the fragment's OnClick. unbind clears the view fields
 * and both header listeners; it may run only once, as a second call throws IllegalStateException.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandlingEventsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    public HandlingEventsFragment target;

    /**
     * Keeps the status header so unbind can remove its click listener.
     */
    public View view2131231087;

    /**
     * Keeps the event-property header so unbind can remove its click listener.
     */
    public View view2131231069;

    public HandlingEventsFragment_ViewBinding(final HandlingEventsFragment target, View source) {
        this.target = target;

        // Each lookup throws when the view is absent or has the wrong type, with the quoted field
        // description in the message.
        target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
        target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
        target.tvProcessingStatus = Utils.findRequiredViewAsType(source, R.id.tv_processingStatus, "field 'tvProcessingStatus'", TextView.class);
        target.ivProcessingStatus = Utils.findRequiredViewAsType(source, R.id.iv_processingStatus, "field 'ivProcessingStatus'", ImageView.class);
        // Found untyped first because the same view serves as both the field and the click target,
        // then cast for the field.
        View view = Utils.findRequiredView(source, R.id.ll_processingStatus, "field 'llProcessingStatus' and method 'OnClick'");
        target.llProcessingStatus = Utils.castView(view, R.id.ll_processingStatus, "field 'llProcessingStatus'", RelativeLayout.class);
        view2131231087 = view;
        // The debouncing listener ignores a repeated click that arrives before the previous one
        // has been handled, so one tap opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvEventProperties = Utils.findRequiredViewAsType(source, R.id.tv_eventProperties, "field 'tvEventProperties'", TextView.class);
        target.ivEventProperties = Utils.findRequiredViewAsType(source, R.id.iv_eventProperties, "field 'ivEventProperties'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_eventProperties, "field 'llEventProperties' and method 'OnClick'");
        target.llEventProperties = Utils.castView(view1, R.id.ll_eventProperties, "field 'llEventProperties'", RelativeLayout.class);
        view2131231069 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.llHandleEvent = Utils.findRequiredViewAsType(source, R.id.ll_handle_event, "field 'llHandleEvent'", LinearLayout.class);
        target.llSxuan = Utils.findRequiredViewAsType(source, R.id.ll_sxuan, "field 'llSxuan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HandlingEventsFragment target = this.target;
        // Guards against a second unbind, which would otherwise clear fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling these lets the fragment's null checks skip view work for responses that arrive
        // after unbinding.
        target.rvAcceptevents = null;
        target.srlAcceptevents = null;
        target.tvProcessingStatus = null;
        target.ivProcessingStatus = null;
        target.llProcessingStatus = null;
        target.tvEventProperties = null;
        target.ivEventProperties = null;
        target.llEventProperties = null;
        target.llHandleEvent = null;
        target.llSxuan = null;

        // Removing the listeners drops the headers' references to the fragment before the stored
        // views are released.
        view2131231087.setOnClickListener(null);
        view2131231087 = null;
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
    }
}
