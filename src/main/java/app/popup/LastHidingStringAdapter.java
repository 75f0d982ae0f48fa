/*
 * Binds each string of the list to a row's text view and hides the row's separator view on the
 * final row, so the list ends without a trailing line.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.example.physicalrisks.R;

import java.util.List;

public class LastHidingStringAdapter extends BaseRecyclerPopup<String> {

    public List<String> labels;

    public LastHidingStringAdapter(Context context, List<String> items, int layoutId) {
        super(context, items, layoutId);
        this.labels = items;
    }

    @Override
    public void setData(PopupAdapter.PopupViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.tv_string_alt_item);
        View viewLine = holder.getView(R.id.t_l_t);
        // No separator line under the last item
        if (holder.getPosition() == labels.size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            // A recycled holder may last have shown the final row, so the separator is turned back
            // on explicitly.
            viewLine.setVisibility(View.VISIBLE);
        }
        textView.setText(labels.get(position));
    }

}
