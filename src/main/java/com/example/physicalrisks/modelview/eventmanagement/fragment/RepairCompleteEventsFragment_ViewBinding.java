/*
 * Binds rv_acceptevents and srl_acceptevents from the inflated layout into
 * RepairCompleteEventsFragment and clears them on unbind. unbind drops its target first, so a
 * second call throws IllegalStateException.
 */
package com.example.physicalrisks.modelview.eventmanagement.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairCompleteEventsFragment_ViewBinding implements Unbinder {
  public RepairCompleteEventsFragment target;

  public RepairCompleteEventsFragment_ViewBinding(RepairCompleteEventsFragment target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist with the given type; the layout this fragment provides,
    // fragment_publishingevents, must hold both ids.
    target.rvAcceptevents = Utils.findRequiredViewAsType(source, R.id.rv_acceptevents, "field 'rvAcceptevents'", RecyclerView.class);
    target.srlAcceptevents = Utils.findRequiredViewAsType(source, R.id.srl_acceptevents, "field 'srlAcceptevents'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairCompleteEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcceptevents = null;
    target.srlAcceptevents = null;
  }
}
