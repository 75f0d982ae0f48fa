/*
 * Static helpers shared across screens: list de-duplication, date and time text conversion with
 * SimpleDateFormat, a permission check, status bar setup through StatusBarUtils, and click
 * debouncing. The date helpers chain together: getHHmm delegates to StringToDatehhMM, and
 * getYYYYMMDD and getyyyymmdd reparse through StringToDate before reformatting. isFastDoubleClick
 * and the singleClick overloads share the static lastClickTime, so a call to one shifts the window
 * seen by the other. Only singleClick also reads and writes lastViewId. The four status bar
 * methods run the same fit, translucent and dark-theme sequence, and differ in the fit flag and
 * the final color.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.physicalrisks.R;
import com.example.physicalrisks.StatusBarUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtils {
    /**
     * Time in milliseconds of the last click accepted by isFastDoubleClick or singleClick. Zero
     * means no click has been accepted yet, and singleClick never rejects in that state.
     */
    public static long lastClickTime=0;
    public static long clickInterval = 800;
    /**
     * Id of the view from the last click accepted by singleClick. The value -1 also stands for a
     * call with no view, so view-less calls debounce against each other.
     */
    public static int lastViewId = -1;

    /**
     * Keeps the first occurrence of each string in its original order, comparing with equals
     * through contains, so the cost grows with the square of the size. A null list gives an empty
     * list, and null elements are kept once. Example: a, b, a becomes a, b.
     */
    public static List<String>   Duplicateremoval(List<String> list){
        List<String> arrayList = new ArrayList<>();
        if (list != null) {
            for(String str : list){
                if (!arrayList.contains(str)) {
                    arrayList.add(str);
                }
            }
        }
        return arrayList;
    }

    /**
     * 将字符串转为时间类型
     */
    public static Date StringToDate(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Starts as the current moment, so a string that fails to parse yields now rather than
        // null, and getYYYYMMDD and getyyyymmdd then print today's date.
        Date date = new Date();
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将字符串转为时间类型返回 HH：mm
     */
    public static String StringToDatehhMM(String time) {
        // Parsing is lenient by default, so out-of-range values roll over: 25:00 comes back as
        // 01:00, and 9:5 comes back as 09:05.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String date = null;
        try {
            // Returns the parsed time as "HH:mm" text. Returns null when
            // parsing fails.
            date = formatter.format(formatter.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static boolean checkPermissionAllGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Any permission not reported as granted fails the check. An empty array passes.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取当前时间
     */
    public static String getCurrentTime() {
        // Two spaces separate the date and the time in this default pattern.
        String timeFormat = "yyyy-MM-dd  HH:mm:ss";
        return getCurrentTime(timeFormat);
    }

    /**
     * 获取格式化的当前时间
     *
     * @param timeFormat 时间格式
     * @return 当前时间串
     */
    public static String getCurrentTime(String timeFormat) {
        Date date = new Date();
        // Uses the device's default locale and default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 时间格式转换
     */
    public static String getHHmm(String data){
        String time = CommonUtils.StringToDatehhMM(data);
        return time;
    }


    /**
     * 日期格式转化
     */
    public static String getYYYYMMDD(String data)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Reparses through StringToDate to normalize the text, so a single-digit month or day
        // gains a leading zero. Unparsable text prints today's date.
        String date =format.format(CommonUtils.StringToDate(data));
        return date;
    }

    public static String getyyyymmdd(String data)
    {
        // Works like getYYYYMMDD but prints the Chinese year, month and day markers instead of
        // hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String date =format.format(CommonUtils.StringToDate(data));
        return date;
    }

    public static boolean isFastDoubleClick() {//判断是不是快速第二次点击
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click within clickInterval of the last accepted click is reported as fast and does not
        // move lastClickTime, so the window counts from the last accepted click, not the last
        // attempt. Example: a click accepted at 1000 ms means a try at 1500 is rejected and a try
        // at 1800 is accepted.
        if ( timeD < clickInterval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    ///在登录界面使用
    public static void isLoginActivity(Activity activity) {
        StatusBarUtils.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtils.setTranslucentStatus(activity);
        // When setStatusBarDarkTheme reports failure, the fixed fallback color is applied. The
        // unconditional call below then sets the color to white in either case.
        if (!StatusBarUtils.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtils.setStatusBarColor(activity, 0x55000000);
        }
        StatusBarUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.white));
    }

    ///在展示界面使用
    public static void isShowActivity(Activity activity) {
        StatusBarUtils.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtils.setTranslucentStatus(activity);
        if (!StatusBarUtils.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtils.setStatusBarColor(activity, 0x55000000);
        }
        // Runs the same sequence as isLoginActivity but ends with the titlebj color.
        StatusBarUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.titlebj));
    }

    public static void isShowDeviceHasNavigationBar(Activity activity) {
        // Passes false for fitting system windows and sets no final color, so the only color
        // applied is the fallback from the dark-theme branch.
        StatusBarUtils.setRootViewFitsSystemWindows(activity, false);
        StatusBarUtils.setTranslucentStatus(activity);
        if (!StatusBarUtils.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtils.setStatusBarColor(activity, 0x55000000);
        }
    }

    ///个人基本信息界面使用
    public static void isShowInformationActivity(Activity activity) {
        // Passes false for fitting system windows like isShowDeviceHasNavigationBar, then ends
        // with the titlebj color like isShowActivity.
        StatusBarUtils.setRootViewFitsSystemWindows(activity, false);
        StatusBarUtils.setTranslucentStatus(activity);
        if (!StatusBarUtils.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtils.setStatusBarColor(activity, 0x55000000);
        }
        StatusBarUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.titlebj));
    }

    /**
     * 防止重复点击（默认时间间隔800毫秒）
     *
     * @return true:是重复点击
     */
    public static boolean singleClick() {
        return singleClick(null, clickInterval);
    }

    public static boolean singleClick(View view) {
        return singleClick(view, clickInterval);
    }

    /**
     * Rejects a click only when it targets the same view id as the last accepted click, a click
     * has been accepted before, and fewer than interval ms have passed. Otherwise it records this
     * click's time and id. Example: view A accepted at 1000 means A again at 1500, with the 800
     * default, is rejected, while view B at 1500 is accepted and becomes the last view.
     */
    public static boolean singleClick(View view, long interval) {
        int viewId = view != null ? view.getId() : -1;
        long currentTime = System.currentTimeMillis();
        long lastTimeMillis = CommonUtils.lastClickTime;
        if (lastViewId == viewId && lastTimeMillis > 0 && (currentTime - lastTimeMillis) < interval) {
            return true;
        }
        CommonUtils.lastClickTime = currentTime;
        lastViewId = viewId;
        return false;
    }

    //字符串转时间格式
    public static Date stringToDate(String strTime) {
        // Uses the ParsePosition overload, which returns null instead of throwing on failure and
        // ignores any text after the parsed minutes.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ParsePosition position = new ParsePosition(0);
        Date  dateTime= formatter.parse(strTime,position);
        return dateTime;
    }


    public static String timeStamp2Date(String timestampString, String formats) {
        // Null, empty and the literal text null all give an empty string. Any other non-numeric
        // text makes Long.valueOf throw NumberFormatException.
        if (timestampString == null || timestampString.isEmpty() || timestampString.equals("null")) {
            return "";
        }
        if (formats == null || formats.isEmpty()) {
            formats = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formats);
        Long timestamp = Long.valueOf(timestampString);
        // The value is read as milliseconds since the epoch and printed in the device time zone.
        String date = sdf.format(new Date(timestamp));
        return date;
    }

}
