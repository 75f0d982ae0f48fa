/*
 * Binds WriteFeedbackActivity's views by id into its public fields and routes clicks on the return
 * area and the submit text to the activity's OnClick. It uses ButterKnife's debouncing listener,
 * which ignores rapid repeat taps. unbind reverses every binding and may run only once.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.weight.EditPicturesLayout;

public class WriteFeedbackActivity_ViewBinding implements Unbinder {
    public WriteFeedbackActivity target;

    public View llReturnView;
    public View submitView;

    public WriteFeedbackActivity_ViewBinding(WriteFeedbackActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public WriteFeedbackActivity_ViewBinding(final WriteFeedbackActivity target, View source) {
        this.target = target;

        // The required-view lookups throw with the given field description if an id is missing or
        // has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
        target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        // Kept so unbind can detach the click listener.
        llReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.elFeedback = Utils.findRequiredViewAsType(source, R.id.el_feedback, "field 'elFeedback'", EditPicturesLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_feedback_submit, "field 'tvFeedbackSubmit' and method 'OnClick'");
        target.tvFeedbackSubmit = Utils.castView(view, R.id.tv_feedback_submit, "field 'tvFeedbackSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, so unbind must not be called twice.
        WriteFeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.imgReturn = null;
        target.llReturn = null;
        target.rlTitle = null;
        target.etFeedback = null;
        target.tvFeedback = null;
        target.elFeedback = null;
        target.tvFeedbackSubmit = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity.
        llReturnView.setOnClickListener(null);
        llReturnView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
