/*
 * Binds MyReleaseActivity's title, back controls, pager and three tab labels to their view ids,
 * and sets them to null on unbind. The one-argument constructor uses the window's decor view as
 * root; the other takes any root view. The lookups must finish before initView touches these
 * fields.
 */
package com.example.physicalrisks.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class MyReleaseActivity_ViewBinding implements Unbinder {
  public MyReleaseActivity activity;

  public MyReleaseActivity_ViewBinding(MyReleaseActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MyReleaseActivity_ViewBinding(MyReleaseActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view has a different type.
    activity.tv_title = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    activity.img_return = Utils.<ImageView>findRequiredViewAsType(source, R.id.img_return, "field 'img_return'", ImageView.class);
    activity.ll_return = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    // The field vp_release is bound to the id myViewPager, so the field and id names differ here.
    activity.vp_release = Utils.<ViewPager>findRequiredViewAsType(source, R.id.myViewPager, "field 'vp_release'", ViewPager.class);
    activity.textView_activity = Utils.<TextView>findRequiredViewAsType(source, R.id.textView_activity, "field 'textView_activity'", TextView.class);
    activity.textView_topic = Utils.<TextView>findRequiredViewAsType(source, R.id.textView_topic, "field 'textView_topic'", TextView.class);
    activity.textView_new_things = Utils.<TextView>findRequiredViewAsType(source, R.id.textView_new_things, "field 'textView_new_things'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReleaseActivity activity = this.activity;
    // Unbinding twice throws: the reference is cleared before the fields, so any later call fails
    // this check.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_title = null;
    activity.img_return = null;
    activity.ll_return = null;
    activity.vp_release = null;
    activity.textView_activity = null;
    activity.textView_topic = null;
    activity.textView_new_things = null;
  }
}
