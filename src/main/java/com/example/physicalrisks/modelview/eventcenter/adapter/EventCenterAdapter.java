package com.example.physicalrisks.modelview.eventcenter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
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

public class EventCenterAdapter extends BaseQuickAdapter<EventCenterBean.DataBean.AppListBean, BaseViewHolder> {
    /**
     * The given context is stored in mContext, which every Glide call in convert uses.
     */
    public EventCenterAdapter(List<EventCenterBean.DataBean.AppListBean> data, Context context) {
        super(R.layout.item_eventcenter, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, EventCenterBean.DataBean.AppListBean item) {
        TextView tvDaiQueren = helper.getView(R.id.tvDaiQueren);
        TextView tvDaiBaojia = helper.getView(R.id.tvDaiBaojia);
        TextView tvSeeDetails = helper.getView(R.id.ivSeeDetails);
        // Fake bold changes the Paint, so these three labels stay bold whatever typeface the
        // layout sets.
        tvDaiQueren.getPaint().setFakeBoldText(true);
        tvDaiBaojia.getPaint().setFakeBoldText(true);
        tvSeeDetails.getPaint().setFakeBoldText(true);
        TextView tvShouyanweituo = helper.getView(R.id.tvShouyanweituo);
        TextView tvWancheng = helper.getView(R.id.tvWancheng);
        tvShouyanweituo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvWancheng.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The issue time is formatted through CommonUtils.getYYYYMMDD.
        helper.setText(R.id.tvShijian, CommonUtils.getYYYYMMDD(item.getIssueTime()));
        // reportedTime must be non-null and at least 16 characters long; the five characters at
        // indexes 11 to 15 are shown.
        helper.setText(R.id.tvShifen, item.getReportedTime().substring(11, 16));

        // Registers ivSeeDetails so its taps reach the OnItemChildClickListener set on this
        // adapter, together with the row position.
        helper.addOnClickListener(R.id.ivSeeDetails);

        helper.setText(R.id.tvDaiBaojia, StatusMapper.getPhysicalClasses(item.getPhysicalClasses()));
        // Parts are joined with plain string concatenation, so a null city shows as text, for
        // example "A-null-C".
        helper.setText(R.id.tvChera, item.getProvince() + "-" + item.getCity() + "-" + item.getArea());
        helper.setText(R.id.tvZhutibaoyi, item.getAddress());
        helper.setText(R.id.tvWancheng, item.getCaseMark());

        ImageView ivTu = helper.getView(R.id.ivTu);
        // Cancels any Glide load still aimed at this recycled ImageView and shows the placeholder.
        // Without this, a row with no pcimg could still show an earlier item's picture.
        Glide.with(mContext).clear(ivTu);
        ivTu.setImageResource(R.drawable.ic_image);
        if (!TextUtils.isEmpty(item.getPcimg()) && item.getPcimg() != null) {
            StringTokenizer tokenizer;
            List<String> imagList;
            // The string is split on ';' with empty tokens skipped. For example "a.jpg;b.jpg"
            // gives [a.jpg, b.jpg], and only a.jpg is loaded.
            tokenizer = new StringTokenizer(item.getPcimg(), ";");
            imagList = new ArrayList<>();
            while (tokenizer.hasMoreTokens()) {
                imagList.add(tokenizer.nextToken());
            }
            // A value made only of separators, such as ";;", yields no tokens, and then the
            // placeholder stays.
            if (!imagList.isEmpty()) {
                Glide.with(mContext).load(imagList.get(0)).apply(DeviceUtils.getRequestHeadOptions(mContext)).transition(GenericTransitionOptions.with(R.anim.fade_in_long)).into(ivTu);
            }
        }
    }
}
