/*
 * Looks up WebViewPublicActivity's title, return icon, WebView container, empty placeholder,
 * progress bar and root layout by id and stores them in its fields, then sets them to null on
 * unbind. This binding adds no click listeners; the activity sets its own in initListener.
 */
package com.example.physicalrisks.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class WebViewPublicActivity_ViewBinding implements Unbinder {
  public WebViewPublicActivity target;

  @UiThread
  public WebViewPublicActivity_ViewBinding(WebViewPublicActivity target) {
    // Without a source view, lookups start from the window's decor view, so the layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewPublicActivity_ViewBinding(WebViewPublicActivity target, View source) {
    this.target = target;

    target.webviewTitle = Utils.findRequiredViewAsType(source, R.id.webview_title, "field 'webviewTitle'", TextView.class);
    target.webviewReturn = Utils.findRequiredViewAsType(source, R.id.webview_return, "field 'webviewReturn'", ImageView.class);
    // webviewLin is only a container. The activity creates and adds the WebView itself, so there
    // is no binding for it here.
    target.webviewLin = Utils.findRequiredViewAsType(source, R.id.webview_lin, "field 'webviewLin'", FrameLayout.class);
    target.webviewEmpty = Utils.findRequiredViewAsType(source, R.id.webview_empty, "field 'webviewEmpty'", RelativeLayout.class);
    target.webviewProgressBar = Utils.findRequiredViewAsType(source, R.id.webview_progressBar, "field 'webviewProgressBar'", ProgressBar.class);
    target.webviewRel = Utils.findRequiredViewAsType(source, R.id.webview_rel, "field 'webviewRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewPublicActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail with this exception instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitle = null;
    target.webviewReturn = null;
    target.webviewLin = null;
    target.webviewEmpty = null;
    target.webviewProgressBar = null;
    target.webviewRel = null;
  }
}
