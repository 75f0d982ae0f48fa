/*
 * Screen that collects a name and a mobile number and returns them to the activity that started
 * it. initView sets the title and builds a FormValidator over both input fields. Tapping submit
 * runs the validator, and only when it passes does the screen put the trimmed values in an Intent
 * with result code 1001 and finish. Either back control finishes without setting a result.
 */
package com.example.physicalrisks.modelview.eventmanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;

import common.base.BaseActivity;

import app.presenter2.BasePresenter;
import app.util.CommonUtils;
import app.util.ToastUtils;
import com.form.input.validator.FormValidator;
import com.form.input.validator.Rule;
import com.form.input.validator.Validators;

public class ChangePhoneNubmerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.et_insuranceName)
    public EditText etInsuranceName;
    @BindView(R.id.et_insurancePhone)
    public EditText etInsurancePhone;
    @BindView(R.id.tv_insuranceSubmit)
    public TextView tvInsuranceSubmit;

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowActivity(this);
        tvTitle.setText("修改");
        initValidation();
    }

    public FormValidator validator;

    /**
     * This must run before any submit click, because OnClick calls validator.test() and validator
     * stays null until this assigns it.
     */
    public final void initValidation() {
        validator = new FormValidator();
        // The phone field gets two rules in order. The first requires non-empty input and has its
        // own prompt; the second checks mainland-China mobile format and has no custom message.
        validator.add(etInsurancePhone, new Rule[]{Validators.required().msgOnFail("请输入保险查勘员手机号"),
                Validators.chineseMobile()}
        );
        validator.add(etInsuranceName, new Rule[]{Validators.required().msgOnFail("请输入保险查勘员名字")}
        );

        //提示消息由这里来执行
        validator.setMessageDisplay((view, message) -> ToastUtils.show(this, message));
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_change_phone_nubmer;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    /**
     * img_return and ll_return share a branch, so either back control just finishes.
     */
    @OnClick({R.id.img_return,R.id.ll_return, R.id.tv_insuranceSubmit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_return:
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_insuranceSubmit:
                // When validation fails, nothing is returned and the screen stays open.
                if (validator.test()) {
                    Intent intent = new Intent();
                    intent.putExtra("phonenubmer", etInsurancePhone.getText().toString().trim());
                    intent.putExtra("phonename", etInsuranceName.getText().toString().trim());
                    // The caller must read result code 1001 and the extra keys "phonenubmer" and
                    // "phonename". Both values are trimmed of surrounding whitespace before they
                    // are sent.
                    setResult(1001, intent);
                    finish();
                }
                break;
        }
    }

}
