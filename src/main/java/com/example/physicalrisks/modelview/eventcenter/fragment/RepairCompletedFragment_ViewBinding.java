/*
 * Connects RepairCompletedFragment's fields to views in the given layout root, sends clicks on the
 * submit text view to the fragment's OnClick, and undoes both in unbind. The constructor looks up
 * each required view and throws if one is missing or of the wrong type. It keeps the clickable
 * view in view2131231546 so that unbind can detach its listener. unbind may run only once for each
 * binding.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.weight.EditPicturesLayout;

public class RepairCompletedFragment_ViewBinding implements Unbinder {
  public RepairCompletedFragment target;

  /**
   * Kept only so that unbind can remove the click listener attached in the constructor.
   */
  public View view2131231546;

  public RepairCompletedFragment_ViewBinding(final RepairCompletedFragment target, View source) {
    this.target = target;

    View view;
    target.elRepaircompleted = Utils.findRequiredViewAsType(source, R.id.el_repaircompleted, "field 'elRepaircompleted'", EditPicturesLayout.class);
    target.elRepaircompletedComplete = Utils.findRequiredViewAsType(source, R.id.el_repaircompleted_complete, "field 'elRepaircompletedComplete'", EditPicturesLayout.class);
    target.elRepaircompletedInvoice = Utils.findRequiredViewAsType(source, R.id.el_repaircompleted_invoice, "field 'elRepaircompletedInvoice'", EditPicturesLayout.class);
    target.etTextComplete = Utils.findRequiredViewAsType(source, R.id.et_text_complete, "field 'etTextComplete'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_complete, "field 'tvSubmitComplete' and method 'OnClick'");
    target.tvSubmitComplete = Utils.castView(view, R.id.tv_submit_complete, "field 'tvSubmitComplete'", TextView.class);
    view2131231546 = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cbIsshow = Utils.findRequiredViewAsType(source, R.id.cb_isshow, "field 'cbIsshow'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RepairCompletedFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elRepaircompleted = null;
    target.elRepaircompletedComplete = null;
    target.elRepaircompletedInvoice = null;
    target.etTextComplete = null;
    target.tvSubmitComplete = null;
    target.cbIsshow = null;

    view2131231546.setOnClickListener(null);
    view2131231546 = null;
  }
}
