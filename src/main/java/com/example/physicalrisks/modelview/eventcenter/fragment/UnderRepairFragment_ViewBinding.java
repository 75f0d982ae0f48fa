package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.weight.EditPicturesLayout;

/**
 * Binds the five views of UnderRepairFragment. Every lookup throws if the view is missing from the
 * layout or has a different type.
 */
public class UnderRepairFragment_ViewBinding implements Unbinder {
  public UnderRepairFragment target;

  /**
   * Kept so that unbind() can clear the click listener on this same view.
   */
  public View view2131231548;

  public UnderRepairFragment_ViewBinding(final UnderRepairFragment target, View source) {
    this.target = target;

    View view;
    target.llOffer = Utils.findRequiredViewAsType(source, 2131231080, "field 'llOffer'", LinearLayout.class);
    target.elVoucherOffer = Utils.findRequiredViewAsType(source, 2131230881, "field 'elVoucherOffer'", EditPicturesLayout.class);
    target.llVoucherOffer = Utils.findRequiredViewAsType(source, 2131231102, "field 'llVoucherOffer'", LinearLayout.class);
    target.etProcessing = Utils.findRequiredViewAsType(source, 2131230917, "field 'etProcessing'", EditText.class);
    view = Utils.findRequiredView(source, 2131231548, "field 'tvSubmitProcessing' and method 'onClick'");
    target.tvSubmitProcessing = Utils.castView(view, 2131231548, "field 'tvSubmitProcessing'", TextView.class);
    view2131231548 = view;
    // Clicks go to target.onClick with the clicked view, and that method switches on the view's
    // id.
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
    // Unbinding is allowed only once. A second call throws.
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
