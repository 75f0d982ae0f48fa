/*
 * Loads each image string with Glide into the img_home_loading view of an item_home_img row. It
 * fades the image in with the item_alpha_in animation and sets the adapter context from the
 * constructor.
 */
package com.example.physicalrisks.modelview.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;

import java.util.List;

public class HomeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeImageAdapter(List<String> data, Context context) {
        super(R.layout.item_home_img, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        Glide.with(mContext).load(item)
                .transition(GenericTransitionOptions.with(R.anim.item_alpha_in)) //透明渐变动画
                .into((ImageView) helper.getView(R.id.img_home_loading));

    }
}
