/*
 * Connects AccountAuthenticationActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id, checks its type, and stores it in the activity's public
 * fields. It attaches debouncing click listeners to the return area, the voucher image and the
 * submit text, and all three call target.OnClick. unbind undoes all of this and throws if called a
 * second time.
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

public class AccountAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which later calls use as the sign that the bindings are already
     * cleared.
     */
    public AccountAuthenticationActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    public View llReturnView;

    public View ivAttachmentVoucherView;

    public View tvAccountcompanyView;

    public AccountAuthenticationActivity_ViewBinding(AccountAuthenticationActivity target) {
        // Uses the activity's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AccountAuthenticationActivity_ViewBinding(final AccountAuthenticationActivity target,
                                                     View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
        // findRequiredView throws when the id is missing. The description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
        target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        llReturnView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not
        // submit twice or open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvAccountcompanyName = Utils.findRequiredViewAsType(source, R.id.tv_accountcompany_name, "field 'tvAccountcompanyName'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
        target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditText.class);
        target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'etBankAddress'", EditText.class);
        target.etTransferAmount = Utils.findRequiredViewAsType(source, R.id.et_transfer_amount, "field 'etTransferAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_attachment_voucher, "field 'ivAttachmentVoucher' and method 'OnClick'");
        target.ivAttachmentVoucher = Utils.castView(view, R.id.iv_attachment_voucher, "field 'ivAttachmentVoucher'", ImageView.class);
        ivAttachmentVoucherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accountcompany, "field 'tvAccountcompany' and method 'OnClick'");
        target.tvAccountcompany = Utils.castView(view, R.id.tv_accountcompany, "field 'tvAccountcompany'", TextView.class);
        tvAccountcompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AccountAuthenticationActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgReturn = null;
        target.llReturn = null;
        target.rlTitle = null;
        target.tvAccountcompanyName = null;
        target.tvCompanyName = null;
        target.etAccountName = null;
        target.etAccountNumber = null;
        target.etBankAddress = null;
        target.etTransferAmount = null;
        target.ivAttachmentVoucher = null;
        target.tvAccountcompany = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        llReturnView.setOnClickListener(null);
        llReturnView = null;
        ivAttachmentVoucherView.setOnClickListener(null);
        ivAttachmentVoucherView = null;
        tvAccountcompanyView.setOnClickListener(null);
        tvAccountcompanyView = null;

    }
}
