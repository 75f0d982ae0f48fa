package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.example.physicalrisks.R;

import java.util.List;

public class LastHidingStringAdapter extends BaseRecyclerPopup<String> {

    public List<String> items3;

    public LastHidingStringAdapter(Context context, List<String> items, int layoutId) {
        super(context, items, layoutId);
        this.items3 = items;
    }

    @Override
    public void setData(PopupAdapter.PopupViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.tv_string_alt_item);
        View viewLine = holder.getView(R.id.t_l_t);
        // No separator line under the last item
        if (holder.getPosition() == items3.size() - 1) {
            // Hiding uses GONE, so the line's space is removed as well.
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        textView.setText(items3.get(position));
    }

}
