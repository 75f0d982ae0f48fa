// Stand-in for Android-PickerView (not served by any registry): year/month/day (and optional time) columns kept within a range; returnData reports the chosen date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          Calendar date, Calendar startDate, Calendar endDate, boolean[] type, String[] labels) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        NumberPicker.OnValueChangeListener rangeKeeper = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setDate(current());
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            final String label = labels == null ? "" : labels[i];
            pickers[i] = addWheel();
            pickers[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            pickers[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            pickers[i].setOnValueChangedListener(rangeKeeper);
        }
        setDate(date == null ? Calendar.getInstance() : date);
    }

    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (startDate != null && c.before(startDate)) {
            c = (Calendar) startDate.clone();
        }
        if (endDate != null && c.after(endDate)) {
            c = (Calendar) endDate.clone();
        }
        boolean atStart = startDate != null;
        boolean atEnd = endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int shown = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            int value = c.get(FIELDS[i]);
            // Without a range, the year wheel spans 100 years either side of the shown date;
            // Android-PickerView defaults to 1900 through 2100.
            int min = atStart ? startDate.get(FIELDS[i]) : (i == 0 ? value - 100 : c.getActualMinimum(FIELDS[i]));
            int max = atEnd ? endDate.get(FIELDS[i]) : (i == 0 ? value + 100 : c.getActualMaximum(FIELDS[i]));
            atStart = atStart && value == min;
            atEnd = atEnd && value == max;
            pickers[i].setMinValue(min + shown);
            pickers[i].setMaxValue(max + shown);
            pickers[i].setValue(value + shown);
            pickers[i].setWrapSelectorWheel(false);
        }
    }

    public void returnData() {
        // Passes the wheel row as the view; Android-PickerView passes the view that was last
        // clicked.
        listener.onTimeSelect(current().getTime(), wheels);
    }

    private Calendar current() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1,
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }
}
