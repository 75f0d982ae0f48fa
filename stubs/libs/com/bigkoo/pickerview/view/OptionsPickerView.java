// Stand-in for Android-PickerView (not served by any registry): up to three linked option columns; returnData reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<?> options1Items;
    private List<?> options2Items;
    private List<?> options3Items;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        NumberPicker.OnValueChangeListener cascade = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == pickers[0]) {
                    setSelectOptions(newVal, 0, 0);
                } else if (picker == pickers[1]) {
                    setSelectOptions(pickers[0].getValue(), newVal, 0);
                }
            }
        };
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = addWheel();
            pickers[i].setOnValueChangedListener(cascade);
        }
        setPicker(null, null, null);
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<?> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        options1Items = options1;
        options2Items = options2;
        options3Items = options3;
        pickers[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        pickers[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(pickers[0], options1Items, option1);
        fill(pickers[1], child(options2Items, pickers[0].getValue()), option2);
        fill(pickers[2], child(child(options3Items, pickers[0].getValue()), pickers[1].getValue()), option3);
    }

    public void returnData() {
        // Passes the wheel row as the view; Android-PickerView passes the view that was last
        // clicked.
        listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), wheels);
    }

    private static List<?> child(List<?> items, int index) {
        return items == null || index >= items.size() ? null : (List<?>) items.get(index);
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }
}
