/*
 * Shows each city string in the content_sort text of an item_city row.
 */
package com.example.physicalrisks.modelview.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.physicalrisks.R;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
	public CityAdapter(List<String> data,Context context) {
		super(R.layout.item_city, data);
		this.mContext = context;
	}

	@Override
	public void convert(final BaseViewHolder helper, final String item) {
		helper.setText(R.id.content_sort, item );

	}

}
