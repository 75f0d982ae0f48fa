/*
 * Wires the two list views of PublishingEventsFragment from an inflated layout and detaches them
 * again. The constructor fills both fields from source, and unbind clears them and its own target,
 * so a second unbind throws.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishingEventsFragment_ViewBinding implements Unbinder {
  public PublishingEventsFragment target;

  public PublishingEventsFragment_ViewBinding(PublishingEventsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, so the layout must
    // contain both ids.
    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PublishingEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcceptevents = null;
    target.srlAcceptevents = null;
  }
}
