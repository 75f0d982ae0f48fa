/*
 * Binds each string of the list to the text view of its row, keeping no other per-row state.
 */
package app.popup;

import android.content.Context;
import android.widget.TextView;
import com.example.physicalrisks.R;

import java.util.List;

public class StringListAdapter extends AltRecyclerPopup<String> {

    /**
     * The same list passed to the superclass; binding reads from it by position.
     */
    public List<String> labels;

    public StringListAdapter(Context context, List<String> items, int layoutId) {
        super(context, items, layoutId);
        this.labels = items;
    }

    @Override
    public void setData(AltPopupAdapter.AltPopupViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.tv_string_alt_item);
        // position must be below labels.size(), or get throws.
        textView.setText(labels.get(position));
    }

}
