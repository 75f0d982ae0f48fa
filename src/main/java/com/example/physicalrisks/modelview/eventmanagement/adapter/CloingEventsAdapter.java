/*
 * Fills one item_closrd row for each finished event. It follows the pending-events row, but its
 * times come from getFinishedTime. convert relabels the time caption and writes the finished date
 * and clock. It shows a 完结事件 tag only for items whose deleted value is "4". It then fills the
 * event type, location, case mark and header image. addOnClickListener sends taps on tv_accept to
 * the adapter's child-click listener.
 */
package com.example.physicalrisks.modelview.eventmanagement.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

public class CloingEventsAdapter extends BaseQuickAdapter<EventManagementBean.DataBean.AppListBean, BaseViewHolder> {

    /**
     * mContext is used in convert for colour lookups and Glide.
     */
    public CloingEventsAdapter(List<EventManagementBean.DataBean.AppListBean> data, Context mContext) {
        super(R.layout.item_closrd, data);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, EventManagementBean.DataBean.AppListBean item) {
        TextView accept_tv_the_type = helper.getView(R.id.accept_tv_the_type);
        TextView tv_physicalclasses = helper.getView(R.id.accept_tv_physicalclasses);
        TextView tv_accept = helper.getView(R.id.tv_accept);
        accept_tv_the_type.getPaint().setFakeBoldText(true);
        tv_physicalclasses.getPaint().setFakeBoldText(true);
        tv_accept.getPaint().setFakeBoldText(true);

        TextView create_time = helper.getView(R.id.finished_tv_time_title);
        TextView accept_div_numbering = helper.getView(R.id.accept_div_numbering);
        create_time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        accept_div_numbering.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The creattime caption is set in code to 完结时间：, whatever text the layout holds.
        helper.setText(R.id.creattime, "完结时间：");
        // The date comes from CommonUtils.getYYYYMMDD, while the clock below is cut from the same
        // finished-time string.
        helper.setText(R.id.accept_tv_time, CommonUtils.getYYYYMMDD(item.getFinishedTime()));//完结时间
        // Characters 11 to 15 of the finished time, which is HH:mm for a "yyyy-MM-dd HH:mm:ss"
        // value. The string must be at least 16 characters long.
        helper.setText(R.id.accept_tv_clock, item.getFinishedTime().substring(11, 16));//完结时间
        // Only a deleted value of "4" shows the tv_toudan tag with the 完结事件 text. Other values
        // hide the tag.
        if ("4".equals(item.getDeleted())) {
            // VISIBLE is set explicitly because a recycled row may have had the tag hidden by the
            // else branch.
            helper.getView(R.id.tv_toudan).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_toudan, "完结事件");
            helper.setTextColor(R.id.tv_toudan, ContextCompat.getColor(mContext, R.color.first_text_color));
        } else {
            helper.getView(R.id.tv_toudan).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.tv_accept);
        helper.setText(R.id.accept_tv_physicalclasses, StatusMapper.getPhysicalClasses(item.getPhysicalClasses()));
        // Location views are filled on every bind with no visibility change. The parts are joined
        // as province-city-area, and the address goes in its own view.
        helper.setText(R.id.accept_tv_province, item.getProvince() + "-" + item.getCity() + "-" + item.getArea());
        helper.setText(R.id.accept_tv_address, item.getAddress());
        helper.setText(R.id.accept_div_numbering, item.getCaseMark());
        // Only the first ';'-separated path is loaded: "x.png;y.png" loads x.png. A value made
        // only of separators gives an empty list and starts no load.
        if (!TextUtils.isEmpty(item.getPcimg()) && item.getPcimg() != null) {
            StringTokenizer s = new StringTokenizer(item.getPcimg(), ";");
            List<String> list = new ArrayList<>();
            while (s.hasMoreTokens()) {
               list.add(s.nextToken());
            }

            if (!list.isEmpty()) {
                Glide.with(mContext).load(list.get(0)).apply(DeviceUtils.getRequestHeadOptions(mContext)).transition(GenericTransitionOptions.with(R.anim.glide_simple_loader))
                        .into(((ImageView) helper.getView(R.id.accept_iv_header)));
            }
        }else {
            // A null or empty pcimg is still passed to Glide with the same options, which replaces
            // any previous request on the recycled header view.
            Glide.with(mContext).load(item.getPcimg()).apply(DeviceUtils.getRequestHeadOptions(mContext)).transition(GenericTransitionOptions.with(R.anim.glide_simple_loader))
                    .into(((ImageView) helper.getView(R.id.accept_iv_header)));
        }

    }
}
