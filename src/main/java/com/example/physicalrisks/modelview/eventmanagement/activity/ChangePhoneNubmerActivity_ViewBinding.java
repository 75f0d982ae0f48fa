/*
 * Binds the seven annotated fields of ChangePhoneNubmerActivity to views in its layout. It
 * attaches debounced click listeners to the two back controls and the submit button, and each
 * listener forwards to the activity's OnClick. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is set. unbind clears the activity's fields,
 * detaches the three listeners and may run only once.
 */
package com.example.physicalrisks.modelview.eventmanagement.activity;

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

public class ChangePhoneNubmerActivity_ViewBinding implements Unbinder {
    public ChangePhoneNubmerActivity target;

    /**
     * Kept so unbind can remove the listeners after the activity's own fields have been nulled.
     */
    public View imgReturnView;
    public View llReturnView;
    public View tvInsuranceSubmitView;

    /**
     * Uses the window's decor view as the search root, which covers the whole layout set as
     * content. Calling this before the layout is set makes the required lookups throw.
     */
    public ChangePhoneNubmerActivity_ViewBinding(ChangePhoneNubmerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneNubmerActivity_ViewBinding(final ChangePhoneNubmerActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description names both the field and the method, so a missing id reports both in its
        // exception message.
        view = Utils.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'OnClick'");
        target.imgReturn = Utils.castView(view, R.id.img_return, "field 'imgReturn'", ImageView.class);
        imgReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, and OnClick branches on its id to choose between
                // finishing and validating.
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
        target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        llReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The two input fields get no listeners; their text is read only when submit is clicked.
        target.etInsuranceName = Utils.findRequiredViewAsType(source, R.id.et_insuranceName, "field 'etInsuranceName'", EditText.class);
        target.etInsurancePhone = Utils.findRequiredViewAsType(source, R.id.et_insurancePhone, "field 'etInsurancePhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_insuranceSubmit, "field 'tvInsuranceSubmit' and method 'OnClick'");
        target.tvInsuranceSubmit = Utils.castView(view, R.id.tv_insuranceSubmit, "field 'tvInsuranceSubmit'", TextView.class);
        tvInsuranceSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final ChangePhoneNubmerActivity target = this.target;
        // A repeated unbind throws, because the first call sets this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgReturn = null;
        target.llReturn = null;
        target.rlTitle = null;
        target.etInsuranceName = null;
        target.etInsurancePhone = null;
        target.tvInsuranceSubmit = null;

        // Listeners are removed through the saved views, because the activity's fields were
        // already cleared above.
        imgReturnView.setOnClickListener(null);
        imgReturnView = null;
        llReturnView.setOnClickListener(null);
        llReturnView = null;
        tvInsuranceSubmitView.setOnClickListener(null);
        tvInsuranceSubmitView = null;
    }
}
