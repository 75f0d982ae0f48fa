/*
 * Connects FullSheetDialogFragment's @BindView fields to views. The constructor finds each view by
 * id in the given source view, checks its type and stores it in the fragment, and unbind sets
 * every one of those fields back to null. Utils.findRequiredViewAsType throws an exception naming
 * the field when a view is missing or has the wrong type, so the layout passed in must contain all
 * these ids.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.weight.EditPicturesLayout;

public class FullSheetDialogFragment_ViewBinding implements Unbinder {
  private FullSheetDialogFragment target;

  public FullSheetDialogFragment_ViewBinding(FullSheetDialogFragment target, View source) {
    // The target is kept so that unbind can clear the fields of the same fragment.
    this.target = target;

    // The quoted string is used only in the error raised when the id is absent or the view has
    // another type.
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    target.elVoucherOffer = Utils.findRequiredViewAsType(source, R.id.el_voucher_offer, "field 'elVoucherOffer'", EditPicturesLayout.class);
    target.llVoucherOffer = Utils.findRequiredViewAsType(source, R.id.ll_voucher_offer, "field 'llVoucherOffer'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.rlRightTv = Utils.findRequiredViewAsType(source, R.id.rl_right_tv, "field 'rlRightTv'", RelativeLayout.class);
    target.tvTitleOffer = Utils.findRequiredViewAsType(source, R.id.tv_title_offer, "field 'tvTitleOffer'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etDamagedOffer = Utils.findRequiredViewAsType(source, R.id.et_damaged_offer, "field 'etDamagedOffer'", EditText.class);
    target.etInsuranceOffer = Utils.findRequiredViewAsType(source, R.id.et_insurance_offer, "field 'etInsuranceOffer'", EditText.class);
    target.etOtherCosts = Utils.findRequiredViewAsType(source, R.id.et_other_costs, "field 'etOtherCosts'", EditText.class);
    target.cbAllType = Utils.findRequiredViewAsType(source, R.id.cb_all_type, "field 'cbAllType'", CheckBox.class);
    target.buttonFragmentSubmit = Utils.findRequiredViewAsType(source, R.id.button_fragment_submit, "field 'buttonFragmentSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    FullSheetDialogFragment target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the fragment.
    this.target = null;

    target.llOffer = null;
    target.elVoucherOffer = null;
    target.llVoucherOffer = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlRightTv = null;
    target.tvTitleOffer = null;
    target.rlTitle = null;
    target.etDamagedOffer = null;
    target.etInsuranceOffer = null;
    target.etOtherCosts = null;
    target.cbAllType = null;
    target.buttonFragmentSubmit = null;
  }
}
