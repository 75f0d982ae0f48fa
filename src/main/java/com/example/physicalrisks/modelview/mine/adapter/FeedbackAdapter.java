/*
 * Fills each item_feedback_detils row of the feedback detail list with a reply's return date and
 * return content, both as received from the bean.
 */
package com.example.physicalrisks.modelview.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.DocumentFeedbackDetilsBean;

import java.util.List;

//反馈详情
public class FeedbackAdapter extends BaseQuickAdapter<DocumentFeedbackDetilsBean.DataBean.RlistBean, BaseViewHolder> {
    public FeedbackAdapter(List<DocumentFeedbackDetilsBean.DataBean.RlistBean> data, Context context) {

        super(R.layout.item_feedback_detils, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DocumentFeedbackDetilsBean.DataBean.RlistBean item) {
        helper.setText(R.id.tv_huifu_time, item.getReturnDate());
        helper.setText(R.id.tv_huifu_content, item.getReturnContent());

    }


}
