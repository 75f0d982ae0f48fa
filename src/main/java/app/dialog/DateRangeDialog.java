/*
 * Shows a dialog with two date pickers from one inflated layout, a start date and an end date, and
 * hands both dates to a callback when the confirm text view is tapped. The constructor inflates
 * the layout and starts both pickers on the same date with this dialog as their change listener.
 * It also narrows their inner spinners and can hide the day spinners through reflection. confirm
 * reads year, zero-based month and day from each picker, calls the listener, then dismisses. Both
 * dates survive recreation as six integers in the instance state bundle.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.physicalrisks.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DateRangeDialog extends AlertDialog implements DialogInterface.OnClickListener ,
        DatePicker.OnDateChangedListener {
    //确定监听接口，点击确定按钮后回调这个接口中的方法
    public interface OnDateSetListener {
        //y1 ,m1, d1 ：起始日期年月日 ； y2 ,m2, d2 ：截至日期年月日
        void onDateSet(DatePicker startPicker, int y1, int m1, int d1, DatePicker endPicker, int y2, int m2, int d2);
    }

    public TextView confirmButton; //确定按钮
    public TextView cancelButton;  //取消按钮
    public final DatePicker startPicker;  //起始日期控件
    public final DatePicker endPicker;  //截至日期控件
    /**
     * May be null; confirm then does nothing, not even dismiss, since dismiss sits inside the null
     * check.
     */
    public final OnDateSetListener listener;

    //theme参数不生效，始终使用默认主题
    public DateRangeDialog(Context context, int theme, OnDateSetListener callBack, int year1, int monthOfYear1, int dayOfMonth1) {
        this(context, 0, callBack, year1, monthOfYear1, dayOfMonth1, true);
    }

    //带主题和隐藏选择方法的构造方法
    public DateRangeDialog(Context context, int theme, OnDateSetListener callBack, int year1, int monthOfYear1,
                           int dayOfMonth1, boolean isShow) {
        super(context, theme);
        listener = callBack;
        // getContext returns the dialog's themed context, so the inflated layout follows the
        // dialog theme rather than the raw context passed in.
        Context themeContext = getContext();
        setIcon(0); //设置图标
        //获取LayoutInflater并解析自定义的 date_range_picker_dialog.xml布局文件
        LayoutInflater inflater = (LayoutInflater)themeContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because setView attaches it; datePicker1, datePicker2,
        // TextViewConfirm and TextViewCancel must exist in this layout or the lookups below return
        // null and the following calls throw.
        View view = inflater.inflate(R.layout.date_range_picker_dialog, null);
        setView(view);
        startPicker = view.findViewById(R.id.datePicker1);
        endPicker = view.findViewById(R.id.datePicker2);
        //注册DatePicker改变监听
        startPicker.init(year1, monthOfYear1, dayOfMonth1, this);
        endPicker.init(year1, monthOfYear1, dayOfMonth1, this);
        //初始化确定和取消按钮
        confirmButton = view.findViewById(R.id.TextViewConfirm);
        cancelButton = view.findViewById(R.id.TextViewCancel);
        //修改DatePicker控件的宽度
        setupPickerLayouts(startPicker);
        setupPickerLayouts(endPicker);
        //是否显示日期框
        if (!isShow){
            hideDaySpinner(startPicker);
            hideDaySpinner(endPicker);
        }
        // These custom text views, not AlertDialog buttons, drive the dialog; cancel only
        // dismisses and never calls the listener.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confirm();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //DateRangeDialog的构造方法
    public DateRangeDialog(Context context, OnDateSetListener callBack,int year1, int monthOfYear1, int dayOfMonth1) {
        this(context, 0, callBack, year1, monthOfYear1, dayOfMonth1);
    }
    //对指定对话框执行确定操作
    public static void callConfirm(DateRangeDialog dialog){

        dialog.confirm();
    }

    /**
     * 查找ViewGroup中是否存在NumberPicker类并添加到List返回
     * @return List<NumberPicker>
     */
    public final List<NumberPicker> findNumberPickers(ViewGroup group) {
        List<NumberPicker> pickers = new ArrayList<NumberPicker>();
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof NumberPicker) {
                    pickers.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPickers((ViewGroup) child);
                    if (result.size() > 0) {
                        // Only LinearLayout children are searched deeper, and the first one that
                        // yields any NumberPicker returns at once. Pickers collected from earlier
                        // direct children and from later siblings are then left out, so for a
                        // DatePicker whose spinners share one LinearLayout, that layout's list is
                        // what comes back.
                        return result;
                    }
                }
            }
        }
        return pickers;
    }
    /**利用反射，获得系统的DatePicker布局，把日期框隐藏*/
    public final void hideDaySpinner(DatePicker datePicker) {
        // getDeclaredFields sees only fields declared on the runtime class itself; if it has no
        // field named mDaySpinner the loop matches nothing and the day spinner stays visible.
        Field[] pickerFields = datePicker.getClass().getDeclaredFields();
        for (Field field : pickerFields) {
            if ("mDaySpinner".equals(field.getName())) {
                field.setAccessible(true);
                Object dayPicker = new Object();
                try {
                    dayPicker = field.get(datePicker);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                ((View) dayPicker).setVisibility(View.GONE);
            }
        }
    }
    /**
     * 设置NumberPicker的相关属性
     */
    public final void setPickerLayout(NumberPicker picker) {
        // Width is 100 pixels, not dp, plus 10-pixel margins on each side, so each spinner takes
        // 120 pixels and three take 360 whatever the screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                100, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 0, 10, 0);
        picker.setLayoutParams(layoutParams);
    }
    /**
     * 通过查找ViewGroup里所有的NumberPicker类，并引用setPickerLayout方法，设置属性
     * @name setupPickerLayouts
     */
    public final void setupPickerLayouts(FrameLayout parent){
        List<NumberPicker> pickers = findNumberPickers(parent);
        for (NumberPicker picker : pickers) {
            setPickerLayout(picker);
        }
    }
    //点击确定时调用监听器的onDateSet方法，并关闭对话框
    public final void confirm() {
        // Start and end are passed as they are, with no check that the end is not before the
        // start.
        if (listener != null) {
            // Clearing focus lets a spinner whose number is being typed commit that value before
            // the getters read it.
            startPicker.clearFocus(); // 清除日期控件的焦点
            endPicker.clearFocus();
            //调用onDateSetListener监听器中定义的onDateSet方法
            listener.onDateSet(startPicker, startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth(),
                    endPicker, endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth());
            // Runs only after the callback returns, so a callback that throws leaves the dialog
            // showing.
            dismiss();
        }
    }
    /**
     * 提供访问外部的公共方法，即外部可以通过该方法操作开始日期时间控件和截止日期时间控件
     * @return 返回开始日期时间控件
     */
    public DatePicker getDatePickerStart() { return startPicker; }
    public  DatePicker getDatePickerEnd() {
        return endPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Confirms only when which equals the confirm view's resource id; any other value is
        // ignored.
        if (which == R.id.TextViewConfirm) {
            confirm();
        }

    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        //日期变化时，用新的日期重新初始化对应的日期控件
        if (view.getId() == R.id.datePicker1) {
            // Re-init keeps this dialog as listener; the id checks decide which picker is touched,
            // and a change in one never moves the other.
            startPicker.init(year, monthOfYear, dayOfMonth, this);
        }
        if (view.getId() == R.id.datePicker2) {
            endPicker.init(year, monthOfYear, dayOfMonth, this);
        }
    }
    //恢复起始日期和截至日期年月日
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Keys match those written in onSaveInstanceState; a missing key reads as 0 from the
        // Bundle.
        int year1 = savedInstanceState.getInt("start_year"); //起始日期年
        int month1 = savedInstanceState.getInt("start_month"); //起始日期月份
        int day1 = savedInstanceState.getInt("start_day"); //起始日期天
        startPicker.init(year1, month1, day1, this);

        int year2 = savedInstanceState.getInt("end_year");
        int month2 = savedInstanceState.getInt("end_month");
        int day2 = savedInstanceState.getInt("end_day");
        endPicker.init(year2, month2, day2, this);
    }
    //保存起始日期和截至日期年月日
    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt("start_year", startPicker.getYear());
        state.putInt("start_month", startPicker.getMonth());
        state.putInt("start_day", startPicker.getDayOfMonth());
        state.putInt("end_year", endPicker.getYear());
        state.putInt("end_month", endPicker.getMonth());
        state.putInt("end_day", endPicker.getDayOfMonth());
        return state;
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    public void updateEndDate(int year, int monthOfYear, int dayOfMonth)
    {
        // Moves the end picker without rebuilding the dialog; month is zero-based here as in init.
        endPicker.updateDate(year,monthOfYear,dayOfMonth);
    }

    public void updateStartDate(int year, int monthOfYear, int dayOfMonth)
    {
        startPicker.updateDate(year,monthOfYear,dayOfMonth);
    }
}
