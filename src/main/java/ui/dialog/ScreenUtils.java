/*
 * Reports the screen height or width in pixels. getScreenSize refreshes the shared metrics on each
 * call and then chooses a field by the exact string "height" or "width".
 */
package ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import common.app.BaseApp;

/**
 * 屏幕像素工具类
 */

public class ScreenUtils {

    public DisplayMetrics metrics;
    public WindowManager windowManager;

    public ScreenUtils() {
        metrics = new DisplayMetrics();
        windowManager = (WindowManager) BaseApp.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 获取屏幕高度和宽度
     *
     * @param type 屏幕大小类型 宽or长
     * @return 像素
     */
    public int getScreenSize(String type) {
        windowManager.getDefaultDisplay().getMetrics(metrics);
        switch (type) {
            case "height":
                return metrics.heightPixels;
            case "width":
                return metrics.widthPixels;
            // Any other string yields 0, and a null type throws NullPointerException from the
            // string switch.
            default:
                return 0;
        }
    }

}
