/*
 * Holds a fast-click check with its own timestamp, separate from CommonUtils, and a fixed table of
 * category names keyed by code.
 */
package app.util;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class WelfareUtils {
    public static long lastClickTime;

    static {
        new DecimalFormat("0");
    }


    /**
     * 是否为快速点击
     */
    public static boolean isFastlyClick() {
        // lastClickTime moves on every call, whether rejected or not, so taps keep being rejected
        // while each comes within 1500 ms of the one before. The first call passes because the
        // field starts at zero.
        long nowtime = System.currentTimeMillis();
        long spaceTime = nowtime - lastClickTime;
        lastClickTime = System.currentTimeMillis();
        if (spaceTime < 1500) {
            return true;
        }
        return false;
    }


    /**
     * Builds a new insertion-ordered map on each call, with keys 1 to 8 in order.
     */
    public static HashMap<String, String> getWelfareList() {
        LinkedHashMap<String, String> list = new LinkedHashMap<String, String>();
        list.put("1", "土建类");
        list.put("2", "石材类");
        list.put("3", "钢结构");
        list.put("4", "停车系统");
        list.put("5", "各类门窗");
        list.put("6", "消防设备");
        list.put("7", "广告灯箱");
        list.put("8", "高工艺玻璃类");

        return list;
    }



}
