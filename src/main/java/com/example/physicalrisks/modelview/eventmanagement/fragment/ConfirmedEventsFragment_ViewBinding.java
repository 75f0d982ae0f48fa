/*
 * Connects ConfirmedEventsFragment's list and refresh layout to their ids in the layout, and
 * clears both in unbind. A second unbind call throws IllegalStateException. Because unbind sets
 * these fields to null, the fragment checks them for null before using them in late replies.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfirmedEventsFragment_ViewBinding implements Unbinder {
  public ConfirmedEventsFragment target;

  public ConfirmedEventsFragment_ViewBinding(ConfirmedEventsFragment target, View source) {
    this.target = target;

    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmedEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcceptevents = null;
    target.srlAcceptevents = null;
  }
}
