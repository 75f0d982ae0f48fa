/*
 * Loads each image string with Glide into the img_loading view of an item_image row. It fades the
 * image in with the item_alpha_in animation and applies the request options built by DeviceUtils
 * for the given context.
 */
package com.example.physicalrisks.modelview.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import app.util.DeviceUtils;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> data, Context context) {
        super(R.layout.item_image, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        Glide.with(mContext).load(item)
                .transition(GenericTransitionOptions.with(R.anim.item_alpha_in)) // 透明渐变动画
                .apply(DeviceUtils.getRequestHeadOptions(mContext))
                .into((ImageView) helper.getView(R.id.img_loading));

    }
}
