/*
 * Renders feedback list rows with a formatted date, the content, the raw insert date and a status
 * label taken from the status code. It also offers a day-difference check on date strings.
 */
package com.example.physicalrisks.modelview.mine.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.DocumentFeedbackBean;
import app.util.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DocumentFeedbackAdapter extends BaseQuickAdapter<DocumentFeedbackBean.DataBean.FlistBean, BaseViewHolder> {
    public DocumentFeedbackAdapter(List<DocumentFeedbackBean.DataBean.FlistBean> data, Context context) {

        super(R.layout.item_document_feedback, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DocumentFeedbackBean.DataBean.FlistBean item) {
        // The same insert date is shown twice: formatted by CommonUtils here and as received on
        // the next line.
        helper.setText(R.id.tv_feedback_time, CommonUtils.getYYYYMMDD(item.getInsertDate()));
        helper.setText(R.id.tv_feedback_content, item.getContent());
        helper.setText(R.id.tv_feedback_time_, item.getInsertDate());


        // Registers the status label for the adapter's child-click handling, so taps on it reach
        // the owner's item-child listener.
        helper.addOnClickListener(R.id.tv_feedback_status);

        // Status "1" shows the unanswered label in the highlight colour and "2" shows the answered
        // label; any other value leaves the label empty.
        if ("1".equals(item.getFeedbackStatus())) {
            helper.setText(R.id.tv_feedback_status, "未回复");
            helper.setTextColor(R.id.tv_feedback_status, ContextCompat.getColor(mContext, R.color.text_ff5649));
        } else if ("2".equals(item.getFeedbackStatus())) {
            helper.setText(R.id.tv_feedback_status, "已回复");
        } else {
            helper.setText(R.id.tv_feedback_status, "");
        }

    }

    /*
     * 判断两个日期是否相差至少一天
     * */
    public static boolean DateCompare(String date1, String date2) throws ParseException {


        // Parses day-only strings, so equal days give 0 and are false, and one day apart gives
        // 86400000 ms / 86400000 = 1, which is true. Unparseable input throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = sdf.parse(date1);
        Date d2 = sdf.parse(date2);
        long diff = d1.getTime() - d2.getTime();
        diff = diff / (1000 * 60 * 60 * 24);
        if (Math.abs(diff) >= 1) {
            return true;
        } else {
            return false;
        }


    }
}
