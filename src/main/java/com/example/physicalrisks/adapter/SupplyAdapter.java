/*
 * Binds supply categories to rows that show each item's value and a checkbox. The checkbox mirrors
 * the item's selected flag, and getSelectItem collects the selected items from the adapter's
 * current data.
 */
package com.example.physicalrisks.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.SuuplyDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Supply category rows, each ticked when chosen.
 */
public class SupplyAdapter extends BaseQuickAdapter<SuuplyDataBean, BaseViewHolder> {

    public SupplyAdapter(List<SuuplyDataBean> data, Context context) {
        super(R.layout.item_supply, data);
        // mContext is the adapter base class's own field, which is set here from the caller's
        // context.
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SuuplyDataBean item) {
        // The checkbox is set from the bean on every bind, so a recycled row never keeps the tick
        // of the item it showed before.
        helper.setText(R.id.tv_text, item.getValue());
        ((CheckBox) helper.getView(R.id.checkbox)).setChecked(item.isSelected());
    }

    /**
     * Returns a new list on each call, in data order, which is empty when nothing is selected.
     * Only the beans' isSelected flag counts, not the checkbox views.
     */
    public List<SuuplyDataBean> getSelectItem() {
        List<SuuplyDataBean> items = new ArrayList<>();
        for (SuuplyDataBean item : getData()) {
            if (item.isSelected()) {
                items.add(item);
            }
        }
        return items;
    }
}
