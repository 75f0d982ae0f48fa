/*
 * Connects the fragment's fields to views found by id in the inflated layout, and routes clicks on
 * the region and damage-type containers to the fragment's OnClick method. The constructor fills
 * the fields and keeps the two clickable views so that unbind can remove their listeners. unbind
 * then sets every bound field back to null, and a second call throws.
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

public class AllTaskEventsFragment_ViewBinding implements Unbinder {
  public AllTaskEventsFragment target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  public View rlEmergencyCityView;

  public View llDamageTypeView;

  public AllTaskEventsFragment_ViewBinding(final AllTaskEventsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
    target.tvEmergencyCity = Utils.findRequiredViewAsType(source, R.id.tv_emergency_city, "field 'tvEmergencyCity'", TextView.class);
    target.ivEmergencyCity = Utils.findRequiredViewAsType(source, R.id.iv_emergency_city, "field 'ivEmergencyCity'", ImageView.class);
    View view;
    // The container is looked up once, cast to the field type, and also given the click handler.
    view = Utils.findRequiredView(source, R.id.rl_emergency_city, "field 'rlEmergencyCity' and method 'OnClick'");
    target.rlEmergencyCity = Utils.castView(view, R.id.rl_emergency_city, "field 'rlEmergencyCity'", RelativeLayout.class);
    rlEmergencyCityView = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the accepted one to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvDamageType = Utils.findRequiredViewAsType(source, R.id.tv_damage_type, "field 'tvDamageType'", TextView.class);
    target.ivDamageType = Utils.findRequiredViewAsType(source, R.id.iv_damage_type, "field 'ivDamageType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_damage_type, "field 'llDamageType' and method 'OnClick'");
    target.llDamageType = Utils.castView(view, R.id.ll_damage_type, "field 'llDamageType'", RelativeLayout.class);
    llDamageTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Bound as a field only; unlike rl_emergency_city, it gets no click handler.
    target.llEmergencyCity = Utils.findRequiredViewAsType(source, R.id.ll_emergency_city, "field 'llEmergencyCity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllTaskEventsFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeat call fails here instead of
    // clearing twice.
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

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    rlEmergencyCityView.setOnClickListener(null);
    rlEmergencyCityView = null;
    llDamageTypeView.setOnClickListener(null);
    llDamageTypeView = null;
  }
}
