/*
 * Shows a list of image URL strings, loading each one with Glide into a single ImageView in an
 * item_common_issue_details row, with a fade-in transition.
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

public class IncidentEventAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The context passed in becomes mContext, which the Glide calls depend on.
     */
    public IncidentEventAdapter(List<String> data, Context fragment) {
        super(R.layout.item_common_issue_details, data);
        this.mContext = fragment;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // Each string is used directly as the Glide model, with the request options from
        // DeviceUtils.getRequestHeadOptions.
        Glide.with(mContext)
                .load(item)
                .transition(GenericTransitionOptions.with(R.anim.fade_in_long))
                .apply(DeviceUtils.getRequestHeadOptions(mContext))
                .into((ImageView) holder.getView(R.id.ivTu_IssueDetails));
    }
}
