/*
 * Binds DocumentFeedbackDetilsActivity's fields to views in its layout and routes clicks on the
 * return row to its OnClick. The one-argument constructor searches the window's decor view. The
 * two-argument one finds each required view by id, casts it and assigns it to the target. Only the
 * return row gets a click listener, which forwards to target.OnClick, and that view is kept so
 * unbind can remove the listener. unbind nulls every bound field.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class DocumentFeedbackDetilsActivity_ViewBinding implements Unbinder {
  public DocumentFeedbackDetilsActivity target;

  public View llReturnView;

  public DocumentFeedbackDetilsActivity_ViewBinding(DocumentFeedbackDetilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentFeedbackDetilsActivity_ViewBinding(final DocumentFeedbackDetilsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // DebouncingOnClickListener debounces the clicks it forwards, so one rapid double tap does not
    // call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvUserTimedate = Utils.findRequiredViewAsType(source, R.id.tv_user_timedate, "field 'tvUserTimedate'", TextView.class);
    target.tvUserContext = Utils.findRequiredViewAsType(source, R.id.tv_user_context, "field 'tvUserContext'", TextView.class);
    // Only the RecyclerViews themselves are bound here. Their layout managers and adapters are set
    // by the activity once the detail response arrives.
    target.recyclerviewUser = Utils.findRequiredViewAsType(source, R.id.recyclerview_user, "field 'recyclerviewUser'", RecyclerView.class);
    target.recyclerviewBackgroundReply = Utils.findRequiredViewAsType(source, R.id.recyclerview_background_reply, "field 'recyclerviewBackgroundReply'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocumentFeedbackDetilsActivity target = this.target;
    // Because target is cleared just below, unbind can succeed only once; any second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgReturn = null;
    target.llReturn = null;
    target.rlTitle = null;
    target.tvUserTimedate = null;
    target.tvUserContext = null;
    target.recyclerviewUser = null;
    target.recyclerviewBackgroundReply = null;

    // llReturnView is kept in its own field because target.llReturn is nulled above, yet the
    // listener on that view still has to be removed.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
