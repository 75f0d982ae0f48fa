/*
 * Connects AcceptEventsFragment to its layout by finding the list and refresh views by id and
 * storing them in its public fields, then clears those fields on unbind.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcceptEventsFragment_ViewBinding implements Unbinder {
  public AcceptEventsFragment target;

  public AcceptEventsFragment_ViewBinding(AcceptEventsFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout lacks the id or holds a view of a
    // different type.
    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AcceptEventsFragment target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcceptevents = null;
    target.srlAcceptevents = null;
  }
}
