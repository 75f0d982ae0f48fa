/*
 * Binds each item of a HomePageBean list into an item_home_page row: its title, its formatted
 * update time, and a label image loaded with Glide using shared request options and a fade-in
 * animation.
 */
package com.example.physicalrisks.modelview.homepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.HomePageBean;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.CommonUtils;
import app.util.DeviceUtils;

import java.util.List;

public class HomePageAdapter extends BaseQuickAdapter<HomePageBean.DataBean, BaseViewHolder> {

    public HomePageAdapter(List<HomePageBean.DataBean> data, Context context) {
        super(R.layout.item_home_page, data);
        // Glide.with in convert relies on this inherited context field, so it must be set here.
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.DataBean item) {
        helper.setText(R.id.tv_home_title,item.getTitle());
        helper .setText(R.id.tv_time,CommonUtils.getyyyymmdd(item.getUpdateTime()));
        // Loading into the recycled ImageView lets Glide replace any earlier request for that row.
        Glide.with(mContext).load(item.getLablePicture()).apply(DeviceUtils.getRequestHeadOptions(mContext)).transition(GenericTransitionOptions.with(R.anim.fade_in)).into((ImageView) helper.getView(R.id.iv_lable));
    }
}
