/*
 * Binds the enterprise certification screen's views to public fields of its activity and routes
 * clicks on six of them to the activity's OnClick method. Either constructor looks each view up by
 * id under the given root and stores it in the matching activity field. A lookup fails fast with
 * IllegalStateException when the view is missing or of the wrong class. The six clickable views
 * are also kept in this object, so that unbind can detach their listeners after it has nulled the
 * activity's fields. A binding is meant to be released once, because a second unbind throws.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public EnterpriseCertificationActivity target;

  /**
   * The clickable views from here down are kept only so unbind can remove their listeners; each is
   * the same object stored in the matching activity field.
   */
  public View viewLlReturn;

  public View viewIvCompanyImage;

  public View viewEtCompanyAddress;

  public View viewIvBusinessLicensephoto;

  public View viewButtonCompanySubmit;

  public View viewBtnFeedback;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the lookups below find nothing and throw.
   */
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source by id. A missing view makes findRequiredView throw
   * IllegalStateException with the quoted description in its message, and a view of another class
   * makes castView throw.
   */
  public EnterpriseCertificationActivity_ViewBinding(final EnterpriseCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    // Clickable views take two steps, findRequiredView then castView, because the untyped view is
    // needed for the listener and for the cached field as well as for the typed activity field.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    viewLlReturn = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable posted by the previous click; the clicked view itself reaches OnClick, so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_company_image, "field 'ivCompanyImage' and method 'OnClick'");
    target.ivCompanyImage = Utils.castView(view, R.id.iv_company_image, "field 'ivCompanyImage'", ImageView.class);
    viewIvCompanyImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_company_address, "field 'etCompanyAddress' and method 'OnClick'");
    // Cast to TextView, so the layout may hold a TextView or any subclass of it, such as EditText,
    // at this id.
    target.etCompanyAddress = Utils.castView(view, R.id.et_company_address, "field 'etCompanyAddress'", TextView.class);
    viewEtCompanyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etCompanyAddressdetils = Utils.findRequiredViewAsType(source, R.id.et_company_addressdetils, "field 'etCompanyAddressdetils'", EditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.etOperationsContact = Utils.findRequiredViewAsType(source, R.id.et_operations_contact, "field 'etOperationsContact'", EditText.class);
    target.etOperationsContactPhonenubmer = Utils.findRequiredViewAsType(source, R.id.et_operations_contact_phonenubmer, "field 'etOperationsContactPhonenubmer'", EditText.class);
    target.etCompanyPhonenubmer = Utils.findRequiredViewAsType(source, R.id.et_company_phonenubmer, "field 'etCompanyPhonenubmer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_business_licensephoto, "field 'ivBusinessLicensephoto' and method 'OnClick'");
    target.ivBusinessLicensephoto = Utils.castView(view, R.id.iv_business_licensephoto, "field 'ivBusinessLicensephoto'", ImageView.class);
    viewIvBusinessLicensephoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.slvView = Utils.findRequiredViewAsType(source, R.id.slv_view, "field 'slvView'", ScrollView.class);
    target.cbCompanyType = Utils.findRequiredViewAsType(source, R.id.cb_company_type, "field 'cbCompanyType'", CheckBox.class);
    target.tvElectronicProtocol = Utils.findRequiredViewAsType(source, R.id.tv_electronic_protocol, "field 'tvElectronicProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_company_submit, "field 'buttonCompanySubmit' and method 'OnClick'");
    target.buttonCompanySubmit = Utils.castView(view, R.id.button_company_submit, "field 'buttonCompanySubmit'", Button.class);
    viewButtonCompanySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'OnClick'");
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", Button.class);
    viewBtnFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llDianzixieyi = Utils.findRequiredViewAsType(source, R.id.ll_dianzixieyi, "field 'llDianzixieyi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseCertificationActivity target = this.target;
    // The local copy lets the activity's fields be cleared after this.target is nulled; calling
    // unbind a second time ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.tvTitle = null;
    target.imgReturn = null;
    target.llReturn = null;
    target.rlTitle = null;
    target.ivCompanyImage = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.etCompanyAddressdetils = null;
    target.etPersonName = null;
    target.etOperationsContact = null;
    target.etOperationsContactPhonenubmer = null;
    target.etCompanyPhonenubmer = null;
    target.ivBusinessLicensephoto = null;
    target.slvView = null;
    target.cbCompanyType = null;
    target.tvElectronicProtocol = null;
    target.buttonCompanySubmit = null;
    target.btnFeedback = null;
    target.llDianzixieyi = null;

    // Removing the listeners breaks the link from each view back to the activity that the
    // anonymous listeners hold through the captured target.
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
    viewIvCompanyImage.setOnClickListener(null);
    viewIvCompanyImage = null;
    viewEtCompanyAddress.setOnClickListener(null);
    viewEtCompanyAddress = null;
    viewIvBusinessLicensephoto.setOnClickListener(null);
    viewIvBusinessLicensephoto = null;
    viewButtonCompanySubmit.setOnClickListener(null);
    viewButtonCompanySubmit = null;
    viewBtnFeedback.setOnClickListener(null);
    viewBtnFeedback = null;
  }
}
