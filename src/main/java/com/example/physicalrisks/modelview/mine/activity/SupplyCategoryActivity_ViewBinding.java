/*
 * Fills SupplyCategoryActivity's view fields from a root view and sends back and submit taps to
 * its OnClick. Every lookup is required, so construction throws if the layout lacks any of these
 * ids. The back and submit views are also kept so that unbind can remove their listeners after
 * nulling the fields and the target.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class SupplyCategoryActivity_ViewBinding implements Unbinder {
  public SupplyCategoryActivity target;

  public View ivBackView;

  public View submitView;

  /**
   * This constructor searches the whole window through its decor view, so the activity's layout
   * must be inflated before it runs.
   */
  public SupplyCategoryActivity_ViewBinding(SupplyCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplyCategoryActivity_ViewBinding(final SupplyCategoryActivity target, View source) {
    this.target = target;

    View view;
    // The status bar is bound as a plain View, so no type cast is checked for it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.supply_category_submit, "field 'supplyCategorySubmit' and method 'OnClick'");
    target.supplyCategorySubmit = Utils.castView(view, R.id.supply_category_submit, "field 'supplyCategorySubmit'", TextView.class);
    submitView = view;
    // Debouncing ignores taps made before the main thread has handled the previous one, so a quick
    // double tap on submit reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.supplyRecyclerview = Utils.findRequiredViewAsType(source, R.id.supply_recyclerview, "field 'supplyRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SupplyCategoryActivity target = this.target;
    // Calling unbind twice throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightTitle = null;
    target.rlTilte = null;
    target.toolbar = null;
    target.supplyCategorySubmit = null;
    target.supplyRecyclerview = null;

    // Clearing the listeners means the retained views no longer point back to the activity through
    // the anonymous click classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
