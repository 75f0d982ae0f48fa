/*
 * Connects LatestEventsFragment to its inflated layout: the constructor looks up each view by ID
 * and stores it in the fragment's fields, failing if a required view is missing or of the wrong
 * type. It also wires both filter containers to the fragment's OnClick. unbind reverses this by
 * clearing the fields and click listeners, and it may run only once.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LatestEventsFragment_ViewBinding implements Unbinder {
  public LatestEventsFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fragment's fields are cleared.
   */
  public View llDamageTypeView;

  public View llEmergencyCityView;

  public LatestEventsFragment_ViewBinding(final LatestEventsFragment target, View source) {
    this.target = target;

    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
    target.tvEmergencyCity = Utils.findRequiredViewAsType(source, R.id.tv_emergency_city, "field 'tvEmergencyCity'", TextView.class);
    target.ivEmergencyCity = Utils.findRequiredViewAsType(source, R.id.iv_emergency_city, "field 'ivEmergencyCity'", ImageView.class);
    target.rlEmergencyCity = Utils.findRequiredViewAsType(source, R.id.rl_emergency_city, "field 'rlEmergencyCity'", RelativeLayout.class);
    target.tvDamageType = Utils.findRequiredViewAsType(source, R.id.tv_damage_type, "field 'tvDamageType'", TextView.class);
    target.ivDamageType = Utils.findRequiredViewAsType(source, R.id.iv_damage_type, "field 'ivDamageType'", ImageView.class);
    View view;
    // The same view backs the llDamageType field and the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.ll_damage_type, "field 'llDamageType' and method 'OnClick'");
    target.llDamageType = Utils.castView(view, R.id.ll_damage_type, "field 'llDamageType'", RelativeLayout.class);
    llDamageTypeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // processed, so a quick double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emergency_city, "field 'llEmergencyCity' and method 'OnClick'");
    target.llEmergencyCity = Utils.castView(view, R.id.ll_emergency_city, "field 'llEmergencyCity'", RelativeLayout.class);
    llEmergencyCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    LatestEventsFragment target = this.target;
    // A second unbind throws, because the first one nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.rvAcceptevents = null;
    target.srlAcceptevents = null;
    target.tvEmergencyCity = null;
    target.ivEmergencyCity = null;
    target.rlEmergencyCity = null;
    target.tvDamageType = null;
    target.ivDamageType = null;
    target.llDamageType = null;
    target.llEmergencyCity = null;

    // The listeners are removed as well, since otherwise the views could still call OnClick on the
    // fragment.
    llDamageTypeView.setOnClickListener(null);
    llDamageTypeView = null;
    llEmergencyCityView.setOnClickListener(null);
    llEmergencyCityView = null;
  }
}
