/*
 * Connects ProgressReportActivity to its layout. The constructor looks up each view by id in the
 * given root, casts it to the declared type and stores it in the matching public field of the
 * activity. It also attaches click listeners that forward to the activity's OnClick. unbind
 * reverses this by clearing each of those fields and removing the listeners. The target is held
 * between the two calls, so unbind succeeds only once.
 */
package com.example.physicalrisks.modelview.eventcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;

public class ProgressReportActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * gone, which unbind checks for.
     */
    public ProgressReportActivity target;

    /**
     * Kept so unbind can remove the listeners from the exact views they were set on.
     */
    public View tvProgressReportView;
    public View llReturnView;

    public ProgressReportActivity_ViewBinding(ProgressReportActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity. They
        // succeed only once the content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public ProgressReportActivity_ViewBinding(final ProgressReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, when the id is absent. Binding
        // therefore stops at the first missing id in the layout.
        view = Utils.findRequiredView(source, R.id.tvProgressReport, "field 'tvProgressReport' and method 'OnClick'");
        target.tvProgressReport = Utils.castView(view, R.id.tvProgressReport, "field 'tvProgressReport'", TextView.class);
        tvProgressReportView = view;
        // Ignores further clicks until a re-enable posted to the main thread has run, so a quick
        // double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on so OnClick can branch on its id.
                target.OnClick(clicked);
            }
        });
        // The remaining fields have no listeners, so each is looked up and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.imgReturn = Utils.findRequiredViewAsType(source, R.id.imgReturn, "field 'imgReturn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llReturn, "field 'llReturn' and method 'OnClick'");
        target.llReturn = Utils.castView(view, R.id.llReturn, "field 'llReturn'", LinearLayout.class);
        llReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.sbhvView = Utils.findRequiredViewAsType(source, R.id.sbhvView, "field 'sbhvView'", StatusBarHeightView.class);
        target.tvLogCategorytext = Utils.findRequiredViewAsType(source, R.id.tvLogCategorytext, "field 'tvLogCategorytext'", TextView.class);
        target.tvLogCategory = Utils.findRequiredViewAsType(source, R.id.tvLogCategory, "field 'tvLogCategory'", TextView.class);
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tvStarttime, "field 'tvStarttime'", TextView.class);
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tvEndtime, "field 'tvEndtime'", TextView.class);
        target.llEndtime = Utils.findRequiredViewAsType(source, R.id.llEndtime, "field 'llEndtime'", LinearLayout.class);
        target.tvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tvCaseNumber, "field 'tvCaseNumber'", TextView.class);
        target.tvCaseNumbertext = Utils.findRequiredViewAsType(source, R.id.tvCaseNumbertext, "field 'tvCaseNumbertext'", TextView.class);
        target.tvProcessingResults = Utils.findRequiredViewAsType(source, R.id.tvProcessingResults, "field 'tvProcessingResults'", TextView.class);
        target.rlProgressReport = Utils.findRequiredViewAsType(source, R.id.rlProgressReport, "field 'rlProgressReport'", RecyclerView.class);
        target.llStarttime = Utils.findRequiredViewAsType(source, R.id.llStarttime, "field 'llStarttime'", LinearLayout.class);
        target.tvStartText = Utils.findRequiredViewAsType(source, R.id.tvStartText, "field 'tvStartText'", TextView.class);
        target.tvEndText = Utils.findRequiredViewAsType(source, R.id.tvEndText, "field 'tvEndText'", TextView.class);
        target.tvCompanyText = Utils.findRequiredViewAsType(source, R.id.tvCompanyText, "field 'tvCompanyText'", TextView.class);
        target.llLogCompany = Utils.findRequiredViewAsType(source, R.id.llLogCompany, "field 'llLogCompany'", LinearLayout.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rlLayout, "field 'rlLayout'", RelativeLayout.class);
        target.tvAbortText = Utils.findRequiredViewAsType(source, R.id.tvAbortText, "field 'tvAbortText'", TextView.class);
        target.tvAborttime = Utils.findRequiredViewAsType(source, R.id.tvAborttime, "field 'tvAborttime'", TextView.class);
        target.llAborttime = Utils.findRequiredViewAsType(source, R.id.llAborttime, "field 'llAborttime'", LinearLayout.class);
        target.rlRayoutall = Utils.findRequiredViewAsType(source, R.id.rlRayoutall, "field 'rlRayoutall'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProgressReportActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the check above catches any later call.
        this.target = null;

        // Nulls each bound field so the activity no longer holds these views.
        target.tvProgressReport = null;
        target.tvTitle = null;
        target.imgReturn = null;
        target.llReturn = null;
        target.rlTitle = null;
        target.sbhvView = null;
        target.tvLogCategorytext = null;
        target.tvLogCategory = null;
        target.tvStarttime = null;
        target.tvEndtime = null;
        target.llEndtime = null;
        target.tvCaseNumber = null;
        target.tvCaseNumbertext = null;
        target.tvProcessingResults = null;
        target.rlProgressReport = null;
        target.llStarttime = null;
        target.tvStartText = null;
        target.tvEndText = null;
        target.tvCompanyText = null;
        target.llLogCompany = null;
        target.rlLayout = null;
        target.tvAbortText = null;
        target.tvAborttime = null;
        target.llAborttime = null;
        target.rlRayoutall = null;

        // Listeners are removed from the stored views; the anonymous listeners capture the target
        // and would otherwise keep a reference to it.
        tvProgressReportView.setOnClickListener(null);
        tvProgressReportView = null;
        llReturnView.setOnClickListener(null);
        llReturnView = null;
    }
}
