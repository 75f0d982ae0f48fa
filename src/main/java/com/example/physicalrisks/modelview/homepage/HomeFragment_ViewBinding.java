/*
 * Links HomeFragment's view fields to views in an inflated layout, then clears them again. The
 * constructor looks up each required id in the source view, checks its type and assigns it to the
 * matching fragment field. unbind sets every one of those fields to null and may run only once.
 * Because of this, the fragment's asynchronous callbacks check for null before using a view.
 */
package com.example.physicalrisks.modelview.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.physicalrisks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null on unbind, which marks the bindings as cleared.
   */
  public HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // class. The description string names the field in that failure.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.rlTilte = Utils.findRequiredViewAsType(source, R.id.rl_tilte, "field 'rlTilte'", RelativeLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // statusBar is declared as a plain View, so it is looked up without a type check.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rlHomePage = Utils.findRequiredViewAsType(source, R.id.rl_home_page, "field 'rlHomePage'", RecyclerView.class);
    target.srlRlHomePage = Utils.findRequiredViewAsType(source, R.id.srl_rl_home_page, "field 'srlRlHomePage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightTitle = null;
    target.rlTilte = null;
    target.llAddress = null;
    target.statusBar = null;
    target.toolbar = null;
    target.llTitle = null;
    target.rlHomePage = null;
    target.srlRlHomePage = null;
  }
}
