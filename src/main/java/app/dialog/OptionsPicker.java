/*
 * Wraps a third-party wheel picker on a custom layout whose confirm view reports the current
 * selection and closes the picker, while cancel only closes it. The stored list serves two ends: a
 * given selected value preselects the first item whose value equals it and reports it at once, and
 * the simpler listener turns the reported first-level index back into an item of this list.
 * PickerItem shows its key on the wheel, is matched by its value, and can carry any object
 * alongside.
 */
package app.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.example.physicalrisks.R;

import java.util.List;

public class OptionsPicker {

    public OptionsPickerView optionsPicker;
    /**
     * Current first-level list; the index-to-item lookup reads it, so it must match what the wheel
     * shows.
     */
    public List<PickerItem> data;

    public OptionsPicker(Activity activity, List<PickerItem> data, final OptionsSelectListener optionsSelectListener) {
        this(activity, data, null, optionsSelectListener);

    }

    public OptionsPicker(Activity activity, List<PickerItem> data, String selected, final OptionsSelectListener optionsSelectListener) {
        // Only the first-level index is passed on. It is looked up in the current list, including
        // a list set later through setData.
        init(activity, data, selected, (int options1, int options2, int options3, View v) -> {
            if (optionsSelectListener != null) {
                // Only options1 is used, looked up in the current list; the second and third
                // indexes are dropped.
                optionsSelectListener.onOptionsSelect(options1, getData().get(options1), v);
            }
        });
    }

    public OptionsPicker(Activity activity, List<PickerItem> data, String selected, final OnOptionsSelectListener listener) {
        init(activity, data, selected, listener);
    }

    private void init(Activity activity, List<PickerItem> data, String selected, final OnOptionsSelectListener listener) {
        this.data = data;
        optionsPicker = new OptionsPickerBuilder(activity, listener)
                .setLayoutRes(R.layout.options_picker_layout, view -> {
                    TextView tvConfirm = view.findViewById(R.id.tv_ok);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    tvConfirm.setOnClickListener(v -> {
                        // returnData reports the wheel's current positions to the builder's
                        // listener, so confirm calls back before closing.
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    });
                    tvCancel.setOnClickListener(v -> optionsPicker.dismiss());
                })
                .build();
        if (data != null) {
            optionsPicker.setPicker(data);

            // Matching uses value, not the shown key, and stops at the first match. For items
            // ("Red","r") and ("Blue","b") with selected "b", index 1 is selected and the listener
            // gets 1 during construction, before show. No match leaves the default position and no
            // callback.
            if (!TextUtils.isEmpty(selected)) {
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.equals(PickerItem.extractValue(data.get(i)), selected)) {
                        optionsPicker.setSelectOptions(i);
                        optionsPicker.returnData();
                        break;
                    }
                }
            }
        }

    }

    public void dismiss() {
        optionsPicker.dismiss();
    }

    public List<PickerItem> getData() {
        return data;
    }

    public OptionsPickerView getDataListOptions() {
        return optionsPicker;
    }

    public void returnData() {
        optionsPicker.returnData();
    }

    /**
     * 设置数据，单条数据
     */
    public void setData(List<PickerItem> data) {
        this.data = data;
        optionsPicker.setPicker(data);
    }

    /**
     * 设置数据，二级联动效果
     */
    public void setData(List<PickerItem> data, List<List<PickerItem>> options) {
        // Unlike the single-list overload, this leaves the data field as it was, so the
        // index-based listener still resolves against the earlier list; the three-level overload
        // below does the same.
        optionsPicker.setPicker(data, options);
    }

    /**
     * 设置数据，三级联动效果
     */
    public void setData(List<PickerItem> data, List<List<PickerItem>> options, List<List<List<PickerItem>>> options3items) {
        optionsPicker.setPicker(data, options, options3items);
    }

    public void setSelectOptions(int option1, int option2) {
        optionsPicker.setSelectOptions(option1, option2);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        optionsPicker.setSelectOptions(option1, option2, option3);
    }

    /**
     * Show
     */
    public void show() {
        optionsPicker.show();
    }

    /**
     * Adds no methods to the library listener.
     */
    public interface NewOptionsSelectListener extends OnOptionsSelectListener {
    }

    public interface OptionsSelectListener {
        void onOptionsSelect(int position1, PickerItem item, View v);
    }

    public interface TwoLevelSelectListener {
        void onOptionsSelect(PickerItem item1, PickerItem item2, View v);
    }

    public interface ThreeLevelSelectListener {
        void onOptionsSelect(PickerItem item1, PickerItem item2, PickerItem item3, View v);
    }

    /**
     * key is the text the wheel shows, value is what preselection compares, and object is an
     * untyped payload.
     */
    public static class PickerItem implements IPickerViewData {
        public String key;
        public String value;
        public Object object;

        public PickerItem() {
        }

        public PickerItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public PickerItem(String key, String value, Object object) {
            this.key = key;
            this.value = value;
            this.object = object;
        }

        public static String extractValue(PickerItem item) {
            return item.value;
        }

        @Override
        public String getPickerViewText() {
            return key;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }
    }
}
