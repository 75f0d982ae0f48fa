/*
 * Loads each URL string with Glide into the image view of an item_alumniclubrecyclerview cell.
 * ProgressReportAdapter uses it for its nested thumbnail grids.
 */
package com.example.physicalrisks.modelview.eventcenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import app.util.DeviceUtils;

import java.util.List;

public class ProgressReportImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The context passed in becomes mContext, which both Glide calls inside convert rely on.
     */
    public ProgressReportImageAdapter(List<String> data, Context fragment) {
        super(R.layout.item_alumniclubrecyclerview, data);
        this.mContext = fragment;
    }

    @Override
    public void convert( BaseViewHolder holder,  String item) {
        // The request options from DeviceUtils are applied before the fade-in transition, and each
        // cell loads exactly one string.
        Glide.with(mContext)
                .load(item)
                .apply(DeviceUtils.getRequestHeadOptions(mContext))
                .transition(GenericTransitionOptions.with(R.anim.fade_in_long))
                .into((ImageView) holder.getView(R.id.image));
    }
}
