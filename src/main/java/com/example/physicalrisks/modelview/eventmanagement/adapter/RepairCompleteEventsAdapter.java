/*
 * Binds completed repair rows from SupplierEventsBean entries, reusing the
 * item_handling_supplier_events layout with a white repair-complete status. convert fills building
 * type, location, address and the offer update text. It then picks the button: platform feedback
 * when feedback text exists, otherwise view details. The cover shows the first semicolon-separated
 * image, and taps on tv_repair go to the adapter's child-click listener.
 */
package com.example.physicalrisks.modelview.eventmanagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.SupplierEventsBean;
import app.util.DeviceUtils;
import app.util.StatusMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 维修完成
 *
 */
public class RepairCompleteEventsAdapter extends BaseQuickAdapter<SupplierEventsBean.DataBean.OlistBean, BaseViewHolder> {

    public RepairCompleteEventsAdapter(List<SupplierEventsBean.DataBean.OlistBean> olistBeanList, Context context){
        // This is the same row layout as the in-progress supplier adapter uses, so both rely on
        // view ids such as tv_supplier_title and tv_supplier_status.
        super(R.layout.item_handling_supplier_events, olistBeanList);
        this.mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, SupplierEventsBean.DataBean.OlistBean listBean) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvBuildType = helper.getView(R.id.tv_build_type);
        TextView tvRepair = helper.getView(R.id.tv_repair);
        tvName.getPaint().setFakeBoldText(true);
        tvBuildType.getPaint().setFakeBoldText(true);
        tvRepair.getPaint().setFakeBoldText(true);

        helper.setText(R.id.tv_supplier_title, "供应商维修起始时间：");
        // Title and status are fixed because every row here is finished; the white status colour
        // is resolved through ContextCompat.
        helper.setText(R.id.tv_supplier_status, "维修完成");
        helper.setTextColor(R.id.tv_supplier_status, ContextCompat.getColor(mContext, R.color.color_fff));

        //添加按钮点击事件
        helper.addOnClickListener(R.id.tv_repair);
        helper.setText(R.id.tv_build_type, StatusMapper.getPhysicalClasses(listBean.getPhysicalClasses()));
        // Location and address are written only when a province is present. Otherwise both views
        // are cleared.
        if (listBean.getProvince()!=null && !TextUtils.isEmpty(listBean.getProvince())) {
            // Each part goes through StatusMapper.isnull before the hyphen join, e.g. P, C and A
            // give P-C-A.
            String location = StatusMapper.isnull(listBean.getProvince()) + "-" + StatusMapper.isnull(listBean.getCity()) + "-" + StatusMapper.isnull(listBean.getArea());
            helper.setText(R.id.tv_location, location);
            helper.setText(R.id.tv_address, StatusMapper.isnull(listBean.getAddress()));
        } else {
            helper.setText(R.id.tv_location, "");
            helper.setText(R.id.tv_address, "");
        }
        // TextUtils.isEmpty also covers null, so feedback counts only when it has at least one
        // character; an empty string gets the white view-details button.
        if (!TextUtils.isEmpty(listBean.getPlatformFeedback()) && listBean.getPlatformFeedback()!=null ) {
            helper.setBackgroundColor(R.id.tv_repair, ContextCompat.getColor(mContext, R.color.color_feedback));
            helper.setText(R.id.tv_repair, "平台反馈");
        }else {
                helper.setBackgroundColor(R.id.tv_repair, ContextCompat.getColor(mContext, R.color.color_fff));
                helper.setText(R.id.tv_repair, "查看详情");
        }
        // tv_reporting shows the offer update text, which is set for every row.
        helper.setText(R.id.tv_reporting, listBean.getOfferUpdate());
        // Empty tokens are skipped and only the first path is loaded. With no image path, iv_cover
        // is reset to the request's fallback.
        if (listBean.getPcimg() != null && !TextUtils.isEmpty(listBean.getPcimg())) {
            StringTokenizer imageTokenizer = new StringTokenizer(listBean.getPcimg(), ";");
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
            // The cast selects Glide's load(String) overload, since a bare null would match
            // several load signatures and not compile.
            Glide.with(mContext)
                    .load((String) null)
                    .apply(DeviceUtils.getRequestHeadOptions(mContext))
                    .into((ImageView) helper.getView(R.id.iv_cover));
        }
    }
}
