/*
 * Binds the view fields of CityRecycleActivity to views looked up by id in a source view, and
 * clears them again. The constructor finds each id, checks it against the field's type, and stores
 * it on the activity. unbind nulls every field and its own reference to the activity, so each
 * binding can be unbound only once.
 */
package com.example.physicalrisks.city;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class CityRecycleActivity_ViewBinding implements Unbinder {
  public CityRecycleActivity target;

  public CityRecycleActivity_ViewBinding(CityRecycleActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CityRecycleActivity_ViewBinding(CityRecycleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.rlLeftBack = Utils.findRequiredViewAsType(source, R.id.rl_left_back, "field 'rlLeftBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.rlRightTv = Utils.findRequiredViewAsType(source, R.id.rl_right_tv, "field 'rlRightTv'", RelativeLayout.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.recyclerViewCity = Utils.findRequiredViewAsType(source, R.id.recyclerView_city, "field 'recyclerViewCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityRecycleActivity target = this.target;
    // A second unbind finds target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later must not touch them.
    target.rlLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlRightTv = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.recyclerViewCity = null;
  }
}
