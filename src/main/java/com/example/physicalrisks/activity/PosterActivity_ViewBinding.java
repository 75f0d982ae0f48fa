/*
 * Binds tv_jump from the decor view or a given root, and sets it to null on unbind.
 * findRequiredViewAsType throws if the id is missing or is not a TextView.
 */
package com.example.physicalrisks.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.physicalrisks.R;

public class PosterActivity_ViewBinding implements Unbinder {
  public PosterActivity activity;

  public PosterActivity_ViewBinding(PosterActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PosterActivity_ViewBinding(PosterActivity activity, View source) {
    this.activity = activity;

    activity.tv_jump = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_jump'", TextView.class);
  }

  @Override
  public void unbind() {
    PosterActivity activity = this.activity;
    // Unbinding a second time throws, because the reference was cleared on the first call.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_jump = null;
  }
}
