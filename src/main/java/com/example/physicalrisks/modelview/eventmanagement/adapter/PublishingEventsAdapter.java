/*
 * Binds pending-publish events from EventManagementBean entries into the item_publishing_events
 * layout. convert labels the time as the salesperson report time and shows the issue date and
 * time. It fills building type, a location line that is hidden when no province is known, the
 * address and the case mark. It then loads the first cover image from getPcimg through Glide. Only
 * tv_repair is registered for child clicks, so its taps reach the adapter's item-child listener.
 */
package com.example.physicalrisks.modelview.eventmanagement.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 待发布
 *
 */
public class PublishingEventsAdapter extends BaseQuickAdapter<EventManagementBean.DataBean.AppListBean, BaseViewHolder> {

    /**
     * The layout id tells the base adapter what to inflate for each row; mContext is read in
     * convert by Glide.
     */
    public PublishingEventsAdapter(List<EventManagementBean.DataBean.AppListBean> infoList, Context context) {
        super(R.layout.item_publishing_events, infoList);
        this.mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, EventManagementBean.DataBean.AppListBean appListBean) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvBuildType = helper.getView(R.id.tv_build_type);
        TextView tvRepair = helper.getView(R.id.tv_repair);
        tvName.getPaint().setFakeBoldText(true);
        tvBuildType.getPaint().setFakeBoldText(true);
        tvRepair.getPaint().setFakeBoldText(true);

        // The deal text here sits in tv_publish_deal, which gets the bold typeface together with
        // tv_reporting.
        TextView tvDeal = helper.getView(R.id.tv_publish_deal);
        TextView tvReporting = helper.getView(R.id.tv_reporting);
        tvDeal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvReporting.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // There is no empty check on the issue time, so getIssueTime must be non-null and at least
        // 16 characters long. The time shown is the five characters from index 11.
        helper.setText(R.id.tv_report_title, "业务员上报时间：");
        helper.setText(R.id.tv_time, CommonUtils.getYYYYMMDD(appListBean.getIssueTime()));//日期
        // For an issue time laid out as yyyy-MM-dd HH:mm:ss this yields HH:mm, shown next to the
        // date from getYYYYMMDD.
        String time1=appListBean.getIssueTime().substring(11, 16);
        helper.setText(R.id.tv_data, time1);//时间点
        //添加按钮点击事件
        helper.addOnClickListener(R.id.tv_repair);
        helper.setText(R.id.tv_build_type, StatusMapper.getPhysicalClasses(appListBean.getPhysicalClasses()));
        // Both tests pass only for a non-empty province; city, area and address go through
        // StatusMapper.isnull before being shown.
        if (!TextUtils.isEmpty(appListBean.getProvince()) && appListBean.getProvince()!=null) {
            String location = StatusMapper.isnull(appListBean.getProvince()) + "-" + StatusMapper.isnull(appListBean.getCity()) + "-" + StatusMapper.isnull(appListBean.getArea());
            helper.setText(R.id.tv_location, location);
            helper.setText(R.id.tv_address, StatusMapper.isnull(appListBean.getAddress()));
            // Both views are made visible again because a recycled holder may have had them set to
            // GONE by a row without a province.
            helper.getView(R.id.tv_location).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_address).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_location).setVisibility(View.GONE);
            helper.getView(R.id.tv_address).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_reporting, appListBean.getCaseMark());
        // A value such as a.jpg;b.jpg loads only a.jpg; the else branch passes the null or empty
        // value straight to Glide with the same options and transition.
        if (!TextUtils.isEmpty(appListBean.getPcimg()) && appListBean.getPcimg() != null) {
            StringTokenizer imageTokenizer = new StringTokenizer(appListBean.getPcimg(), ";");
            List<String> imgList = new ArrayList<String>();
            while (imageTokenizer.hasMoreTokens()) {
                String imageUrl = imageTokenizer.nextToken();
                imgList.add(imageUrl);
            }
            Glide.with(mContext)
                    .load(imgList.get(0))
                    .apply(DeviceUtils.getRequestHeadOptions(mContext))
                    .transition(GenericTransitionOptions.with(R.anim.wangyi_silding_down_in))
                    .into((ImageView) helper.getView(R.id.iv_cover));
        } else {
            Glide.with(mContext)
                    .load(appListBean.getPcimg())
                    .apply(DeviceUtils.getRequestHeadOptions(mContext))
                    .transition(GenericTransitionOptions.with(R.anim.wangyi_silding_down_in))
                    .into((ImageView) helper.getView(R.id.iv_cover));
        }
    }
}
