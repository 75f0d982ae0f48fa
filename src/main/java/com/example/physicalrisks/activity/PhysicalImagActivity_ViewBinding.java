/*
 * Binds the activity's HackyViewPager to iv_physical, searching the window's decor view unless
 * another root is given, and sets it to null on unbind.
 */
package com.example.physicalrisks.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.example.physicalrisks.weight.HackyViewPager;

public class PhysicalImagActivity_ViewBinding implements Unbinder {
  public PhysicalImagActivity activity;

  public PhysicalImagActivity_ViewBinding(PhysicalImagActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PhysicalImagActivity_ViewBinding(PhysicalImagActivity activity, View source) {
    this.activity = activity;

    // Throws if iv_physical is missing or is not a HackyViewPager.
    activity.ivPhysical = Utils.<HackyViewPager>findRequiredViewAsType(source, R.id.iv_physical, "field 'ivPhysical'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    PhysicalImagActivity activity = this.activity;
    // A second unbind throws, because the activity reference was already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivPhysical = null;
  }
}
