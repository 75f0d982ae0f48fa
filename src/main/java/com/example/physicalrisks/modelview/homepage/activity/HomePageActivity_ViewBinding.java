/*
 * Connects HomePageActivity's public view fields to the views in its layout and attaches the click
 * handler for the return row. unbind reverses this and may be called only once.
 */
package com.example.physicalrisks.modelview.homepage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  public HomePageActivity target;

  public View llReturnView;

  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Using the window's decor view as the root lets lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    // The return row is looked up once and serves both as the field and as the click source.
    View view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    // The view is kept so unbind can remove its listener later.
    llReturnView = view;
    // Repeated taps in quick succession are dropped, so OnClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgReturn = null;
    target.llReturn = null;
    target.rlTitle = null;
    target.webview = null;

    // Removing the listener drops its captured reference to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
