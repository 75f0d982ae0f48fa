/*
 * Shows a list of region beans in two row layouts, chosen by item type: 0 for region rows and 1
 * for header rows. It highlights every row whose name matches the selected name, ignoring case.
 * selectLeft holds that selection. resh replaces it and rebinds all rows, while a click on a
 * type-0 row only stores the new name and forwards the item to the listener. A click on a type-1
 * row goes to onHeadViewOnClick and leaves the selection as it is.
 */
package com.example.physicalrisks.city;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.BaseRegionBean;

import java.util.List;

public class RightMultiItemAdapter extends BaseMultiItemQuickAdapter<BaseRegionBean, BaseViewHolder> {
    

    public Context context;

    /**
     * convert calls equalsIgnoreCase on this field, so it must not be null when rows are bound.
     */
    public String selectLeft="上海";
    public OnItemSelectListener listener;

    public RightMultiItemAdapter(Context context, List<BaseRegionBean> data) {
        super(data);
        this.context=context;
        // Both layouts must contain a TextView with id TextView, because convert looks it up
        // before checking the type.
        addItemType(0, R.layout.item_city_region);
        addItemType(1, R.layout.item_city_header);
    }

    @Override
    public void convert(BaseViewHolder helper, final  BaseRegionBean item) {
            final TextView tvContent = helper.getView(R.id.TextView);
            switch (item.getItemType()) {
                case 0:
                    tvContent.setText(item.getName());
                    // Example: with selectLeft "上海", a row named 上海 gets the selected colour and
                    // background, and every other row gets the unselected pair. A row with a null
                    // name compares false and shows as unselected.
                    if (selectLeft.equalsIgnoreCase(item.getName())) {
                        tvContent.setTextColor(context.getResources().getColor(R.color.color_white_bar));
                        tvContent.setBackgroundResource(R.drawable.bg_city_selected);
                    } else {
                        tvContent.setTextColor(context.getResources().getColor(R.color.color_city_text));
                        tvContent.setBackgroundResource(R.drawable.bg_city_unselected);
                    }
                    tvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the stored selection changes here. Highlights move when rows
                            // are rebound, for example through resh.
                            selectLeft=item.getName();
                            if(listener!=null){
                           listener.itemClick(item);
                            }

                        }
                    });
                    break;
                case 1:
                    tvContent.setText(item.getName());
                    // Header rows use the same name comparison, so a header can appear selected
                    // too.
                    if (selectLeft.equalsIgnoreCase(item.getName())) {
                        tvContent.setTextColor(context.getResources().getColor(R.color.color_white_bar));
                        tvContent.setBackgroundResource(R.drawable.bg_city_selected);
                    } else {
                        tvContent.setTextColor(context.getResources().getColor(R.color.color_city_text));
                        tvContent.setBackgroundResource(R.drawable.bg_city_unselected);
                    }
                    tvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Header clicks do not update selectLeft.
                            if(listener!=null){
                                listener.onHeadViewOnClick(item);
                            }
                        }
                    });
                    break;
            }
    }


    /**
     * Stores the new selection and rebinds every row, so the highlight moves to rows matching
     * city.
     */
    public void resh(String city){
        this.selectLeft=city;
        notifyDataSetChanged();
    }


    public String getSelectLeft() {
        return selectLeft;
    }

    /**
     * Unlike resh, this does not rebind, so visible rows keep their old colours until the next
     * bind.
     */
    public void setSelectLeft(String selectLeft) {
        this.selectLeft = selectLeft;
    }

    /**
     * Holds one listener, so a later call replaces the earlier one. Passing null turns off click
     * forwarding.
     */
    public void setOnRecleListener(OnItemSelectListener interFace){
        this.listener=interFace;

    }

   public  interface OnItemSelectListener {

         void itemClick(BaseRegionBean item);

        void onHeadViewOnClick(BaseRegionBean item);

    }
}
