/*
 * Connects DocumentFeedbackActivity's annotated fields and its OnClick handler to views in the
 * activity's layout, and detaches them again later. The one-argument constructor looks the views
 * up in the window's decor view. The two-argument constructor finds each required view by id,
 * casts it to the field's type and assigns it to the target. The return row and the write-feedback
 * button get listeners that forward to target.OnClick, and those two views are kept so unbind can
 * remove the listeners afterwards.
 */
package com.example.physicalrisks.modelview.mine.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DocumentFeedbackActivity_ViewBinding implements Unbinder {
  public DocumentFeedbackActivity target;

  public View llReturnView;

  public View tvWriteFeedbackView;

  public DocumentFeedbackActivity_ViewBinding(DocumentFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentFeedbackActivity_ViewBinding(final DocumentFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // DebouncingOnClickListener debounces clicks before forwarding them, so OnClick is not called
    // twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerviewDocumentfeedback = Utils.findRequiredViewAsType(source, R.id.recyclerview_documentfeedback, "field 'recyclerviewDocumentfeedback'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_feedback, "field 'tvWriteFeedback' and method 'OnClick'");
    target.tvWriteFeedback = Utils.castView(view, R.id.tv_write_feedback, "field 'tvWriteFeedback'", TextView.class);
    tvWriteFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.srlDocumentfeedback = Utils.findRequiredViewAsType(source, R.id.srl_documentfeedback, "field 'srlDocumentfeedback'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DocumentFeedbackActivity target = this.target;
    // Because target is cleared just below, unbind can succeed only once; any second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgReturn = null;
    target.llReturn = null;
    target.rlTitle = null;
    target.recyclerviewDocumentfeedback = null;
    target.tvWriteFeedback = null;
    target.srlDocumentfeedback = null;

    // The listener views are held in their own fields because the target's fields have just been
    // nulled, yet their listeners still need to be removed.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvWriteFeedbackView.setOnClickListener(null);
    tvWriteFeedbackView = null;
  }
}
