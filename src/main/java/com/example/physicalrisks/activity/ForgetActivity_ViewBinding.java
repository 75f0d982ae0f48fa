/*
 * Connects ForgetActivity to its layout: each annotated field is looked up by id, cast to its
 * declared type and assigned, and the six clickable views get a listener that forwards to
 * onViewClicked. The clickable views are also kept in their own fields, so unbind can remove their
 * listeners after clearing the activity's fields. unbind may run once; a second call throws.
 */
package com.example.physicalrisks.activity;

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

public class ForgetActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which treats null as already unbound.
     */
    public ForgetActivity target;

    /**
     * Each of these six holds a view that got a click listener, so unbind can detach it.
     */
    public View viewForgetReturn;
    public View viewForgetBtnCode;
    public View viewForgetImgClean;
    public View viewForgetNextOff;
    public View viewForgetPassOff;
    public View viewForgetBtn;

    public ForgetActivity_ViewBinding(ForgetActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up in the whole
        // content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is not in the layout, and the description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.forget_return, "field 'forgetReturn' and method 'onViewClicked'");
        target.forgetReturn = Utils.castView(view, R.id.forget_return, "field 'forgetReturn'", ImageView.class);
        viewForgetReturn = view;
        // DebouncingOnClickListener from the binding library drops a click that comes right after
        // another, then hands the view to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields without click handling are found and cast in a single call, and no view reference
        // is kept for them.
        target.forgetTxtPhone = Utils.findRequiredViewAsType(source, R.id.forget_txt_phone, "field 'forgetTxtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_img_clean, "field 'forgetImgClean' and method 'onViewClicked'");
        target.forgetImgClean = Utils.castView(view, R.id.forget_img_clean, "field 'forgetImgClean'", ImageView.class);
        viewForgetImgClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.forgetTxtCode = Utils.findRequiredViewAsType(source, R.id.forget_txt_code, "field 'forgetTxtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_btn_code, "field 'forgetBtnCode' and method 'onViewClicked'");
        target.forgetBtnCode = Utils.castView(view, R.id.forget_btn_code, "field 'forgetBtnCode'", TextView.class);
        viewForgetBtnCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.forgetTxtPass = Utils.findRequiredViewAsType(source, R.id.forget_txt_pass, "field 'forgetTxtPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pass_off, "field 'forgetPassOff' and method 'onViewClicked'");
        target.forgetPassOff = Utils.castView(view, R.id.forget_pass_off, "field 'forgetPassOff'", ImageView.class);
        viewForgetPassOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.forgetTxtNextPass = Utils.findRequiredViewAsType(source, R.id.forget_txt_next_pass, "field 'forgetTxtNextPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_next_off, "field 'forgetNextOff' and method 'onViewClicked'");
        target.forgetNextOff = Utils.castView(view, R.id.forget_next_off, "field 'forgetNextOff'", ImageView.class);
        viewForgetNextOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_btn, "field 'forgetBtn' and method 'onViewClicked'");
        target.forgetBtn = Utils.castView(view, R.id.forget_btn, "field 'forgetBtn'", TextView.class);
        viewForgetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleForget = Utils.findRequiredViewAsType(source, R.id.tv_title_forget, "field 'tvTitleForget'", TextView.class);
        target.forgetLinear = Utils.findRequiredViewAsType(source, R.id.forget_linear, "field 'forgetLinear'", LinearLayout.class);
        target.forgetLayoutContent = Utils.findRequiredViewAsType(source, R.id.forget_layout_content, "field 'forgetLayoutContent'", RelativeLayout.class);
        // The four underline views are kept as plain View, so no cast is done.
        target.forgetPhoneView = Utils.findRequiredView(source, R.id.forget_phone_View, "field 'forgetPhoneView'");
        target.forgetCodeView = Utils.findRequiredView(source, R.id.forget_code_View, "field 'forgetCodeView'");
        target.forgetPassView = Utils.findRequiredView(source, R.id.forget_pass_View, "field 'forgetPassView'");
        target.forgetNextPassView = Utils.findRequiredView(source, R.id.forget_next_pass_View, "field 'forgetNextPassView'");
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before the fields are nulled.
        this.target = null;

        target.forgetReturn = null;
        target.forgetTxtPhone = null;
        target.forgetImgClean = null;
        target.forgetTxtCode = null;
        target.forgetBtnCode = null;
        target.forgetTxtPass = null;
        target.forgetPassOff = null;
        target.forgetTxtNextPass = null;
        target.forgetNextOff = null;
        target.forgetBtn = null;
        target.tvTitleForget = null;
        target.forgetLinear = null;
        target.forgetLayoutContent = null;
        target.forgetPhoneView = null;
        target.forgetCodeView = null;
        target.forgetPassView = null;
        target.forgetNextPassView = null;

        // Removing each listener stops later clicks from reaching an activity that has been
        // unbound.
        viewForgetReturn.setOnClickListener(null);
        viewForgetReturn = null;
        viewForgetImgClean.setOnClickListener(null);
        viewForgetImgClean = null;
        viewForgetBtnCode.setOnClickListener(null);
        viewForgetBtnCode = null;
        viewForgetPassOff.setOnClickListener(null);
        viewForgetPassOff = null;
        viewForgetNextOff.setOnClickListener(null);
        viewForgetNextOff = null;
        viewForgetBtn.setOnClickListener(null);
        viewForgetBtn = null;
    }
}
