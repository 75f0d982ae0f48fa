/*
 * Fills one item_accept row for each pending event. Each row gets bold labels, the issue date and
 * clock time, the event type text, an optional location block, the case mark and a header image
 * loaded with Glide. BaseQuickAdapter calls convert for each row it binds. addOnClickListener
 * sends taps on tv_accept to the adapter's child-click listener.
 */
package com.example.physicalrisks.modelview.eventmanagement.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventManagementBean;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.CommonUtils;
import app.util.DeviceUtils;
import app.util.StatusMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 *  待接受
 */
public class AcceptEventsAdapter extends BaseQuickAdapter<EventManagementBean.DataBean.AppListBean, BaseViewHolder> {

    /**
     * The context is kept in mContext for the Glide calls in convert, and data is the list the
     * adapter shows.
     */
    public AcceptEventsAdapter(List<EventManagementBean.DataBean.AppListBean> data, Context mContext) {
        super(R.layout.item_accept, data);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, EventManagementBean.DataBean.AppListBean item) {
        TextView accept_tv_the_type = helper.getView(R.id.accept_tv_the_type);
        TextView tv_physicalclasses = helper.getView(R.id.accept_tv_physicalclasses);
        TextView tv_accept = helper.getView(R.id.tv_accept);
        // Fake bold is set on each view's paint on every bind.
        accept_tv_the_type.getPaint().setFakeBoldText(true);
        tv_physicalclasses.getPaint().setFakeBoldText(true);
        tv_accept.getPaint().setFakeBoldText(true);

        TextView accept_tv_time = helper.getView(R.id.accept_tv_time_title);
        TextView accept_div_numbering = helper.getView(R.id.accept_div_numbering);
        accept_tv_time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        accept_div_numbering.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The date part goes through CommonUtils.getYYYYMMDD, while the clock part below is cut
        // straight out of the same string.
        helper.setText(R.id.accept_tv_time, CommonUtils.getYYYYMMDD(item.getIssueTime()));//创建时间
        // Characters 11 to 15 of the issue time, which is HH:mm for a "yyyy-MM-dd HH:mm:ss" value.
        // The string must be at least 16 characters long.
        helper.setText(R.id.accept_tv_clock, item.getIssueTime().substring(11, 16));//创建时间

        helper.addOnClickListener(R.id.tv_accept);
        helper.setText(R.id.accept_tv_physicalclasses, StatusMapper.getPhysicalClasses(item.getPhysicalClasses()));
        // Province controls the whole location block. With a non-empty province, both views are
        // shown and filled, with each part passed through StatusMapper.isnull. Otherwise both are
        // GONE. Visibility is set in both branches because a recycled row keeps its last state.
        if (!TextUtils.isEmpty(item.getProvince()) && item.getProvince() != null) {
            helper.getView(R.id.accept_tv_province).setVisibility(View.VISIBLE);
            helper.getView(R.id.accept_tv_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.accept_tv_province, StatusMapper.isnull(item.getProvince()) + "-" + StatusMapper.isnull(item.getCity()) + "-" + StatusMapper.isnull(item.getArea()));

            helper.setText(R.id.accept_tv_address, StatusMapper.isnull(item.getAddress()));
        } else {
            helper.getView(R.id.accept_tv_province).setVisibility(View.GONE);
            helper.getView(R.id.accept_tv_address).setVisibility(View.GONE);
        }

        helper.setText(R.id.accept_div_numbering, item.getCaseMark());
        // pcimg holds one or more image paths joined by ';', and only the first token is shown.
        // For "a.jpg;b.jpg" the list is [a.jpg, b.jpg] and a.jpg loads. StringTokenizer skips
        // empty tokens, so a value made only of ';' gives an empty list and starts no load.
        if (!TextUtils.isEmpty(item.getPcimg()) && item.getPcimg() != null) {
            StringTokenizer s = new StringTokenizer(item.getPcimg(), ";");
            List<String> list = new ArrayList<>();
            while (s.hasMoreTokens()) {
                list.add(s.nextToken());
            }
            if (!list.isEmpty()) {
                Glide.with(mContext).load(list.get(0)).apply(DeviceUtils.getRequestHeadOptions(mContext)).transition(GenericTransitionOptions.with(R.anim.glide_simple_loader))
                        .into((ImageView) helper.getView(R.id.accept_iv_header));
            }
        } else {
            // A null or empty pcimg still goes to Glide with the same options, which replaces any
            // earlier request on this header view.
            Glide.with(mContext).load(item.getPcimg()).apply(DeviceUtils.getRequestHeadOptions(mContext)).transition(GenericTransitionOptions.with(R.anim.glide_simple_loader))
                    .into((ImageView) helper.getView(R.id.accept_iv_header));
        }
    }
}
