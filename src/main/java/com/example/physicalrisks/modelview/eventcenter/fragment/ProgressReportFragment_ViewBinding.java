/*
 * Fills and clears the view fields of a ProgressReportFragment with ButterKnife. The constructor
 * looks up each required view in the source view by id and casts it to the field's type. unbind
 * nulls the same fields so the fragment no longer holds those views.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class ProgressReportFragment_ViewBinding implements Unbinder {
    private ProgressReportFragment target;

    @UiThread
    public ProgressReportFragment_ViewBinding(ProgressReportFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source; the quoted string names the
        // field in that error message.
        target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
        target.viewSalesman = Utils.findRequiredView(source, R.id.view_salesman, "field 'viewSalesman'");
        target.rlSalesman = Utils.findRequiredViewAsType(source, R.id.rl_salesman, "field 'rlSalesman'", RelativeLayout.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.viewSupplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'viewSupplier'");
        target.rlSupplier = Utils.findRequiredViewAsType(source, R.id.rl_supplier, "field 'rlSupplier'", RelativeLayout.class);
        target.llSalesmanSupplier = Utils.findRequiredViewAsType(source, R.id.ll_salesman_supplier, "field 'llSalesmanSupplier'", LinearLayout.class);
        target.fragFragmentProgress = Utils.findRequiredViewAsType(source, R.id.frag_fragment_progress, "field 'fragFragmentProgress'", FrameLayout.class);
        target.registerFrame = Utils.findRequiredViewAsType(source, R.id.register_frame, "field 'registerFrame'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressReportFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Exactly the nine fields assigned in the constructor are cleared here.
        target.tvSalesman = null;
        target.viewSalesman = null;
        target.rlSalesman = null;
        target.tvSupplier = null;
        target.viewSupplier = null;
        target.rlSupplier = null;
        target.llSalesmanSupplier = null;
        target.fragFragmentProgress = null;
        target.registerFrame = null;
    }
}
