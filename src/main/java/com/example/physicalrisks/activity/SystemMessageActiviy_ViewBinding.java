/*
 * Connects SystemMessageActiviy's layout views to its fields and sends taps on the back icon to
 * its onClick method. The constructor looks up every view by id under the source view. unbind
 * clears the fields and the click listener, and it can run only once.
 */
package com.example.physicalrisks.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageActiviy_ViewBinding implements Unbinder {
  public SystemMessageActiviy target;

  public View ivBackView;

  @UiThread
  public SystemMessageActiviy_ViewBinding(SystemMessageActiviy target) {
    // Without an explicit source view, lookups start from the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActiviy_ViewBinding(final SystemMessageActiviy target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    // The back icon is bound both as a field and as a click source. Its view is kept in ivBackView
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks and passes each
    // accepted click to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rclMessage = Utils.findRequiredViewAsType(source, R.id.rcl_message, "field 'rclMessage'", RecyclerView.class);
    target.srlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srlMessage'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActiviy target = this.target;
    // target is set to null first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightTitle = null;
    target.rlTilte = null;
    target.toolbar = null;
    target.llTitle = null;
    target.rclMessage = null;
    target.srlMessage = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
