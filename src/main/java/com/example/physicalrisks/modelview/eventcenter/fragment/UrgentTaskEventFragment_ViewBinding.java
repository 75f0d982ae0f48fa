/*
 * Binds an UrgentTaskEventFragment's view fields to views found under a given root view, and sends
 * clicks on two of those layouts to the fragment's OnClick. The constructor looks up each view by
 * id and casts it to its field's type. It keeps the two clickable views in its own fields so
 * unbind can later detach their listeners. unbind clears everything and may run only once.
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

public class UrgentTaskEventFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; once unbind sets it to null, the bindings count as cleared.
   */
  public UrgentTaskEventFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  public View view2131231060;

  public View view2131231064;

  public UrgentTaskEventFragment_ViewBinding(final UrgentTaskEventFragment target, View source) {
    this.target = target;

    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
    target.tvEmergencyCity = Utils.findRequiredViewAsType(source, R.id.tv_emergency_city, "field 'tvEmergencyCity'", TextView.class);
    target.ivEmergencyCity = Utils.findRequiredViewAsType(source, R.id.iv_emergency_city, "field 'ivEmergencyCity'", ImageView.class);
    target.rlEmergencyCity = Utils.findRequiredViewAsType(source, R.id.rl_emergency_city, "field 'rlEmergencyCity'", RelativeLayout.class);
    target.tvDamageType = Utils.findRequiredViewAsType(source, R.id.tv_damage_type, "field 'tvDamageType'", TextView.class);
    target.ivDamageType = Utils.findRequiredViewAsType(source, R.id.iv_damage_type, "field 'ivDamageType'", ImageView.class);
    View view;
    // The view is looked up once and then cast, because the same view is both stored in a field
    // and given a listener. The description string names both for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_damage_type, "field 'llDamageType' and method 'OnClick'");
    target.llDamageType = Utils.castView(view, R.id.ll_damage_type, "field 'llDamageType'", RelativeLayout.class);
    view2131231060 = view;
    // Both listeners call the same OnClick with the clicked view, so the fragment must tell the
    // two layouts apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emergency_city, "field 'llEmergencyCity' and method 'OnClick'");
    target.llEmergencyCity = Utils.castView(view, R.id.ll_emergency_city, "field 'llEmergencyCity'", RelativeLayout.class);
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UrgentTaskEventFragment target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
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

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // target.
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
  }
}
