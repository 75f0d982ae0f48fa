/*
 * Links LoginActivity's fields to the views in its layout and sends clicks to onViewClicked,
 * following ButterKnife's binder pattern. The constructor looks up each id under source and casts
 * it to the field's type. For the five clickable ids it also keeps its own reference and installs
 * a DebouncingOnClickListener that calls target.onViewClicked. unbind reverses this: it nulls
 * every bound field on the activity, then clears the five listeners and drops those references,
 * and a second call throws.
 */
package com.example.physicalrisks.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that to detect a repeated call.
   */
  public LoginActivity target;

  /**
   * The clickable views are held separately so unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  public View loginImgCleanView;

  public View loginImgOffView;

  public View loginBtnView;

  public View loginRigisterView;

  public View loginForgetView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when an id is
    // missing or its view has the wrong type.
    target.loginTxtPhone = Utils.findRequiredViewAsType(source, R.id.login_txt_phone, "field 'loginTxtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_img_clean, "field 'loginImgClean' and method 'onViewClicked'");
    target.loginImgClean = Utils.castView(view, R.id.login_img_clean, "field 'loginImgClean'", ImageView.class);
    loginImgCleanView = view;
    // The debouncing listener suppresses a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; the activity only changes its background colour.
    target.loginPhoneView = Utils.findRequiredView(source, R.id.login_phone_view, "field 'loginPhoneView'");
    target.loginTxtPass = Utils.findRequiredViewAsType(source, R.id.login_txt_pass, "field 'loginTxtPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_img_off, "field 'loginImgOff' and method 'onViewClicked'");
    target.loginImgOff = Utils.castView(view, R.id.login_img_off, "field 'loginImgOff'", ImageView.class);
    loginImgOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginPassView = Utils.findRequiredView(source, R.id.login_pass_view, "field 'loginPassView'");
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_rigister, "field 'loginRigister' and method 'onViewClicked'");
    target.loginRigister = Utils.castView(view, R.id.login_rigister, "field 'loginRigister'", TextView.class);
    loginRigisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget, "field 'loginForget' and method 'onViewClicked'");
    target.loginForget = Utils.castView(view, R.id.login_forget, "field 'loginForget'", TextView.class);
    loginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginLinear = Utils.findRequiredViewAsType(source, R.id.login_linear, "field 'loginLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds any bound view after unbinding.
    target.loginTxtPhone = null;
    target.loginImgClean = null;
    target.loginPhoneView = null;
    target.loginTxtPass = null;
    target.loginImgOff = null;
    target.loginPassView = null;
    target.loginBtn = null;
    target.loginRigister = null;
    target.loginForget = null;
    target.loginLinear = null;

    // Listeners are removed through the saved references, since the matching activity fields were
    // just set to null.
    loginImgCleanView.setOnClickListener(null);
    loginImgCleanView = null;
    loginImgOffView.setOnClickListener(null);
    loginImgOffView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginRigisterView.setOnClickListener(null);
    loginRigisterView = null;
    loginForgetView.setOnClickListener(null);
    loginForgetView = null;
  }
}
