/*
 * Binds one event record to an item_eventcenter_quotation row for the supplier list. It shows the
 * date, the time cut from reportedTime, a physical-class label, an optional region and address
 * block, the case mark, and a thumbnail loaded from pcimg. Taps on the see-details view go to the
 * adapter's item-child click listener.
 */
package com.example.physicalrisks.modelview.eventcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.EventCenterBean;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.StatusMapper;
import app.util.CommonUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class SupplierCenterAdapter extends BaseQuickAdapter<EventCenterBean.DataBean.AppListBean, BaseViewHolder> {
    public SupplierCenterAdapter(List<EventCenterBean.DataBean.AppListBean> data, Context context) {
        super(R.layout.item_eventcenter_quotation, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, EventCenterBean.DataBean.AppListBean item) {
        // These three labels are drawn with fake bold set on their Paint.
        TextView tvEventstatus = helper.getView(R.id.tvEventstatus);
        TextView tvDaiBaojia = helper.getView(R.id.tvDaiBaojia);
        TextView tvSeeDetails = helper.getView(R.id.ivSeeDetails);
        tvEventstatus.getPaint().setFakeBoldText(true);
        tvDaiBaojia.getPaint().setFakeBoldText(true);
        tvSeeDetails.getPaint().setFakeBoldText(true);
        helper.setText(R.id.tvShijian, CommonUtils.getYYYYMMDD(item.getIssueTime()));
        // reportedTime needs at least 16 characters; indexes 11 to 15 are shown, and shorter or
        // null input throws.
        helper.setText(R.id.tvShifen, item.getReportedTime().substring(11, 16));

        // Makes taps on ivSeeDetails reach the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.ivSeeDetails);

        helper.setText(R.id.tvDaiBaojia, StatusMapper.getPhysicalClasses(item.getPhysicalClasses()));
        // A missing province hides the whole region block, even when city or address are present.
        if (TextUtils.isEmpty(item.getProvince()) || item.getProvince() == null) {
            helper.getView(R.id.tvAreaAddress).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvAreaAddress).setVisibility(View.VISIBLE);
            // Each part passes through StatusMapper.isnull, and the address goes on a second line.
            // Example layout: "province-city-area\naddress".
            helper.setText(R.id.tvAreaAddress, StatusMapper.isnull(item.getProvince()) + "-" + StatusMapper.isnull(item.getCity()) + "-" + StatusMapper.isnull(item.getArea())+"\n"+StatusMapper.isnull(item.getAddress()));
        }
        helper.setText(R.id.tvWancheng, item.getCaseMark());

        // Splits pcimg on ';' with empty tokens skipped, and loads only the first URL.
        if (!TextUtils.isEmpty(item.getPcimg()) && item.getPcimg() != null) {
            StringTokenizer tokenizer;
            List<String> imagList;
            tokenizer = new StringTokenizer(item.getPcimg(), ";");
            imagList = new ArrayList<>();
            while (tokenizer.hasMoreTokens()) {
                imagList.add(tokenizer.nextToken());
            }
            if (!imagList.isEmpty()) {
                Glide.with(mContext).load(imagList.get(0)).apply(DeviceUtils.getRequestHeadOptions(mContext)).transition(GenericTransitionOptions.with(R.anim.fade_in_long)).into((ImageView) helper.getView(R.id.ivTu));
            }
        } else {
            // When pcimg is empty or null, the value itself is loaded. The new request into ivTu
            // replaces whatever a recycled row was showing, and what appears then depends on the
            // options from getRequestHeadOptions.
            Glide.with(mContext).load(item.getPcimg()).apply(DeviceUtils.getRequestHeadOptions(mContext)).transition(GenericTransitionOptions.with(R.anim.fade_in_long)).into((ImageView) helper.getView(R.id.ivTu));
        }

    }
}
