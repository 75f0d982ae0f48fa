/*
 * Binds the views of a ButtomFragment layout to that fragment's fields and releases them again, in
 * the ButterKnife binder pattern. The constructor looks up thirteen views by id in the given
 * source view and writes each into the matching field of the target. unbind later sets those same
 * fields to null so the fragment stops holding the views. The two calls must come in that order,
 * and unbind works only once per binding.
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

public class ButtomFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. unbind sets it to null and uses that null to detect
   * a second call.
   */
  public ButtomFragment target;

  /**
   * Each lookup throws an exception naming the field if source lacks that id or the view there is
   * not of the requested class, so the layout must contain all thirteen ids.
   */
  public ButtomFragment_ViewBinding(ButtomFragment target, View source) {
    this.target = target;

    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.rlRightTv = Utils.findRequiredViewAsType(source, R.id.rl_right_tv, "field 'rlRightTv'", RelativeLayout.class);
    target.tvTitleOffer = Utils.findRequiredViewAsType(source, R.id.tv_title_offer, "field 'tvTitleOffer'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etDamagedOffer = Utils.findRequiredViewAsType(source, R.id.et_damaged_offer, "field 'etDamagedOffer'", EditText.class);
    target.etInsuranceOffer = Utils.findRequiredViewAsType(source, R.id.et_insurance_offer, "field 'etInsuranceOffer'", EditText.class);
    target.etOtherCosts = Utils.findRequiredViewAsType(source, R.id.et_other_costs, "field 'etOtherCosts'", EditText.class);
    target.elVoucherOffer = Utils.findRequiredViewAsType(source, R.id.el_voucher_offer, "field 'elVoucherOffer'", EditPicturesLayout.class);
    target.buttonFragmentSubmit = Utils.findRequiredViewAsType(source, R.id.button_fragment_submit, "field 'buttonFragmentSubmit'", Button.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    target.llVoucherOffer = Utils.findRequiredViewAsType(source, R.id.ll_voucher_offer, "field 'llVoucherOffer'", LinearLayout.class);
    target.cbAllType = Utils.findRequiredViewAsType(source, R.id.cb_all_type, "field 'cbAllType'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ButtomFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer references the fragment.
    this.target = null;

    // Setting each bound field to null lets the fragment outlive its view hierarchy without
    // keeping those views reachable.
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlRightTv = null;
    target.tvTitleOffer = null;
    target.rlTitle = null;
    target.etDamagedOffer = null;
    target.etInsuranceOffer = null;
    target.etOtherCosts = null;
    target.elVoucherOffer = null;
    target.buttonFragmentSubmit = null;
    target.llOffer = null;
    target.llVoucherOffer = null;
    target.cbAllType = null;
  }
}
