/*
 * Connects EventCenterFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's public field and attaches a debounced click listener that forwards
 * to the fragment's onClick for the seven clickable ids. It keeps references to those clickable
 * views so that unbind can detach their listeners. unbind also clears every field. Binding must
 * happen once per view and unbind at most once.
 */
package com.example.physicalrisks.modelview.eventcenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class EventCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills. unbind sets it to null, and a second unbind call
   * detects that null.
   */
  public EventCenterFragment target;

  /**
   * These are the views that received click listeners. They are kept so unbind can remove the
   * listeners without looking the views up again.
   */
  public View ivRightView;
  public View tvRightTitleView;
  public View llAddressView;
  public View rlEmergencyEventsView;
  public View rlLatestEventsView;
  public View rlAllTaskEventsView;
  public View rlUrgentTaskEventView;

  /**
   * Each lookup throws when the id is absent from source or the view has the wrong type, and the
   * field name in the message identifies the failure. So every id listed here must exist in the
   * layout.
   */
  public EventCenterFragment_ViewBinding(final EventCenterFragment target, View source) {
    this.target = target;

    // view is reused for each clickable id. The view is looked up, cast into the fragment field,
    // saved in the matching field here, and then given its listener.
    View view;
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvEventceternubmer = Utils.findRequiredViewAsType(source, R.id.tv_eventceternubmer, "field 'tvEventceternubmer'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores a click that arrives right after another handled click. It
    // then passes the clicked view to the fragment's onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The status bar and underline views are bound as plain View, so no cast or type check is
    // made.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvEmergencyEvents = Utils.findRequiredViewAsType(source, R.id.tv_emergency_events, "field 'tvEmergencyEvents'", TextView.class);
    target.viewEmergencyEvents = Utils.findRequiredView(source, R.id.view_emergency_events, "field 'viewEmergencyEvents'");
    view = Utils.findRequiredView(source, R.id.rl_emergency_events, "field 'rlEmergencyEvents' and method 'onClick'");
    target.rlEmergencyEvents = Utils.castView(view, R.id.rl_emergency_events, "field 'rlEmergencyEvents'", RelativeLayout.class);
    rlEmergencyEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLatestEvents = Utils.findRequiredViewAsType(source, R.id.tv_latest_events, "field 'tvLatestEvents'", TextView.class);
    target.viewLatestEvents = Utils.findRequiredView(source, R.id.view_latest_events, "field 'viewLatestEvents'");
    view = Utils.findRequiredView(source, R.id.rl_latest_events, "field 'rlLatestEvents' and method 'onClick'");
    target.rlLatestEvents = Utils.castView(view, R.id.rl_latest_events, "field 'rlLatestEvents'", RelativeLayout.class);
    rlLatestEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This container and frame are bound without listeners, and the frame's id is where
    // switchFragment places the tab pages.
    target.llSalesmanSupplier = Utils.findRequiredViewAsType(source, R.id.ll_salesman_supplier, "field 'llSalesmanSupplier'", LinearLayout.class);
    target.fragFragment = Utils.findRequiredViewAsType(source, R.id.frag_fragment, "field 'fragFragment'", FrameLayout.class);
    target.tvAllTaskEvents = Utils.findRequiredViewAsType(source, R.id.tv_all_task_events, "field 'tvAllTaskEvents'", TextView.class);
    target.viewAllTaskEvents = Utils.findRequiredView(source, R.id.view_all_task_events, "field 'viewAllTaskEvents'");
    view = Utils.findRequiredView(source, R.id.rl_all_task_events, "field 'rlAllTaskEvents' and method 'onClick'");
    target.rlAllTaskEvents = Utils.castView(view, R.id.rl_all_task_events, "field 'rlAllTaskEvents'", RelativeLayout.class);
    rlAllTaskEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUrgentTaskEvent = Utils.findRequiredViewAsType(source, R.id.tv_urgent_task_event, "field 'tvUrgentTaskEvent'", TextView.class);
    target.viewUrgentTaskEvent = Utils.findRequiredView(source, R.id.view_urgent_task_event, "field 'viewUrgentTaskEvent'");
    view = Utils.findRequiredView(source, R.id.rl_urgent_task_event, "field 'rlUrgentTaskEvent' and method 'onClick'");
    target.rlUrgentTaskEvent = Utils.castView(view, R.id.rl_urgent_task_event, "field 'rlUrgentTaskEvent'", RelativeLayout.class);
    rlUrgentTaskEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every bound field and detaches all seven listeners. After this, any fragment method
   * that touches these fields would meet null.
   */
  @Override
  public void unbind() {
    EventCenterFragment target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder counts as unbound even while the cleanup
    // below runs.
    this.target = null;

    target.ivLocation = null;
    target.tvLocation = null;
    target.tvEventceternubmer = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightTitle = null;
    target.rlTilte = null;
    target.llAddress = null;
    target.statusBar = null;
    target.toolbar = null;
    target.llTitle = null;
    target.tvCurrent = null;
    target.tvEmergencyEvents = null;
    target.viewEmergencyEvents = null;
    target.rlEmergencyEvents = null;
    target.tvLatestEvents = null;
    target.viewLatestEvents = null;
    target.rlLatestEvents = null;
    target.llSalesmanSupplier = null;
    target.fragFragment = null;
    target.tvAllTaskEvents = null;
    target.viewAllTaskEvents = null;
    target.rlAllTaskEvents = null;
    target.tvUrgentTaskEvent = null;
    target.viewUrgentTaskEvent = null;
    target.rlUrgentTaskEvent = null;

    // Removing the listeners drops the views' references to these anonymous listeners, which hold
    // the fragment, so the fragment is not kept alive through its old views.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    rlEmergencyEventsView.setOnClickListener(null);
    rlEmergencyEventsView = null;
    rlLatestEventsView.setOnClickListener(null);
    rlLatestEventsView = null;
    rlAllTaskEventsView.setOnClickListener(null);
    rlAllTaskEventsView = null;
    rlUrgentTaskEventView.setOnClickListener(null);
    rlUrgentTaskEventView = null;
  }
}
