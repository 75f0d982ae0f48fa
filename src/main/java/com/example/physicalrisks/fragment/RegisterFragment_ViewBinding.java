/*
 * Binds RegisterFragment's view fields to ids found in a given source view, and sends clicks on
 * the salesman and supplier rows to target.onClick through debouncing listeners. The two row views
 * are also kept here so unbind can detach their listeners after nulling the fragment's fields.
 * unbind may run only once per binding.
 */
package com.example.physicalrisks.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  public RegisterFragment target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  public View rlSalesmanView;
  public View rlSupplierView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    // findRequiredView throws when the id is missing. No cast is needed because the field is a
    // plain View.
    target.viewSalesman = Utils.findRequiredView(source, R.id.view_salesman, "field 'viewSalesman'");
    // The description names both the field and the click method, for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_salesman, "field 'rlSalesman' and method 'onClick'");
    // castView type-checks the view already found, so the same lookup serves both the field and
    // the listener.
    target.rlSalesman = Utils.castView(view, R.id.rl_salesman, "field 'rlSalesman'", RelativeLayout.class);
    rlSalesmanView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.viewSupplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'viewSupplier'");
    view = Utils.findRequiredView(source, R.id.rl_supplier, "field 'rlSupplier' and method 'onClick'");
    target.rlSupplier = Utils.castView(view, R.id.rl_supplier, "field 'rlSupplier'", RelativeLayout.class);
    rlSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.llSalesmanSupplier = Utils.findRequiredViewAsType(source, R.id.ll_salesman_supplier, "field 'llSalesmanSupplier'", LinearLayout.class);
    target.fragFragment = Utils.findRequiredViewAsType(source, R.id.frag_fragment, "field 'fragFragment'", FrameLayout.class);
    target.registerFrame = Utils.findRequiredViewAsType(source, R.id.register_frame, "field 'registerFrame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSalesman = null;
    target.viewSalesman = null;
    target.rlSalesman = null;
    target.tvSupplier = null;
    target.viewSupplier = null;
    target.rlSupplier = null;
    target.llSalesmanSupplier = null;
    target.fragFragment = null;
    target.registerFrame = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the fragment.
    rlSalesmanView.setOnClickListener(null);
    rlSalesmanView = null;
    rlSupplierView.setOnClickListener(null);
    rlSupplierView = null;
  }
}
