/*
 * Connects WebViewActivity's title, return icon, return row, title bar and WebView to its fields
 * by id, and sends clicks on the return row to its OnClick method. unbind nulls the fields,
 * detaches the click listener and throws if it has already run.
 */
package com.example.physicalrisks.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View llReturnView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.imgReturn, "field 'imgReturn'", ImageView.class);
    View view;
    // The return row is both a field and a click source, so its view is kept in llReturnView for
    // unbind to detach later.
    view = Utils.findRequiredView(source, R.id.llReturn, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.llReturn, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener filters out rapid repeat taps before calling target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Setting target to null before the clearing starts makes a repeated unbind fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgReturn = null;
    target.llReturn = null;
    target.rlTitle = null;
    target.webview = null;

    // Detaching the listener releases its captured reference to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
