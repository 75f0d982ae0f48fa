/*
 * Connects NicknameModificationActivity's fields to views in a root view and routes the back and
 * submit clicks to its OnClick method. The constructor looks up each required view and casts it to
 * the field's type. It keeps the two clickable views so that unbind can detach their listeners
 * before nulling every bound field and the target.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class NicknameModificationActivity_ViewBinding implements Unbinder {
  public NicknameModificationActivity target;

  public View llReturnView;

  public View tvSubmitView;

  /**
   * This constructor searches the window's decor view, so the activity's content view must already
   * be set, or the required lookups throw.
   */
  public NicknameModificationActivity_ViewBinding(NicknameModificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NicknameModificationActivity_ViewBinding(final NicknameModificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etNicknameModification = Utils.findRequiredViewAsType(source, R.id.et_Nickname_modification, "field 'etNicknameModification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_modification, "field 'tvSubmitModification' and method 'OnClick'");
    target.tvSubmitModification = Utils.castView(view, R.id.tv_submit_modification, "field 'tvSubmitModification'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NicknameModificationActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgReturn = null;
    target.llReturn = null;
    target.rlTitle = null;
    target.etNicknameModification = null;
    target.tvSubmitModification = null;

    // Removing the listeners drops the anonymous click classes' references to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
