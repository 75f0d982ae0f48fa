/*
 * Binds MainActivity's frame layout, radio group and four radio buttons to their view ids, and
 * sets them back to null on unbind. The one-argument constructor searches the window's decor view;
 * the two-argument one searches the root it is given.
 */
package com.example.physicalrisks.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity activity;

  public MainActivity_ViewBinding(MainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so
    // layout changes must keep these ids and types.
    activity.fl_layout = Utils.<FrameLayout>findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    activity.rg_main = Utils.<RadioGroup>findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
    activity.rb_sub = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_sub, "field 'rb_sub'", RadioButton.class);
    activity.rb_image = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_image, "field 'rb_image'", RadioButton.class);
    activity.rb_check = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_check, "field 'rb_check'", RadioButton.class);
    activity.rb_user = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_user, "field 'rb_user'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity activity = this.activity;
    // A second unbind throws here, because the activity reference is cleared before the fields.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.fl_layout = null;
    activity.rg_main = null;
    activity.rb_sub = null;
    activity.rb_image = null;
    activity.rb_check = null;
    activity.rb_user = null;
  }
}
