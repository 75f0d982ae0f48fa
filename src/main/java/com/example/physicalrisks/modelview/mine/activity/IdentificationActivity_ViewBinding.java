/*
 * Binds IdentificationActivity's views to its public fields and routes clicks on the back icon and
 * on the submit text to its onClick method. Each lookup throws IllegalStateException naming the
 * field when the view is missing or of the wrong class. The back and submit views are kept here so
 * that unbind can clear their listeners after nulling the fields, and unbind may run only once.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class IdentificationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as released.
   */
  public IdentificationActivity target;

  public View viewIvBack;

  public View viewTvSubmit;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public IdentificationActivity_ViewBinding(IdentificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentificationActivity_ViewBinding(final IdentificationActivity target, View source) {
    this.target = target;

    View view;
    // No cast is done because the field's type is View, so any view class is accepted at
    // status_bar.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Drops a click that arrives before the main thread runs the previous click's re-enable; the
    // clicked view is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etPhonenubmer = Utils.findRequiredViewAsType(source, R.id.et_phonenubmer, "field 'etPhonenubmer'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IdentificationActivity target = this.target;
    // Throws on a second call instead of clearing again.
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
    target.etPhonenubmer = null;
    target.etName = null;
    target.etIdNumber = null;
    target.tvSubmit = null;

    // Removes the listeners, which hold the activity through the captured target, so the views no
    // longer reference it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
