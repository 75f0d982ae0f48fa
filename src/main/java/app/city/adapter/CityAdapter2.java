/*
 * Shows a list of region names in a RecyclerView and highlights the row whose name equals
 * selectLeft, ignoring case. Clicking a row stores that name in selectLeft and passes the region
 * to an optional listener. The click does not redraw. The highlight moves only when resh rebinds
 * every row.
 */
package app.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.BaseRegionBean;

import java.util.List;

public class CityAdapter2 extends RecyclerView.Adapter {

    public List<BaseRegionBean> regions;
    public Context context;
    public LayoutInflater inflater;

    public OnRegionClickListener listener;
    /**
     * The current selection, compared against each region name during binding. It must not be
     * null, because equalsIgnoreCase is called on it.
     */
    public String selectLeft = "上海";

    public CityAdapter2(Context context, List<BaseRegionBean> regions) {
        this.context = context;
        this.regions = regions;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public String getSelectLeft() {
        return selectLeft;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RegionViewHolder hotCityViewHolder = (RegionViewHolder) holder;
        hotCityViewHolder.nameText.setText(regions.get(position).getName());
        // 选中项与未选中项使用不同的文字颜色和背景
        if (selectLeft.equalsIgnoreCase(regions.get(position).getName())) {
            hotCityViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_white_bar));
            hotCityViewHolder.nameText.setBackgroundResource(R.drawable.bg_city_selected);
        } else {
            hotCityViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_city_text));
            hotCityViewHolder.nameText.setBackgroundResource(R.drawable.bg_city_unselected);
        }
        // position is the index at bind time. The click reads the region at that index when it
        // fires, and it only updates selectLeft without redrawing.
        hotCityViewHolder.nameText.setOnClickListener((v)->{
            selectLeft = regions.get(position).getName();
            if (listener != null) {
                listener.itemClick(regions.get(position));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_city_region, parent, false);
        return new RegionViewHolder(view);
    }

    public class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public RegionViewHolder(View itemView) {
            super(itemView);
            // Only the name TextView is kept. Colour and background are set on it directly, so the
            // whole row's look follows that one view.
            nameText = itemView.findViewById(R.id.TextView);
        }
    }

    /**
     * Sets the selection and calls notifyDataSetChanged so every row rebinds and recolours.
     * setSelectLeft changes the value without any redraw.
     */
    public void resh(String selectLeft) {
        this.selectLeft = selectLeft;
        notifyDataSetChanged();
    }


    public void setSelectLeft(String selectLeft) {
        this.selectLeft = selectLeft;
    }

    public interface OnRegionClickListener {
        void itemClick(BaseRegionBean regionBean);
    }

    /**
     * With no listener set, a click still updates selectLeft but reports nothing.
     */
    public void setOnRecleListener(OnRegionClickListener listener) {
        this.listener = listener;
    }

}
