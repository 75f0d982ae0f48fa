/*
 * Connects EmergencyFragment to its layout in the ButterKnife binder pattern. The constructor
 * stores nine views into the fragment's fields and routes clicks on the two filter rows to the
 * fragment's OnClick, and unbind undoes both. The two row views are also kept here so their click
 * listeners can be removed later. unbind may run only once per binding.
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

public class EmergencyFragment_ViewBinding implements Unbinder {
  public EmergencyFragment target;

  /**
   * Kept only so unbind can detach the click listener; null after unbind.
   */
  public View llDamageTypeView;

  public View llEmergencyCityView;

  public EmergencyFragment_ViewBinding(final EmergencyFragment target, View source) {
    this.target = target;

    View view;
    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
    target.tvEmergencyCity = Utils.findRequiredViewAsType(source, R.id.tv_emergency_city, "field 'tvEmergencyCity'", TextView.class);
    target.ivEmergencyCity = Utils.findRequiredViewAsType(source, R.id.iv_emergency_city, "field 'ivEmergencyCity'", ImageView.class);
    target.rlEmergencyCity = Utils.findRequiredViewAsType(source, R.id.rl_emergency_city, "field 'rlEmergencyCity'", RelativeLayout.class);
    target.tvDamageType = Utils.findRequiredViewAsType(source, R.id.tv_damage_type, "field 'tvDamageType'", TextView.class);
    target.ivDamageType = Utils.findRequiredViewAsType(source, R.id.iv_damage_type, "field 'ivDamageType'", ImageView.class);
    // Fetched as a plain View and then cast, because the same view is needed both as a typed field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_damage_type, "field 'llDamageType' and method 'OnClick'");
    target.llDamageType = Utils.castView(view, R.id.ll_damage_type, "field 'llDamageType'", RelativeLayout.class);
    llDamageTypeView = view;
    // The debouncing listener drops rapid repeat clicks. OnClick tells the two rows apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
         target.OnClick(p0); 
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emergency_city, "field 'llEmergencyCity' and method 'OnClick'");
    target.llEmergencyCity = Utils.castView(view, R.id.ll_emergency_city, "field 'llEmergencyCity'", RelativeLayout.class);
    llEmergencyCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
         target.OnClick(p0); 
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyFragment target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcceptevents = null;
    target.srlAcceptevents = null;
    target.tvEmergencyCity = null;
    target.ivEmergencyCity = null;
    target.rlEmergencyCity = null;
    target.tvDamageType = null;
    target.ivDamageType = null;
    target.llDamageType = null;
    target.llEmergencyCity = null;

    // Removing the listeners drops the inner classes that capture the fragment, so the views no
    // longer keep it reachable.
    llDamageTypeView.setOnClickListener(null);
    llDamageTypeView = null;
    llEmergencyCityView.setOnClickListener(null);
    llEmergencyCityView = null;
  }
}
