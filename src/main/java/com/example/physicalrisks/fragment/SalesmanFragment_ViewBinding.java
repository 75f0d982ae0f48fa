/*
 * Connects SalesmanFragment to its layout: the constructor finds each view in source by id, casts
 * it and writes it into the fragment's fields, and unbind reverses all of this. Six of the views
 * also get a DebouncingOnClickListener that forwards to the fragment's single OnClick handler,
 * which tells them apart by id. Those six views are also stored in this object's own fields,
 * because unbind still needs them to remove the listeners after the fragment's fields are cleared.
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

public class SalesmanFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  public SalesmanFragment target;

  /**
   * These view fields keep only the six clickable views, so that unbind can remove their
   * listeners.
   */
  public View viewTvLoginSalesman;

  public View viewRegisterImgCleanSalesman;

  public View viewRegisterBtnCodeSalesman;

  public View viewRegisterImgCodeSalesman;

  public View viewRegisterBtnSalesman;

  public View viewRegisterBtnAgreementSalesman;

  public SalesmanFragment_ViewBinding(SalesmanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_login_salesman, "field 'tvLoginSalesman' and method 'OnClick'");
    // castView fails if the found view is not a TextView, so a change of widget type in the layout
    // shows up here at bind time.
    target.tvLoginSalesman = Utils.castView(view, R.id.tv_login_salesman, "field 'tvLoginSalesman'", TextView.class);
    viewTvLoginSalesman = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the main thread, then passes the tapped view to OnClick; each clickable view is wired the
    // same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Views with no click binding are found and cast in one call, and this object keeps no
    // reference to them.
    target.registerTxtPhoneSalesman = Utils.findRequiredViewAsType(source, R.id.register_txt_phone_salesman, "field 'registerTxtPhoneSalesman'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_img_clean_salesman, "field 'registerImgCleanSalesman' and method 'OnClick'");
    target.registerImgCleanSalesman = Utils.castView(view, R.id.register_img_clean_salesman, "field 'registerImgCleanSalesman'", ImageView.class);
    viewRegisterImgCleanSalesman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.registerPhoneView = Utils.findRequiredView(source, R.id.register_phone_view, "field 'registerPhoneView'");
    target.registerTxtCodeSalesman = Utils.findRequiredViewAsType(source, R.id.register_txt_code_salesman, "field 'registerTxtCodeSalesman'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn_code_salesman, "field 'registerBtnCodeSalesman' and method 'OnClick'");
    target.registerBtnCodeSalesman = Utils.castView(view, R.id.register_btn_code_salesman, "field 'registerBtnCodeSalesman'", TextView.class);
    viewRegisterBtnCodeSalesman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.registerCodeView = Utils.findRequiredView(source, R.id.register_code_view, "field 'registerCodeView'");
    target.registerTxtPassSalesman = Utils.findRequiredViewAsType(source, R.id.register_txt_pass_salesman, "field 'registerTxtPassSalesman'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_img_code_salesman, "field 'registerImgCodeSalesman' and method 'OnClick'");
    target.registerImgCodeSalesman = Utils.castView(view, R.id.register_img_code_salesman, "field 'registerImgCodeSalesman'", ImageView.class);
    viewRegisterImgCodeSalesman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.registerPassView = Utils.findRequiredView(source, R.id.register_pass_view, "field 'registerPassView'");
    target.registerTxtAgentSalesman = Utils.findRequiredViewAsType(source, R.id.register_txt_agent_salesman, "field 'registerTxtAgentSalesman'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn_salesman, "field 'registerBtnSalesman' and method 'OnClick'");
    target.registerBtnSalesman = Utils.castView(view, R.id.register_btn_salesman, "field 'registerBtnSalesman'", TextView.class);
    viewRegisterBtnSalesman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.registerCheckboxSalesman = Utils.findRequiredViewAsType(source, R.id.register_checkbox_salesman, "field 'registerCheckboxSalesman'", CheckBox.class);
    target.registerRegister = Utils.findRequiredViewAsType(source, R.id.register_register, "field 'registerRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_btn_agreement_salesman, "field 'registerBtnAgreementSalesman' and method 'OnClick'");
    target.registerBtnAgreementSalesman = Utils.castView(view, R.id.register_btn_agreement_salesman, "field 'registerBtnAgreementSalesman'", TextView.class);
    viewRegisterBtnAgreementSalesman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.registerLinearSalesman = Utils.findRequiredViewAsType(source, R.id.register_linear_salesman, "field 'registerLinearSalesman'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesmanFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so the check above catches any later call.
    this.target = null;

    // Every bound field is nulled, so the fragment holds no view references after unbind.
    target.tvLoginSalesman = null;
    target.registerTxtPhoneSalesman = null;
    target.registerImgCleanSalesman = null;
    target.registerPhoneView = null;
    target.registerTxtCodeSalesman = null;
    target.registerBtnCodeSalesman = null;
    target.registerCodeView = null;
    target.registerTxtPassSalesman = null;
    target.registerImgCodeSalesman = null;
    target.registerPassView = null;
    target.registerTxtAgentSalesman = null;
    target.registerBtnSalesman = null;
    target.registerCheckboxSalesman = null;
    target.registerRegister = null;
    target.registerBtnAgreementSalesman = null;
    target.registerLinearSalesman = null;

    // Listeners are removed from the kept views, because the fragment's fields are already null
    // and these views could otherwise still call OnClick.
    viewTvLoginSalesman.setOnClickListener(null);
    viewTvLoginSalesman = null;
    viewRegisterImgCleanSalesman.setOnClickListener(null);
    viewRegisterImgCleanSalesman = null;
    viewRegisterBtnCodeSalesman.setOnClickListener(null);
    viewRegisterBtnCodeSalesman = null;
    viewRegisterImgCodeSalesman.setOnClickListener(null);
    viewRegisterImgCodeSalesman = null;
    viewRegisterBtnSalesman.setOnClickListener(null);
    viewRegisterBtnSalesman = null;
    viewRegisterBtnAgreementSalesman.setOnClickListener(null);
    viewRegisterBtnAgreementSalesman = null;
  }
}
