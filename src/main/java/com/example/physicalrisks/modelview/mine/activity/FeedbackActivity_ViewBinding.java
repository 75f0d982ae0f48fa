/*
 * Binds FeedbackActivity's views to its public fields and sends clicks on the return row and on
 * the feedback text to its OnClick method. A lookup fails with IllegalStateException naming the
 * field when a view is missing or has the wrong class. The two clickable views are kept here so
 * unbind can clear their listeners, and unbind may run only once.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils.StatusBarHeightView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding is already released.
   */
  public FeedbackActivity target;

  public View viewLlReturn;

  public View viewTvFeedback;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    // Kept untyped in view for the listener and in viewLlReturn for unbind, then cast for the
    // typed field.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    viewLlReturn = view;
    // Drops clicks that arrive before the previous click's re-enable has run on the main thread;
    // the clicked view is passed on so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvFeedbackResults = Utils.findRequiredViewAsType(source, R.id.tv_feedback_results, "field 'tvFeedbackResults'", TextView.class);
    target.tvSupplementaryNotes = Utils.findRequiredViewAsType(source, R.id.tv_supplementary_notes, "field 'tvSupplementaryNotes'", TextView.class);
    // Bound to the app's own StatusBarHeightView class, so the layout must use that class, or a
    // subclass, at sbhv_view.
    target.sbhvView = Utils.findRequiredViewAsType(source, R.id.sbhv_view, "field 'sbhvView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'OnClick'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgReturn = null;
    target.llReturn = null;
    target.rlTitle = null;
    target.tvFeedbackResults = null;
    target.tvSupplementaryNotes = null;
    target.sbhvView = null;
    target.tvFeedback = null;
    target.rlFeedback = null;

    // Clearing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
  }
}
