/*
 * Binds each in-progress event row of the item_handling_events layout from an EventManagementBean
 * list entry. For every row, convert shows the start date and time. It picks the title, status and
 * button texts and colours from the getDeleted code and from whether getMultiple contains "1". It
 * then fills building type, location, address and case mark, and loads the first cover image with
 * Glide. Views are recycled between rows, so anything a branch sets stays until a later bind
 * overwrites it. Taps on tv_repair go to the adapter's child-click listener, which callers attach.
 */
package com.example.physicalrisks.modelview.eventmanagement.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventManagementBean;
import app.util.CommonUtils;
import app.util.DeviceUtils;
import app.util.StatusMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 处理中
 *
 */
public class HandlingEventsAdapter extends BaseQuickAdapter<EventManagementBean.DataBean.AppListBean, BaseViewHolder> {

    /**
     * The context is kept in mContext because convert needs it on every bind for
     * ContextCompat.getColor and Glide.with.
     */
    public HandlingEventsAdapter(List<EventManagementBean.DataBean.AppListBean> infoList, Context context) {
        super(R.layout.item_handling_events, infoList);
        this.mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, EventManagementBean.DataBean.AppListBean appListBean) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvBuildType = helper.getView(R.id.tv_build_type);
        TextView tvRepair = helper.getView(R.id.tv_repair);
        // Name, building type and button are made fake bold through their Paint on every bind,
        // while tv_deal and tv_reporting below use a bold typeface instead.
        tvName.getPaint().setFakeBoldText(true);
        tvBuildType.getPaint().setFakeBoldText(true);
        tvRepair.getPaint().setFakeBoldText(true);

        TextView tvDeal = helper.getView(R.id.tv_deal);
        TextView tvReporting = helper.getView(R.id.tv_reporting);

        tvDeal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvReporting.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The time part is the five characters from index 11, so a non-empty start time must be at
        // least 16 characters long or substring throws.
        if (!TextUtils.isEmpty(appListBean.getEventStartTime()) && appListBean.getEventStartTime()!=null) {
            // TextUtils.isEmpty is true for null as well, so the extra null test in the condition
            // never changes the outcome; rows without a start time hide both the date and time
            // views.
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_data).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time, CommonUtils.getYYYYMMDD(appListBean.getEventStartTime()));//日期
            // For a value laid out as yyyy-MM-dd HH:mm:ss, this slice is the HH:mm part, while
            // getYYYYMMDD above supplies the date.
            String time = appListBean.getEventStartTime().substring(11, 16);
            helper.setText(R.id.tv_data, time);//时间点
        }else {
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_data).setVisibility(View.GONE);
        }
        // Code "2" is shown as in progress and "3" as repair complete; for any other code the
        // title, status and button views keep whatever the previous bind on this holder set.
        if ("2".equals(appListBean.getDeleted())) {
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            // A multiple value such as "1" or "1,2" contains "1" and takes the self-repair branch
            // with white button, reporting and deal colours; anything else is treated as supplier
            // repair with green colours.
            if (appListBean.getMultiple().contains("1")) {
                helper.setText(R.id.tv_title, "自主维修起始时间：");
                helper.setText(R.id.tv_status, "处理中");
                helper.setText(R.id.tv_repair, "完善信息");
                // setTextColor and setBackgroundColor take a colour value, so each resource id is
                // first resolved to an ARGB int with ContextCompat.getColor.
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_00AA5C));
                helper.setBackgroundColor(R.id.tv_repair, ContextCompat.getColor(mContext, R.color.color_fff));
                helper.setTextColor(R.id.tv_reporting, ContextCompat.getColor(mContext, R.color.color_fff));
                helper.setTextColor(R.id.tv_deal, ContextCompat.getColor(mContext, R.color.color_fff));
            } else {
                helper.setText(R.id.tv_title, "供应商维修起始时间：");
                helper.setText(R.id.tv_status, "处理中");
                helper.setText(R.id.tv_repair, "完善信息");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_00AA5C));
                helper.setBackgroundColor(R.id.tv_repair, ContextCompat.getColor(mContext, R.color.color_00AA5C));
                helper.setTextColor(R.id.tv_reporting, ContextCompat.getColor(mContext, R.color.color_00AA5C));
                helper.setTextColor(R.id.tv_deal, ContextCompat.getColor(mContext, R.color.color_00AA5C));
            }
        }else if("3".equals(appListBean.getDeleted())){
            //维修完成
            if (appListBean.getMultiple().contains("1")) {
                helper.setText(R.id.tv_title, "自主维修起始时间：");
            }else {
                helper.setText(R.id.tv_title, "供应商维修起始时间：");
            }
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_status, "维修完成");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_fff));
            // Any non-null feedback, even an empty string, switches the button to the
            // platform-feedback label on the 00AA00 background; only null falls back to the
            // complete-information label.
            if(appListBean.getPlatformFeedback() != null){
                helper.setText(R.id.tv_repair, "平台反馈");
                helper.setBackgroundColor(R.id.tv_repair, ContextCompat.getColor(mContext, R.color.color_00AA00));
            }else {
                helper.setText(R.id.tv_repair, "完善信息");
                helper.setBackgroundColor(R.id.tv_repair, ContextCompat.getColor(mContext, R.color.color_fff));
            }
        }
        //添加按钮点击事件
        helper.addOnClickListener(R.id.tv_repair);
        // These fields are set after the status branch for every row, whatever its code.
        helper.setText(R.id.tv_build_type, StatusMapper.getPhysicalClasses(appListBean.getPhysicalClasses()));
        // Parts are joined with no null check, e.g. province P, city C and area A give P-C-A.
        helper.setText(R.id.tv_location, appListBean.getProvince() + "-" + appListBean.getCity() + "-" + appListBean.getArea());
        helper.setText(R.id.tv_address, appListBean.getAddress());
        helper.setText(R.id.tv_reporting, appListBean.getCaseMark());
        if (!TextUtils.isEmpty(appListBean.getPcimg()) && appListBean.getPcimg() != null) {
            // For a value like a.jpg;b.jpg the tokenizer yields a.jpg and b.jpg, and only the
            // first is loaded as the cover.
            StringTokenizer imageTokenizer = new StringTokenizer(appListBean.getPcimg(), ";");
            List<String> imgList = new ArrayList<String>();
            while (imageTokenizer.hasMoreTokens()) {
                String imageUrl = imageTokenizer.nextToken();
                imgList.add(imageUrl);
            }
            Glide.with(mContext)
                    .load(imgList.get(0))
                    .transition(GenericTransitionOptions.with(R.anim.wangyi_silding_down_in))
                    .apply(DeviceUtils.getRequestHeadOptions(mContext))
                    .into((ImageView) helper.getView(R.id.iv_cover));
        } else {
            // Here getPcimg is null or empty, and a new request with the same options and
            // transition is still issued for the cover view, replacing any earlier request on this
            // recycled view.
            Glide.with(mContext)
                    .load(appListBean.getPcimg())
                    .apply(DeviceUtils.getRequestHeadOptions(mContext))
                    .transition(GenericTransitionOptions.with(R.anim.wangyi_silding_down_in))
                    .into((ImageView) helper.getView(R.id.iv_cover));
        }
    }
}
