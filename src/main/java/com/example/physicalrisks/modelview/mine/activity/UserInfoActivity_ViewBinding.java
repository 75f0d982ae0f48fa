/*
 * Binds each view field of UserInfoActivity to the view with the matching id under a source view,
 * and clears them all again on unbind. The one-argument constructor uses the activity's decor view
 * as that source. Every lookup goes through Utils.findRequiredViewAsType, which throws when the id
 * is missing or the view has another type, with the quoted field name in the message. Binding has
 * to finish before initView and initListener use the fields.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Looks views up from the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each of these assignments replaces a field the activity reads later; a new @BindView field
    // needs a matching line here and in unbind.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_return = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'img_return'", ImageView.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.imgRightIcon = Utils.findRequiredViewAsType(source, R.id.img_right_icon, "field 'imgRightIcon'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    target.imgPhoneNubmer = Utils.findRequiredViewAsType(source, R.id.img_phone_nubmer, "field 'imgPhoneNubmer'", ImageView.class);
    target.tvPhoneNubmer = Utils.findRequiredViewAsType(source, R.id.tv_phone_nubmer, "field 'tvPhoneNubmer'", TextView.class);
    target.rlPhoneNubmer = Utils.findRequiredViewAsType(source, R.id.rl_phone_nubmer, "field 'rlPhoneNubmer'", RelativeLayout.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", LinearLayout.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", LinearLayout.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", LinearLayout.class);
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.imgAdressNubmer = Utils.findRequiredViewAsType(source, R.id.img_adress_nubmer, "field 'imgAdressNubmer'", ImageView.class);
    target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tvAddressText'", TextView.class);
    target.llAddressSelect = Utils.findRequiredViewAsType(source, R.id.ll_address_select, "field 'llAddressSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call to unbind fails instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity either.
    this.target = null;

    // Nulling every view field stops the activity from keeping the old views alive after unbind.
    target.tv_title = null;
    target.img_return = null;
    target.ll_return = null;
    target.rl_title = null;
    target.iv_head = null;
    target.imgRightIcon = null;
    target.imgRight = null;
    target.tvNickname = null;
    target.rlNickname = null;
    target.imgPhoneNubmer = null;
    target.tvPhoneNubmer = null;
    target.rlPhoneNubmer = null;
    target.sex = null;
    target.birthday = null;
    target.email = null;
    target.job = null;
    target.llAboutUs = null;
    target.rlHead = null;
    target.imgAdressNubmer = null;
    target.tvAddressText = null;
    target.llAddressSelect = null;
  }
}
