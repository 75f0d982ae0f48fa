/*
 * Connects SupplierFragment's view fields and its OnClick handler to an inflated layout. The
 * constructor looks up each required view by id, casts it, and assigns it to the matching public
 * field of the fragment. For the six clickable views it also installs a DebouncingOnClickListener
 * that forwards to OnClick. Those six views are kept in this object's own fields so that unbind
 * can remove their listeners after clearing the fragment's fields. unbind can succeed only once; a
 * second call finds target null and throws.
 */
package com.example.physicalrisks.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class SupplierFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, and that is how a repeated unbind is
   * detected.
   */
  public SupplierFragment target;

  /**
   * These six fields keep the clickable views so that unbind can detach their listeners even after
   * the fragment's own fields are null.
   */
  public View viewTvLoginSupplier;

  public View viewRegisterImgCleanSupplier;

  public View viewRegisterBtnCodeSupplier;

  public View viewRegisterImgCodeSupplier;

  public View viewRegisterBtnSupplier;

  public View viewRegisterBtnAgreementSupplier;

  /**
   * Every view lookup is required, so a layout that lacks any of these ids makes construction fail
   * instead of leaving a field null.
   */
  public SupplierFragment_ViewBinding(final SupplierFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that depend on this view; it is used
    // in the error raised when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_loginSupplier, "field 'tvLoginSupplier' and method 'OnClick'");
    target.tvLoginSupplier = Utils.castView(view, R.id.tv_loginSupplier, "field 'tvLoginSupplier'", TextView.class);
    viewTvLoginSupplier = view;
    // All six clickable views share the same OnClick method, which then switches on the view id.
    // The debouncing wrapper filters rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that only need a field and
    // have no click handler.
    target.registerTxtPhoneSupplier = Utils.findRequiredViewAsType(source, R.id.register_txtPhoneSupplier, "field 'registerTxtPhoneSupplier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_imgCleanSupplier, "field 'registerImgCleanSupplier' and method 'OnClick'");
    target.registerImgCleanSupplier = Utils.castView(view, R.id.register_imgCleanSupplier, "field 'registerImgCleanSupplier'", ImageView.class);
    viewRegisterImgCleanSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The underline views are bound as plain View, since the fragment only changes their
    // background color.
    target.registerPhoneView = Utils.findRequiredView(source, R.id.register_phoneView, "field 'registerPhoneView'");
    target.registerTxtCodeSupplier = Utils.findRequiredViewAsType(source, R.id.register_txtCodeSupplier, "field 'registerTxtCodeSupplier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btnCodeSupplier, "field 'registerBtnCodeSupplier' and method 'OnClick'");
    target.registerBtnCodeSupplier = Utils.castView(view, R.id.register_btnCodeSupplier, "field 'registerBtnCodeSupplier'", TextView.class);
    viewRegisterBtnCodeSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.registerCodeView = Utils.findRequiredView(source, R.id.register_codeView, "field 'registerCodeView'");
    target.registerTxtPassSupplier = Utils.findRequiredViewAsType(source, R.id.register_txtPassSupplier, "field 'registerTxtPassSupplier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_imgCodeSupplier, "field 'registerImgCodeSupplier' and method 'OnClick'");
    target.registerImgCodeSupplier = Utils.castView(view, R.id.register_imgCodeSupplier, "field 'registerImgCodeSupplier'", ImageView.class);
    viewRegisterImgCodeSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.registerPassView = Utils.findRequiredView(source, R.id.register_passView, "field 'registerPassView'");
    target.registerTxtAgentSupplier = Utils.findRequiredViewAsType(source, R.id.register_txtAgentSupplier, "field 'registerTxtAgentSupplier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btnSupplier, "field 'registerBtnSupplier' and method 'OnClick'");
    target.registerBtnSupplier = Utils.castView(view, R.id.register_btnSupplier, "field 'registerBtnSupplier'", TextView.class);
    viewRegisterBtnSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.registerCheckboxSupplier = Utils.findRequiredViewAsType(source, R.id.register_checkboxSupplier, "field 'registerCheckboxSupplier'", CheckBox.class);
    // registerRegister and registerLinearSupplier are bound but get no listener, so they have no
    // matching field here and are not touched at unbind.
    target.registerRegister = Utils.findRequiredViewAsType(source, R.id.register_register, "field 'registerRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_btnAgreementSupplier, "field 'registerBtnAgreementSupplier' and method 'OnClick'");
    target.registerBtnAgreementSupplier = Utils.castView(view, R.id.register_btnAgreementSupplier, "field 'registerBtnAgreementSupplier'", TextView.class);
    viewRegisterBtnAgreementSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.registerLinearSupplier = Utils.findRequiredViewAsType(source, R.id.register_linearSupplier, "field 'registerLinearSupplier'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierFragment target = this.target;
    // Clearing target first means any later unbind call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the old view hierarchy
    // after the views are destroyed.
    target.tvLoginSupplier = null;
    target.registerTxtPhoneSupplier = null;
    target.registerImgCleanSupplier = null;
    target.registerPhoneView = null;
    target.registerTxtCodeSupplier = null;
    target.registerBtnCodeSupplier = null;
    target.registerCodeView = null;
    target.registerTxtPassSupplier = null;
    target.registerImgCodeSupplier = null;
    target.registerPassView = null;
    target.registerTxtAgentSupplier = null;
    target.registerBtnSupplier = null;
    target.registerCheckboxSupplier = null;
    target.registerRegister = null;
    target.registerBtnAgreementSupplier = null;
    target.registerLinearSupplier = null;

    // Each listener is removed before its field is cleared, because the listener's closure keeps a
    // reference to the fragment.
    viewTvLoginSupplier.setOnClickListener(null);
    viewTvLoginSupplier = null;
    viewRegisterImgCleanSupplier.setOnClickListener(null);
    viewRegisterImgCleanSupplier = null;
    viewRegisterBtnCodeSupplier.setOnClickListener(null);
    viewRegisterBtnCodeSupplier = null;
    viewRegisterImgCodeSupplier.setOnClickListener(null);
    viewRegisterImgCodeSupplier = null;
    viewRegisterBtnSupplier.setOnClickListener(null);
    viewRegisterBtnSupplier = null;
    viewRegisterBtnAgreementSupplier.setOnClickListener(null);
    viewRegisterBtnAgreementSupplier = null;
  }
}
