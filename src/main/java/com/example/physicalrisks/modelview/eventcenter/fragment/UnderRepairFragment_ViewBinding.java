/*
 * Attaches the five view fields of UnderRepairFragment to views under the given root and sends
 * clicks on the submit text view to the fragment's onClick. unbind reverses both steps. The
 * clickable view is kept in view2131231548 because unbind needs it to clear the listener after the
 * fragment's fields are nulled.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.weight.EditPicturesLayout;

public class UnderRepairFragment_ViewBinding implements Unbinder {
  public UnderRepairFragment target;

  public View view2131231548;

  public UnderRepairFragment_ViewBinding(final UnderRepairFragment target, View source) {
    this.target = target;

    View view;
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    target.elVoucherOffer = Utils.findRequiredViewAsType(source, R.id.el_voucher_offer, "field 'elVoucherOffer'", EditPicturesLayout.class);
    target.llVoucherOffer = Utils.findRequiredViewAsType(source, R.id.ll_voucher_offer, "field 'llVoucherOffer'", LinearLayout.class);
    target.etProcessing = Utils.findRequiredViewAsType(source, R.id.et_processing, "field 'etProcessing'", EditText.class);
    // A single lookup serves both the field and the click handler, so the description names both
    // in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_submit_processing, "field 'tvSubmitProcessing' and method 'onClick'");
    target.tvSubmitProcessing = Utils.castView(view, R.id.tv_submit_processing, "field 'tvSubmitProcessing'", TextView.class);
    view2131231548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnderRepairFragment target = this.target;
    // Calling unbind twice throws here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOffer = null;
    target.elVoucherOffer = null;
    target.llVoucherOffer = null;
    target.etProcessing = null;
    target.tvSubmitProcessing = null;

    view2131231548.setOnClickListener(null);
    view2131231548 = null;
  }
}
