/*
 * Fills one item_supplier_closrd row for each supplier event in the confirmed list. convert
 * colours the status text and the tv_accept background by the deleted code. It then writes the
 * event type, an optional location, the offer update value and the first header image. It uses the
 * same layout as the finished-supplier adapter and differs in the status block and in what
 * accept_div_numbering shows. addOnClickListener sends taps on tv_accept to the adapter's
 * child-click listener.
 */
package com.example.physicalrisks.modelview.eventmanagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.SupplierEventsBean;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.DeviceUtils;
import app.util.StatusMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 被确认
 */
public class ConfirmedEventsAdapter extends BaseQuickAdapter<SupplierEventsBean.DataBean.OlistBean, BaseViewHolder> {

    /**
     * mContext backs the ContextCompat colour lookups and the Glide calls in convert.
     */
    public ConfirmedEventsAdapter(List<SupplierEventsBean.DataBean.OlistBean> data, Context mContext) {
        super(R.layout.item_supplier_closrd, data);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, SupplierEventsBean.DataBean.OlistBean item) {
        TextView accept_tv_the_type = helper.getView(R.id.accept_tv_the_type);
        TextView tv_physicalclasses = helper.getView(R.id.accept_tv_physicalclasses);
        TextView tv_accept = helper.getView(R.id.tv_accept);
        accept_tv_the_type.getPaint().setFakeBoldText(true);
        tv_physicalclasses.getPaint().setFakeBoldText(true);
        tv_accept.getPaint().setFakeBoldText(true);
        // Only "0" and "2" are handled. "0" uses not_started_color and "2" uses completed_color,
        // each for both the status text and the button background. The text comes from
        // StatusMapper.getDeletedconfrimed. Other codes set neither.
        if ("0".equals(item.getDeleted())) {
            helper.setText(R.id.tv_type, StatusMapper.getDeletedconfrimed(item.getDeleted()));
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.not_started_color));
            helper.setBackgroundColor(R.id.tv_accept, ContextCompat.getColor(mContext, R.color.not_started_color));
        } else if ("2".equals(item.getDeleted())) {
            helper.setText(R.id.tv_type, StatusMapper.getDeletedconfrimed(item.getDeleted()));
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.completed_color));
            helper.setBackgroundColor(R.id.tv_accept, ContextCompat.getColor(mContext, R.color.completed_color));
        }

        // Set up on every bind. The adapter's child-click listener gets the tapped view and the
        // row position.
        helper.addOnClickListener(R.id.tv_accept);
        helper.setText(R.id.accept_tv_physicalclasses, StatusMapper.getPhysicalClasses(item.getPhysicalClasses()));//事件类型
        // Location is written only when province is non-empty. Otherwise these two views are
        // cleared.
        if (item.getProvince() != null && !TextUtils.isEmpty(item.getProvince())) {
            helper.setText(R.id.accept_tv_province, StatusMapper.isnull(item.getProvince()) + "-" + StatusMapper.isnull(item.getCity()) + "-" + StatusMapper.isnull(item.getArea()));
            helper.setText(R.id.accept_tv_address, StatusMapper.isnull(item.getAddress()));
        } else {
            helper.setText(R.id.accept_tv_province, "");
            helper.setText(R.id.accept_tv_address, "");
        }
        // Here accept_div_numbering shows getOfferUpdate(), not a case mark or a finished time.
        helper.setText(R.id.accept_div_numbering, item.getOfferUpdate());
        if (item.getPcimg() != null && !TextUtils.isEmpty(item.getPcimg())) {
            // StringTokenizer skips empty tokens, so only the first non-empty ';' entry is loaded.
            // With no pcimg, any earlier Glide request for the header is cleared instead.
            StringTokenizer s = new StringTokenizer(item.getPcimg(), ";");
            List<String> list = new ArrayList<>();
            while (s.hasMoreTokens()) {
                list.add(s.nextToken());
            }
            // The first token feeds Glide: "p1;p2" loads p1, with the same transition and header
            // options as the finished-supplier adapter.
            Glide.with(mContext).load(list.get(0)).transition(GenericTransitionOptions.with(R.anim.glide_simple_loader))
                    .apply(DeviceUtils.getRequestHeadOptions(mContext))
                    .into(((ImageView) helper.getView(R.id.accept_iv_header)));
        } else {
            // Needed because rows are recycled. Without it, a row with no picture could keep the
            // image of the event it showed before.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.accept_iv_header));
        }
    }
}
