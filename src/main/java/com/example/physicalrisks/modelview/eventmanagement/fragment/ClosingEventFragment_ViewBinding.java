/*
 * Connects ClosingEventFragment's fields to views in its inflated layout and sends taps on the two
 * rows, ll_time_interval and ll_event_closing, to the fragment's OnClick. The constructor finds
 * each id in source and casts it to the field's type. It keeps the two clickable rows in its own
 * fields, so unbind can still reach them after the target's fields are cleared. unbind clears
 * every bound field and both listeners, and works once only: a second call throws
 * IllegalStateException.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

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

public class ClosingEventFragment_ViewBinding implements Unbinder {
  public ClosingEventFragment target;

  /**
   * Held here, not only on the target, so unbind can detach the listener after
   * target.llTimeInterval is set to null.
   */
  public View llTimeIntervalView;

  public View llEventClosingView;

  public ClosingEventFragment_ViewBinding(final ClosingEventFragment target, View source) {
    this.target = target;

    View view;
    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
    target.tvTimeInterval = Utils.findRequiredViewAsType(source, R.id.tv_time_interval, "field 'tvTimeInterval'", TextView.class);
    target.ivTimeInterval = Utils.findRequiredViewAsType(source, R.id.iv_time_interval, "field 'ivTimeInterval'", ImageView.class);
    // The message names both the field and the OnClick method, so a missing id points at both
    // users of this view.
    view = Utils.findRequiredView(source, R.id.ll_time_interval, "field 'llTimeInterval' and method 'OnClick'");
    target.llTimeInterval = Utils.castView(view, R.id.ll_time_interval, "field 'llTimeInterval'", RelativeLayout.class);
    llTimeIntervalView = view;
    // Both rows call the same OnClick, so OnClick must tell them apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvEventClosing = Utils.findRequiredViewAsType(source, R.id.tv_event_closing, "field 'tvEventClosing'", TextView.class);
    target.ivEventClosing = Utils.findRequiredViewAsType(source, R.id.iv_event_closing, "field 'ivEventClosing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_event_closing, "field 'llEventClosing' and method 'OnClick'");
    target.llEventClosing = Utils.castView(view, R.id.ll_event_closing, "field 'llEventClosing'", RelativeLayout.class);
    llEventClosingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvLeftDate = Utils.findRequiredViewAsType(source, R.id.tv_left_date, "field 'tvLeftDate'", TextView.class);
    target.tvRightDate = Utils.findRequiredViewAsType(source, R.id.tv_right_date, "field 'tvRightDate'", TextView.class);
    target.tvNumberClosing = Utils.findRequiredViewAsType(source, R.id.tv_number_closing, "field 'tvNumberClosing'", TextView.class);
  }

  @Override
  public void unbind() {
    ClosingEventFragment target = this.target;
    // The target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcceptevents = null;
    target.srlAcceptevents = null;
    target.tvTimeInterval = null;
    target.ivTimeInterval = null;
    target.llTimeInterval = null;
    target.tvEventClosing = null;
    target.ivEventClosing = null;
    target.llEventClosing = null;
    target.tvLeftDate = null;
    target.tvRightDate = null;
    target.tvNumberClosing = null;

    // Listeners are removed through the views kept in this class, so the rows no longer call into
    // the released fragment.
    llTimeIntervalView.setOnClickListener(null);
    llTimeIntervalView = null;
    llEventClosingView.setOnClickListener(null);
    llEventClosingView = null;
  }
}
