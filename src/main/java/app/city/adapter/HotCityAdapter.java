/*
 * Lists city name strings in a RecyclerView and highlights the row equal to selectLeft, ignoring
 * case. The highlighted row gets a white container and text-coloured divider and text. Other rows
 * get back the container background captured when the holder was created. A click sends that row's
 * city string to the listener. resh moves the highlight by rebinding every row.
 */
package app.city.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import com.example.physicalrisks.R;

public class HotCityAdapter extends RecyclerView.Adapter {

    public List<String> cities;
    public Context context;
    public LayoutInflater inflater;
    public HotCityAdapter.HotCityClickListener listener;
    /**
     * The initial selection. It is compared with each city during binding and must not be null.
     */
    public String selectLeft = "热门城市";

    public HotCityAdapter(Context context, List<String> cities) {
        this.context = context;
        this.cities = cities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public String getSelectLeft() {
        return selectLeft;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotCityViewHolder hotCityViewHolder = (HotCityViewHolder) holder;
        hotCityViewHolder.nameText.setText(cities.get(position));
        // 选中项高亮显示，其余项恢复默认颜色
        if (selectLeft.equalsIgnoreCase(cities.get(position))) {
            hotCityViewHolder.container.setBackgroundColor(Color.WHITE);
            hotCityViewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.color_city_text));
            hotCityViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_city_text));
        } else {
            // newDrawable builds a fresh drawable from the state saved at creation. A reused
            // holder that was white for a selected row gets its original background back. If the
            // layout had no background, the result is null.
            hotCityViewHolder.container.setBackground(hotCityViewHolder.defaultBackground != null ? hotCityViewHolder.defaultBackground.newDrawable() : null);
            hotCityViewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.color_city_divider));
            hotCityViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_unselected_text));
        }
        // The city text is captured at bind time, so a click reports the string that was shown.
        String city = cities.get(position);
        hotCityViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so a listener set after binding
                // still receives clicks. With none set, clicks are ignored.
                if (getItemListener(HotCityAdapter.this) != null) {
                    getItemListener(HotCityAdapter.this).itemClick(city);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_city, parent, false);
        return new HotCityViewHolder(view);
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RelativeLayout container;

        public View divider;
        public Drawable.ConstantState defaultBackground;

        public HotCityViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.TextView);
            container = itemView.findViewById(R.id.rl);
            // Saved before binding ever runs, because binding a selected row replaces the
            // background with white.
            defaultBackground = container.getBackground() != null ? container.getBackground().getConstantState() : null;
            divider = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Sets the selection and rebinds all rows so colours update. setSelectLeft changes it without
     * a redraw.
     */
    public void resh(String selectLeft) {
        this.selectLeft = selectLeft;
        notifyDataSetChanged();
    }

    public static HotCityClickListener getItemListener(HotCityAdapter adapter) {
        return adapter.listener;
    }

    public void setSelectLeft(String selectLeft) {
        this.selectLeft = selectLeft;
    }

    public interface HotCityClickListener {
        void itemClick(String city);
    }

    public void setOnRecleListener(HotCityClickListener listener) {
        this.listener = listener;
    }

}
